/*
 * Shows a paged list of designers for the user id and type passed as arguments, with
 * pull-to-refresh, load-more, full-page loading, empty and error states, and a follow button on
 * each row. newInstance stores the arguments, and initView reads them, binds the state container,
 * installs refresh, sets up the list and requests the first page. loadItems keeps the next page
 * number in page and decides whether a response replaces or extends the list. Follow and unfollow
 * go through the ViewModel; on success they flip is_follow on the row's own item and hand it back
 * to the adapter so that row is redrawn.
 */
package ac.cloud.modelbase.model.fragment

import ac.cloud.common.ext.showToast
import ac.cloud.common.base.BaseFragment
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelDesignerFollowAdapter
import ac.cloud.modelbase.model.data.response.DesignerFollowItem
import ac.cloud.modelbase.model.databinding.MainFragmentModelDesignerFollowListBinding
import ac.cloud.common.ext.formatString as resString
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.common.multiStatePage.onCustomState as showSuccess
import android.os.Bundle
import ac.cloud.common.utils.CacheUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.zy.multistatepage.bindMultiState

class ModelDesignerFollowListFragment :
    BaseFragment<ModelBaseViewModel, MainFragmentModelDesignerFollowListBinding>() {
    /**
     * Filled from arguments in initView; stays "" when the "id" argument is missing.
     */
    private var userId: String = ""
    private var type: Int = 0
    private val adapter by lazy { ModelDesignerFollowAdapter() }
    /**
     * Next page to request on load-more; a refresh ignores it and asks for page 1.
     */
    private var page = 1
    override fun lazyLoadData() {
    }

    companion object {
        /**
         * Stores the values under "id" and "type", the keys initView reads back, so both sides
         * must use the same keys.
         */
        fun newInstance(
            userId: String, type: Int
        ) = ModelDesignerFollowListFragment().apply {
            arguments = Bundle().apply {
                putString("id", userId)
                putInt("type", type)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        arguments?.let {
            userId = it.getString("id") ?: ""
            // Bundle.getInt yields 0 when the key is absent.
            type = it.getInt("type") // 从 arguments 中获取 type
        }

        // 初始化 MultiStateContainer
        mViewBind?.let { binding ->
            multiStateContainer = binding.rvUser.bindMultiState()

            // 进入页面后显示 Loading 状态
            multiStateContainer.showLoading()

            // A refresh requests page 1, whose result replaces the list through setList.
            binding.swipeRefresh.setOnRefreshListener {
                loadItems(refresh = true)
            }
            // 初始化 RecyclerView
        }
        initRecyclerView()
        // 加载初始数据
        loadItems()
    }

    private fun initRecyclerView() {
        mViewBind?.let { binding ->
            adapter.loadMoreModule.setOnLoadMoreListener { loadItems() }
            adapter.addChildClickViewIds(
                R.id.cl_item,
                R.id.txt_add_follow,
            )
            // Clicks whose position is not inside the data list are ignored.
            adapter.setOnItemChildClickListener { _, view, position ->
                // 检查 position 是否越界
                if (position >= adapter.data.size) return@setOnItemChildClickListener

                when (view.id) {
                    R.id.cl_item -> {
                        // Opens the designer home route with the row's id, name and avatar;
                        // getOrNull makes the extras null rather than throwing.
                        ARouter.getInstance().build("/model/ModelDesignerHomeActivity").withString(
                            "id",
                            adapter.data.getOrNull(position)?.user_id
                        ).withString(
                            "name",
                            adapter.data.getOrNull(position)?.display_name
                        ).withString(
                            "url",
                            adapter.data.getOrNull(position)?.avatar
                        ).navigation()
                    }

                    R.id.txt_add_follow -> {
                        // 处理 follow/unfollow 按钮点击事件
                        if (adapter.data[position].is_follow == 0) {
                            followUser(position)
                        } else {
                            cancelFollow(position)
                        }
                    }
                }
            }
            binding.rvUser.adapter = this@ModelDesignerFollowListFragment.adapter
        }
    }

    /**
     * 取消关注的接口调用方法
     * @param position 列表下标
     */
    private fun cancelFollow(position: Int) {
        // 检查 position 是否越界
        if (position >= adapter.data.size) return
        // This is the adapter's own item, so the success callback changes the listed object itself
        // before asking the adapter to redraw it.
        val item = adapter.data[position]
        // 调用 ViewModel 中的取消关注方法
        mViewModel.unfollowDesigner(
            item.user_id ?: "",
            success = {
                item.is_follow = 0
                // 重新设置 Item
                replaceItemAt(position, item)
            },
            error = { dataError ->
                // 处理错误
                showToast(dataError.errorMsg)
            })
    }

    fun replaceItemAt(position: Int, item: DesignerFollowItem) {
        adapter.setData(
            position, item
        )
    }

    /**
     * 关注该设计师的接口调用方法
     * @param position 列表下标
     */
    private fun followUser(position: Int) {
        // 检查 position 是否越界
        if (position >= adapter.data.size) return
        val item = adapter.data[position]
        val clientUser = item.user_id
        val user = CacheUtil.user
        // Blocks following oneself by comparing with the cached user; if the row's user_id is null
        // and no user is cached, both sides are null and the toast is shown too.
        if (clientUser == user?.casdoor_user_id) {
            // 显示错误提示
            showToast(resString(R.string.model_main_designer_unable_follow_oneself))
            return
        }
        mViewModel.followDesigner(
            item.user_id ?: "",
            success = {
                item.is_follow = 1
                // 重新设置 Item
                replaceItemAt(position, item)
            },
            error = { dataError ->
                // 处理错误
                showToast(dataError.errorMsg)
            })
    }

    fun loadItems(refresh: Boolean = false) {
        // After pages 1 and 2 have loaded, page is 3, so load-more asks for 3; a refresh asks for
        // 1 and afterwards page becomes 2.
        val currentPage = if (refresh) 1 else page
        mViewModel.getDesignerFollowList(
            userId,
            type,
            currentPage,
            success = { list ->
                mViewBind?.swipeRefresh?.isRefreshing = false
                if (list != null) {
                    // An empty page ends load-more; only an empty first page switches to the empty
                    // state.
                    if (list.isEmpty()) {
                        // 列表为空，显示空状态
                        adapter.loadMoreModule.loadMoreEnd()
                        if (currentPage == 1) {
                            multiStateContainer.showEmpty()
                        }
                    } else {
                        if (currentPage == 1) {
                            // 第一页，设置列表内容
                            adapter.setList(list)
                        } else {
                            // 后续页，追加到列表
                            adapter.addData(list)
                        }
                        multiStateContainer.showSuccess()
                        adapter.loadMoreModule.loadMoreComplete()
                    }
                    // Advances after any non-null response, including an empty one.
                    page = currentPage + 1
                } else {
                    // list 为 null 的处理逻辑
                    if (currentPage == 1) {
                        multiStateContainer.showEmpty()
                    }
                    // 设置加载更多结束状态
                    adapter.loadMoreModule.loadMoreEnd()
                    // A null response leaves page on the page just requested, so the next
                    // load-more asks for it again.
                    page = currentPage
                }
            },
            error = { dataError ->
                mViewBind?.swipeRefresh?.isRefreshing = false
                if (currentPage == 1 && adapter.data.isEmpty()) {
                    // The full-page error shows only when the first page failed with nothing
                    // listed; retry calls loadItems with refresh, requesting page 1 again.
                    multiStateContainer.showError { err ->
                        err.retry { loadItems(refresh = true) }
                    }
                } else {
                    // Leaves page unchanged, so retrying load-more requests the same page.
                    adapter.loadMoreModule.loadMoreFail()
                }
            },
        )
    }
}
