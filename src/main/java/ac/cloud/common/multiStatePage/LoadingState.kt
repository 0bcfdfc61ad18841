/*
 * Supplies the loading page for a MultiStateContainer. It captures the context when the view is
 * inflated and uses it to set a default loading message once the text view has been found.
 * setMessage does nothing before that point.
 */
package ac.cloud.common.multiStatePage

import ac.cloud.common.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.zy.multistatepage.MultiState
import com.zy.multistatepage.MultiStateContainer

class LoadingState : MultiState() {

    private var messageView: TextView? = null
    /**
     * Public and mutable, unlike the other states. It is assigned in onCreateMultiStateView.
     */
    var context: Context? = null
    override fun onCreateMultiStateView(
        context: Context,
        inflater: LayoutInflater,
        container: MultiStateContainer
    ): View {
        this.context = context
        return inflater.inflate(R.layout.common_layout_loading_state, container, false)
    }

    override fun onMultiStateViewCreate(view: View) {
        messageView = view.findViewById(R.id.tv_loading_msg)
        // Without a context, the message keeps the layout's own text.
        context?.let {
            setMessage(it.getString(R.string.common_loading))
        }
    }

    fun setMessage(loadingMsg: String) {
        messageView?.text = loadingMsg
    }

}
