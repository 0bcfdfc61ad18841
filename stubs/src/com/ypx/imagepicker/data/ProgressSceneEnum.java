// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.data;

/** What the presenter's progress dialog is shown for. */
public enum ProgressSceneEnum {
    loadMediaItem,
    crop
}
