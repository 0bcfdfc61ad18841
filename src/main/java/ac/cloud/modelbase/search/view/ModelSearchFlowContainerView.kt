/*
 * A ConstraintLayout that shows a titled block of clickable word tags for search. It has a header
 * with an icon and title, an optional delete action, a "more" hint label and a flow layout. setup
 * stores the more and tag callbacks and then calls bindData, which fills the header from a
 * FlowContainerBean and registers the line-limit listener. showWords clears the flow layout, hides
 * the hint and adds one tag view per word. The hint appears again only when the flow layout
 * reports that it has exceeded its line limit. Clicking the hint opens one of two screens, chosen
 * by showType.
 */
package ac.cloud.modelbase.search.view

import ac.cloud.common.ext.resolveColor
import ac.cloud.uikit.BaseFlowLayout
import ac.cloud.modelbase.search.R
import ac.cloud.modelbase.search.bean.FlowContainerBean
import ac.cloud.modelbase.search.databinding.ModelSearchFlowContainerLayoutBinding
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.launcher.ARouter

class ModelSearchFlowContainerView : ConstraintLayout {
    /**
     * This shadows View.getContext. Each constructor assigns it before calling initView, which
     * needs it to inflate the layout.
     */
    private lateinit var context: Context
    private var onMoreClickListener: (() -> Unit)? = null
    private var onTagClickListener: ((String) -> Unit)? = null
    /**
     * initView sets this during construction, and the safe calls below skip their work while it is
     * null.
     */
    private var binding: ModelSearchFlowContainerLayoutBinding? = null

    companion object {
        /**
         * The extra key that carries showType to whichever screen onHintClick opens.
         */
        const val INTENT_KEY_FLOW_TO_MORE = "model_search_flow_to_more_key"
    }

    constructor(context: Context) : super(context, null) {
        this.context = context
        initView()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
        initView()
    }


    fun setup(entity: FlowContainerBean, moreClick: (() -> Unit)? = null, tagClick: ((String) -> Unit)? = null) {
        onMoreClickListener = moreClick
        onTagClickListener = tagClick
        bindData(entity)
    }

    private fun initView() {
        // Inflating with this view as the root attaches the layout's children directly to this
        // view, and bind wraps the resulting hierarchy.
        binding = ModelSearchFlowContainerLayoutBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.model_search_flow_container_layout, this)
        )
    }

    private fun onMoreClick(v: View) {
        onMoreClickListener?.invoke()
    }

    /**
     * A showType of 1 opens the record screen and any other value opens the hot screen. Both
     * screens receive showType under INTENT_KEY_FLOW_TO_MORE.
     */
    private fun onHintClick(bean: FlowContainerBean, v: View) {
        if (bean.showType == 1) {
            ARouter.getInstance().build("/search/MoreSearchRecordActivity")
                .withInt(INTENT_KEY_FLOW_TO_MORE, bean.showType)
                .navigation()
        } else {
            ARouter.getInstance().build("/search/ModelSearchMoreHotActivity")
                .withInt(INTENT_KEY_FLOW_TO_MORE, bean.showType)
                .navigation()
        }
    }

    private fun onTagClicked(it: View) {
        // The word is read back from the view tag rather than the displayed text, so the callback
        // gets the full word even when the text is ellipsized.
        onTagClickListener?.invoke(it.tag.toString())
    }

    /**
     * Builds one single-line tag with the word stored as its view tag, so that onTagClicked can
     * read it back.
     */
    private fun createTagView(tag: String): TextView = TextView(context).apply {
        setBackgroundResource(R.drawable.model_search_flow_button_background)
        textSize = 13f
        text = tag
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(R.color.color_606266.resolveColor())
        setTag(tag)
        setOnClickListener { onTagClicked(it) }
    }


    /**
     * Connects the flow layout's line-limit callback to revealing allSearchHint, which showWords
     * hides before it adds the tags.
     */
    class ExceedLimitListener(private val binding: ModelSearchFlowContainerLayoutBinding) :
        BaseFlowLayout.ExceedLimitLinesListener {

        private fun showHint(binding: ModelSearchFlowContainerLayoutBinding) {
            binding.allSearchHint.visibility = View.VISIBLE
        }

        override fun onExceedLimitLines() {
            // post queues the visibility change to run after this callback returns, rather than
            // applying it inside the callback.
            binding.allSearchHint.post { showHint(binding) }
        }
    }

    /**
     * The delete action calls onMoreClick at click time, so it uses whatever more callback is
     * stored then. When showType is not 1 the action is only hidden, and any click listener from
     * an earlier bind stays attached.
     */
    fun bindData(bean: FlowContainerBean) {
        binding?.run {
            if (bean.showType == 1) {
                titleDelete.setOnClickListener {
                    onMoreClick(it)
                }
                titleDelete.visibility = View.VISIBLE
            } else {
                titleDelete.visibility = View.GONE
            }
            allSearchHint.text = bean.moreSearchHint
            allSearchHint.setOnClickListener {
                this@ModelSearchFlowContainerView.onHintClick(bean, it)
            }
            titleIcon.setImageDrawable(bean.titleIcon)
            title.text = bean.title
            // Each bind creates a new listener and registers it in place of the previous one.
            ExceedLimitListener(this).apply {
                flowLayout.exceedLimitLinesListener = this
            }
        }
    }

    /**
     * 判断标签列表是否为空
     */
    fun isFlowEmpty(): Boolean = binding?.flowLayout?.childCount == 0

    fun clearFlowItems() {
        binding?.flowLayout?.removeAllViews()
    }


    /**
     * The order matters. Tags are cleared and the hint is hidden first, so the hint shows only if
     * this new set of words overflows. For example, an empty list leaves isFlowEmpty true and the
     * hint hidden.
     */
    fun showWords(wordsList: MutableList<String>) {
        clearFlowItems()
        binding?.allSearchHint?.visibility = View.GONE
        wordsList.forEach {
            binding?.run {
                // run yields flowLayout, or null when there is no binding, in which case addView
                // is skipped.
                flowLayout
            }?.addView(createTagView(it))
        }
    }

}
