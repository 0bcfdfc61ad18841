// Stand-in for YPX ImagePicker (com.ypx.yimagepicker:androidx), not served here: only what this app calls.
package com.ypx.imagepicker.views.base;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/** A picker screen part: inflates getLayoutId() into itself and hands the view to initView. */
public abstract class PBaseLayout extends FrameLayout {
    public PBaseLayout(Context context) {
        super(context);
        if (getLayoutId() != 0) {
            View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
            initView(view);
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    /** Leaves the screen this part is on. */
    protected void onBackPressed() {
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).onBackPressed();
        }
    }
}
