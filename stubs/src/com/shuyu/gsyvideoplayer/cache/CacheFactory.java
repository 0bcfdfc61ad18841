// Stand-in for GSYVideoPlayer (io.github.carguo:gsyvideoplayer), not served here: only what this app calls.
package com.shuyu.gsyvideoplayer.cache;

/** Which cache players use. Videos stream without a cache here, whatever is named. */
public class CacheFactory {
    private CacheFactory() {
    }

    public static void setCacheManager(Class<? extends ICacheManager> manager) {
    }
}
