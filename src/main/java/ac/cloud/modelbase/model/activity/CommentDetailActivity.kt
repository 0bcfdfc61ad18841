/*
 * Shows one comment and its replies, loads replies page by page and lets the user like, report or
 * reply to them. initView builds the header, adapter and list, shows the loading state and
 * requests the first page; later pages come from the adapter's load-more. A tap on the header, the
 * bottom bar or a reply sets replyToId and focuses the edit box. A keyboard listener then swaps
 * the bottom bar for the input, whose submit goes to postComment. Each activity adds a weak map of
 * like views to CommentListenerRegistry, and like and reply changes go to every view in every map.
 */
package ac.cloud.modelbase.model.activity

import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.utils.ACLogUtil.logd
import com.lxj.xpopup.enums.PopupPosition

import com.lxj.xpopup.XPopup

import ac.cloud.common.base.BaseActivity
import com.blankj.utilcode.util.KeyboardUtils.hideSoftInput
import com.blankj.utilcode.util.KeyboardUtils.showSoftInput
import ac.cloud.common.utils.GlobalLayoutUtils
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.CommentDetailCommentAdapter
import ac.cloud.modelbase.model.databinding.CommentDetailLayoutBinding
import ac.cloud.modelbase.model.popup.DesignerReportAttachPopup
import ac.cloud.publicbean.modelbase.ImagesItem
import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import dimen.dp2px
import ac.cloud.common.utils.ACLogUtil.getLogd as logD
import ac.cloud.common.ext.formatString as stringRes
import ac.cloud.common.multiStatePage.onEmptyState as showStateEmpty
import ac.cloud.common.multiStatePage.onErrorState as showStateError
import ac.cloud.common.multiStatePage.onLoadingState as showStateLoading
import ac.cloud.common.multiStatePage.onCustomState as showStateSuccess
import com.alibaba.android.arouter.launcher.ARouter

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils

import java.util.WeakHashMap

/**
 * 评论详情页
 */
