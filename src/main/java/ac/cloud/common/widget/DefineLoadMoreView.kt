package ac.cloud.common.widget

import ac.cloud.common.R
import ac.cloud.common.databinding.CommonLayoutFooterLoadmoreBinding
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.widget.LinearLayout
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import dimen.DimenUtils

/**
 * The load-more footer of a SwipeRecyclerView list: a spinner with "loading" while a page loads,
 * "no more data" when the list has all of it, and the error text after a failed page. Tapping it
 * while it waits or after an error asks for the next page again.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView {

    private val binding = CommonLayoutFooterLoadmoreBinding.bind(inflate(context, R.layout.common_layout_footer_loadmore, this))
    private val loadingView = binding.loadingView
    private val messageView = binding.tvMessage
    private var loadMoreListener: SwipeRecyclerView.LoadMoreListener? = null
    private var clickListener: (() -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        minimumHeight = DimenUtils.dpToPx(48f)
        visibility = GONE
        setOnClickListener {
            clickListener?.invoke() ?: loadMoreListener?.onLoadMore()
        }
    }

    /** The colour of the spinner. */
    fun setLoadViewColor(colorStateList: ColorStateList) {
        loadingView.indeterminateTintList = colorStateList
    }

    /** What a tap on the footer does instead of asking the list's listener for the next page. */
    fun setmLoadMoreListener(listener: () -> Unit) {
        clickListener = listener
    }

    override fun onLoading() {
        visibility = VISIBLE
        loadingView.visibility = VISIBLE
        messageView.text = context.getString(R.string.common_loading)
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (!hasMore) {
            visibility = VISIBLE
            loadingView.visibility = GONE
            messageView.text = if (dataEmpty) "" else context.getString(R.string.main_no_more_data)
        } else {
            visibility = INVISIBLE
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        this.loadMoreListener = loadMoreListener
        visibility = VISIBLE
        loadingView.visibility = GONE
        messageView.text = ""
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        visibility = VISIBLE
        loadingView.visibility = GONE
        messageView.text = errorMessage
    }
}
