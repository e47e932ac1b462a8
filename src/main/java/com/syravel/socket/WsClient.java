/*
 * An OkHttp WebSocket listener that owns one connection to RetrofitConfig.imSocket and keeps it
 * alive through a Handler. The constructor posts reconnectRunnable, which builds the OkHttpClient
 * once and opens a socket, or tries again after RECONNECT_INTERVAL when there is no network.
 * onClosing and onFailure set DISCONNECT and schedule the same runnable, so a dropped session
 * retries every 5 s until close() sets isClose. Status changes and text frames go to the optional
 * WxListener; binary frames are only logged.
 */
package com.syravel.socket;

import android.os.Handler;
import android.util.Log;

import com.frame.alibrary_master.aManager.Logger;
import com.frame.alibrary_master.aManager.utils.network.ConnectUtils;
import com.frame.alibrary_master.aRetrofit.ARetrofit;
import com.syravel.api.RetrofitConfig;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WsClient extends WebSocketListener {
    private WebSocket webSocket;//具体发送消息的类
    private static final int RECONNECT_INTERVAL = 5 * 1000;    //重连间隔
    /**
     * Created without a Looper argument, so it binds to the constructing thread's Looper, and
     * WsClient must be built on a thread that has one.
     */
    private Handler handler = new Handler();
    /**
     * Set only by close(). Once true, every reconnect attempt exits at once, so a closed instance
     * is finished for good.
     */
    private boolean isClose;

    /**
     * Set to CONNECT by the constructor, so it is never null when read afterwards.
     */
    private WsStatus status;
    private OkHttpClient client;

    private WxListener wxListener;

    /**
     * NoticeManager sets this right after construction, so the listener misses the constructor's
     * CONNECT. The runnable is only posted, though, so the listener sees its statuses if it is set
     * before the Looper runs.
     */
    public void setWxListener(WxListener wxListener) {
        this.wxListener = wxListener;
    }

    private Runnable reconnectRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isClose) {
                if (ConnectUtils.isNetworkConnected()){
                    // 实例化新的请求
                    if (client == null) {
                        client = new OkHttpClient.Builder().connectTimeout(ARetrofit.timeout, TimeUnit.SECONDS) //设置连接超时时间
                                .readTimeout(ARetrofit.timeout, TimeUnit.SECONDS) //设置读取超时时间
                                .writeTimeout(ARetrofit.timeout, TimeUnit.SECONDS) //设置写的超时时间
                                .pingInterval(15, TimeUnit.SECONDS)//设置心跳间隔时间
                                .build();
                    } else {
                        //清空任务队列。
                        client.dispatcher().cancelAll();
                    }
                    Request request = new Request.Builder()
                            .url(RetrofitConfig.imSocket) //服务器地址
                            .build();
                    //创建连接
                    webSocket = client.newWebSocket(request, WsClient.this);
                    // CONNECT means an attempt is in flight; only onOpen moves the status to
                    // SUCCESS.
                    isClose = false;
                    setStatus(WsStatus.CONNECT);
                }else {
                    // Clearing every pending post before queuing keeps at most one retry waiting.
                    handler.removeCallbacksAndMessages(null);
                    handler.postDelayed(reconnectRunnable, RECONNECT_INTERVAL);
                }
            }
        }
    };

    /**
     * The connection starts asynchronously, so no socket exists when the constructor returns, and
     * send() called before the runnable runs returns false.
     */
    public WsClient() {
        Logger.d(hashCode() + " WsClient start ...");
        setStatus(WsStatus.CONNECT);
        handler.post(reconnectRunnable);
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        Log.i("socket", status.getState() + "");
        super.onOpen(webSocket, response);
        Logger.d(hashCode() + " WsClient onOpen ...");
        // The attempt already stored this socket, so close() reaches it before it opens; send()
        // writes through it (OkHttp queues until the open).
        this.webSocket = webSocket;
        // SUCCESS is set before the login details go out. That send goes through NoticeManager's
        // static client, which is this instance when NoticeManager created it.
        setStatus(WsStatus.SUCCESS);
        //消息发送绑定
        NoticeManager.sendChatMsg();
    }

    /**
     * 发送消息
     */
    public boolean send(String msgStr) {
        // Any exception, such as a null socket before the first attempt or after close(), is
        // caught and returned as false.
        Logger.d(hashCode() + " WsClient send ..." + msgStr);
        try {
            webSocket.send(msgStr);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 接收服务器消息  String
     */
    @Override
    public void onMessage(WebSocket webSocket, String text) {
        super.onMessage(webSocket, text);
        Logger.d(hashCode() + " WsClient onMessage ..." + text);
        // 接收服务器返回的数据
        if (wxListener != null) {
            // Called on OkHttp's WebSocket thread, not on the Handler's thread.
            wxListener.onMessage(text);
        }
    }

    /**
     * 接收服务发送的ByteString消息  byte[]
     */
    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        super.onMessage(webSocket, bytes);
        Logger.d(hashCode() + " WsClient onMessage ByteString ...");
    }

    /**
     * 服务器断开
     */
    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        super.onClosing(webSocket, code, reason);
        Logger.d(hashCode() + " WsClient onClosing ... " + reason);
        // onClosing alone schedules the retry; onClosed only updates the status, so one close
        // yields one retry.
        setStatus(WsStatus.DISCONNECT);
        // 断开重连
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(reconnectRunnable, RECONNECT_INTERVAL);
    }

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        super.onClosed(webSocket, code, reason);
        Logger.d(hashCode() + " WsClient onClosed ... " + reason);
        setStatus(WsStatus.DISCONNECT);
    }

    /**
     * 服务器连接失败的时候调用, 客户端主动连接
     */
    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        super.onFailure(webSocket, t, response);
        Logger.d(hashCode() + " WsClient onFailure ... " + t.getCause());
        // A failed connect and a dropped socket both end here and lead to a retry 5 s later. After
        // close(), that retry exits at its isClose check.
        setStatus(WsStatus.DISCONNECT);
        // 断开重连
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(reconnectRunnable, RECONNECT_INTERVAL);
    }

    public void close() {
        Logger.d(hashCode() + " WsClient close ...");
        // The flag is set before callbacks are removed, so a retry that is already running, or one
        // posted later by a socket callback, stops at its isClose check.
        isClose = true;
        handler.removeCallbacksAndMessages(null);
        if (webSocket != null) {
            // 1000 is the WebSocket normal-closure code.
            webSocket.close(1000, "手动关闭...");
            webSocket = null;
        }
    }

    /**
     * The listener is called synchronously on whichever thread changed the status: the Handler's
     * thread from the runnable, or OkHttp's thread from socket callbacks.
     */
    private void setStatus(WsStatus status) {
        this.status = status;
        if (wxListener != null)
            wxListener.onStatusChanger(status);
    }

    public WsStatus getStatus() {
        return status;
    }

    public boolean isClose() {
        return isClose;
    }
}
