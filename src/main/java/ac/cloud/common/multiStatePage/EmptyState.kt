/*
 * Supplies the empty page for a MultiStateContainer. The view is inflated first, and then its
 * icon, message and optional button are looked up and given a default text and image. Later calls
 * can change these, show the button or attach a click listener. All setters use null-safe calls,
 * so they do nothing until onMultiStateViewCreate has found the views.
 */
package ac.cloud.common.multiStatePage

import ac.cloud.common.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class EmptyState : MultiState() {
    private var iconView: ImageView? = null
    private var messageView: TextView? = null
    private var button: Button? = null
    /**
     * Set in onCreateMultiStateView so the default message can be resolved once the views exist.
     */
    private var context: Context? = null
    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        this.context = context
        return inflater.inflate(R.layout.common_layout_empty_state, container, false)
    }

    override fun onMultiStateViewCreate(view: View) {
        messageView = view.findViewById(R.id.tv_empty_msg)
        iconView = view.findViewById(R.id.img_empty)
        button = view.findViewById(R.id.button)
        // If the context was never captured, the message keeps the layout's own text.
        context?.resources?.let {
            setMessage(it.getString(R.string.common_empty_state_no_data))
        }
        setIcon(R.drawable.common_empty_state_icon)
    }

    /**
     * Only makes the button visible. Its text and click listener have to be set separately.
     */
    fun showButton() {
        button?.visibility = View.VISIBLE
    }

    fun setButtonText(text: String) {
        button?.text = text
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconView?.setImageResource(icon)
    }

    fun setMessage(emptyMsg: String) {
        messageView?.text = emptyMsg
    }

    fun setOnButtonClick(click: View.OnClickListener) {
        button?.setOnClickListener(click)
    }

    /**
     * Lets the message handle links or scrolling, depending on the MovementMethod passed in.
     */
    fun setMovementMethod(method: android.text.method.MovementMethod) {
        messageView?.movementMethod = method
    }
}
