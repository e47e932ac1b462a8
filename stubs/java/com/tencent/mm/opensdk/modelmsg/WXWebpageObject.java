// Stand-in for the WeChat OpenSDK's modelmsg.WXWebpageObject: part of the plain replacement for the
// WeChat share service, which can't be had here. A shared web page link.
package com.tencent.mm.opensdk.modelmsg;

public class WXWebpageObject implements WXMediaMessage.IMediaObject {
    public String webpageUrl;
}
