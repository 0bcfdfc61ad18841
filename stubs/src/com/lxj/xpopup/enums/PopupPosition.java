// Stand-in for XPopup (com.lxj:xpopup), not served here: only what this app calls.
package com.lxj.xpopup.enums;

/** Where an attached popup opens relative to its anchor view. */
public enum PopupPosition {
    Left, Right, Top, Bottom
}
