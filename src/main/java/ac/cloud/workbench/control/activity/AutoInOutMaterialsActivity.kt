/*
 * Screen for starting automatic resin feeding in or out on one printer. On start it asks the view
 * model for the printer's auto in/out tool items, and it sets the offline warning from the status
 * passed in the intent. A successful reply fills the two panels and sets up both start buttons.
 * Pressing a button while the printer is idle sends a feed-resin MQTT order. Status messages keep
 * printerStatus current, and a feed-resin reply reporting output or input in progress opens the
 * progress screen with the matching type and title.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.mqtt.FeedResin
import ac.cloud.common.data.request.SendFeedResinCommandRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.BackgroundStyle
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.common.ext.formatString as i18n
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.jetpackmvvm.network.NetworkError
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ActivityAutoInOutMaterialBinding
import ac.cloud.workbench.control.response.IntelligentMaterialsItemBean
import ac.cloud.workbench.control.viewmodel.ControlIntelligentMaterialsViewModel
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 自动出入料
 */
@Route(path = "/control/AutoInOutMaterialsActivity")
class AutoInOutMaterialsActivity :
    BaseMqttHandleActivity<ControlIntelligentMaterialsViewModel, ActivityAutoInOutMaterialBinding>() {
    /**
     * Filled from the intent by the generated injector; 0 when the extra is absent. Sent as
     * printer_id in feed orders and passed on to the progress screen.
     */
    @Autowired(name = "printerId")
    @JvmField
    var printerId: Int = 0

    /**
     * Only used as the first argument of the tool query.
     */
    @Autowired(name = "machine_type")
    @JvmField
    var machineType: Int = 0

    /**
     * Limits both MQTT subscriptions to this device and is forwarded to the progress screen; stays
     * empty when not supplied.
     */
    @Autowired(name = "DEVICE_ID")
    @JvmField
    var deviceId: String = ""

    /**
     * Shown in the toolbar as it is.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    // 当前打印机状态，通过MQTT主动更新
    @Autowired(name = "printerStatus")
    @JvmField
    var printerStatus: Int = -1

    /**
     * Requests the item list for the LCD auto in/out function; the answer arrives through
     * itemsLiveData, which createObserver observes and passes to showMaterials on success.
     */
    private fun queryAutoFeedStatus() {
        mViewModel.printerTool(
            machineType,
            true,
            printerId,
            PrinterFunctionType.LCD_AUTO_OUT_IN_MATERIALS.value
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.tbAutoInOutMaterialTitle.setText(title)
        // The warning is set from the status passed in the intent, so a caller that omits
        // printerStatus (default -1) starts with the warning shown until a "free" message arrives.
        queryAutoFeedStatus()
        refreshLayoutVisibility()
    }

    override fun createObserver() {
        super.createObserver()
        // 操作结果
        mViewModel.itemsLiveData.observe(this) { result ->
            parseState(
                result,
                onSuccess = { data: ApiResponse<ArrayList<IntelligentMaterialsItemBean>> ->
                    if (data.isSuccess()) {
                        // The start buttons get their click handlers only in showMaterials, so
                        // only after a successful reply.
                        showMaterials(data.data)
                    } else {
                        // A failed business result and a network error both end in a toast and
                        // leave the panels unfilled.
                        CommonExtUtils.showToast(data.msg)
                    }
                },
                onError = { error: NetworkError ->
                    CommonExtUtils.showToast(error.errorMsg)
                }
            )
        }

        //订阅我们的mqtt相关事件:
        //打印机状态通知
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
                .apply {
                    // Subscribes to printer status messages for this device's id, decoded as
                    // ReceivedMqttMsgBeanNoData.
                    eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                    this.deviceId = this@AutoInOutMaterialsActivity.deviceId
                    this.targetClazz = ReceivedMqttMsgBeanNoData::class.java
                }
        )
        //自动出入料
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<FeedResin>()
                .apply {
                    // Feed-resin messages for the same device, decoded as FeedResin.
                    eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_FEED_RESIN
                    this.deviceId = this@AutoInOutMaterialsActivity.deviceId
                    this.targetClazz = FeedResin::class.java
                }
        )
    }

    /**
     * Status 2 (output running) opens the rewinding screen and 3 (input running) opens the feeding
     * screen; any other value does nothing.
     */
    private fun handleFeedStatus(feedType: Int) {
        //2 出料中 3 入料中
        when (feedType) {
            2 -> startAutoRewinding()
            3 -> startAutoFeeding()
        }
    }

    private fun startAutoFeeding() {
        // Opens the progress screen in feeding mode; the title is whatever tvAutoInMaterialsTitle
        // shows, which showMaterials sets from the automatic_feeding item.
        ARouter.getInstance().build("/control/StartAutoOutMaterialsActivity")
            .withInt("printerId", printerId)
            .withString("DEVICE_ID", deviceId)
            .withString("type", "automatic_feeding")
            .withString("title", mViewBind.tvAutoInMaterialsTitle.text.toString())
            .navigation()
    }

    private fun startAutoRewinding() {
        // Same screen in rewinding mode, titled from the automatic_rewinding panel.
        ARouter.getInstance().build("/control/StartAutoOutMaterialsActivity")
            .withInt("printerId", printerId)
            .withString("DEVICE_ID", deviceId)
            .withString("type", "automatic_rewinding")
            .withString("title", mViewBind.tvCyclicCleaningTitle.text.toString())
            .navigation()
    }

    private fun isPrinterIdle(): Boolean {
        // Only 1 counts as idle; the -1 used for offline and busy, and any other value, block feed
        // orders and show the warning.
        return printerStatus == 1
    }

    /**
     * 刷新界面
     */
    private fun refreshLayoutVisibility() {
        // The warning is shown for every non-idle state, busy included, not only offline.
        if (!isPrinterIdle()) {
            mViewBind.printerOfflineWarn.root.visibility = View.VISIBLE
        } else {
            mViewBind.printerOfflineWarn.root.visibility = View.GONE
        }
    }

    /**
     * 入料/出料
     */
    private fun sendFeedResinCommand(feedType: Int) {
        // feed_type is the caller's choice (2 from the out button, 1 from the in button) and type
        // is fixed at 1; order_id marks the request as a feed-resin command for this printerId.
        SendFeedResinCommandRequest().apply {
            data = SendFeedResinCommandRequest.FeedResinInfo().apply {
                this@apply.feed_type = feedType
                this@apply.type = 1
            }
            order_id = MQTTConstants.COMMAND_ID_FEED_RESIN
            printer_id = printerId
        }.also {
            // The built request is wrapped and handed to sendMqttOrder; this method returns
            // nothing to the click handler.
            SendMqttOrderParamBean().run {
                requestBean = it
                sendMqttOrder(this)
            }
        }
    }

    /**
     * 自动出入料回调
     */
    override fun onMqttPrintFeedResinEvent(bean: FeedResin?) {
        super.onMqttPrintFeedResinEvent(bean)
        bean?.run {
            ACLogUtil.getLogd("bean----->MQTT:$this")
            // Status and code are stored in FeedResinState before any branching, so failures are
            // recorded too; a missing code is stored as -1.
            FeedResinState.workmodeStatus = data.status
            FeedResinState.errorCode = code ?: -1

            // On success the reported status picks which progress screen, if any, to open; for
            // example status 3 opens the feeding screen.
            if (isSuccessful()) {
                handleFeedStatus(data.status)
            } else {
                // Of the failure codes only 1506 gives feedback: a toast with its ERROR_MAP
                // description, or an empty string when there is no entry or its description is
                // null. Every other code gives no feedback.
                when (code) {
                    1506 -> {
                        var msg = ""
                        GlobalConstants.ERROR_MAP[code]?.let {
                            msg = it.desc ?: ""
                        }
                        CommonExtUtils.showToast(msg)
                    }
                }
            }
        }
    }

    /**
     * MQTT打印机状态通知回调
     *
     * @param bean 接收到的MQTT消息体
     */
    override fun onMqttPrintStatusEvent(bean: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(bean)
        bean?.run {
            // Maps MQTT states onto printerStatus: offline and busy both become -1, free becomes
            // 1, and other states are ignored. Each branch refreshes the warning only when the
            // value actually changes.
            when (this.state) {
                "offline" -> {
                    if (printerStatus != -1) {
                        //离线
                        printerStatus = -1
                        refreshLayoutVisibility()
                    }
                }
                "busy" -> {
                    if (printerStatus != -1) {
                        printerStatus = -1
                        refreshLayoutVisibility()
                    }
                }
                "free" -> {
                    if (printerStatus != 1) {
                        //空闲
                        printerStatus = 1
                        refreshLayoutVisibility()
                    }
                }
            }
        }
    }

    private fun showMaterials(items: ArrayList<IntelligentMaterialsItemBean>) {
        //出料
        mViewBind.btAutoOutMaterials.applyButtonStyle(
            i18n(R.string.printer_noviceguide_alter_btn_start),
            BackgroundStyle.SOLID_COLOR_EDF8FF
        ) {
            // Idleness is checked at click time, so a status change after the list loaded still
            // applies; 2 requests feeding out.
            if (isPrinterIdle()) {
                sendFeedResinCommand(2)
            } else {
                CommonExtUtils.showToast(i18n(R.string.printer_busy_or_offline))
            }
        }
        //入料
        mViewBind.btAutoInMaterials.applyButtonStyle(
            i18n(R.string.printer_noviceguide_alter_btn_start),
            BackgroundStyle.SOLID_COLOR_EDF8FF
        ) {
            // 1 requests feeding in, while the reply status for input in progress is 3, not 1.
            if (isPrinterIdle()) {
                sendFeedResinCommand(1)
            } else {
                CommonExtUtils.showToast(i18n(R.string.printer_busy_or_offline))
            }
        }
        // Items are matched by name; unknown names are skipped, and if a name repeats the last
        // item wins.
        items.forEach {
            when (it.name) {
                //自动入料
                "automatic_feeding" -> {
                    mViewBind.tvAutoInMaterialsTitle.text = it.title
                    mViewBind.tvAfterOpeningMaterialCirculationTitle.text = it.des
                }
                //自动出料
                "automatic_rewinding" -> {
                    // A null title or description becomes empty text here.
                    mViewBind.tvCyclicCleaningTitle.text = it.title ?: ""
                    mViewBind.tvCyclicAfterOpeningMaterialCirculationTitle.text = it.des ?: ""
                }
            }
        }
    }

    companion object
}
