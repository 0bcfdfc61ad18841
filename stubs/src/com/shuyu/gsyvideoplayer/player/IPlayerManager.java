// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), not served here: only what this app calls.
package com.shuyu.gsyvideoplayer.player;

/** A playback engine that PlayerFactory can be told to use. */
public interface IPlayerManager {
}
