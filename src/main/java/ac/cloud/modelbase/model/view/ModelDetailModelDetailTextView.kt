/*
 * A follow/followed toggle button. bind stores a user key and a callback, attaches the click
 * handler and registers the view in the shared FollowButtonRegistry map. A click picks the new
 * state from the current text, invokes the callback and broadcasts the state to every registered
 * listener. Each listener restyles itself only when its own key matches, so all buttons for one
 * user stay in step. Detaching removes the entry, and until bind runs the view has no click
 * handler.
 */
package ac.cloud.modelbase.model.view

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.activity.FollowButtonRegistry
import ac.cloud.common.ext.loadDrawable as drawableOf
import ac.cloud.common.utils.ACLogUtil.getLogd as log
import ac.cloud.common.ext.formatString as stringOf
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

class ModelDetailModelDetailTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int = ac.cloud.uikit.R.attr.expandableTextView
) : AppCompatTextView(context, attrs, defStyleAttr), CommentActionListener,
    View.OnClickListener {

    /**
     * While this is null, onFollowStateChanged never changes this view.
     */
    private var followKey: String? = null

    private var followStateChangeFunction: ((String?, Boolean) -> Unit)? = null

    fun bind(
        followKey: String?,
        followStateChangeFunction: (String?, Boolean) -> Unit
    ) {
        this.followKey = followKey
        this.followStateChangeFunction = followStateChangeFunction
        setOnClickListener(this)
        // Each instance is keyed by its identity hash, so rebinding the same view replaces its
        // entry instead of adding one.
        FollowButtonRegistry.listeners()[System.identityHashCode(this).toString()] = this
        log("follow_btn add $this")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        log("follow_btn remove $this")
        // A view re-attached later is not registered again until bind is called again.
        FollowButtonRegistry.listeners().remove(System.identityHashCode(this).toString())
    }

    override fun onFollowStateChanged(userId: String?, followed: Boolean) {
        // A null followKey makes this a no-op even if userId is also null.
        if (followKey != null && userId == followKey) {
            if (followed) {
                text = stringOf(R.string.model_main_followed)
                setCompoundDrawablesWithIntrinsicBounds(
                    drawableOf(R.drawable.common_icon_following), null, null, null
                )
            } else {
                text = stringOf(R.string.model_main_follow)
                setCompoundDrawablesWithIntrinsicBounds(
                    drawableOf(R.drawable.common_icon_add), null, null, null
                )
            }
        }
    }

    override fun onClick(v: View?) {
        // The state is read from the displayed text: only the followed string leads to an unfollow
        // (false), and any other text, including the initial one, leads to a follow (true).
        if (text.toString() ==
            stringOf(ac.cloud.uikit.R.string.model_main_followed)
        ) {
            followStateChangeFunction?.invoke(followKey, false)
            // This view is registered itself, so its own text and icon also update through this
            // broadcast.
            FollowButtonRegistry.listeners().forEach { (_, tv) ->
                tv.onFollowStateChanged(followKey, false)
            }
        } else {
            followStateChangeFunction?.invoke(followKey, true)
            FollowButtonRegistry.listeners().forEach { (_, tv) ->
                tv.onFollowStateChanged(followKey, true)
            }
        }
    }

}
