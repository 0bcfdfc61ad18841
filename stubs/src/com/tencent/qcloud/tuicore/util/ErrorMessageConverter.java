// Stand-in for Tencent TUICore (com.tencent.liteav.tuikit:tuicore), not served here: only what the message module calls.
package com.tencent.qcloud.tuicore.util;

/** The text shown for an IM error: the SDK's own description, with the code when it has none. */
public class ErrorMessageConverter {
    public static String convertIMError(int code, String msg) {
        if (msg == null || msg.isEmpty()) return "IM error " + code;
        return msg;
    }
}
