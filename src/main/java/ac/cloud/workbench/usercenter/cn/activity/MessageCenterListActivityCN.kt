/*
 * Shows one category of user notifications, chosen by the routed "type" extra, as a paged list
 * with pull-to-refresh and load-more. initView picks the title and adapter for the type and asks
 * the view model for page 1. Refresh resets the page to 1, load-more increments it, and each
 * result comes back through messageListLiveData to handleResponse. The shared page counter decides
 * whether a response replaces the list or is appended, and updateLoadMoreState turns the server
 * total into the load-more footer state. Taps on print and app messages open a related screen and
 * mark the item read.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.model.MessageData
import ac.cloud.common.data.response.MessageListResponse
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.adapter.MessageListOfAppAdapter
import ac.cloud.workbench.usercenter.cn.adapter.MessageListOfLikeAdapter
import ac.cloud.workbench.usercenter.cn.adapter.MessageListOfPrintAdapter
import ac.cloud.workbench.usercenter.cn.databinding.UserHomeMessageCenterListActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.MessageCenterViewModel

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import ac.cloud.base.multistate.showEmpty
import ac.cloud.base.multistate.showError
import ac.cloud.base.multistate.showLoading
import ac.cloud.base.multistate.showSuccess

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import h.t.a.c_2

@Route(path = "/user/MessageCenterListActivity")
class MessageCenterListActivityCN : BaseActivity<MessageCenterViewModel, UserHomeMessageCenterListActivityCnBinding>() {

    /**
     * Set in initView according to messageType; for an unknown type it is never assigned because
     * the activity finishes first.
     */
    private lateinit var adapter: BaseQuickAdapter<MessageData, BaseViewHolder>

    /**
     * Injected by ARouter from the "type" extra; initView handles 1 (print), 2 (like) and 3 (app),
     * and any other value closes the screen.
     */
    @Autowired(name = "type")
    @JvmField
    var messageType: Int = 0   //通知消息类型

    /**
     * 1-based page being requested; refresh, load-more, retry and handleResponse all share it, and
     * handleResponse reads it to tell a first page from a later one.
     */
    private var page = 1
    private val pageSize = 20
    /**
     * Markers searched for with contains in a type-3 message's from field, tested in the order
     * portal, designer, feedback, so the first match wins.
     */
    private val portalPostSource = "portal_post"
    private val designerSource = "talbenex_designer"
    private val feedbackSource = "feedback"

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            messageListLiveData.observe(this@MessageCenterListActivityCN) {
                // Stops the refresh spinner on every response, whether it succeeded or failed.
                mViewBind.swipeRefresh.isRefreshing = false
                handleResponse(it)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.backBtn.setOnClickListener { finish() }
        mViewBind.toolbar.commitBtn.visibility = View.GONE
        multiStateContainer = c_2.a(mViewBind.swipeRefresh)
        // The loading view stays until handleResponse shows success, empty or error for the first
        // page.
        multiStateContainer.showLoading()
        when (messageType) {
            1 -> {
                mViewBind.toolbar.title.text = getString(R.string.user_center_message_center_notification_type_print)
                adapter = MessageListOfPrintAdapter(R.layout.user_home_message_center_print_message_list_holder_cn, ArrayList())
            }
            2 -> {
                mViewBind.toolbar.title.text = getString(R.string.user_center_message_center_notification_type_like)
                adapter = MessageListOfLikeAdapter(R.layout.user_home_message_center_like_message_list_holder_cn, ArrayList())
            }
            3 -> {
                mViewBind.toolbar.title.text = getString(R.string.user_center_message_center_notification_type_app)
                adapter = MessageListOfAppAdapter(R.layout.user_home_message_center_app_message_list_holder_cn, ArrayList())

            }
            else -> {
                finish()
                return
            }
        }
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // A zero change duration avoids the cross-fade when a row is redrawn after being marked
        // read.
        mViewBind.recyclerView.itemAnimator?.changeDuration = 0
        mViewBind.recyclerView.adapter = adapter
        mViewModel.loadMessageList(page, messageType)
        mViewBind.swipeRefresh.setOnRefreshListener {
            page = 1
            mViewModel.loadMessageList(page, messageType)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            page++
            mViewModel.loadMessageList(page, messageType)
        }
        adapter.addChildClickViewIds(R.id.layout_parent)
        adapter.setOnItemClickListener(itemClickListener)
    }

    /**
     * Built as a property initializer, so it already exists when initView registers it; type 2 has
     * no branch, so taps on like messages do nothing.
     */
    private val itemClickListener = OnItemClickListener(fun(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data[position]
        //打印消息跳到项目
        if (messageType == 1) {
            ARouter.getInstance().build("/task/ProjectReportActivity")
                .withInt("projectId", item.from_id)
                .navigation()
            // The read flag is changed in the held list right away so the row redraws without
            // reloading the page.
            if (item.read == 0) {
                mViewModel.readMessage(item.id)
                this.adapter.data[position].read = 1
                this.adapter.notifyItemChanged(position)
            }
            return
        }
        //3系统通知 from（信息来源、表示用户某个事件来源）
        if (messageType == 3) {
            item.from?.let {
                when {
                    it.contains(portalPostSource) -> {
                        ARouter.getInstance().build("/user/MyModelsActivity").navigation()
                    }
                    it.contains(designerSource) -> {
                        val user = CacheUtil.getUser()
                        // Certification opens only when apply_designer_status is 2 or 3; with no
                        // cached user the safe call yields null, which matches neither.
                        if (user?.apply_designer_status == 2
                            || user?.apply_designer_status == 3)
                            ARouter.getInstance().build("/user/DesignerCertificationActivity").navigation()
                    }
                    //意见反馈
                    it.contains(feedbackSource) -> {
                        val id = this.adapter.data[position].from_id
                        ARouter.getInstance().build("/user/FeedBackResultItemActivity")
                            .withLong("id", id.toLong())
                            .navigation()
                    }
                }
                // The read flag is changed in the local list only; this branch makes no
                // readMessage call.
                if (item.read == 0) {
                    this.adapter.data[position].read = 1
                    this.adapter.notifyItemChanged(position)
                }
            }
            return
        }
    })

    private fun handleResponse(response: MessageListResponse?) {
        // Code 1 counts as success; a null response or any other code goes to the error branch.
        if (response != null && response.code == 1) {
            val count = response.data.size
            if (page == 1) {
                // An empty first page shows the empty view and leaves the load-more state
                // untouched.
                if (count != 0) {
                    multiStateContainer.showSuccess()
                    adapter.setList(response.data)
                    updateLoadMoreState(response.pageData.total)
                } else {
                    multiStateContainer.showEmpty()
                }
            } else {
                if (count > 0) {
                    adapter.addData(response.data)
                }
                updateLoadMoreState(response.pageData.total)
            }
        } else {
            if (page == 1) {
                // The retry reuses the current page, which is 1 in this branch.
                multiStateContainer.showError { it.retry { mViewModel.loadMessageList(page, messageType) } }
            } else {
                // A failed later page passes total 0, which always reaches loadMoreFail; the page
                // is asked for again on the next load-more.
                page--
                updateLoadMoreState(0)
            }
        }
    }

    /**
     * Maps the server total to the footer: with 20 rows held and a total of 45, loading stays
     * enabled; with 45 held and a total of 45, it ends.
     */
    private fun updateLoadMoreState(total: Int) {
        if (adapter.data.size < total) {
            adapter.loadMoreModule.loadMoreComplete()
        } else if (total ==0) {
            adapter.loadMoreModule.loadMoreFail()
        } else {
            adapter.loadMoreModule.loadMoreEnd()
        }
    }
}
