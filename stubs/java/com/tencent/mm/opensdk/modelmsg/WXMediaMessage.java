// Stand-in for the WeChat OpenSDK's modelmsg.WXMediaMessage: part of the plain replacement for the
// WeChat share service, which can't be had here. What a share request carries.
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    /** The shared thing: a web page and so on. */
    public interface IMediaObject {
    }

    public String title;
    public String description;
    public IMediaObject mediaObject;

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
