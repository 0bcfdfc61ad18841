// Stand-in for Tencent TUIKit TIMCommon (com.tencent.liteav.tuikit:timcommon), not served here: only what the message module calls.
package com.tencent.qcloud.tuikit.timcommon.component.swipe;

/** Swipe settings of a list: Single lets one row at a time stay swiped open. */
public class Attributes {
    public enum Mode {
        Single,
        Multiple
    }
}
