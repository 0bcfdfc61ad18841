// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A grid cell's image. */
public class ShowTypeImageView extends AppCompatImageView {
    public ShowTypeImageView(Context context) {
        super(context);
    }

    public ShowTypeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
