package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.view.CommentActionListener
import java.util.WeakHashMap

/**
 * The follow, collect and favourite views of the model detail pages, keyed by each view's
 * toString(), so a change made on one is shown by all; and the per-page view pools of the detail
 * page.
 */
object FollowButtonRegistry {
    private val listeners = HashMap<String, CommentActionListener>()
    private val viewMaps = HashMap<String, WeakHashMap<Any, String>>()
    private val followStatusMap = HashMap<String, Boolean>()
    private val followCountMap = HashMap<String, Int>()

    fun listeners(): HashMap<String, CommentActionListener> = listeners

    fun viewMaps(): HashMap<String, WeakHashMap<Any, String>> = viewMaps

    fun followStatusMap(): HashMap<String, Boolean> = followStatusMap

    fun followCountMap(): HashMap<String, Int> = followCountMap
}
