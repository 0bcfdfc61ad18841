/*
 * Shows the user's uploaded files as a list that loads ten rows at a time, with pull-to-refresh,
 * load-more and a multi-state container for the loading, empty and error views. Tapping a row only
 * shows a popup saying the file is not supported, with part of its text highlighted. The row's
 * image button opens a rename/delete menu. Rename writes the returned name back into the row at
 * renamePosition, while delete stores deletePosition, and the deleteResult observer then trims the
 * list and reloads from the affected page. Storage figures live in the activity-scoped viewModel,
 * which is refreshed after a delete and on pull-to-refresh.
 */
package ac.cloud.workbench.main.fragment

import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import com.lxj.xpopup.XPopup
import ac.cloud.common.base.BaseFragment
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.popup.BottomListPopup
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.activity.printer.RenameActivity
import ac.cloud.workbench.main.adapter.FileOtherListAdapter
import ac.cloud.workbench.main.databinding.MainFragmentFileCanPrintBinding
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

class FileOtherFragment : BaseFragment<FileFragmentViewModel, MainFragmentFileCanPrintBinding>() {

    /**
     * Adapter index of the row being renamed, set just before RenameActivity is launched and read
     * in its result callback to update that row.
     */
    var renamePosition = 0
    /**
     * Adapter index of the row whose delete was confirmed; the deleteResult observer uses it to
     * work out which page to reload.
     */
    var deletePosition = 0

    /**
     * 是否有处理中（status == 2）的文件
     */
    var hasProcessingFile = false

    /**
     * Starts empty and is filled only by the files observer via setList and addData.
     */
    private val adapter: FileOtherListAdapter by lazy { FileOtherListAdapter(arrayListOf()) }
    /**
     * Activity-scoped instance assigned in initView; it is null until then, so every use goes
     * through a safe call.
     */
    var viewModel: FileFragmentViewModel? = null

