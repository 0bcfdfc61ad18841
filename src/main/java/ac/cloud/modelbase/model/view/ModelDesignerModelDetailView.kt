/*
 * Keeps one follow button in step with every other registered listener. observeFollowState must be
 * called before clicks are handled: it seeds the state from the shared status map, sets the click
 * listener and registers the view under its identity hash. Detaching from the window unregisters
 * the view.
 */
package ac.cloud.modelbase.model.view

import ac.cloud.modelbase.model.activity.FollowButtonRegistry
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * The follow button frame of the designer home page. A click reports the designer id and whether the
 * designer is to be followed, and tells the other follow buttons (FollowButtonRegistry) the new state.
 */
class ModelDesignerModelDetailView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CommentActionListener, View.OnClickListener {

    private var followKey: String? = null

    private var followed = false

    private var followStateChangeFunction: ((String?, Boolean) -> Unit)? = null

    fun observeFollowState(followKey: String?, followStateChangeFunction: (String?, Boolean) -> Unit) {
        this.followKey = followKey
        this.followStateChangeFunction = followStateChangeFunction
        // A key that is absent from the map counts as not followed.
        followed = FollowButtonRegistry.followStatusMap()[followKey] ?: false
        setOnClickListener(this)
        FollowButtonRegistry.listeners()[System.identityHashCode(this).toString()] = this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        FollowButtonRegistry.listeners().remove(System.identityHashCode(this).toString())
    }

    override fun onFollowStateChanged(userId: String?, followed: Boolean) {
        // Only a matching non-null key changes the state, so buttons for other designers ignore
        // the broadcast.
        if (followKey != null && userId == followKey) {
            this.followed = followed
        }
    }

    override fun onClick(v: View?) {
        val follow = !followed
        // Example: with followed false, a click reports (key, true). The broadcast then reaches
        // this view too and sets followed to true, so the next click unfollows.
        followStateChangeFunction?.invoke(followKey, follow)
        FollowButtonRegistry.listeners().forEach { (_, listener) ->
            listener.onFollowStateChanged(followKey, follow)
        }
    }
}
