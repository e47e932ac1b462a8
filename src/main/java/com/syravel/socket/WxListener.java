/*
 * Callback from WsClient for raw text frames and for each connection status change.
 */
package com.syravel.socket;

public interface WxListener {
    void onMessage(String message);

    void onStatusChanger(WsStatus status);
}
