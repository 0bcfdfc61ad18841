// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.views.base;

import android.content.Context;

/** A part of the picker screens that a presenter's PickerUiProvider may replace. */
public abstract class PreviewControllerView extends PBaseLayout {
    public PreviewControllerView(Context context) {
        super(context);
    }
}
