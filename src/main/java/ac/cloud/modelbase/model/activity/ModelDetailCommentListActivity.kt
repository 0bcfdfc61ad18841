/*
 * Shows a model's comments in a paged list with a filter strip and three sort tabs, and lets the
 * user post comments, reply, like and report. requestData takes one result from commentListFlow,
 * which asks the view model using the shared paging fields selectedTab, pageNum, loadedCount and
 * pageSize. renderComments then either replaces the list (loadedCount 0) or appends to it.
 * Changing a tab or filter calls resetPaging before reloading. A keyboard listener swaps the
 * bottom bar for the input layout, whose submit goes to submitReply or sendNewComment. Results go
 * into the adapter and are sent to every listener in CommentListenerRegistry.
 */
package ac.cloud.modelbase.model.activity

import com.zy.multistatepage.MultiStatePage
import com.lxj.xpopup.enums.PopupPosition

import com.lxj.xpopup.XPopup

import ac.cloud.common.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils.hideSoftInput as hideSoftInput
import com.blankj.utilcode.util.KeyboardUtils.showSoftInput as showSoftInput
import ac.cloud.common.utils.GlobalLayoutUtils
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelDetailCommentListAdapter
import ac.cloud.modelbase.model.data.ModelFilterAttachPopupData
import ac.cloud.modelbase.model.databinding.ModelDetailCommentListActivityBinding
import ac.cloud.modelbase.model.popup.DesignerReportAttachPopup
import ac.cloud.modelbase.model.popup.ModelFilterAttachPopup
import ac.cloud.modelbase.model.view.CommentActionListener
import ac.cloud.publicbean.modelbase.ImagesItem
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import ac.cloud.common.ext.resolveColor as colorRes
import dimen.dp2px
import ac.cloud.common.utils.ACLogUtil.getLogd as logD
import ac.cloud.common.ext.formatString as stringRes
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onCustomState as showSuccess
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import java.util.WeakHashMap

