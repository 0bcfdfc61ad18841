// Stand-in for ZXingLite 2.x (com.github.jenly1314:zxing-lite), not served here: only what this app calls.
package com.king.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.Result;
import com.king.zxing.analyze.Analyzer;

/**
 * The camera is a device that is not rebuilt here: no preview runs, and the frames analysed are
 * the ones handed to {@link #scanFrame(Bitmap)} (stand-in only, e.g. a test showing a code). A
 * found code vibrates if asked and goes to the callback; when the callback takes it, analysis
 * stops until setAnalyzeImage(true).
 */
public class DefaultCameraScan extends CameraScan {
    private final FragmentActivity activity;
    private OnScanResultCallback callback;
    private Analyzer analyzer;
    private boolean analyzeImage = true;
    private boolean vibrate;
    private boolean started;

    public DefaultCameraScan(FragmentActivity activity, PreviewView previewView) {
        this.activity = activity;
    }

    @Override
    public CameraScan setOnScanResultCallback(OnScanResultCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public CameraScan setAnalyzer(Analyzer analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @Override
    public CameraScan setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    /** No sound is played here. */
    @Override
    public CameraScan setPlayBeep(boolean playBeep) {
        return this;
    }

    @Override
    public CameraScan setVibrate(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public void startCamera() {
        started = true;
    }

    @Override
    public void stopCamera() {
        started = false;
    }

    @Override
    public void release() {
        started = false;
        callback = null;
    }

    /** Stand-in only: a camera frame to analyse. */
    public void scanFrame(Bitmap frame) {
        if (!started || !analyzeImage || analyzer == null || callback == null) {
            return;
        }
        Result result = analyzer.analyze(frame);
        if (result == null) {
            callback.onScanResultFailure();
            return;
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(VibrationEffect.createOneShot(150, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }
        if (callback.onScanResultCallback(result)) {
            analyzeImage = false;
        }
    }
}
