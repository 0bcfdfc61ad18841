package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.view.CommentActionListener
import java.util.WeakHashMap

/**
 * The comment listeners of each open page, keyed by the page's toString(); weak, so a view that is
 * gone drops out by itself.
 */
object CommentListenerRegistry {
    private val pages = HashMap<String, WeakHashMap<CommentActionListener, String>>()

    fun map(): HashMap<String, WeakHashMap<CommentActionListener, String>> = pages
}
