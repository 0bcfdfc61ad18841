package ac.cloud.common.widget

import ac.cloud.common.R
import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.yanzhenjie.recyclerview.SwipeRecyclerView

/**
 * The load-more footer of a SwipeRecyclerView list: a spinner while a page loads, the no-more-data
 * text at the end, the error text after a failed load; a tap on it asks for the next page again.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val progressBar = ProgressBar(context)
    private val tipText = TextView(context)
    private var mLoadMoreListener: SwipeRecyclerView.LoadMoreListener? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
        addView(progressBar, LayoutParams(padding * 2, padding * 2))
        addView(tipText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        visibility = GONE
        setOnClickListener(this)
    }

    fun setmLoadMoreListener(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = loadMoreListener
    }

    fun setLoadViewColor(colorStateList: ColorStateList) {
        progressBar.indeterminateTintList = colorStateList
    }

    override fun onLoading() {
        visibility = VISIBLE
        progressBar.visibility = VISIBLE
        tipText.text = context.getString(R.string.common_loading)
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        if (hasMore) {
            visibility = GONE
        } else {
            visibility = VISIBLE
            progressBar.visibility = GONE
            tipText.text = context.getString(R.string.main_no_more_data)
        }
    }

    override fun onWaitToLoadMore(loadMoreListener: SwipeRecyclerView.LoadMoreListener) {
        mLoadMoreListener = loadMoreListener
        visibility = VISIBLE
        progressBar.visibility = GONE
        tipText.text = ""
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        visibility = VISIBLE
        progressBar.visibility = GONE
        tipText.text = errorMessage
    }

    override fun onClick(v: View) {
        mLoadMoreListener?.onLoadMore()
    }
}
