/*
 * Shows a read-only list of details for one printer received through the "printer_info" extra.
 * initView binds a multi-state container to the RecyclerView, styles the toolbar and configures
 * the list. bindList then maps printerInfo through AceInfoMapper into UI models. It shows either
 * the empty state or the success state with the adapter filled. The container must be bound before
 * bindList runs, because bindList switches its state.
 */
package ac.cloud.workbench.main.activity.workbench

import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.common.ext.formatString as stringOf
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.AceInfoAdapter
import ac.cloud.workbench.main.databinding.MainActivityAceInfoBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import mapper.AceInfoMapper
import com.zy.multistatepage.bindMultiState

@Route(path = "/main/AceInfoActivity")
class AceInfoActivity : BaseMqttHandleActivity<WorkbenchViewModel, MainActivityAceInfoBinding>() {
    // 接收当前打印机信息
    @Autowired(name = "printer_info")
    @JvmField
    var printerInfo: PrinterHomePrinterResponse? = null

    private val mapper = AceInfoMapper()
    /**
     * Built on first access, which happens in setupRecyclerView when it is attached to the list.
     */
    private val adapter: AceInfoAdapter by lazy { AceInfoAdapter() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Binding must precede bindList, which calls onEmptyState or show on this container.
        multiStateContainer = mViewBind.recyclerView.bindMultiState()
        setupTitleBar()
        setupRecyclerView()
        bindList()
    }

    private fun setupRecyclerView() {
        mViewBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mViewBind.recyclerView.addItemDecoration(
            SpaceItemDecoration(12, 7, true),
        )
        mViewBind.recyclerView.adapter = adapter
    }

    private fun setupTitleBar() {
        mViewBind.toolBar.visibility = View.VISIBLE
        mViewBind.toolBar.setLineSplitVisibility(View.GONE)
        mViewBind.toolBar.setBackground(R.color.color_fff1f2f3)
        mViewBind.toolBar.setTitle(stringOf(R.string.main_device_setting_ace_info))
    }

    private fun bindList() {
        val items = mapper.toUiModels(printerInfo)
        // Both a null result and an empty list end here, so the adapter is never given data in
        // that case.
        if (items.isNullOrEmpty()) {
            multiStateContainer.onEmptyState()
            return
        }
        // The success state replaces whatever state the container held before the items are handed
        // to the adapter.
        multiStateContainer.show(SuccessState::class.java)
        adapter.setList(items)
    }
}
