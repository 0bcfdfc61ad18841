/*
 * Shows a paged, pull-to-refresh list of designers for one search tab, fetched through the view
 * model's getMakerOnlineDesigners. newInstance stores the tab info in the arguments, and initView
 * reads it back, wires the list and requests the first page. loadData shares the page counter
 * between swipe refresh, load-more and error retry: a refresh always asks for page 1 and replaces
 * the list, while other calls use the stored page. Taps on a row, or on either of its two model
 * images, navigate through ARouter to the designer home or model detail screens.
 */
package ac.cloud.modelbase.model.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelDesignerListAdapter
import ac.cloud.modelbase.model.databinding.MainFragmentModelDesignerListBinding
import ac.cloud.common.widget.LinearLayoutManagerItemDecorationBuilder
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import com.zy.multistatepage.MultiStatePage
import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle

class ModelDesignerListFragment :
    BaseFragment<ModelBaseViewModel, MainFragmentModelDesignerListBinding>() {

    private object AdapterInitializer : () -> ModelDesignerListAdapter {
        override fun invoke(): ModelDesignerListAdapter {
            return ModelDesignerListAdapter()
        }
    }

    private object ItemDecorationConfig {
        fun applyDecoration(builder: LinearLayoutManagerItemDecorationBuilder) {
            // Every item gets the same spacing through createItemDecoration in setupRecyclerView,
            // with only the last argument non-zero.
            builder.all(0, 0, 0, 12)
        }
    }

    var searchTabInfo = ""
    /**
     * The next page to request, set to currentPage + 1 after each successful load.
     */
    var page = 1
    /**
     * Built on first access by AdapterInitializer, so the listeners and loadData all work on one
     * adapter instance.
     */
    val adapter: ModelDesignerListAdapter by lazy(AdapterInitializer)

    companion object {
        fun newInstance(tabInfo: String): ModelDesignerListFragment {
            val newFragment = ModelDesignerListFragment()
            val bundle = Bundle()

            // This key must match the one initView reads back.
            bundle.putString("search_model_tab_info", tabInfo)

            newFragment.arguments = bundle

            return newFragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        if (arguments != null) {
            // If the key is absent, the tab info stays empty rather than null.
            searchTabInfo = requireArguments().getString("search_model_tab_info") ?: ""
        }

        setupRecyclerView()

        mViewBind?.swipeRefresh?.setOnRefreshListener {
            loadData(refresh = true)
        }

        // On a fresh instance page is 1, so this first call replaces the list.
        loadData()
    }

    /**
     * Left empty because initView already starts loading.
     */
    override fun lazyLoadData() {
    }

    private fun setupRecyclerView() {
        mViewBind?.apply {
            multiStateContainer = MultiStatePage.bindMultiState(rvDesigner)
            // The loading state stays until a success callback or an error on an empty list
            // replaces it.
            multiStateContainer.showLoading()

            adapter.addChildClickViewIds(R.id.img_model_first, R.id.img_model_second)

            adapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // If the row or its first top model is missing, the id falls back to 0 and the
                    // detail screen still opens.
                    R.id.img_model_first -> openModelDetail(this@ModelDesignerListFragment.adapter.data.getOrNull(position)?.top_models?.getOrNull(0)?.id ?: 0)
                    R.id.img_model_second -> openModelDetail(this@ModelDesignerListFragment.adapter.data.getOrNull(position)?.top_models?.getOrNull(1)?.id ?: 0)
                }
            }

            // Without refresh, loadData requests the stored page.
            adapter.loadMoreModule.setOnLoadMoreListener {
                loadData()
            }
            adapter.setOnItemClickListener { _, _, position ->
                ARouter.getInstance()
                    .build("/model/ModelDesignerHomeActivity")
                    .withString(
                        "id",
                        adapter.data.getOrNull(position)?.user_id
                    )
                    .withString("name", adapter.data.getOrNull(position)?.display_name)
                    .withString("url", adapter.data.getOrNull(position)?.avatar)
                    .navigation()
            }

            rvDesigner.adapter = adapter
            rvDesigner.addItemDecoration(
                createItemDecoration(
                    ItemDecorationConfig::applyDecoration
                )
            )
        }
    }

    private fun openModelDetail(id: Int) {
        ARouter.getInstance()
            .build("/model/ModelDetailActivity")
            .withInt("modelId", id)
            .navigation()
    }

    private fun loadData(refresh: Boolean = false, fromCache: Boolean = false) {
        // Example: after two successful loads page is 3, and a refresh asks for page 1, after
        // which success sets page back to 2.
        val currentPage = if(refresh) 1 else page

        mViewModel.getMakerOnlineDesigners(searchTabInfo, currentPage, fromCache = fromCache, success = { data ->
            data?.let {
                // Page 1 replaces the data, so a refresh drops rows appended earlier.
                if (currentPage == 1) {
                    adapter.setList(it)
                } else {
                    adapter.addData(it)
                }

                // An empty page ends load-more and a non-empty one allows the next request. A null
                // result calls neither.
                if (it.isEmpty()) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }

            if (adapter.data.isEmpty()) {
                multiStateContainer.showEmpty()
            } else {
                multiStateContainer.showContent()
            }

            // Increment page for success case
            page = currentPage + 1
            mViewBind?.swipeRefresh?.isRefreshing = false
        }, error = { error ->
            mViewBind?.swipeRefresh?.isRefreshing = false
            if (!refresh) {
                // Only a failed load-more marks the footer as failed. A failed refresh leaves it
                // as it was.
                adapter.loadMoreModule.loadMoreFail()
            }
            if (adapter.data.isEmpty()) {
                // The error page appears only when nothing is shown, and its retry restarts from
                // page 1.
                multiStateContainer.showError {
                    it.retry {
                        multiStateContainer.showLoading()
                        loadData(refresh = true)
                    }
                }
            }
        })
    }
}
