// Stand-in for the Tencent IM SDK (com.tencent.imsdk:imsdk-plus), not served here: only what the message module calls; state is kept in memory.
package com.tencent.imsdk.v2;

/** How the messages of one user are received: 0 receive and notify, 1 do not receive, 2 receive without notice. */
public class V2TIMReceiveMessageOptInfo {
    private final int c2CReceiveMessageOpt;

    V2TIMReceiveMessageOptInfo(int c2CReceiveMessageOpt) {
        this.c2CReceiveMessageOpt = c2CReceiveMessageOpt;
    }

    public int getC2CReceiveMessageOpt() {
        return c2CReceiveMessageOpt;
    }
}
