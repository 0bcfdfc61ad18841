/*
 * Supplies the error page for a MultiStateContainer, with an icon, a message and a retry button.
 * Unlike EmptyState, it applies no default text or image. The button's click handler reads
 * retryListener at click time, so a listener registered through retry after the view exists still
 * takes effect.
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

class ErrorState : MultiState() {
    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        return inflater.inflate(R.layout.common_layout_error_state, container, false)
    }

    private var iconView: ImageView? = null
    private var messageView: TextView? = null
    private var retryButton: Button? = null
    private var retryListener: RetryListener? = null

    override fun onMultiStateViewCreate(view: View) {
        iconView = view.findViewById(R.id.iv_error_icon)
        messageView = view.findViewById(R.id.tv_error_msg)
        retryButton = view.findViewById(R.id.bt_retry)
        // The lambda looks up retryListener on each click, so no retry is fired while it is null.
        retryButton?.setOnClickListener {
            retryListener?.retry()
        }
    }

    fun setIcon(@DrawableRes icon: Int) {
        iconView?.setImageResource(icon)
    }

    fun setMessage(errorMsg: String) {
        messageView?.text = errorMsg
    }


    /**
     * Only the latest listener is kept, and it replaces any earlier one.
     */
    fun retry(listener: RetryListener) {
        retryListener = listener
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface RetryListener {
        fun retry()
    }
}
