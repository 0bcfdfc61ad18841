// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), not served here: only what this app calls.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

/** The ExoPlayer engine's name for PlayerFactory. */
public class Exo2PlayerManager implements IPlayerManager {
}
