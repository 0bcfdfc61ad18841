// Stand-in for CameraX camera-view (androidx.camera:camera-view), not served here: only what this app calls.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Where a camera preview would show; no camera runs here, so it stays black. */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }
}
