// Stand-in for ZXingLite 2.x (com.github.jenly1314:zxing-lite), not served here: only what this app calls.
package com.king.zxing;

import android.content.Context;
import android.util.AttributeSet;

/** ZXingLite's name for the scan frame view of the viewfinderview library. */
public class ViewfinderView extends com.king.view.viewfinderview.ViewfinderView {
    public ViewfinderView(Context context) {
        super(context);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
