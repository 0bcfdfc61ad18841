// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.data;

import com.ypx.imagepicker.bean.ImageItem;

import java.util.ArrayList;

public interface OnImagePickCompleteListener {
    void onImagePickComplete(ArrayList<ImageItem> items);
}
