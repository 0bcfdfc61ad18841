// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), not served here: only what this app calls.
package com.shuyu.gsyvideoplayer.cache;

/** A cache for played videos that CacheFactory can be told to use. */
public interface ICacheManager {
}
