// Stand-in for Tencent TUIKit TIMCommon (com.tencent.liteav.tuikit:timcommon), not served here: only what the message module calls.
package com.tencent.qcloud.tuikit.timcommon.util;

import android.content.res.Resources;

/** Screen sizes in pixels. */
public class ScreenUtil {
    public static int getPxByDp(float dp) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
