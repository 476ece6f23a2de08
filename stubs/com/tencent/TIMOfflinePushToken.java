// Stand-in for the Tencent IM SDK's offline push token: a vendor's token and its business id.
package com.tencent;

public class TIMOfflinePushToken {
    public String token;
    public long bussid;

    public void setToken(String token) {
        this.token = token;
    }

    public void setBussid(long bussid) {
        this.bussid = bussid;
    }
}
