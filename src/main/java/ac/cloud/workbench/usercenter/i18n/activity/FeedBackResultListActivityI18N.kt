/*
 * Shows the user's feedback results as a paged list that loads more rows on demand. initView binds
 * a multi-state container over the layout, shows the loading state, requests page 1 through the
 * view model and then builds the RecyclerView and adapter. Success and error callbacks both go to
 * handleListResult, which reads the shared pageIndex to choose between first-page states and
 * load-more states. updateLoadMoreState compares how many rows the adapter holds with the server
 * total to decide whether more pages remain.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.adapter.FeedBackResultListAdapter
import ac.cloud.workbench.usercenter.i18n.data.response.FeedBackInfoResponse
import ac.cloud.workbench.usercenter.i18n.data.response.FeedBackListResponse
import ac.cloud.workbench.usercenter.i18n.databinding.UserCenterFeedBackResultListActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.FeedBackViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route

import com.alibaba.android.arouter.launcher.ARouter
import com.zy.multistatepage.MultiStatePage

@Route(path = "/user/FeedBackResultListActivity")
class FeedBackResultListActivityI18N : BaseActivity<FeedBackViewModel, UserCenterFeedBackResultListActivityI18nBinding>() {
    private var adapter: FeedBackResultListAdapter? = null
    /**
     * Page last requested. Load-more increments it before the request, and handleListResult checks
     * it to choose first-page or appended handling.
     */
    private var pageIndex = 1
    private val pageSize = 20

    /**
     * The list first given to the adapter. setupRecyclerView replaces it with a new empty list.
     */
    private var items: MutableList<FeedBackInfoResponse> = mutableListOf()

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.user_center_feedback_result_list)
        mViewBind.toolbar.commitButton.visibility = View.GONE
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        // Loading, empty, error and content states are all shown inside layoutParent.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.layoutParent)
        multiStateContainer.onLoadingState()
        loadPage(1)
        setupRecyclerView()
    }

    private fun loadPage(page: Int) {
        mViewModel.getFeedBackResultList(page, onSuccess = {
            handleListResult(it)
        }, onError = {
            handleListResult(null)
        })
    }

    private fun setupRecyclerView() {
        items = mutableListOf()
        val layoutManager = LinearLayoutManager(this)
        adapter = FeedBackResultListAdapter(R.layout.user_center_feed_back_result_list_holder_i18n, items)
        mViewBind.recyclerView.layoutManager = layoutManager
        // A zero change duration makes item change animations finish at once.
        mViewBind.recyclerView.itemAnimator?.changeDuration = 0
        mViewBind.recyclerView.adapter = adapter
        // The pre-increment means the first load-more requests page 2.
        adapter?.loadMoreModule?.setOnLoadMoreListener { loadPage(++pageIndex) }

        adapter?.setOnItemClickListener { adapter, view, position ->
            this.adapter?.data?.let {
                // A null id leaves the lambda and no navigation happens.
                val id = it[position]?.id ?: return@setOnItemClickListener
                ARouter.getInstance().build("/user/FeedBackResultItemActivity").withLong("id",id).navigation()
            }
        }
    }

    private fun handleListResult(response: FeedBackListResponse?) {
        // Only a non-null response with code 1 counts as success. Anything else, including the
        // null passed from onError, takes the failure branch.
        if (response != null && response.code == 1) {
            val size = response.data.size
            if (pageIndex == 1) {
                // An empty first page shows the empty state and leaves the adapter unchanged.
                if (size != 0) {
                    multiStateContainer.onCustomState()
                    adapter?.setList(response.data)
                    updateLoadMoreState(response.pageData.total)
                } else {
                    multiStateContainer.onEmptyState()
                }
            } else {
                // An empty later page adds nothing, but the load-more state is still updated.
                if (size > 0) {
                    adapter?.addData(response.data)
                }
                updateLoadMoreState(response.pageData.total)
            }
        } else {
            if (pageIndex == 1) {
                // The retry reloads pageIndex, which is 1 in this branch.
                multiStateContainer.onErrorState { it.retry { loadPage(pageIndex) } }
            } else {
                // The failed page is asked for again on the next load-more.
                pageIndex--
                adapter?.loadMoreModule?.loadMoreFail()
            }
        }
    }

    private fun updateLoadMoreState(total: Int) {
        adapter?.run {
            // The adapter's data size is cumulative. For example, with a total of 45 and pages of
            // 20 rows, a size of 40 after page 2 calls loadMoreComplete, and a size of 45 after
            // page 3 calls loadMoreEnd.
            if (data.size < total) {
                loadMoreModule.loadMoreComplete()
            } else {
                loadMoreModule.loadMoreEnd()
            }
        }
    }
}
