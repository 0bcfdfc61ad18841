// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), not served here: only what this app calls.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

/** The ExoPlayer cache's name for CacheFactory. */
public class ExoPlayerCacheManager implements ICacheManager {
}
