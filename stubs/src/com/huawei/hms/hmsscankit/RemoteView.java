// Stand-in for HMS ScanKit (com.huawei.hms:scanplus), not served here: only what this app calls.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

/**
 * The camera scanning view. The camera is a device that is not rebuilt here: the view shows no
 * preview, and the frames it scans are the ones handed to {@link #scanFrame(Bitmap)} (stand-in
 * only, e.g. a test showing a code). Found codes go to the result callback while scanning runs.
 */
public class RemoteView extends FrameLayout {
    private final HmsScanAnalyzerOptions options;
    private final boolean continuouslyScan;
    private OnResultCallback onResultCallback;
    private boolean resumed;
    private boolean paused;

    private RemoteView(Activity activity, boolean continuouslyScan, HmsScanAnalyzerOptions options) {
        super(activity);
        this.continuouslyScan = continuouslyScan;
        this.options = options;
        setBackgroundColor(Color.BLACK);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        onResultCallback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        onResultCallback = null;
    }

    public void pauseContinuouslyScan() {
        paused = true;
    }

    public void resumeContinuouslyScan() {
        paused = false;
    }

    /** Stand-in only: a camera frame. A code found in it is reported, unless scanning is paused. */
    public void scanFrame(Bitmap frame) {
        if (!resumed || paused || onResultCallback == null) {
            return;
        }
        HmsScan[] result = ScanUtil.decodeWithBitmap(getContext(), frame, options);
        if (result.length > 0) {
            if (!continuouslyScan) {
                paused = true;
            }
            onResultCallback.onResult(result);
        }
    }

    public static class Builder {
        private Activity activity;
        private boolean continuouslyScan = true;
        private final HmsScanAnalyzerOptions.Creator creator = new HmsScanAnalyzerOptions.Creator();

        public Builder setContext(Activity activity) {
            this.activity = activity;
            return this;
        }

        /** The area of the view that is scanned; here the whole frame is scanned. */
        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setContinuouslyScan(boolean continuouslyScan) {
            this.continuouslyScan = continuouslyScan;
            return this;
        }

        public Builder setFormat(int format, int... moreFormats) {
            creator.setHmsScanTypes(format, moreFormats);
            return this;
        }

        public RemoteView build() {
            return new RemoteView(activity, continuouslyScan, creator.create());
        }
    }
}
