// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.data;

/** Handed to the presenter's interceptCameraClick: starts the camera. */
public interface ICameraExecutor {
    void takePhoto();
}