@Route(path = "/model/CommentDetailActivity")
class CommentDetailActivity :
    BaseActivity<ModelBaseViewModel, CommentDetailLayoutBinding>() {

    /**
     * 模型id
     */
    @JvmField
    @Autowired(name = "modelId")
    var modelId: Int = 0

    /**
     * 评论id
     */
    @JvmField
    @Autowired(name = "comment_id_key")
    var commentId: Int = 0

    /**
     * 评论详情
     */
    @JvmField
    @Autowired(name = "comment_item")
    var commentItem: ModelDetailCommentItem? = null

    private var commentAdapter: CommentDetailCommentAdapter? = null
    /**
     * Paging cursor, 0 for the first page. After each non-empty page it becomes the id of that
     * page's last reply, so the next request continues after it.
     */
    private var currentCommentId: Int = 0
    /**
     * Target of the next reply. The header and bottom bar set it to commentId, and a list tap sets
     * it to that reply's id, or 0 when the position is out of range. postComment drops a post
     * whose target is 0.
     */
    private var replyToId: Int = 0
    /**
     * Set by the input's first callback. The next keyboard event is then used only to clear it, so
     * the input and bottom bar keep their current visibility for that event.
     */
    private var isSubmitting: Boolean = false
    /**
     * A page with fewer items than this ends load-more.
     */
    private val pageSize = 10

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The weak-keyed map lets like views be collected. It must exist before initHeader,
        // because initHeader puts the header's like view into the map under this same key.
        CommentListenerRegistry.map()[toString()] = WeakHashMap()
        mTitleBar.visibility = View.VISIBLE
        mTitleBar.setLineSplitVisibility(0)
        mTitleBar.setTitle(stringRes(R.string.model_comment_detail_title))

        // Must be bound before showStateLoading and loadComments, whose callbacks switch this
        // container's state.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.vLoadBg)

        initHeader()
        initAdapter()
        initRecyclerView()
        multiStateContainer.showStateLoading()
        loadComments()
        initListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the map's contents are cleared; the key stays in the registry.
        CommentListenerRegistry.map()[toString()]?.clear()
    }

    private fun initListeners() {

        mViewBind.bottomLayout.setClickCallback {
            replyToId = commentId
            focusCommentEdit()
        }

        // Runs on each keyboard visibility change. When the keyboard is shown, the input group
        // replaces the bottom bar and its callbacks are set again; when it is hidden, the bottom
        // bar comes back.
        GlobalLayoutUtils(this) { isKeyboardActive ->
            if (isSubmitting) {
                isSubmitting = false
                return@GlobalLayoutUtils
            }
            if (isKeyboardActive) {
                mViewBind.groupComment.visibility = View.VISIBLE
                mViewBind.bottomLayout.visibility = View.GONE
                mViewBind.commentLayout.setCallbacks(
                    { isSubmitting = true },
                    { comment, imgList ->
                        if (comment.isNotEmpty()) {
                            // Empty text only shows a toast. Non-empty text is posted to whatever
                            // replyToId holds at submit time.
                            postComment(replyToId, comment, imgList)
                        } else {
                            ToastUtils.showShort("请输入评论内容")
                        }
                    },
                )
            } else {
                mViewBind.groupComment.visibility = View.GONE
                mViewBind.bottomLayout.visibility = View.VISIBLE
            }
        }

        // 点击输入区外收起键盘
        mViewBind.vComment.setOnClickListener {
            hideSoftInput(this)
        }
    }

    /**
     * 初始化评论item
     */
    private fun initHeader() = with(mViewBind) {
        hvHeaderView.bindComment(commentItem, 4, true)
        // A tap on the main comment sets the reply target back to the main comment.
        hvHeaderView.setOnClickListener {
            replyToId = commentId
            focusCommentEdit()
        }
        this.hvHeaderView.binding?.apply {
            // 注册到全局注册表
            CommentListenerRegistry.map()[this@CommentDetailActivity.toString()]
                ?.put(likeView, likeView.toString())
            likeView.setItem(commentItem)
            likeView.setOnClickListener {
                "comment_detail click header like -content:${commentItem?.content}".logd
                // Sends whether the view's tag is 1, with empty success and failure callbacks, so
                // the UI does not wait for the result.
                mViewModel.toggleCommentLike(commentId, it?.tag == 1, false, {}, {})
                // Sends the tag and commentId to every registered like view, including those in
                // maps other activities have registered.
                CommentListenerRegistry.map().values.forEach { buttons ->
                    buttons.forEach { (button, _) ->
                        button.onLikeUpdated(
                            it.tag as? Int,
                            commentId
                        )
                    }
                }
            }
            ivReportMore.setOnClickListener {
                showReportPopup(commentId, it)
            }
            // Removes the header's line limit so the full comment text is shown.
            tvCommentContent.maxLines = Integer.MAX_VALUE
        }
    }

    @SuppressLint("InflateParams")
    private fun initAdapter() {
        commentAdapter = CommentDetailCommentAdapter(true).apply {
            loadMoreModule.setOnLoadMoreListener {
                loadComments()
            }

            setOnItemClickListener { _, _, position ->
                val comment = data.getOrNull(position)
                // Replies to the tapped reply, not to the main comment.
                replyToId = comment?.id ?: 0
                "comment_detail click item -position:${position}-content:${comment?.content}".logd
                focusCommentEdit()
            }

            // The child click listener below only fires for ids registered here.
            addChildClickViewIds(R.id.like_view, R.id.iv_report_more)
            setOnItemChildClickListener { _, view, position ->
                val comment = data.getOrNull(position)
                when (view.id) {
                    R.id.like_view -> {
                        "comment_detail click lick -position:${position}-content:${comment?.content}".logd
                        mViewModel.toggleCommentLike(
                            comment?.id ?: 0, view.tag as? Int == 1,
                            false, {}, {})
                    }

                    R.id.iv_report_more -> {
                        "comment_detail click report -position:${position}-content:${comment?.content}".logd
                        showReportPopup(comment?.id ?: 0, view)
                    }
                }
            }
        }
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        mViewBind.commentDetailRecycler.apply {
            this.layoutManager = layoutManager
            // Makes item change animations finish at once, which affects the notifyItemChanged
            // call in addCommentItem.
            itemAnimator?.changeDuration = 0
            adapter = commentAdapter
        }
    }

    /**
     * 加载列表
     */
    private fun loadComments() {
        mViewModel.getModelComments(modelId,
            commentId,
            currentCommentId,
            pageSize,
            false,
            {
                // Flags replies whose user_id equals the model owner's id taken from commentItem.
                it?.forEach { item ->
                    item.isAuthorSelf = item.user_id == commentItem?.modelUserId
                }
                // A null result means load-more failed when replies are already shown, or the
                // empty state when none are.
                if (it == null) {
                    val count = commentAdapter?.data?.size ?: 0
                    if (count > 0) {
                        commentAdapter?.loadMoreModule?.loadMoreFail()
                    } else {
                        multiStateContainer.showStateEmpty()
                    }
                } else if (it.isNotEmpty()) {
                    // A non-empty page shows the content and the bottom controls, then appends the
                    // page and moves the cursor. With pageSize 10, a page of 7 ends load-more,
                    // while a page of 10 leaves it open for another request.
                    multiStateContainer.showStateSuccess()
                    mViewBind.bottomLayout.visibility = View.VISIBLE
                    mViewBind.lineSplit.visibility = View.VISIBLE
                    mViewBind.magicIndicator.visibility = View.VISIBLE
                    commentAdapter?.addData(it)
                    currentCommentId = it.getOrNull(it.lastIndex)?.id ?: 0
                    if (it.size < pageSize) {
                        commentAdapter?.loadMoreModule?.loadMoreEnd()
                    } else {
                        commentAdapter?.loadMoreModule?.loadMoreComplete()
                    }
                } else {
                    // An empty page ends load-more after earlier pages, or shows the empty state
                    // when nothing has loaded.
                    val count = commentAdapter?.data?.size ?: 0
                    if (count > 0) {
                        commentAdapter?.loadMoreModule?.loadMoreEnd()
                    } else {
                        multiStateContainer.showStateEmpty()
                    }
                }
            },
            {
                // A failure with no data shows the error state, whose retry reloads from the
                // current cursor. A failure after earlier pages only fails load-more.
                if (commentAdapter?.data.isNullOrEmpty()) {
                    multiStateContainer.showStateError { errorState ->
                        errorState.retry {
                            multiStateContainer.showStateLoading()
                            loadComments()
                        }
                    }
                } else {
                    commentAdapter?.loadMoreModule?.loadMoreFail()
                }
            })
    }

    /**
     * 发送评论
     */
    private fun postComment(
        commentId: Int?,
        content: String?,
        picList: List<ImagesItem>?,
    ) {
        // This commentId parameter hides the field and receives replyToId, so a missing target
        // returns without posting.
        if (commentId == 0 || commentId == null) return
        mViewModel.publishComment(
            commentId, content, picList, true,
            {
                // On success the reply is inserted, the input is hidden and cleared, and the
                // keyboard is closed.
                addCommentItem(it)
                mViewBind.groupComment.visibility = View.GONE
                mViewBind.bottomLayout.visibility = View.VISIBLE
                hideSoftInput(this@CommentDetailActivity)
                mViewBind.commentLayout.reset()
            },
            {
                ToastUtils.showShort(it.errorMsg)
            })
    }

    /**
     * 输入框获取焦点，唤起键盘
     */
    private fun focusCommentEdit() {
        val editText = mViewBind.commentLayout.findViewById<AppCompatEditText>(R.id.edt_comment)
        editText.requestFocus()
        showSoftInput(editText)
    }


    /**
     * 页面可见了，展示键盘
     */
    override fun onResume() {
        super.onResume()
        if (mViewBind.groupComment.visibility == View.VISIBLE) {
            // If the input was visible on resume, focus and the keyboard are restored 400 ms
            // later.
            Handler(Looper.getMainLooper()).postDelayed({
                "comment_detail 页面可见了，展示键盘".logd
                val edittext = mViewBind.commentLayout.findViewById<AppCompatEditText>(R.id.edt_comment)
                edittext.requestFocus()
                showSoftInput(edittext)
            }, 400)
        }
    }

    /**
     * 举报
     */
    private fun showReportPopup(mId: Int, view: View) {
        val reportPopup = DesignerReportAttachPopup(this)
        reportPopup.mOnReportClickListener = object : DesignerReportAttachPopup.OnReportClickListener {
            override fun onReportClick() {
                // The id is passed as the "modelId" string extra, with type and report reason both
                // 4.
                ARouter.getInstance().build("/model/DesignerReportActivity")
                    .withString("modelId", mId.toString())
                    .withInt("type", 4)
                    .withInt("report_reason_type", 4)
                    .navigation()
            }
        }
        // Anchors the popup below the tapped view, shifted 12dp left and 2dp up. The popup is
        // destroyed on dismiss and closes on outside touch.
        XPopup.Builder(this)
            .hasStatusBar(false)
            .popupPosition(PopupPosition.Bottom)
            .hasShadowBg(false)
            .offsetY((-2f).dp2px())
            .offsetX((-12f).dp2px())
            .isDestroyOnDismiss(true)
            .atView(view)
            .dismissOnTouchOutside(true)
            .asCustom(reportPopup)
            .show()
    }

    /**
     * 评论成功添加评论
     */
    private fun addCommentItem(item: ModelDetailCommentItem?) {
        item?.let {
            item.isAuthorSelf = item.user_id == commentItem?.modelUserId
            multiStateContainer.showStateSuccess()
            // The new reply goes first; the previous first item is now at index 1 and is
            // refreshed.
            commentAdapter?.addData(0, item)
            commentAdapter?.notifyItemChanged(1)
            // When the new reply is the only item, load-more is marked as ended.
            if (commentAdapter?.data?.size == 1) {
                commentAdapter?.loadMoreModule?.loadMoreEnd()
            }
            mViewBind.commentDetailRecycler.scrollToPosition(0)
        }

        // This broadcast runs even when item is null. It passes the main commentId and 2 to every
        // registered like view.
        CommentListenerRegistry.map().values.forEach { buttons ->
            buttons.forEach { (button, _) ->
                button.onReplyAdded(item, commentId, 2)
            }
        }
    }

}
