// Stand-in for ZXingLite 2.x (com.github.jenly1314:zxing-lite), not served here: only what this app calls.
package com.king.zxing;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.google.zxing.Result;

/**
 * A scanning screen: the layout from getLayoutId() (or a bare preview when it is 0), a camera scan
 * on its previewView reporting to onScanResultCallback. See DefaultCameraScan: no camera runs here.
 */
public class CaptureActivity extends AppCompatActivity implements CameraScan.OnScanResultCallback {
    protected PreviewView previewView;
    private CameraScan cameraScan;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        if (isContentView(layoutId)) {
            setContentView(layoutId);
        }
        initUI();
    }

    public boolean isContentView(int layoutId) {
        return layoutId != 0;
    }

    /** The screen's layout; 0 gives a bare preview. */
    public int getLayoutId() {
        return 0;
    }

    public int getPreviewViewId() {
        return R.id.previewView;
    }

    public void initUI() {
        previewView = findViewById(getPreviewViewId());
        if (previewView == null) {
            previewView = new PreviewView(this);
            setContentView(previewView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        initCameraScan();
        startCamera();
    }

    public void initCameraScan() {
        cameraScan = createCameraScan(previewView);
        cameraScan.setOnScanResultCallback(this);
    }

    public CameraScan createCameraScan(PreviewView previewView) {
        return new DefaultCameraScan(this, previewView);
    }

    public void startCamera() {
        if (cameraScan != null) {
            cameraScan.startCamera();
        }
    }

    public CameraScan getCameraScan() {
        return cameraScan;
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        return false;
    }

    @Override
    protected void onDestroy() {
        if (cameraScan != null) {
            cameraScan.release();
        }
        super.onDestroy();
    }
}
