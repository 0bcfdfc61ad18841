/*
 * Shows one printer's details: a header with name, serial, firmware, usage totals and live status,
 * above a paged print-history list. Printer info is reloaded on every resume. Each successful load
 * fills the header, sets status and update state, and refreshes page one of the history. Status
 * then changes live from events posted under key 1002 for this printer's key. A toolbar menu
 * offers rename, firmware upgrade and delete, each handled through view-model calls whose results
 * come back to the observers set in createObserver.
 */
package ac.cloud.workbench.main.activity.printer

import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.mqtt.MqttPrintingBean
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.mqtt.model.ConnectionModel
import ac.cloud.common.mqtt.model.ReceivedMqttMsgBean
import com.cloud.mqttservice.model.Subscription
import ac.cloud.common.popup.BottomListPopup
import ac.cloud.common.popup.DeletePopup
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.PrintHistoryAdapter
import ac.cloud.workbench.main.data.response.PrinterDetailsResponse
import ac.cloud.workbench.main.databinding.MainActivityPrinterDetailsBinding
import ac.cloud.workbench.main.databinding.MainPrinterDetailsUseSituationHeaderBinding
import ac.cloud.workbench.main.rclayout.PrinterControlMoveView
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import core.app.base.dialog.AlertDialogBuilder
import core.app.base.flow.ext.observeEvent
import core.app.base.framework.app.AppHolder
import core.app.base.framework.handler.dispatchResult
import core.app.base.framework.log.DebugLog
import core.app.base.image.ImageLoader
import core.app.base.mqtt.QosLevel
import core.app.base.mqtt.client.MqttClientManager
import core.app.base.toast.ToastUtil
import core.app.base.util.json.GsonUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import java.util.Locale
import kotlinx.coroutines.Job

/**
 * Opened by router path; printerId and machineType are injected from the route's extras under
 * their field names.
 */
@Route(path = "/main/PrinterDetailsActivity")
class PrinterDetailsActivity : BaseActivity<WorkbenchViewModel, MainActivityPrinterDetailsBinding>() {

    /**
     * Id sent to every view-model call here (info, history, upgrade, unbind) and passed on to the
     * upgrade progress screen.
     */
    @Autowired
    @JvmField
    var printerId = 0

    @Autowired
    @JvmField
    var machineType: Int = 0
    /**
     * Bound in initHeaderView to the header added as the adapter's first header, so it must be set
     * before any status setter or info result touches it.
     */
    private lateinit var useSituationHeaderBinding: MainPrinterDetailsUseSituationHeaderBinding
    /**
     * Holds the event subscription started in createObserver so onDestroy can cancel it.
     */
    private lateinit var mMqttJob: Job
    /**
     * Set only when a printer info load succeeds; the event filter and the toolbar menu both check
     * isInitialized first.
     */
    private lateinit var response: PrinterDetailsResponse
    /**
     * Copied from version.time_cost only when need_update is 1, then passed to the upgrade
     * progress screen as "time".
     */
    private var timeCost: Long = 0
    /**
     * Copied from version.need_update. 0 and 1 pick the toolbar icon and which firmware dialog the
     * menu shows; any other value changes neither.
     */
    private var needUpdate = 0
    private var moveDirection = PrinterControlMoveView.Position.TOP
    private var online = true
    private var alpha = 1.0f
    private var title = ""
    /**
     * Filled together with updateDesc only when need_update is 1, and used to build the update
     * dialog text and the upgradeFirmware request.
     */
    private var targetVersion = ""
    private var updateDesc = ""

    // 0 = disconnected, 1 = free, 2 = busy
    private var status = -1
    private var pageNumber = 1
    private var machineModel = 0

    // Movement step list.
    private val moveSteps: ArrayList<Float> = arrayListOf(0.1f, 1.0f, 10.0f)
    /**
     * Starts empty; the header view and the load-more listener are attached in initHeaderView, and
     * pages are added by the printHistoryResult observer.
     */
    private val historyAdapter by lazy { PrintHistoryAdapter(ArrayList()) }

