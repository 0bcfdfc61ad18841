/*
 * Shows the user's printers in a list and keeps it current. initView sets up the list, the
 * add-printer row and the back button, then asks WorkbenchViewModel for a refresh. createObserver
 * draws each printers result, refetches when bus event 1007 arrives, and registers for MQTT
 * printer status messages. onMqttPrintStatusEvent edits matching entries in devices in place and
 * redraws only their rows. Item clicks read adapter.data and devices at the same position, so the
 * two must list printers in the same order.
 */
package ac.cloud.workbench.main.activity.printer

import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.data.bean.enum_.GlobalFlag
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.common.ext.openPrinterList
import ac.cloud.common.ext.setupRecyclerView
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.multiStatePage.onErrorState
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrinterListAdapter
import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import ac.cloud.workbench.main.databinding.MainActivityPrinterListBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import dialog.DialogBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * 打印机列表
 */
@Route(path = "/main/PrinterListActivity")
class PrinterListActivity : BaseMqttHandleActivity<WorkbenchViewModel, MainActivityPrinterListBinding>() {

    /**
     * Set in onPause and cleared in onResume, so a refetch happens only when the user comes back
     * to this screen. The first resume after creation does not refetch, because initView has
     * already loaded the list.
     */
    private var isPaused = false

    private val viewModel: WorkbenchViewModel by viewModels()

    private val adapter: PrinterListAdapter by lazy {
        PrinterListAdapter(arrayListOf())
    }

    /**
     * Holds the last refreshed printer list. Status updates edit its entries and item clicks index
     * it by adapter position. It starts empty until the first successful refresh.
     */
    var devices: MutableList<DeviceInfoResponse> = mutableListOf()

    /**
     * Debounced, so quick repeated taps do not open the printer list twice. The global flag is set
     * before openPrinterList is called, and a click tracking event then sends this screen's class
     * name, its title and the button text.
     */
    private val addPrinterClickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
            when (v) {
                mViewBind.layoutAddPrinter -> {
                    AppViewModel.globalFlag = GlobalFlag.ADD_PRINTER_AB
                    openPrinterList()
                    TrackingManager.getInstance.sendClickAddPrinterEvent(
                        this@PrinterListActivity.javaClass.simpleName,
                        mViewBind.toolbar.titleText.text.toString(),
                        mViewBind.addPrinter.text.toString(),
                        TrackingManager.ElementType.Text.name
                    )
                }

            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.main_printer)
        mViewBind.layoutAddPrinter.setOnClickListener(addPrinterClickListener)
        // 多状态栏
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.printerList)

        mViewBind.printerList.setupRecyclerView(
            LinearLayoutManager(this@PrinterListActivity),
            adapter,
        ).addItemDecoration(SpaceItemDecoration(0, ConvertUtils.dp2px(5F), false))
        mViewBind.printerList.adapter = adapter
        mViewBind.toolbar.backImage.setOnClickListener(::onBackClicked)
        adapter.setOnItemClickListener(::onPrinterItemClicked)
        // The first load is a refresh request, so its result replaces the whole list in
        // createObserver.
        viewModel.getPrinters(true, 10000)
    }

    private var observeJob: Job? = null

    override fun createObserver() {
        super.createObserver()
        viewModel.printers.observe(this) {
            if (it.isSuccess) {
                // 加载成功
                multiStateContainer.show<SuccessState>()
                mViewBind.layoutAddPrinter.visibility = View.VISIBLE
                // If the first load comes back empty, the screen closes instead of showing an
                // empty list.
                if (it.isFirstEmpty) {
                    finish()
                } else {
                    // Only refresh results replace devices and the adapter contents. A successful
                    // non-refresh result just shows the success state.
                    if (it.isRefresh) {
                        this.devices = it.listData
                        adapter.setList(devices)
                    }
                }
            } else {
                // 加载失败
                if (it.isRefresh) {
                    // On a failed refresh, the add row is hidden and the error state offers a
                    // retry that asks for a refresh again. Failed non-refresh results are ignored.
                    mViewBind.layoutAddPrinter.visibility = View.GONE
                    multiStateContainer.onErrorState {
                        it.retry {
                            mViewModel.getPrinters(true, 10000)
                        }
                    }
                }
            }
        }

        // Any event 1007 on the application-wide event bus triggers a refresh. It is delivered on
        // the main thread while the screen is at least STARTED. The job is kept so onDestroy can
        // cancel it.
        observeJob = ApplicationScopeViewModelProvider.getViewModel(EventBusCore::class.java)
            .observeEvent(
                this,
                1007,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false,
            ) { _: EventMessage ->
                //刷新列表
                viewModel.getPrinters(true, 10000)
            }
        // Registers for printer status MQTT messages, parsed as ReceivedMqttMsgBeanNoData.
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                this.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                this.targetClazz = ReceivedMqttMsgBeanNoData::class.java
            },
        )
    }

    private fun onBackClicked(v: View?) {
        finish()
    }

    /**
     * 列表条目点击
     */
    private fun onPrinterItemClicked(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This check reads adapter.data, while the navigation below reads devices at the same
        // position.
        val deviceInfo = this.adapter.data[position]
        // A version with need_update equal to 2 blocks the details page and shows a
        // firmware-updating tip instead. A missing version counts as 0.
        if ((deviceInfo.version?.need_update ?: 0) == 2) {
            DialogBuilder(this).setLayout(R.layout.common_default_tips_popup)
                .setTitle(getString(R.string.main_tips)).setContent(getString(R.string.main_printer_firmware_updating))
                .setSingleButton(true).setConfirmText(getString(R.string.common_ok)).show()
        } else {

            // 级次打印机跳转详情页面
            if (PrinterTypeUtils.getPrinterTypeById(devices[position].machine_type) == 2){
                ARouter.getInstance().build("/main/FDMPrinterDetailsActivity")
                    .withInt("printerId", devices[position].id)
                    .navigation()
            }else{
                // 面屏打印机
                ARouter.getInstance().build("/main/LCDPrinterDetailsActivity")
                    .withInt("printerId", devices[position].id)
                    .navigation()
            }
        }
    }

    override fun onDestroy() {
        // Stops the event-bus subscription before the base class tears down.
        observeJob?.cancel()
        super.onDestroy()
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        // 接收打印机状态
        data?.let {
            // Each entry whose key equals the message's deviceId is updated. For example, "busy"
            // gives device_status 1 and is_printing 2, "free" gives 1 and 1, and "offline" gives 2
            // and 1. Any other state leaves the fields unchanged but still redraws that row.
            devices.forEachIndexed { index, item ->
                if (it.deviceId == item.key) {
                    when (data.state) {
                        "free" -> {
                            item.device_status = 1
                            item.is_printing = 1
                        }

                        "busy" -> {
                            item.device_status = 1
                            item.is_printing = 2
                        }

                        "offline" -> {
                            item.device_status = 2
                            item.is_printing = 1

                        }

                        else -> {}
                    }
                    devices[index] = item
                    adapter.notifyItemChanged(index)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        // Only a resume that follows a pause refetches, and the flag is reset so the next resume
        // without a pause does not.
        if (isPaused) {
            viewModel.getPrinters(true, 10000)
            isPaused = false
        }
    }
}
