/*
 * Stand-in for org.webrtc (WebRTC Android; the served io.getstream:stream-webrtc-android 1.3.8 needs its
 * native library, which cannot load on the JVM that runs the app here, and lacks
 * createCustomVideoEncoderFactory/VideoEncoderSupportedCallback). Only the members that
 * com/talbenex/lib/video calls; no media flows: a peer connection never connects and gives no frames.
 */
package org.webrtc;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.SurfaceView;

/** Shows a plain dark placeholder frame where the remote video would be drawn. */
public class SurfaceViewRenderer extends SurfaceView implements VideoSink {
    public SurfaceViewRenderer(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.DKGRAY);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
    }

    public void clearImage() {
    }

    public void release() {
    }
}