@Route(path = "/model/ModelDetailCommentListActivity")
class ModelDetailCommentListActivity :
    BaseActivity<ModelBaseViewModel, ModelDetailCommentListActivityBinding>(), CommentActionListener {

    /**
     * Sent with every list request and new comment, and forwarded to the comment detail screen.
     */
    @JvmField
    @Autowired(name = "modelId")
    var modelId: Int = 0

    /**
     * Index of the clicked filter-strip item, sent to getCommentList; navigator tab changes keep
     * it across resetPaging.
     */
    private var selectedTab = 0

    /**
     * 评论的偏移量，单位为item
     */
    private var loadedCount = 0

    /**
     * 模型作者的用户 id，用于标记作者本人的评论
     */
    @JvmField
    @Autowired(name = "id")
    var modelUserId: String = ""

    /**
     * 需要定位到的评论 id
     */
    @JvmField
    @Autowired(name = "comment_id_key")
    var commentIdKey: Int = 0

    /**
     * Holds (is reply, comment id, adapter position). Only the comment icon sets the first value
     * to true, and only then does a keyboard submit become a reply; appendReply uses the third
     * value as the row to refresh.
     */
    private var replyTarget: Triple<Boolean, Int?, Int?>? = null

    /**
     * 为 true 时忽略下一次软键盘状态变化
     */
    private var softInputShowing = false

    /**
     * 软键盘监听是否已注册
     */
    private var keyboardListenerAdded = false

    /**
     * Set to the navigator tab index plus one, not advanced per page; filter clicks keep it.
     */
    private var pageNum: Int = 1
    /**
     * 5 for the first load; commentListFlow raises it to 10 once loadedCount is above zero, and
     * resetPaging sets it back to 5.
     */
    private var pageSize: Int = 5
    /**
     * Starts empty; renderComments and onCommentPosted fill it.
     */
    private val adapter by lazy { ModelDetailCommentListAdapter(arrayListOf()) }
    /**
     * Collects only first-page results; appended pages go to the adapter alone.
     */
    private var comments: ArrayList<ModelDetailCommentItem> = ArrayList()

    /**
     * Wraps the view model's callback request as a flow: success sends the list and failure sends
     * null, so a collector can tell an error from an empty list.
     */
    fun commentListFlow(isShowDialog: Boolean = true): Flow<ArrayList<ModelDetailCommentItem>?> =
        callbackFlow {
            // Example: after the first "more" click loadedCount is 5, so this request asks for 10
            // items starting at offset 5.
            if (loadedCount > 0) {
                pageSize = 10
            }
            mViewModel.getCommentList(modelId, loadedCount, pageSize, selectedTab, pageNum, isShowDialog,
                { payload ->
                    trySend(payload)
                },
                {
                    trySend(null)
                })
            // Nothing here closes the channel; requestData takes one value, which cancels the
            // flow.
            awaitClose {
                logD("model_detail_comment release commentListFlow")
            }
        }

    /**
     * multiStateContainer must be bound before requestData, because renderComments and the error
     * path both use it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Registers this activity under its toString key so the broadcasts in onCommentPosted and
        // submitReply reach it; onDestroy removes the same key.
        CommentListenerRegistry.map()[this.toString()] = WeakHashMap<CommentActionListener, String>().also {
                it[this@ModelDetailCommentListActivity] = it.toString()
            }

        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.elvComment)

        mTitleBar.isVisible = true
        mTitleBar.setTitle(getString(R.string.model_detail_comment_title))

        mTitleBar.setBackgroundColor(colorRes(R.color.color_F5F5F6))
        setupRecyclerView()
        setupFilterTabs()
        setupNavigator()
        // The navigator's initial onPageSelected(0) runs before onTabSelected is assigned, so it
        // cannot trigger a request; this call does the first load.
        requestData()

        // Tapping the bottom bar focuses the input; the keyboard listener then shows the comment
        // layout.
        mViewBind.bottomLayout.setClickCallback {
            focusCommentInput()
        }
    }

    /**
     * 获取评论列表
     */
    private fun requestData() {
        // Runs in lifecycleScope, so an unfinished request is cancelled with the activity. On
        // null, the retry button repeats the call with the same paging values.
        lifecycleScope.launch {
            commentListFlow().take(1).collect { payload ->
                if (payload == null) {
                    multiStateContainer.showError { errorState ->
                        errorState.retry { requestData() }
                    }
                } else {
                    renderComments(payload)
                    // The 200 ms delay gives the RecyclerView time to lay out the new rows before
                    // scrollToTargetComment searches and scrolls.
                    mViewBind.elvComment.postDelayed({ scrollToTargetComment() }, 200L)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun renderComments(payload: ArrayList<ModelDetailCommentItem>?) {
        // Marks a comment as the author's when its user_id equals modelUserId.
        payload?.forEach {
            it.isAuthorSelf = it.user_id == modelUserId
            it.modelUserId = modelUserId
        }
        // loadedCount 0 means a fresh first page after opening, a tab or a filter change, so the
        // list is replaced; otherwise the page is appended.
        if (loadedCount == 0) {
            if (payload?.isEmpty() == true) {
                multiStateContainer.showEmpty()
                adapter.setList(arrayListOf())
                adapter.removeAllFooterView()
            } else {
                multiStateContainer.showSuccess()

                // The "more" footer appears only when the first page came back full (5 items with
                // pageSize 5). Example: 3 items removes the footer.
                if ((payload?.size ?: 0) >= 5) {
                    // Skipped when a footer exists, so re-rendering after a tab switch adds no
                    // second footer.
                    if (adapter.footerLayoutCount == 0) {
                        val footerView = TextView(this)
                        val layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        footerView.text = "${stringRes(R.string.main_data_more)} >"
                        footerView.setTextColor(colorRes(R.color.color_606266))
                        footerView.textSize = 14f // 设置文字大小为 14sp
                        // 设置 Padding
                        footerView.setPadding(
                            dp2px(50f),  // 左侧 50dp
                            dp2px(12f),  // 顶部 12dp
                            0,           // 右侧为 0
                            dp2px(52f)   // 底部 52dp
                        )
                        footerView.layoutParams = layoutParams
                        footerView.setOnClickListener {
                            logD("model_detail_comment click load more comment")
                            // 首次加载 5 条，之后每次加载 10 条
                            loadedCount += if (loadedCount == 0) 5 else 10
                            requestData()
                        }
                        adapter.addFooterView(footerView)
                    }
                } else {
                    adapter.removeAllFooterView()
                }

                // Only first pages reach this list.
                comments.addAll(payload ?: arrayListOf())
                // Registered once, after the first non-empty page.
                if (!keyboardListenerAdded) {
                    keyboardListenerAdded = true
                    setupKeyboardListener()
                }

                // The bottom bar, indicator and filter strip become visible only once a non-empty
                // first page has loaded.
                mViewBind.bottomLayout.isVisible = true

                mViewBind.indicatorContainer.isVisible = true
                mViewBind.filterView.isVisible = true
                adapter.setList(payload)
            }
        } else {
            // For later pages of 10, a short page means the end. Example: 7 items appended, footer
            // removed.
            multiStateContainer.showSuccess()
            if (!payload.isNullOrEmpty()) {
                adapter.addData(payload)
            }
            if ((payload?.size ?: 0) < 10) {
                adapter.removeAllFooterView()
            }

        }
    }

    /**
     * Callers restore selectedTab or pageNum themselves after calling this, depending on which
     * control changed.
     */
    fun resetPaging() {
        selectedTab = 0
        pageNum = 1
        loadedCount = 0
        pageSize = 5
    }

    /**
     * Builds four filter entries, the first preselected. On a click, only the index is sent to the
     * server as selectedTab; the type string is checked only to be a String.
     */
    fun setupFilterTabs() {
        val filterData: MutableList<ModelFilterAttachPopupData> = ArrayList<ModelFilterAttachPopupData>()
        filterData.add(
            ModelFilterAttachPopupData(
                "filter_most_like",
                stringRes(R.string.model_detail_comment_filter_all), true
            )
        )
        filterData.add(
            ModelFilterAttachPopupData(
                "filter_new_send",
                stringRes(R.string.model_detail_comment_filter_take_img)
            )
        )
        filterData.add(
            ModelFilterAttachPopupData(
                "filter_most_commit",
                stringRes(R.string.model_detail_comment_title)
            )
        )
        filterData.add(
            ModelFilterAttachPopupData(
                "filter_most_commit",
                stringRes(R.string.model_detail_comment_filter_most_sort)
            )
        )
        mViewBind.filterView.setFilterData(filterData)
        mViewBind.filterView.mOnItemFilterClickListener = object : ModelFilterAttachPopup.OnItemFilterClickListener {
            override fun onFilterItemClick(index: Int, labelBean: ModelFilterAttachPopupData) {
                val type: Any? = labelBean.filterType
                if (type is String) {
                    // Keeps the current sort tab across the reset, so the filter and sort combine.
                    // loadedCount returns to 0, so the new result replaces the list.
                    val pageNum = this@ModelDetailCommentListActivity.pageNum
                    resetPaging()
                    this@ModelDetailCommentListActivity.pageNum = pageNum
                    this@ModelDetailCommentListActivity.selectedTab = index

                    requestData()

                }
            }
        }
    }

    /**
     * Builds three sort tabs with no line indicator; selection is shown by bold 16sp text in the
     * selected colour.
     */
    private fun setupNavigator() {
        val tabs = arrayListOf(
            ModelFilterAttachPopupData(
                "filter_most_like",
                stringRes(R.string.model_detail_comment_filter_most_like),
                true
            ),
            ModelFilterAttachPopupData(
                "filter_new_send",
                stringRes(R.string.model_detail_comment_filter_new_send)
            ),
            ModelFilterAttachPopupData(
                "filter_most_commit",
                stringRes(R.string.model_detail_comment_filter_most_commit)
            )
        )
        // Assigned only after the initial onPageSelected(0), so the first selection restyles the
        // tab without sending a request.
        var onTabSelected: (() -> Unit)? = null
        val viewBinding = mViewBind
        val navigator = CommonNavigator(this@ModelDetailCommentListActivity)
        navigator.isReselectWhenLayout = false
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabs.size

            override fun getIndicator(context: Context): IPagerIndicator? = null

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = CommonPagerTitleView(this@ModelDetailCommentListActivity)
                titleView.setContentView(R.layout.main_model_base_navigator)
                val textView = titleView.findViewById<AppCompatTextView>(R.id.tv)
                textView.text = tabs[index].filterValue
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(index: Int, totalCount: Int) {
                        textView.typeface = Typeface.DEFAULT
                        textView.setTextSize(14f)
                        textView.setTextColor(
                            ContextCompat.getColor(this@ModelDetailCommentListActivity, R.color.color_606266)
                        )
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}

                    override fun onSelected(index: Int, totalCount: Int) {
                        textView.typeface = Typeface.DEFAULT_BOLD
                        textView.setTextSize(16f)
                        textView.setTextColor(
                            ContextCompat.getColor(this@ModelDetailCommentListActivity, R.color.color_0059FF)
                        )
                        // Example: tapping the third tab gives pageNum 3, loadedCount 0 and
                        // pageSize 5, while the current filter index is kept.
                        val tab = selectedTab
                        resetPaging()
                        selectedTab = tab
                        pageNum = index + 1
                        onTabSelected?.invoke()
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                })
                // Clicks go through the navigator's onPageSelected, which calls onSelected and
                // onDeselected on the title views.
                titleView.setOnClickListener {
                    viewBinding.magicIndicator.navigator?.onPageSelected(index)
                }
                return titleView
            }
        }
        viewBinding.magicIndicator.navigator = navigator
        viewBinding.magicIndicator.navigator?.onPageSelected(0)
        onTabSelected = {
            requestData()
        }
    }

    private fun setupRecyclerView() {
        mViewBind.elvComment.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewBind.elvComment.adapter = adapter
        (mViewBind.elvComment.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        adapter.setViewClickListener(object : ModelDetailCommentListAdapter.ViewClickListener {
            // Opens the comment detail screen with the model id, comment id and the item itself.
            // The first value of replyTarget is set to false, so a later submit posts a new
            // comment.
            override fun onItemClick2(position: Int) {
                val content = adapter.data[position]
                logD("""bottom_layout_comment Position：$position 内容 ： ${content.content} """)
                replyTarget = Triple(false, content.id, position)


                ARouter.getInstance().build("/model/CommentDetailActivity")
                    .withInt("modelId", modelId)
                    .withInt("comment_id_key", content.id)
                    .withParcelable("comment_item", content)
                    .navigation()


            }

            override fun onItemChildClick(
                view: View, item: ModelDetailCommentItem?, position: Int, tag: Any?
            ) {
                when (view.id) {
                    R.id.like_view -> {
                        val type = tag
                        if (type is Boolean) {
                            // The Boolean tag is passed as the like state; both callbacks are
                            // empty, so no row is refreshed from here.
                            mViewModel.likeComment(item?.id ?: 0, type, false, { }, { })
                        }
                        logD("""bottom_layout_comment Position：$position 点击了点赞 """)

                    }

                    R.id.iv_comment -> {
                        val onComment = tag as? (() -> Unit)
                        // The next keyboard submit becomes a reply to this comment, and this row
                        // is refreshed afterwards.
                        replyTarget = Triple(true, item?.id ?: 0, position)
                        focusCommentInput()
                        logD("""bottom_layout_comment Position：$position 点击了评论 """)
                    }

                    R.id.iv_report_more -> {
                        // Anchors the report popup to the tapped view.
                        showReportPopup(item?.id, view)
                        logD("""bottom_layout_comment Position：$position 点击了举报 """)
                    }
                }
            }
        })

    }

    /**
     * GlobalLayoutUtils reports keyboard visibility as a Boolean. One change is skipped after the
     * comment layout's first callback sets softInputShowing.
     */
    private fun setupKeyboardListener() {
        GlobalLayoutUtils(this) {
            if (softInputShowing){
                softInputShowing = false
                return@GlobalLayoutUtils
            }
            logD("model_detail_comment softInputShow $it")
            // Callbacks are set again on every show, replacing the previous ones.
            if (it) {
                mViewBind.commentLayout.isVisible = true
                mViewBind.bottomLayout.isVisible = false
                mViewBind.commentLayout.setCallbacks({
                    softInputShowing = true
                }) { content, images ->
                    if (content.isNotEmpty()) {
                        if (images == null) {
                            logD("model_detail_comment 只评论了内容")
                        } else {
                            logD("model_detail_comment 评论了内容 + 图片 ${images.size}")
                        }
                        // let returns Unit, so the elvis branch runs only when replyTarget is null
                        // or its first value is false. Example: (false, 12, 3) posts a new
                        // comment.
                        replyTarget?.takeIf { target -> target.first }?.let {
                            submitReply(replyTarget?.second, content, images)
                        } ?: sendNewComment(modelId, content, images)
                    } else {
                        ToastUtils.showShort("请输入评论内容")
                    }
                }
            } else {
                mViewBind.commentLayout.isVisible = false
                mViewBind.bottomLayout.isVisible = true
            }
        }

        // Tapping outside the input hides the keyboard; the hidden branch above then restores the
        // bottom bar.
        mViewBind.vComment.setOnClickListener {
            logD("model_detail_comment 点击弹窗外的区域")
            hideSoftInput(this)
        }
    }

    private fun focusCommentInput() {
        // Looks up the input inside commentLayout, then asks for focus before showing the
        // keyboard.
        val editText = mViewBind.commentLayout.findViewById<AppCompatEditText>(R.id.edt_comment)

        editText.requestFocus()
        showSoftInput(editText)
    }

    /**
     * Checks only loaded rows; the last row whose id matches wins. If none match, commentIdKey
     * stays set, so the next rendered page tries again.
     */
    fun scrollToTargetComment() {
        if (commentIdKey == 0) {
            return
        }
        var target: Pair<Int, ModelDetailCommentItem>? = null
        adapter.data.filterIndexed { index, item ->
            if (item.id == commentIdKey) {
                target = Pair(index, item)
            }
            item.id == commentIdKey
        }
        target?.let {
            scrollToComment(it.first)
        }
    }

    /**
     * Offset 0 puts the row at the top. The key is cleared so later loads do not jump back.
     */
    fun scrollToComment(position: Int) {
        (mViewBind.elvComment.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        commentIdKey = 0
    }

    /**
     * Clears and removes this activity's registry entry, so later broadcasts no longer reach it.
     */
    override fun onDestroy() {
        super.onDestroy()
        CommentListenerRegistry.map()[this.toString()]?.clear()

        CommentListenerRegistry.map().remove(this.toString())
    }

    /**
     * If the input layout is still open when the screen returns, the keyboard is reopened after
     * 400 ms.
     */
    override fun onResume() {
        super.onResume()
        if (mViewBind.commentLayout.isVisible) {
            Handler(Looper.getMainLooper()).postDelayed({
                onCommentPostedFocus()
            }, 400)
        }
    }
    private fun onCommentPostedFocus() {
        logD("model_detail_comment 页面可见了，展示键盘")
        focusCommentInput()

    }

    /**
     * Inserts the new comment at the top and refreshes row 1, the former first row. It then sets
     * author fields on the same object and broadcasts to every registered listener, including this
     * activity.
     */
    private fun onCommentPosted(commentItem: ModelDetailCommentItem?) {
        commentItem?.let {
            multiStateContainer.showSuccess()
            adapter.addData(0, it)
            adapter.notifyItemChanged(1)

            mViewBind.elvComment.scrollToPosition(0)
        }
        commentItem?.isAuthorSelf = commentItem?.user_id == modelUserId
        commentItem?.modelId = modelId
        commentItem?.modelUserId = modelUserId

        CommentListenerRegistry.map().forEach { entry ->
            entry.value.forEach {
                it.key.onCommentAdded(commentItem)
            }
        }
    }

    /**
     * submitReply already appends locally and broadcasts with code 1, so code 1 is ignored here to
     * avoid adding the reply twice. Other codes append at replyTarget's position.
     */
    override fun onReplyAdded(
        commentItem: ModelDetailCommentItem?,
        id: Int,
        errorCode: Int
    ) {
        when(errorCode){
            1->{

            }
            else->{
                appendReply(commentItem, id, replyTarget?.third)
            }
        }
    }

    /**
     * On success, inserts the comment, closes the input layout and keyboard, and clears the input;
     * failure shows a toast.
     */
    fun sendNewComment(modelId: Int, content: String, images: List<ImagesItem>?){
        mViewModel.sendComment(
            modelId,
            content,
            images,
            true,
            { post ->
                onCommentPosted(post)
                mViewBind.commentLayout.isVisible = false
                hideSoftInput(this@ModelDetailCommentListActivity)
                mViewBind.commentLayout.reset()
            },
            {
                ToastUtils.showShort(stringRes(R.string.model_comment_send_fail))
            }
        )
    }

    /**
     * Returns without a request when the id is null or 0. On success, appends locally, broadcasts
     * code 1, clears replyTarget and resets the input without hiding it.
     */
    private fun submitReply(
        commentId: Int?,
        content: String,
        images: List<ImagesItem>?
    ) {
        if (commentId == null || commentId == 0) return
        mViewModel.replyComment(
            commentId,
            content,
            images,
            true,
            { payload ->
                appendReply(payload, commentId, replyTarget?.third)
                CommentListenerRegistry.map().forEach { entry ->
                    entry.value.forEach {
                        it.key.onReplyAdded(payload, commentId, 1)
                    }
                }
                replyTarget = null
                mViewBind.commentLayout.reset()
            },
            {
                ToastUtils.showShort(it.errorMsg)
            }
        )
    }

    /**
     * Puts the new reply first, ahead of the existing children, and increments reply_num. Example:
     * children [a, b] with reply_num 2 become [new, a, b] with 3.
     */
    fun appendReply(
        payload: ModelDetailCommentItem?,
        commentId: Int,
        position: Int?
    ) {
        if (payload != null) {
            val replyList = arrayListOf<ModelDetailCommentItem>()
            replyList.add(payload)
            adapter.data.find { commentId == it.id }?.let {
                it.children?.let { children ->
                    replyList.addAll(children)
                }
                it.reply_num++
                logD("""bottom_layout_comment reply_num：${it.reply_num}""")
            }
            adapter.data.find {
                commentId == it.id
            } ?. let {
                it.children = replyList
            }
        }
        // The row is refreshed even when payload is null, at row 0 if no position was kept.
        adapter.notifyItemChanged(position ?: 0)
    }

    /**
     * Anchors the popup below the view, shifted 2dp up and 12dp left. A report click opens the
     * report screen with the comment id as the "modelId" string (a null id becomes "null") and
     * type 4.
     */
    fun showReportPopup(id: Int?, view: View?) {
        val popup = DesignerReportAttachPopup(this@ModelDetailCommentListActivity)
        popup.mOnReportClickListener = object : DesignerReportAttachPopup.OnReportClickListener {
            override fun onReportClick() {
                ARouter.getInstance().build("/model/DesignerReportActivity")
                    .withString("modelId", id.toString())
                    .withInt("type", 4)
                    .withInt("report_reason_type", 4)
                    .navigation()
            }
        }

        XPopup.Builder(this@ModelDetailCommentListActivity)
            .hasStatusBar(false)
            .popupPosition(PopupPosition.Bottom)
            .hasShadowBg(false)
            .offsetY(dp2px(-2f))
            .offsetX(dp2px(-12f))
            .isDestroyOnDismiss(true)
            .atView(view)
            .dismissOnTouchOutside(true)
            .asCustom(popup)
            .show()
    }
}
