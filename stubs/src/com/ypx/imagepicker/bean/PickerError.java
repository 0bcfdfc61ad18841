// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.bean;

/** Why a pick ended without items. */
public enum PickerError {
    CANCEL,
    MEDIA_NOT_FOUND,
    TAKE_PHOTO_FAILED,
    CROP_EXCEPTION
}
