// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.bean;

/** The media types a picker may offer. */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/bmp"),
    WEBP("image/webp"),
    MP4("video/mp4"),
    MKV("video/x-matroska"),
    AVI("video/avi");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }
}