    /**
     * Text is built by joining string resources with server values, hence the suppression.
     */
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        super.createObserver()
        // Status messages of this printer pushed over MQTT
        mMqttJob = observeEvent(key = 1002) { eventMessage: EventMessage ->
            if (::response.isInitialized && eventMessage.deviceId == response.key) {
                // The TypeToken keeps the generic payload type MqttPrintingBean so the message
                // body is parsed into a typed ReceivedMqttMsgBean.
                val typeToken = object : TypeToken<ReceivedMqttMsgBean<MqttPrintingBean>>() {}.type
                val msgBean: Any? = GsonUtil.getGson().j(eventMessage.msgContent, typeToken)
                val mqttPrintingBean = msgBean as ReceivedMqttMsgBean<MqttPrintingBean>
                // "status" and "lastWill" messages are handled the same way; only state "offline",
                // "busy" or "free" changes the header, and any other type or state is ignored.
                when (mqttPrintingBean.type) {
                    "status",
                    "lastWill",
                    -> {
                        when (mqttPrintingBean.state) {
                            "offline" -> {
                                setDisconnected()
                            }

                            "busy" -> {
                                setBusy()
                            }

                            "free" -> {
                                setFree()
                            }

                            else -> {}
                        }
                    }

                    else -> {}
                }
            }
        }
        mViewModel.apply {
            upgradeResult.observe(this@PrinterDetailsActivity) { result ->
                dispatchResult(this@PrinterDetailsActivity, result, {
                    if (it.isSuccess) {
                        // A successful upgrade request opens the progress screen with the time
                        // cost, printer id and key saved from the last info load.
                        ARouter.getInstance().build("/main/FirmwareUpgradeProgressActivity")
                            .withLong("time", timeCost)
                            .withInt("printerId", printerId)
                            .withString("key", response.key)
                            .navigation()
                    } else {
                        ToastUtil.show(it.msg)
                    }
                }, { msg ->
                    ToastUtil.show(msg.errorMessage)
                })
            }
            printHistoryResult.observe(this@PrinterDetailsActivity) {
                // Loading is marked complete on every result first, so the load-more footer never
                // stays in its loading state.
                historyAdapter.loadMoreModule.loadMoreComplete()
                if (it.isSuccess) {
                    // An empty successful page leaves the list and its visibility unchanged; since
                    // its size is 0, the check below still ends load-more.
                    if (!it.isEmpty) {
                        // A refresh replaces the whole list; a later page is appended to it.
                        if (it.isRefresh) {
                            historyAdapter.setList(it.listData)
                            mViewBind.historyRecycler.visibility = View.VISIBLE
                        } else {
                            historyAdapter.addData(it.listData)
                            mViewBind.historyRecycler.visibility = View.VISIBLE
                        }
                    }
                } else {
                    ToastUtil.show(it.errMessage)
                    // A failed refresh only shows the toast; only a failed later page puts the
                    // footer into its failed state.
                    if (!it.isRefresh) {
                        historyAdapter.loadMoreModule.loadMoreFail()
                    }
                }

                // A page shorter than 10 items is taken as the last one, so no further load-more
                // requests follow. A failed page keeps its failed state, so load-more can retry.
                if (it.isSuccess && it.listData.size < 10) {
                    // Example: a page of 7 items ends paging, while a page of exactly 10 leaves
                    // load-more on, so the next scroll asks for one more page.
                    historyAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
            // Whatever the outcome, the server message is shown; on success the activity also
            // closes after posting event 1007 and calling subscribeToPrinterTopic.
            unBindPrinterResult.observe(this@PrinterDetailsActivity) {
                dispatchResult(this@PrinterDetailsActivity, it, { result: ApiResponse<Any> ->
                    if (result.isSuccess) {
                        FlowBus.postAppKeyEvent(EventMessage(1007))
                        subscribeToPrinterTopic()
                        finish()
                    }
                    ToastUtil.show(result.msg)
                }, {
                    ToastUtil.show(it.errorMessage)
                })
            }
            // Handles results of loadPrinterInfo, called from onResume and from the error-state
            // retry.
            printerInfoResult.observe(this@PrinterDetailsActivity) { result ->
                dispatchResult(this@PrinterDetailsActivity, result, { response ->
                    if (response.isSuccess) {
                        multiStateContainer.show<SuccessState>()
                        // Page one of the history is requested only after the info load succeeds,
                        // so each resume also refreshes the list.
                        mViewModel.loadPrintHistory(true, printerId)
                        mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
                        // The lambda parameter is also named response, so the field is reached
                        // through this@PrinterDetailsActivity.
                        this@PrinterDetailsActivity.response = response.data
                        useSituationHeaderBinding.printerName.text = this@PrinterDetailsActivity.response.name
                        useSituationHeaderBinding.printCountCloudValue.text = getString(R.string.main_cloud_printing_times) + this@PrinterDetailsActivity.response.print_count
                        useSituationHeaderBinding.printTimeTotalValue.text = getString(R.string.main_printer_total_times) + this@PrinterDetailsActivity.response.print_totaltime
                        // Joins the material type and used amount with a colon resource after the
                        // label.
                        useSituationHeaderBinding.totalLoopMaterialValue.text = getString(R.string.main_printer_total_consumption) + this@PrinterDetailsActivity.response.material_type + getString(R.string.single_colon) + this@PrinterDetailsActivity.response.material_used
                        ImageLoader.load(
                            this@PrinterDetailsActivity,
                            this@PrinterDetailsActivity.response.img,
                            useSituationHeaderBinding.printerIcon,
                            R.drawable.main_printer_details_machine_example,
                            R.drawable.main_printer_details_machine_example
                        )
                        // Serial text comes from the description field, upper-cased with
                        // Locale.ROOT so the result does not depend on the device language.
                        useSituationHeaderBinding.printerSn.text = getString(R.string.task_equipment_cn_num) + this@PrinterDetailsActivity.response.description.uppercase(Locale.ROOT)
                        machineModel = this@PrinterDetailsActivity.response.machine_type
                        val versionBean = this@PrinterDetailsActivity.response.version
                        // With no version object, needUpdate keeps its earlier value and the
                        // firmware line is not updated.
                        if (versionBean != null) {
                            needUpdate = versionBean.need_update
                            useSituationHeaderBinding.lowestLoopMaterialValue.text = getString(R.string.task_firmware_version) + versionBean.firmware_version
                            when (needUpdate) {
                                0 -> {
                                    mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.main_details_more_icon)
                                }

                                // Update details are stored only here, so the menu's update dialog
                                // always shows the target version and description from the most
                                // recent load that offered an update.
                                1 -> {
                                    mViewBind.toolbar.modelMoreImage.setImageResource(R.drawable.common_printer_more)
                                    targetVersion = versionBean.target_version
                                    updateDesc = versionBean.update_desc
                                    timeCost = versionBean.time_cost
                                }
                            }
                        }
                        if (this@PrinterDetailsActivity.response.device_status == 1) {
                            if (this@PrinterDetailsActivity.response.is_printing == 1) {
                                setFree()
                            } else {
                                setBusy()
                            }
                        } else {
                            setDisconnected()
                        }
                        useSituationHeaderBinding.bindTimeValue.text = getString(R.string.main_binding_time) + " " + h.c.a.a.f0.c(this@PrinterDetailsActivity.response.create_time.times(1000), DatetimeUtil.DATE_PATTERN_SS)
                    } else {
                        // A failed or unsuccessful info load hides the menu button and shows the
                        // error state; its retry repeats loadPrinterInfo with the same id.
                        mViewBind.toolbar.modelMoreImage.visibility = View.GONE
                        multiStateContainer.showError {
                            it.retry {
                                mViewModel.loadPrinterInfo(printerId)
                            }
                        }
                    }
                }, {
                    mViewBind.toolbar.modelMoreImage.visibility = View.GONE
                    multiStateContainer.showError {
                        it.retry {
                            mViewModel.loadPrinterInfo(printerId)
                        }
                    }
                })
            }
        }
    }

