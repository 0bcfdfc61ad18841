// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), not served here: only what this app calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape for a player. No orientation sensor is
 * followed here: enable is only kept for the caller, and while paused a click turns nothing.
 */
public class OrientationUtils {
    private final Activity activity;
    private int isLand;
    private boolean enable = true;
    private boolean pause;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    /** 1 while this has turned the activity to landscape, else 0. */
    public int getIsLand() {
        return isLand;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setIsPause(boolean pause) {
        this.pause = pause;
    }

    /** Turns to landscape, or back to portrait when already there. */
    public void resolveByClick() {
        if (pause) {
            return;
        }
        if (isLand == 1) {
            backToProtVideo();
        } else {
            isLand = 1;
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Back to portrait if this turned to landscape; returns the ms to wait for the turn (0 if none). */
    public int backToProtVideo() {
        if (isLand != 1) {
            return 0;
        }
        isLand = 0;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    /** No sensor listener was registered, so there is nothing to release. */
    public void releaseListener() {
    }
}
