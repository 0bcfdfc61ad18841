/*
 * Appends one event to a JSON array cached under "tracking_cache" by reading the whole list,
 * deserializing it, adding the event and writing it all back.
 */
package ac.cloud.common.tracking

import ac.cloud.common.utils.CacheUtil

import com.google.gson.reflect.TypeToken

import com.blankj.utilcode.util.GsonUtils

object TrackingUtil {

    fun putEventListCache(newEvent: Any) {
        var currentTrackingList = ArrayList<Any>()
        val trackingCache = CacheUtil.getString("tracking_cache", false)
        if (trackingCache.isNotEmpty()) {
            // Gson restores untyped elements as maps and doubles, so earlier events come back in
            // generic form.
            currentTrackingList = GsonUtils.getGson().fromJson(
                trackingCache, object : TypeToken<ArrayList<Any>>() {}.type
            )
        }
        currentTrackingList.add(newEvent)
        CacheUtil.put("tracking_cache", GsonUtils.getGson().toJson(currentTrackingList), false)
    }
}
