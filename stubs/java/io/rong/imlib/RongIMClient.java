// Stand-in for RongCloud IM's io.rong.imlib.RongIMClient: the chat server cannot be had, so this is
// part of a small working replacement in which messages stay in this process. It holds the
// callback and error types that RongIM.connect answers through.
package io.rong.imlib;

public class RongIMClient {
    private RongIMClient() {
    }

    /** Answers RongIM.connect: exactly one of the three methods is called. */
    public abstract static class ConnectCallback {
        /** Connected; userId is the IM user id the token stands for. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);

        /** The token is missing or empty. */
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        /** connect was called before RongIM.init. */
        NOT_INITIALIZED
    }
}
