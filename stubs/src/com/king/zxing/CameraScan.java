// Stand-in for ZXingLite 2.x (com.github.jenly1314:zxing-lite), not served here: only what this app calls.
package com.king.zxing;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

/** Scans codes from the camera and reports them. */
public abstract class CameraScan {
    public interface OnScanResultCallback {
        /** Returns true when the result is taken, which stops the analysis. */
        boolean onScanResultCallback(Result result);

        default void onScanResultFailure() {
        }
    }

    public abstract CameraScan setOnScanResultCallback(OnScanResultCallback callback);

    public abstract CameraScan setAnalyzer(Analyzer analyzer);

    public abstract CameraScan setAnalyzeImage(boolean analyze);

    public abstract CameraScan setPlayBeep(boolean playBeep);

    public abstract CameraScan setVibrate(boolean vibrate);

    public abstract void startCamera();

    public abstract void stopCamera();

    public abstract void release();
}
