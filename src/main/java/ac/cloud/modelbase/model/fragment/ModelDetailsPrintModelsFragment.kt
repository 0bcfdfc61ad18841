/*
 * Shows the model files passed in through the arguments, lets the user pick exactly one, and hands
 * that pick to printer selection. create() packs the arguments, and initView() reads them back
 * into files, modelId and normalSelect before building the list. The selection lives in each
 * item's isSelected flag, and files and the adapter hold the same items. Tapping txtNext takes the
 * selected item through fetchModelUrl(), which asks the view model for a download URL.
 * gotoSelectPrinter() then builds a StartPrintBean, notifies the optional dismiss listener and
 * routes to the printer selection screen.
 */
package ac.cloud.modelbase.model.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.common.ext.showToast
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelPrintFilesAdapter
import ac.cloud.modelbase.model.databinding.MainFragmentModelDetailsPrintModelBinding
import ac.cloud.modelbase.model.popup.GotoPrintBottomPopup
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.modelbase.ModelDetailFilesItem
import ac.cloud.common.ext.formatString as getStringById
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onLoadingState as showLoading
import ac.cloud.common.multiStatePage.onCustomState as showSuccess
import com.zy.multistatepage.bindMultiState
import com.alibaba.android.arouter.launcher.ARouter

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle

class ModelDetailsPrintModelsFragment :
    BaseFragment<ModelBaseViewModel, MainFragmentModelDetailsPrintModelBinding>() {

    /* ================= Data ================= */
    private var files: ArrayList<ModelDetailFilesItem> = arrayListOf()
    private var modelId = 0
    //使用普通选择
    private var normalSelect = false
    private var listener: GotoPrintBottomPopup.OnDismissListener? = null

    private val adapter by lazy { ModelPrintFilesAdapter() }

    companion object {
        fun create(
            modelId: Int,
            data: ArrayList<ModelDetailFilesItem>,
            normalSelect: Boolean
        ): ModelDetailsPrintModelsFragment {
            // The keys "data", "modelId" and "normal_select" must match the ones initView() reads
            // back.
            return ModelDetailsPrintModelsFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("data", data)
                    putInt("modelId", modelId)
                    putBoolean("normal_select", normalSelect)
                }
            }
        }
    }

    /* ================= Init ================= */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // 1. 解析参数
        arguments?.let {
            // A missing key gives 0 for modelId and false for normalSelect.
            modelId = it.getInt("modelId")
            normalSelect = it.getBoolean("normal_select")
            // Keep the current list when the argument is missing
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("data", ModelDetailFilesItem::class.java)?.let { list -> files = list }
            } else {
                it.getParcelableArrayList<ModelDetailFilesItem>("data")?.let { list -> files = list }
            }
        }

        mViewBind?.run {
            multiStateContainer = rvModels.bindMultiState()
            // The loading state is replaced straight away by the empty or success state, because
            // the data is already in memory.
            multiStateContainer.showLoading()
            if (files.isEmpty()) {
                multiStateContainer.showEmpty()
            } else {
                multiStateContainer.showSuccess()
                // 2. 设置列表和交互
                setupList(this)
            }
            // find() returns the first selected item, so a tap with nothing selected does nothing.
            txtNext.setOnClickListener {
                files.find { it.isSelected }?.let {
                    fetchModelUrl(it)
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    /* ================= List & Click ================= */
    @SuppressLint("NotifyDataSetChanged")
    private fun setupList(binding: MainFragmentModelDetailsPrintModelBinding) {

        // 初始化选中状态
        if (normalSelect) {
            // setupList() only runs for a non-empty list, so index 0 exists here. With three
            // files, item 0 ends up selected, items 1 and 2 are cleared, and txtNext is enabled.
            selectOnly(0)
        }
        adapter.setList(files)
        // Without normalSelect, the button only starts enabled if an item arrived already flagged
        // as selected.
        mViewBind?.txtNext?.isEnabled = files.any { it.isSelected }
        // Tapping position 2 clears every other flag and sets item 2, which keeps the selection
        // single. A full refresh is needed so the previously selected row redraws too.
        adapter.setOnItemClickListener { _, _, position ->
            files.forEachIndexed { index, bean ->
                bean.isSelected = index == position
            }
            mViewBind?.txtNext?.isEnabled = true
            adapter.notifyDataSetChanged()
        }
        binding.rvModels.adapter = adapter
        binding.rvModels.addItemDecoration(createItemDecoration {
            all(0, 0, 0, 12)
        })
    }

    /* ================= Business ================= */
    private fun fetchModelUrl(item: ModelDetailFilesItem) {
        // When simple_url is null, a list holding one empty string is sent instead.
        mViewModel.requestModelUrl(
            modelId, item.simple_url ?: listOf(""), onSuccess = {
                val url = it?.url ?: ""
                if (url.isBlank()) {
                    showToast(getStringById(R.string.model_detail_access_makeronline_tip))
                } else {
                    item.modelDownloadUrl = it?.url
                    gotoSelectPrinter(item)
                }
            }, onError = {
                showToast(it.errorMsg)
            })
    }

    private fun gotoSelectPrinter(item: ModelDetailFilesItem) {
        val bean = StartPrintBean()
        bean.showType=1
        bean.fileType=2
        // A file_id that is not numeric becomes null here instead of throwing.
        bean.setModelFileInfo(
            item.file_id?.toIntOrNull(),
            item.file_name,
            item.modelDownloadUrl,
            item.file_size.toInt(),
            thumbnail = item.thumbnail,
            key = item.key,
            printType = 0
        )
        // This is skipped when withListener() was never called.
        listener?.onDismiss()
        ARouter.getInstance().build("/main/SelectPrinterActivity")
            .withParcelable("printBean",bean)
            .navigation()
    }

    private fun selectOnly(index: Int) {
        // An index outside the list clears every flag.
        files.indices.forEach { files[it].isSelected = it == index }
    }

    /**
     * This returns the fragment so the call can be chained onto create().
     */
    fun withListener(listener: GotoPrintBottomPopup.OnDismissListener): ModelDetailsPrintModelsFragment {
        this.listener = listener
        return this
    }
}
