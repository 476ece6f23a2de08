// Stand-in for the Tencent IM SDK, which no registry here serves: it keeps the offline push
// listener and token, and hands an offline push that arrives to that listener.
package com.tencent;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    public TIMOfflinePushListener offlinePushListener;
    public TIMOfflinePushToken offlinePushToken;

    public static TIMManager getInstance() {
        return instance;
    }

    public void setOfflinePushListener(TIMOfflinePushListener listener) {
        offlinePushListener = listener;
    }

    public void setOfflinePushToken(TIMOfflinePushToken token) {
        offlinePushToken = token;
    }

    /** The way in for an offline push arriving from the server. */
    public void receiveOfflinePush(TIMOfflinePushNotification notification) {
        if (offlinePushListener != null) {
            offlinePushListener.handleNotification(notification);
        }
    }
}
