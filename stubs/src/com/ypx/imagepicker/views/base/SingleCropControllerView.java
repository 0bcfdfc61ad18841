// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.views.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ypx.imagepicker.widget.cropimage.CropImageView;

/** The bar of a crop screen: its complete button, where the crop view goes, the status bar. */
public abstract class SingleCropControllerView extends PBaseLayout {
    public SingleCropControllerView(Context context) {
        super(context);
    }

    public abstract View getCompleteView();

    public abstract void setCropViewParams(CropImageView cropImageView, ViewGroup.MarginLayoutParams params);

    public abstract void setStatusBar();
}
