// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), not served here: only what this app calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {
    private GSYVideoManager() {
    }

    /** Closes the fullscreen player shown over this context's activity; false when there is none. */
    public static boolean backFromWindowFull(Context context) {
        return StandardGSYVideoPlayer.quitFullscreenOf(context);
    }
}
