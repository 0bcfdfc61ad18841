/*
 * Fetches hot search terms through the view model and lists them in a RecyclerView wrapped by a
 * multi-state container, which moves from loading to an error, empty or content state. initView
 * sets up the title bar and adapter, binds the container to the list, puts it in the loading state
 * and only then starts the request, because every callback writes to multiStateContainer. Tapping
 * a term opens the search result route with that term. On error, the retry handler puts the
 * container back into loading and runs the same load again.
 */
package ac.cloud.modelbase.search.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.formatString
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.modelbase.search.ModelSearchViewModel
import ac.cloud.modelbase.search.R
import ac.cloud.modelbase.search.adapter.ModelSearchRecordKeywordAdapter
import ac.cloud.modelbase.search.databinding.ModelActivitySearchMoreHotBinding
import ac.cloud.publicbean.modelbase.search.ModelHotSearchTermResponse
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zy.multistatepage.bindMultiState

@Route(path = "/search/ModelSearchMoreHotActivity")
class ModelSearchMoreHotActivity :
    BaseActivity<ModelSearchViewModel, ModelActivitySearchMoreHotBinding>() {

    /**
     * Null until setupRecyclerView runs, so every later use goes through a safe call.
     */
    private var keywordAdapter: ModelSearchRecordKeywordAdapter? = null

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTitleBar.visibility = View.VISIBLE
        mTitleBar.setLineSplitVisibility(View.VISIBLE)
        mTitleBar.setTitle(formatString(R.string.search_hot_search))
        setupTitleBar()
        setupRecyclerView()
        // Must be assigned before loadHotSearchTerms, because its success and error callbacks call
        // methods on multiStateContainer.
        multiStateContainer = mViewBind.recyclerView.bindMultiState()
        multiStateContainer.onLoadingState()
        loadHotSearchTerms()
    }

    private fun setupRecyclerView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        keywordAdapter = ModelSearchRecordKeywordAdapter(R.layout.common_item_search_result_i18n)
        mViewBind.recyclerView.adapter = keywordAdapter
        keywordAdapter?.setOnItemClickListener { adapter, _, pos ->
            onHotItemClick(adapter, pos)
        }
    }

    private fun onHotItemClick(adapter: BaseQuickAdapter<*, *>, pos: Int) {
        // Reads the term from this activity's own adapter list at the clicked position.
        val keyword = keywordAdapter?.data?.get(pos)
        // Passes the term as "searchKeyWord" and "4" as "type"; the record screen opens the same
        // route with "2".
        ARouter.getInstance().build("/search/ModelSearchResultActivity")
            .withString("searchKeyWord", keyword)
            .withString("type", "4")
            .navigation()
    }

    private fun setupTitleBar() {
        mTitleBar.setLeftClickListener { back ->
            onBackClick(back)
        }
    }

    private fun onBackClick(v: View?) {
        finish()
    }

    private fun loadHotSearchTerms() {
        mViewModel.getHotSearchTerm(RequestBean<ModelHotSearchTermResponse>().apply {
            // The request's own flag is off; the container's loading state, set before each call,
            // is what the user sees.
            this.showLoading = false
            this.onSuccess = onSuccess@{ hotSearchTermResponse ->
                if (hotSearchTermResponse == null) {
                    multiStateContainer.onErrorState(HotErrorStateHandler(this@ModelSearchMoreHotActivity))
                    return@onSuccess
                }
                val hotSearchTerms = hotSearchTermResponse.hotSearchTerm
                // Covers both a null list and a zero-length one; the empty state offers no retry.
                if (hotSearchTerms.isNullOrEmpty()) {
                    multiStateContainer.onEmptyState()
                    return@onSuccess
                }
                // The content state is shown before setList, and setList replaces the whole list,
                // so a reload after a retry does not add duplicates.
                multiStateContainer.onCustomState()
                keywordAdapter?.setList(hotSearchTerms)
            }
            // Network errors, like a null success body, lead to the retry page.
            this.onError = { _ ->
                multiStateContainer.onErrorState(HotErrorStateHandler(this@ModelSearchMoreHotActivity))
            }
        })
    }

    /**
     * A named function object, not a lambda, handed to onErrorState. The block given to retry
     * resets the container to loading and reloads, so repeated failures keep returning to this
     * handler.
     */
    private class HotErrorStateHandler(private val activity: ModelSearchMoreHotActivity) :
        (ErrorState) -> Unit {
        override fun invoke(error: ErrorState) {
            error.retry {
                activity.multiStateContainer.onLoadingState()
                activity.loadHotSearchTerms()
            }
        }
    }

}
