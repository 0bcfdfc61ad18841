/*
 * Shows the signed-in user's own models in a two-column staggered grid, loaded page by page
 * through SearchModelCNViewModel, and lets the user delete one through a bottom popup and a
 * confirm dialog. Results arrive on three LiveData streams: the paged list, delete results, and a
 * one-model fetch sent after each removal to refill the grid. App-wide event 1014 removes a model
 * that was deleted elsewhere. currentPage decides whether a list response replaces or appends, and
 * it is rolled back when a later page fails. pendingDeleteModels matches delete responses to
 * requests in send order, and visible rows are reported as PostShowEvent batches.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.model.User
import ac.cloud.common.data.response.RecommendModelResponse
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.common.popup.BottomSinglePopup
import ac.cloud.common.tracking.RecyclerViewItemExposureListener
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.PostShowEvent
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.uikit.StaggeredGridItemDecoration
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.i18n.adapter.MyModelsAdapter
import ac.cloud.workbench.usercenter.cn.databinding.UserMyModelsActivityCnBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import dialog.DialogBuilder as AlertDialogBuilder
import ac.cloud.common.ext.CommonExtUtils as ToastUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import app.state.UiState as ApiResult
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.blankj.utilcode.util.LogUtils
import com.zy.multistatepage.MultiStatePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

@Route(path = "/user/MyModelsActivity")
class MyModelsActivityCN : BaseActivity<SearchModelCNViewModel, UserMyModelsActivityCnBinding>() {
    /**
     * Read once in initView; if it is null, the screen closes before any request is sent.
     */
    private var currentUser: User? = null
    private lateinit var adapter: MyModelsAdapter
    /**
     * Used only as the starting list handed to the adapter; all later changes go through adapter
     * methods.
     */
    private lateinit var modelList: MutableList<ModelItemBean>

    /**
     * Assigned in createObserver and cancelled in onDestroy.
     */
    private lateinit var deleteJob: Job
    private var exposureListener: RecyclerViewItemExposureListener? = null

    /**
     * One-based page whose response is awaited: loadMore increments it before the request, refresh
     * resets it to 1, and showErrorState steps it back when a later page fails.
     */
    private var currentPage = 1
    /**
     * Used only by currentPageNum; the list request does not receive it.
     */
    private val pageSize = 20
    /**
     * FIFO queue of models whose delete request is in flight, consumed from the front by
     * removeModel(null) or by a failed delete.
     */
    private val pendingDeleteModels = mutableListOf<ModelItemBean>()

    override fun createObserver() {
        super.createObserver()
        mViewModel.userModelLiveData.observe(this) { handleListResult(it) }
        mViewModel.deleteModelLiveData.observe(this) { handleDeleteResult(it) }
        // Carries the single model fetched after a removal, handled separately from the paged
        // list.
        mViewModel.oneModelLiveData.observe(this) { handleMoreModelResult(it) }

        // Event 1014 carries the id of a model deleted elsewhere
        deleteJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java).observeEvent(
            this,
            1014,
            Lifecycle.State.STARTED,
            Dispatchers.Main.immediate,
            false
        ) {
            val id = it.strValue
            // Does nothing if the id is not in the loaded rows; a match goes through removeModel,
            // which also requests a refill.
            adapter.data.firstOrNull { model -> model.id == id }?.let { removeModel(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        currentUser = CacheUtil.user
        // Returning here skips all binding, so no request is sent for a missing user.
        if (currentUser == null) {
            finish()
            return
        }
        mViewBind.toolbar.titleText.text = getString(R.string.mine_my_model)
        mViewBind.toolbar.backImage.setOnClickListener(::onBackClick)
        mViewBind.tvTop.text = getString(
            R.string.designer_center_model_top_text,
            getString(R.string.main_original_cn_net)
        )

        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.layout)
        // The loading state stays until handleRecommendData shows content, empty or error.
        multiStateContainer.showLoading()

        // Must run before setupAdapter and the first request, because it creates the lateinit
        // adapter.
        setupRecycler()
        setupAdapter()
        currentUser?.let { mViewModel.loadUserModels(currentPage, it.id, "works") }
        mViewBind.swipeRefresh.setOnRefreshListener { onRefresh() }
        // Runs last, after the adapter and recycler exist.
        setupExposure()
    }

    private fun setupAdapter() {
        adapter.addChildClickViewIds(R.id.layout_more)
        adapter.setOnItemChildClickListener { _, view, position ->
            onChildClick(view, position)
        }
        adapter.setOnItemClickListener { _, _, position -> onItemClick(position) }
    }

    private fun onChildClick(view: View, position: Int) {
        if (view.id == R.id.layout_more) {
            showDeletePopup(position)
        }
    }

    private fun onItemClick(position: Int) {
        // The details screen gets the whole bean as JSON; type 16 matches the sourceId used in
        // exposure tracking.
        val json = Gson().toJson(adapter.data[position])
        ARouter.getInstance().build("/searchModelCN/SearchModelCNDetailsActivity")
            .withString("modelInfo", json)
            .withInt("type", 16)
            .withInt("page_number_key", currentPageNum(position))
            .navigation()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onRefresh() {
        // Resetting to page 1 makes handleRecommendData replace the list instead of appending.
        currentPage = 1
        currentUser?.let { mViewModel.loadUserModels(currentPage, it.id, "works") }
    }

    private fun handleListResult(result: ApiResult<RecommendModelResponse>) {
        // Stops the pull-to-refresh spinner for every outcome, including the first load and
        // load-more.
        mViewBind.swipeRefresh.isRefreshing = false
        parseState(
            this,
            result,
            success = {
                if (it.code == 1) {
                    it.handleRecommendData()
                } else {
                    // Any code other than 1 is treated as a failure: the server message is toasted
                    // and the error path is taken.
                    ToastUtil.showToast(it.msg)
                    showErrorState()
                }
            },
            error = {
                ToastUtil.showToast(it.message)
                showErrorState()
            }
        )
    }

    private fun handleDeleteResult(result: ApiResult<Any>) {
        parseState(
            this,
            result,
            success = {
                removeModel(null)
            },
            error = {
                pendingDeleteModels.removeFirstOrNull()
                ToastUtil.showToast(it.message)
            }
        )
    }

    /**
     * Handles the refill after a removal. Returned rows are appended only while the grid still has
     * rows. An emptied grid shows the empty state, and load-more state is recomputed from the new
     * total either way.
     */
    private fun handleMoreModelResult(result: ApiResult<RecommendModelResponse>) {
        parseState(
            this,
            result,
            success = {
                if (it.code == 1) {
                    val size = it.data.size
                    if (size > 0 && adapter.data.size > 0) {
                        adapter.addData(it.data)
                    } else if (adapter.data.size == 0) {
                        multiStateContainer.showEmpty()
                    }
                    adapter.loadMoreStateModel(it.pageData.total)
                } else {
                    ToastUtil.showToast(it.msg)
                }
            },
            error = {
                ToastUtil.showToast(it.message)
            }
        )
    }

    private fun loadMore() {
        LogUtils.i("执行了 loadMore")
        // The page advances before the request; showErrorState undoes this if the page fails.
        currentPage++
        currentUser?.let {
            mViewModel.loadUserModels(currentPage, it.id, "works")
        }
    }

    /**
     * A null response counts as an error, so page 1 shows the retry screen and a later page rolls
     * back.
     */
    private fun RecommendModelResponse?.handleRecommendData() {
        if (this == null) {
            showErrorState()
            return
        }
        val size = data.size
        // Page 1 replaces the list or shows the empty state. Later pages only append, and an empty
        // later page just updates load-more state.
        if (currentPage == 1) {
            if (size == 0) {
                multiStateContainer.showEmpty()
                return
            }
            multiStateContainer.showContent()
            adapter.setList(data)
            adapter.loadMoreStateModel(pageData.total)
        } else {
            if (size > 0) {
                adapter.addData(data)
            }
            adapter.loadMoreStateModel(pageData.total)
        }
    }

    private fun removeModel(bean: ModelItemBean?) {
        // Taken before the removal, so with 20 rows loaded the refill request passes 20 while 19
        // remain.
        val size = adapter.data.size
        if (bean == null) {
            // A null bean means the deletion started from this screen; the model was saved by
            // deleteModel before the request went out.
            val pending = pendingDeleteModels.removeFirstOrNull()
            // The row is found by id, not by the position chosen at delete time, because rows can
            // shift meanwhile (for example through event 1014).
            val index = if (pending == null) -1 else adapter.data.indexOfFirst { it.id == pending.id }
            // If the row is already gone, nothing is removed, but the refill request below is
            // still sent.
            if (index >= 0) adapter.removeAt(index)
        } else {
            adapter.remove(bean)
        }
        currentUser?.let {
            mViewModel.loadOneModelByPage(size, it.id, 1)
        }
    }

    private fun BaseQuickAdapter<*, *>.loadMoreStateModel(totalSize: Int) {
        // With 40 of 45 loaded, more pages are allowed; with 45 of 45, load-more is marked ended.
        if (this.data.size < totalSize) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd()
        }
    }

    private fun showErrorState() {
        // A first-page failure shows a full-screen error whose retry reloads page 1. For a later
        // page, failing page 3 resets currentPage to 2, so the next load-more asks for page 3
        // again.
        if (currentPage == 1) {
            multiStateContainer.showError {
                it.retry {
                    multiStateContainer.showLoading()
                    currentUser?.let {
                        mViewModel.loadUserModels(currentPage, it.id, "works")
                    }
                }
            }
        } else {
            currentPage--
            adapter.loadMoreModule.loadMoreFail()
        }
    }

    private fun showDeletePopup(position: Int) {
        val delete = getString(R.string.common_delete)
        val bottomSinglePopup = BottomSinglePopup(this, delete)
        // The popup is not destroyed on dismiss, and each call builds a new one.
        val popupView = XPopup.Builder(this).dismissOnBackPressed(true).hasShadowBg(true).hasStatusBar(false).isDestroyOnDismiss(false).asCustom(bottomSinglePopup).show()
        bottomSinglePopup.setOnSelectListener { which: Int, text: String ->
            if (which == 0) {
                popupView.dismiss()
                AlertDialogBuilder(this)
                    .setMessage(getString(R.string.designer_center_model_delete_confirm))
                    .setPositiveButton { deleteModel(position) }
                    .show()
            }
        }
    }

    private fun deleteModel(position: Int) {
        val model = adapter.data[position]
        // Queued before the request so that handleDeleteResult can tell which model the response
        // belongs to.
        pendingDeleteModels.add(model)
        mViewModel.deleteModelById(model.id)
    }

    override fun onDestroy() {
        // Stops the event 1014 subscription and releases the exposure listener before the base
        // class tears down.
        deleteJob.cancel()
        exposureListener?.onRecycle()
        super.onDestroy()
    }

    /**
     * Maps a row index to its page for tracking and the details screen, e.g. index 45 gives 45 /
     * 20 + 1 = 3, index 40 gives 3, and any index below 20 gives 1.
     */
    private fun currentPageNum(position: Int): Int {
        return if (position >= pageSize) {
            position / pageSize + 1
        } else {
            1
        }
    }

    private fun setupRecycler() {
        modelList = mutableListOf()
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // Keeps items from being moved between columns after layout changes.
        layoutManager.gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
        mViewBind.recyclerView.layoutManager = layoutManager
        // A zero change duration removes the cross-fade when an item is rebound.
        mViewBind.recyclerView.itemAnimator?.changeDuration = 0
        mViewBind.recyclerView.addItemDecoration(StaggeredGridItemDecoration(10, 10, true))
        adapter = MyModelsAdapter(R.layout.user_my_models_item_holder_cn, modelList)
        mViewBind.recyclerView.adapter = adapter
        // Each load-more trigger requests currentPage + 1.
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadMore()
        }
    }

    private fun setupExposure() {
        exposureListener =
            RecyclerViewItemExposureListener(
                this,
                mViewBind.recyclerView,
                object : RecyclerViewItemExposureListener.OnItemExposeListener {
                    // Builds one batch for all newly visible positions and sends it in a single
                    // call.
                    override fun onItemsViewVisible(positions: List<Int>) {
                        val events = mutableListOf<PostShowEvent>()
                        positions.forEach { index ->
                            if (index > adapter.data.size - 1) return@forEach
                            val event = PostShowEvent()
                            adapter.data[index]?.let { bean ->
                                event.postTitle = bean.post_title
                                event.postId = bean.id
                                event.eventName = TrackingManager.TrackingTag.PostShow.name
                                // "16" matches the type passed to the details screen in
                                // onItemClick.
                                event.sourceId = "16"
                                event.pageName = this@MyModelsActivityCN.javaClass.simpleName
                                // Derived from the row index, so index 25 is reported as page "2".
                                event.pageNumber = currentPageNum(index).toString()
                                event.timestamp = System.currentTimeMillis()
                                events.add(event)
                            }
                        }
                        // Nothing is sent when no visible position mapped to a model.
                        if (events.size > 0) {
                            TrackingManager.getInstance.sendPostShow(events)
                        }
                    }
                })
    }
}
