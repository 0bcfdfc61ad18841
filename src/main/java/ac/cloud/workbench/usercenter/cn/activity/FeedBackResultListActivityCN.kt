/*
 * Shows the user's feedback results as a paged list, twenty rows per page, and opens an item's
 * detail screen when it is tapped. initView sets the page state to loading and asks the view model
 * for page 1. Every response arrives through the observer set in createObserver and goes to
 * showResult, which chooses empty, content, error or load-more states. Scrolling to the end calls
 * loadNextPage, and showResult reads the shared pageIndex to tell a first load from an appended
 * page.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.adapter.FeedBackResultListAdapter
import ac.cloud.workbench.usercenter.cn.data.response.FeedBackInfoResponse
import ac.cloud.workbench.usercenter.cn.data.response.FeedBackListResponse
import ac.cloud.workbench.usercenter.cn.databinding.UserCenterFeedBackResultListActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.FeedBackViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.common.state.ext.showContent
import app.common.state.ext.showEmpty
import app.common.state.ext.showError
import app.common.state.ext.showLoading

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter

import h.t.a.c_2

@Route(path = "/user/FeedBackResultListActivity")
class FeedBackResultListActivityCN :
    BaseActivity<FeedBackViewModel, UserCenterFeedBackResultListActivityCnBinding>() {

    private lateinit var listAdapter: FeedBackResultListAdapter
    private lateinit var feedBackList: List<FeedBackInfoResponse>
    /**
     * Holds the page last requested, starting at 1; showResult treats 1 as a first load and
     * anything higher as an append.
     */
    private var pageIndex = 1
    private val pageSize = 20

    override fun createObserver() {
        super.createObserver()

        // Responses for every page pass through this one observer, and the page they belong to is
        // judged from pageIndex when they arrive.
        mViewModel.feedBackListResult.observe(this) { response ->
            onListLoaded(response)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.toolbarTitle.text = getString(R.string.user_center_feedback_result_list)
        mViewBind.toolbar.commitBtn.visibility = View.GONE
        mViewBind.toolbar.toolbarBack.setOnClickListener { onBackClick(it) }

        multiStateContainer = c_2.a(mViewBind.layoutParent)
        // Loading is shown before the request so that the first response can replace it with
        // content, empty or error.
        multiStateContainer.showLoading()
        mViewModel.getFeedBackResultList(pageIndex)

        setupRecyclerView()

    }

    private fun setupRecyclerView() {
        // The adapter starts from an empty list; pages are later placed into it with setList and
        // addData.
        feedBackList = ArrayList()
        val linearLayoutManager = LinearLayoutManager(this)
        listAdapter =
            FeedBackResultListAdapter(R.layout.user_center_feed_back_result_list_holder_cn,
                feedBackList)
        mViewBind.recyclerView.apply {
            layoutManager = linearLayoutManager
            // With a zero change duration, rows don't cross-fade when they are rebound.
            itemAnimator?.changeDuration = 0
            adapter = listAdapter
        }
        listAdapter.loadMoreModule.setOnLoadMoreListener { loadNextPage() }

        listAdapter.setOnItemClickListener { adapter, view, position ->
            openItemDetail(adapter, view, position)
        }
    }

    private fun onListLoaded(response: FeedBackListResponse?) {
        showResult(response)
    }

    private fun loadNextPage() {
        // The index is raised before the request so the answer counts as a later page; on failure
        // showResult lowers it again, so a failed page 3 leaves 2 and the next load-more asks for
        // 3 again.
        pageIndex++
        mViewModel.getFeedBackResultList(pageIndex)
    }

    private fun openItemDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Reads the id from the adapter's current rows at the tapped position and passes it to the
        // detail route under the key id.
        ARouter.getInstance().build("/user/FeedBackResultItemActivity")
            .withLong("id", listAdapter.data[position].id)
            .navigation()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun showResult(feedBackListResponse: FeedBackListResponse?) {

        // Only a non-null response whose code is 1 counts as success; anything else takes the
        // error branch.
        if (feedBackListResponse != null && feedBackListResponse.code == 1) {
            val cacheList = feedBackListResponse.data
            val size = cacheList.size

            // A first page replaces the whole list through setList, so a retry or reload drops the
            // old rows.
            if (pageIndex == 1) {
                if (size == 0) {

                    // An empty first page leaves the load-more footer untouched.
                    multiStateContainer.showEmpty()

                } else {

                    multiStateContainer.showContent()

                    listAdapter.setList(cacheList)
                    updateLoadMoreState(feedBackListResponse.pageData.total)
                }
            } else {

                // An empty later page adds nothing, but the footer state is still updated from the
                // total.
                if (size > 0) {

                    listAdapter.addData(cacheList)

                }
                updateLoadMoreState(feedBackListResponse.pageData.total)
            }
        } else {
            // A failed first page shows an error whose retry asks for the same pageIndex. A failed
            // later page steps pageIndex back and marks the load-more footer as failed.
            if (pageIndex == 1) {

                multiStateContainer.showError {
                    it.retry {
                        mViewModel.getFeedBackResultList(pageIndex)
                    }
                }

            } else {
                pageIndex--
                listAdapter.loadMoreModule.loadMoreFail()
            }
        }

    }

    /**
     * Counts the rows held across all loaded pages, so 40 shown out of 45 keeps load-more open,
     * and 45 out of 45 ends it.
     */
    private fun updateLoadMoreState(total: Int) {
        // More pages remain while fewer items are shown than the server total
        if (listAdapter.data.size < total) {
            listAdapter.loadMoreModule.loadMoreComplete()
        } else {
            listAdapter.loadMoreModule.loadMoreEnd()
        }
    }
}
