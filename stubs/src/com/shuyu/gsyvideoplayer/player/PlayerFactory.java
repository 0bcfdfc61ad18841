// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), not served here: only what this app calls.
package com.shuyu.gsyvideoplayer.player;

/** Which engine players use. Every player here plays with the platform's VideoView, whatever is named. */
public class PlayerFactory {
    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
    }
}
