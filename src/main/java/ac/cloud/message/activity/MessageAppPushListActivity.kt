/*
 * Shows a paged list of pushed messages of type 7, with pull-to-refresh and load-more, and opens a
 * tapped message according to its jump_type. initView wires the views, sends the first request and
 * fills jumpHandlers. loadPage asks MessageViewModel for one page. Its callbacks then switch the
 * multi-state container, fill or extend the adapter and set the load-more footer. loadPage,
 * onRefresh and onLoadMore share currentPage, which advances only after a successful response, so
 * a failed page is requested again.
 */
package ac.cloud.message.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.message.MessageViewModel
import ac.cloud.message.R
import ac.cloud.workbench.usercenter.i18n.adapter.MessageListOfAppAdapter as MessageAppPushListAdapter
import ac.cloud.workbench.usercenter.i18n.databinding.UserHomeMessageCenterListActivityI18nBinding
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.publicbean.main.data.MessageData
import ac.cloud.resource.R as ResourceR
import ac.cloud.common.multiStatePage.onEmptyState as showCustomEmpty
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.common.multiStatePage.onCustomState as showSuccess
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import ac.cloud.reposervice.service.IMainService
import channel.ChannelHolder
import channel.resolveUrl
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zy.multistatepage.MultiStatePage
import java.util.HashMap
import ac.cloud.common.ext.showToast