    override fun createObserver() {
        super.createObserver()

        mViewModel.deleteResult.observe(this) { resultState ->
            parseState(resultState, {
                if (it.isSuccess) {
                    if (adapter.data.size > 1) {
                        // Turns the index into a page of ten: index 7 gives page 1, index 20 gives
                        // 20/10 = 2, and index 25 gives 25/10 + 1 = 3.
                        val page = if ((deletePosition) <= 10) {
                            1
                        } else {
                            if (deletePosition % 10 == 0) {
                                deletePosition / 10
                            } else {
                                deletePosition / 10 + 1
                            }
                        }
                        ACLogUtil.getLogd("数据XX:page:$page,mDeletePosition:${deletePosition}")
                        // On the first page a full refresh is enough; on any later page only the
                        // rows from that page onward are dropped and fetched again.
                        if (page == 1) {
                            loadFiles(true)
                        } else {
                            mViewModel.page = page
                            // Counts the rows from the start of the chosen page to the end, e.g.
                            // 30 loaded rows with page 3 gives 30 - 20 = 10 rows to remove.
                            val startIndex = adapter.data.size - (page - 1) * 10
                            for (i in 0 until startIndex) {
                                // Removes from the tail one row per pass, re-reading the size each
                                // time, so exactly startIndex rows are dropped.
                                adapter.removeAt(adapter.data.size - 1)
                            }
                            loadFiles(false)
                        }
                        CommonExtUtils.showToast(getString(R.string.file_delete_success))
                    } else {
                        // With only one row left, deleting it empties the list, so a refresh lets
                        // the files observer switch to the empty view.
                        loadFiles(true)
                    }
                    // Runs on every successful delete, whichever reload path was taken, so the
                    // storage figures follow the removal.
                    reloadFiles()
                } else {
                    CommonExtUtils.showToast(it.msg)
                }
            }, {
                CommonExtUtils.showToast(it.errorMsg)
            })
        }


        mViewModel.files.observe(this) { state ->
            if (state.isSuccess) {
                // The first-page empty case uses the same empty view as a refresh that returns no
                // rows.
                if (state.isFirstEmpty) {
                    multiStateContainer.onEmptyState {
                        it.setIcon(R.drawable.main_no_file_image)
                    }
                } else {
                    if (state.isRefresh) {
                        if (state.listData.isNotEmpty()) {
                            multiStateContainer.show<SuccessState>()
                            adapter.setList(state.listData)
                            // The processing flag is recomputed only on refresh, so rows added by
                            // load-more never change it.
                            updateProcessingFlag(state.listData)
                            //如果不够一页,显示没有更多数据布局
                            if (state.listData.size < 10) {
                                adapter.loadMoreModule.loadMoreEnd(false)
                            }
                        } else {
                            multiStateContainer.onEmptyState {
                                it.setIcon(R.drawable.main_no_file_image)
                            }
                        }
                    } else {
                        adapter.addData(state.listData)
                        if (state.listData.size < 10) {
                            adapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            adapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
                // Every successful result pushes its total into the shared storage LiveData.
                viewModel?.storageTotal?.value = state.total
            } else if (state.isRefresh) {
                // A failed refresh replaces the list with an error view whose retry goes back to
                // loading and refreshes again.
                multiStateContainer.onErrorState { errorState ->
                    errorState.retry {
                        multiStateContainer.onLoadingState()
                        loadFiles(true)
                    }
                }
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
            // Runs for success and failure alike, so the pull-to-refresh spinner always stops.
            mViewBind?.swipeRefresh?.isRefreshing = false
        }
    }

    /**
     * Clears the flag first and stops at the first item with status 2, so a list with no such item
     * leaves it false.
     */
    private fun updateProcessingFlag(data: ArrayList<FileResponse>) {
        hasProcessingFile = false
        for (item in data) {
            if (item.status == 2) {
                hasProcessingFile = true
                break
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mActivity.intent
        // Fetched before setupViews so the refresh listener and the storage updates find it set.
        viewModel = ViewModelProvider(requireActivity()).get(FileFragmentViewModel::class.java)
        setupViews()
        mViewBind?.let {
            // Bound after setupViews has attached the adapter; it stays in the loading state until
            // the first files result arrives.
            multiStateContainer = MultiStatePage.bindMultiState(it.fileRecycler)
            multiStateContainer.onLoadingState()
        }
    }

    private fun setupViews() {
        mViewBind?.fileRecycler?.layoutManager = LinearLayoutManager(requireContext())
        mViewBind?.fileRecycler?.addItemDecoration(SpaceItemDecoration(0, com.blankj.utilcode.util.ConvertUtils.dp2px(10.0f), true))
        mViewBind?.fileRecycler?.adapter = adapter
        // 设置点击加载更多会自动获取下一页的数据
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadFiles(false)
        }
        // 下拉刷新第一页
        mViewBind?.swipeRefresh?.setOnRefreshListener {
            loadFiles(true)
            //更新存储容量
            viewModel?.getUserStore()
        }
        // Colors the literal substring "portal.example" inside the formatted message, and this
        // span is shown in the unsupported-file popup.
        val str = getString(R.string.main_file_not_support2, "portal.example")
        val span = SpannableStringBuilder(str)
        span.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)),
            str.indexOf("portal.example"),
            str.indexOf("portal.example") + "portal.example".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        //重命名页面回调
        val renameActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The returned "name" extra is applied only when it is present and not empty;
                    // otherwise the row keeps its old name.
                    val newName = result.data?.getStringExtra("name")
                    if (newName?.isNotEmpty() == true) {
                        (adapter.data[renamePosition]).old_filename = newName
                        adapter.notifyItemChanged(renamePosition)
                    }
                }
            }


        // Without this registration the child click listener below would not fire for the image
        // button.
        adapter.addChildClickViewIds(R.id.imageView)
        //点击条目提示文件不支持
        adapter.setOnItemClickListener { baseQuickAdapter, view, i ->
            XPopup.Builder(adapter.context).asConfirm(
                getString(R.string.main_file_not_support),
                span,
                "",
                getString(R.string.common_ok),
                {},
                null,
                true,
                R.layout.main_layout_single_popup,
            ).show()
        }
        adapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
            when (view.id) {
                R.id.imageView -> {
                    val list = arrayListOf(getString(R.string.main_rename), getString(R.string.common_delete))
                    val pop = BottomListPopup(adapter.context, list, adapter.data[position].old_filename)
                    XPopup.Builder(adapter.context).dismissOnBackPressed(true)
                        .hasShadowBg(true).hasAnimation(false)
                        .dismissOnTouchOutside(false)
                        .asCustom(pop)
                        .show()
                    // The menu items are indexed in the order of list: 0 is rename and 1 is
                    // delete.
                    pop.setOnSelectListener { index, item ->
                        when (index) {
                            0 -> {
                                pop.dismiss()
                                renamePosition = position
                                // The current id and name are passed so RenameActivity can show
                                // and rename this file.
                                renameActivityResult.launch(Intent(adapter.context, RenameActivity::class.java).apply {
                                    putExtra("type", "file")
                                    putExtra("id", adapter.data[position].id)
                                    putExtra("name", adapter.data[position].old_filename)
                                })
                            }

                            1 -> {
                                pop.dismiss()
                                val deletePop = DeletePopup(adapter.context, adapter.context.getString(R.string.common_delete), adapter.context.getString(R.string.main_is_delete_file))
                                XPopup.Builder(adapter.context).dismissOnBackPressed(false)
                                    .dismissOnTouchOutside(false)
                                    .asCustom(deletePop)
                                    .show()
                                // The listener runs only after the user confirms in the second
                                // popup; cancelling leaves deletePosition unchanged.
                                deletePop.setListener {
                                    // Set before the request so the deleteResult observer reads
                                    // the right index.
                                    deletePosition = position
                                    deletePop.dismiss()
                                    pop.dismiss()
                                    mViewModel.deleteFiles(intArrayOf(adapter.data[position].id))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The first data load for the page is a refresh.
     */
    override fun lazyLoadData() {
        //设置界面 页面数据初始化 初始化不传id
        loadFiles(true)
    }

    private fun loadFiles(refresh: Boolean) {
        // The 10 here matches the page size used by every "< 10" check and by the page calculation
        // in the delete observer.
        mViewModel.getUploadFiles(refresh, 10, 2, 0)
    }


    /**
     * While any file is still processing, each return to this screen refreshes the list so its
     * status can change.
     */
    override fun onResume() {
        super.onResume()
        if (hasProcessingFile) {
            loadFiles(true)
        }
    }

    /**
     * Reloads only the storage figures, not the file list.
     */
    fun reloadFiles() {
        viewModel?.getUserStore()
    }

    companion object
}