    /**
     * The toolbar and header are set up before the adapter is attached to the recycler, and the
     * multi-state container is built around the recycler last.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initToolbar()
        initHeaderView()
        mViewBind.historyRecycler.layoutManager = LinearLayoutManager(this)
        mViewBind.historyRecycler.adapter = historyAdapter
        multiStateContainer = h.t.a.c_2.a(mViewBind.historyRecycler)
    }

    /**
     * Only the inflated use-situation header is bound and added to the adapter.
     */
    private fun initHeaderView() {
        val headerView = LayoutInflater.from(this).inflate(R.layout.main_printer_details_use_situation_header, null)
        LayoutInflater.from(this).inflate(R.layout.main_printer_details_control_panel_header, null)
        LayoutInflater.from(this).inflate(R.layout.main_printer_details_model_header, null)
        useSituationHeaderBinding = MainPrinterDetailsUseSituationHeaderBinding.bind(headerView)

        historyAdapter.addHeaderView(headerView, 0)
        // Each load-more request asks for the next history page with isRefresh false.
        historyAdapter.loadMoreModule.setOnLoadMoreListener {
            mViewModel.loadPrintHistory(false, printerId)
        }
    }

    /**
     * The result launcher is registered here during setup and used later by the rename option.
     */
    private fun initToolbar() {
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        mViewBind.toolbar.titleText.text = getString(R.string.main_printer_details_title)
        mViewBind.toolbar.modelMoreImage.visibility = View.VISIBLE
        val resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // If the rename screen returns OK, its "name" extra replaces the shown name;
                    // when the intent or extra is missing, toString on null gives the text "null".
                    useSituationHeaderBinding.printerName.text =
                        result.data?.getStringExtra("name").toString()
                }
            }
        mViewBind.toolbar.modelMoreImage.setOnClickListener {
            // Before the first successful info load, tapping the menu does nothing.
            if (!::response.isInitialized) return@setOnClickListener
            val popup = BottomListPopup(
                this@PrinterDetailsActivity,
                arrayListOf(getString(R.string.main_rename), getString(R.string.main_printer_firmware_updating_text), getString(R.string.common_delete)),
                response.name
            )
            XPopup.Builder(this).n(true)
                .f(false)
                .k(false)
                .asCustom(popup)
                .show()
            // Tells the popup whether an update is pending, using the value from the last info
            // load.
            popup.isNeedUpdate = needUpdate
            popup.setOnSelectListener { position, _ ->
                when (position) {
                    // Rename opens RenameActivity with type "printer" and the current id and name,
                    // and its result comes back to resultLauncher.
                    0 -> {
                        val intent = Intent(this@PrinterDetailsActivity, RenameActivity::class.java)
                        intent.putExtra("type", "printer")
                        intent.putExtra("id", response.id)
                        intent.putExtra("name", response.name)
                        resultLauncher.launch(intent)
                        popup.dismiss()
                    }
                    1 -> {
                        popup.dismiss()
                        // The firmware option continues only when status is 1 (free). Otherwise,
                        // and also before any status has been set (status -1), a tips dialog is
                        // shown.
                        if (status == 1) {
                            when (needUpdate) {
                                0 -> {
                                    AlertDialogBuilder(this@PrinterDetailsActivity).setLayout(R.layout.common_default_tips_popup)
                                        .setTitle(getString(R.string.main_printer_update_firmware))
                                        .setContent(getString(R.string.mine_holder_check_update_tips))
                                        .setSingleButton(true)
                                        .setConfirmText(getString(R.string.common_ok))
                                        .show()
                                }

                                // When an update is pending, confirming the dialog requests the
                                // upgrade; its result reaches the upgradeResult observer, which
                                // opens the progress screen.
                                1 -> {
                                    val title = getString(R.string.main_printer_update_version) + targetVersion + "\n" + getString(R.string.main_printer_update_content) + "\n" + updateDesc
                                    AlertDialogBuilder(this@PrinterDetailsActivity).setLayout(R.layout.main_printer_update_popup)
                                        .setTitle(getString(R.string.main_printer_check_update))
                                        .setContent(title)
                                        .setCancelText(getString(R.string.common_cancel))
                                        .setConfirmText(getString(R.string.main_printer_update))
                                        .setOnConfirmListener {
                                            mViewModel.upgradeFirmware(printerId, targetVersion)
                                        }
                                        .show()
                                }
                            }
                        } else {
                            AlertDialogBuilder(this@PrinterDetailsActivity).setLayout(R.layout.common_default_tips_popup)
                                .setTitle(getString(R.string.main_printer_update_firmware))
                                .setContent(getString(R.string.mine_holder_not_update_tips))
                                .setSingleButton(true)
                                .setConfirmText(getString(R.string.common_ok))
                                .show()
                        }
                    }
                    // Delete needs a second confirmation in DeletePopup before anything is sent.
                    2 -> {
                        popup.dismiss()
                        val deletePopup = DeletePopup(this@PrinterDetailsActivity, getString(R.string.common_delete), getString(R.string.main_is_delete_printer))
                        XPopup.Builder(this@PrinterDetailsActivity)
                            .j(false)
                            .k(false)
                            .asCustom(deletePopup)
                            .show()
                        // Confirming closes both popups and requests the unbind; the
                        // unBindPrinterResult observer then handles the outcome.
                        deletePopup.setListener {
                            deletePopup.dismiss()
                            popup.dismiss()
                            mViewModel.unbindPrinter(printerId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each status setter updates the status field, the header text, its colour and the state icon
     * together, so the header always matches status.
     */
    private fun setDisconnected() {
        status = 0
        useSituationHeaderBinding.printerStatus.text = getString(R.string.main_printer_disconnect)
        useSituationHeaderBinding.printerStatus.setTextColor(ContextCompat.getColor(this, R.color.printer_disconnect))
        useSituationHeaderBinding.printerStatePointIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.main_printer_disconnect_icon))
        online = false
        alpha = 0.5f
    }

    /**
     * Sets the same online flag and alpha as the disconnected state.
     */
    private fun setBusy() {
        status = 2
        useSituationHeaderBinding.printerStatus.text = getString(R.string.main_printer_busy)
        useSituationHeaderBinding.printerStatus.setTextColor(ContextCompat.getColor(this, R.color.printer_busy))
        useSituationHeaderBinding.printerStatePointIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.main_printer_busy_icon))
        online = false
        alpha = 0.5f
    }

    /**
     * The only setter that sets status to 1, which the firmware menu option requires.
     */
    private fun setFree() {
        status = 1
        useSituationHeaderBinding.printerStatus.text = getString(R.string.main_printer_free)
        useSituationHeaderBinding.printerStatus.setTextColor(ContextCompat.getColor(this, R.color.printer_free))
        useSituationHeaderBinding.printerStatePointIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.main_printer_free_icon))
        online = true
        alpha = 1.0f
    }

    /**
     * Reloads on every resume, so returning from the rename or upgrade screens refreshes the
     * header and, on success, page one of the history.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadPrinterInfo(printerId)
    }

    override fun onDestroy() {
        // Requires createObserver to have run, since mMqttJob is lateinit; cancelling stops event
        // delivery to this activity.
        mMqttJob.cancel()
        super.onDestroy()
    }

    /**
     * Reached only from a successful unbind, which requires response to be set, so it can read the
     * key and machine type.
     */
    private fun subscribeToPrinterTopic() {
        // The trailing # makes the subscription cover every sub-topic under this printer's machine
        // type and key.
        val topic = "acme/acmeHub/v1/printer/app/${response.machine_type}/${response.key}/#"
        DebugLog.debug("MQTT", topic)
        val globalClient = MqttClientManager.getInstance(AppHolder.getContext()).getConnection(ConnectionModel.clientHandle)
        // If the shared connection for ConnectionModel.clientHandle is not found, no subscription
        // is made.
        globalClient?.subscribe(Subscription(topic, QosLevel.AtMostOnce, ConnectionModel.clientHandle, false))
    }
}