@Route(path = "/message/MessageAppPushListActivity")
class MessageAppPushListActivity :
    BaseActivity<MessageViewModel, UserHomeMessageCenterListActivityI18nBinding>() {

    /**
     * Toolbar title, filled from the "key" intent extra by the ARouter injector; it stays null
     * when that extra is absent.
     */
    @Autowired(name = "key")
    @JvmField
    var title: String? = null

    private var adapter: BaseQuickAdapter<MessageData, BaseViewHolder>? = null

    /**
     * Next page to request, starting at 1; loadPage increments it after each successful response
     * and onRefresh resets it.
     */
    private var currentPage = 1

    // Click actions keyed by MessageData.jump_type
    private val jumpHandlers = HashMap<Int, (MessageData) -> Unit>()

    /**
     * Delegates to onItemClick, which ignores the adapter and view it is given and reads the item
     * from the adapter field.
     */
    private val itemClickListener = OnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.backImage.setOnClickListener { onBackClick(it) }
        mViewBind.toolbar.commitButton.visibility = View.GONE

        // The loading state covers the swipe-refresh layout until the first page answers.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.swipeRefresh).also {
            it.showLoading()
        }

        mViewBind.toolbar.titleText.text = title

        adapter = MessageAppPushListAdapter(R.layout.user_home_message_center_print_message_list_holder_i18n, arrayListOf())
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        // A zero change duration makes rebinding an item show no change animation.
        mViewBind.recyclerView.itemAnimator?.changeDuration = 0
        mViewBind.recyclerView.adapter = adapter
        //拉取数据
        loadPage(currentPage)
        mViewBind.swipeRefresh.setOnRefreshListener { onRefresh() }
        // The load-more module calls onLoadMore when the list is scrolled to its footer.
        adapter?.loadMoreModule?.setOnLoadMoreListener { onLoadMore() }
        adapter?.addChildClickViewIds(R.id.layout_parent)
        adapter?.setOnItemClickListener(itemClickListener)

        setupJumpHandlers()
    }

    private fun setupJumpHandlers() {
        // Types 0 and 6 hand message.url to whatever app handles ACTION_VIEW. A failure, such as
        // no matching activity, is shown as a toast of the exception message, and nothing is shown
        // when that message is null.
        jumpHandlers[0] = { message ->
            try {
                val uri: Uri? = message.url.toUri()
                val viewIntent: Intent? = Intent(Intent.ACTION_VIEW, uri)
                startActivity(viewIntent)
            } catch (e: Exception) {
                e.message?.let { showToast(it) }
            }
        }
        // Type -1 opens the in-app H5 screen with the url passed through ChannelHolder.resolveUrl;
        // type 7 does the same with the raw url.
        jumpHandlers[-1] = {
            val postcard = ARouter.getInstance()
                    .build("/model/H5CommonDisplaySupportPrintActivity")
            val h5Params = H5CommonParamsBean(ChannelHolder.resolveUrl(it.url))
            h5Params.shareResourceId = ResourceR.drawable.common_icon_share
            h5Params.initModelDetailTitleStyle(" ", ResourceR.drawable.common_exchange_cycle)
            postcard.withParcelable("data", h5Params).navigation()
        }
        // Types 1 and 3 pass from_id to different detail screens under different extra keys
        // ("modelId" and "id").
        jumpHandlers[1] = {
            ARouter.getInstance()
                    .build("/model/ModelDetailActivity")
                    .withInt("modelId", it.from_id)
                    .navigation()
        }
        jumpHandlers[3] = {
            ARouter.getInstance()
                    .build("/model/ModelThemeDetailsActivity")
                    .withInt("id", it.from_id)
                    .navigation()
        }
        jumpHandlers[4] = { ARouter.getInstance().build("/main/MainActivity").withString("destination_id", "/work/WorkbenchFragment").navigation() }
        jumpHandlers[5] = { ARouter.getInstance().navigation(IMainService::class.java).openMainPage() }
        jumpHandlers[6] = { message ->
            try {
                val uri: Uri? = message.url.toUri()
                val viewIntent: Intent? = Intent(Intent.ACTION_VIEW, uri)
                startActivity(viewIntent)
            } catch (e: Exception) {
                e.message?.let { showToast(it) }
            }
        }
        jumpHandlers[7] = {
            val postcard = ARouter.getInstance()
                    .build("/model/H5CommonDisplaySupportPrintActivity")
            val h5Params = H5CommonParamsBean(it.url)
            h5Params.shareResourceId = ResourceR.drawable.common_icon_share
            h5Params.initModelDetailTitleStyle(" ", ResourceR.drawable.common_exchange_cycle)
            postcard.withParcelable("data", h5Params).navigation()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data; a jump_type with no entry in
        // jumpHandlers makes the click do nothing.
        val data: MessageData? = this.adapter?.data?.get(position)
        data?.apply {
            jumpHandlers[this.jump_type]?.invoke(this)
        }
    }

    /**
     * Every caller here uses the default type 7 or passes back the type it was given.
     */
    private fun loadPage(page: Int, messageType: Int = 7) {

        // onSuccess stops the refresh spinner and always increments currentPage, whichever page
        // was loaded; for example, after page 1 succeeds, the next load-more asks for page 2.
        mViewModel.getMessageListByType(page, messageType, onSuccess = { data, origin ->
            val size = data?.size ?: 0
            mViewBind.swipeRefresh.isRefreshing = false
            if (page == 1) {
                // On the first page, a non-empty result replaces the list and shows the content;
                // an empty result switches to an empty state instead.
                if (size != 0) {
                    multiStateContainer.showSuccess()
                    adapter?.setList(data)
                    updateLoadMoreState(origin?.total ?: 0)
                } else {
                    // Type 5 gets its own empty text; any other type shows the default empty page.
                    if (messageType == 5)
                        multiStateContainer.showCustomEmpty {
                            it.setMessage(getString(R.string.shop_none_mallInformation))
                        }
                    else
                        multiStateContainer.showEmpty()
                }
            } else {

                // Later pages append their rows; an empty later page still reaches
                // updateLoadMoreState so the footer can end.
                if (size > 0 && data != null) {
                    adapter?.addData(data)
                }

                updateLoadMoreState(origin?.total ?: 0)
            }

            currentPage++
        }, onError = {

            mViewBind.swipeRefresh.isRefreshing = false

            if (page == 1) {

                // A failed first page shows the error state, and its retry reloads the same page
                // and type. A failed later page marks the footer failed, so tapping it calls
                // onLoadMore again with the unchanged currentPage.
                multiStateContainer.showError {
                    it.retry { loadPage(page, messageType) }
                }
            } else {
                adapter?.loadMoreModule?.loadMoreFail()
            }
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh() {
        // The reset makes the next success take the page-1 path, which replaces the list instead
        // of appending.
        currentPage = 1
        loadPage(currentPage)
    }

    private fun onLoadMore() {
        loadPage(currentPage)
    }

    /**
     * 消息列表更新加载更多状态
     */
    private fun updateLoadMoreState(total: Int) {
        adapter?.let {
            // Compares the rows held in total, not the rows in the last page, with the server
            // total. With a total of 45, holding 20 rows calls loadMoreComplete and loading
            // continues, while holding 45 calls loadMoreEnd. A total of 0, which is also the
            // fallback when origin is null, calls loadMoreFail.
            if (it.data.size < total) {
                /**
                 * 显示正常加载进度
                 * 加载完成，还有数据，下次触发加载更多动作
                 */
                it.loadMoreModule.loadMoreComplete()
            } else {
                if (total == 0) {
                    /**
                     * 需要显示加载失败
                     * 显示点击加载失败的文案，下次点击界面会触发加载更多动作
                     */
                    it.loadMoreModule.loadMoreFail()
                } else {
                    /**
                     * 加载结束，没有数据了，不再触发加载更多动作
                     * 显示加载结束文案
                     */
                    it.loadMoreModule.loadMoreEnd()
                }
            }
        }
    }
}
