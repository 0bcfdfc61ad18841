// Stand-in for ZXingLite 2.x (com.github.jenly1314:zxing-lite), not served here: only what this app calls.
package com.king.zxing.analyze;

import android.graphics.Bitmap;

import com.google.zxing.Result;

/** Looks for a code in a camera frame; null when there is none. */
public interface Analyzer {
    Result analyze(Bitmap frame);
}
