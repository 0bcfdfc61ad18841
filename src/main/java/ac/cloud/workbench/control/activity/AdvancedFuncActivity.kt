/*
 * Shows one advanced printer function: a header with its title, description and either an on/off
 * switch or a status label, above a list of its params. Values arrive as intent extras, and
 * initView builds the views. When the printer is free (printerStatus 1), dispatchFunctionAction
 * asks the printer over MQTT for the function's current state. The GET and SET reply handlers
 * accept only replies whose type equals pendingFunctionType, then redraw through
 * refreshViewVisibility. A user tap on the switch sends an on/off order. The flags switchTouched,
 * awaitingSwitchResponse, selfTestReady and switchChecked tie these paths together, so that
 * redraws send no orders and failed orders put the switch back.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.mqtt.SelfTestData
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendStatusCommandRequest
import ac.cloud.common.data.response.PrinterDetailsTool
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.createItemDecoration as linearLayoutManagerItemDecoration
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickPrinterDetails
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.AdvancedFuncAdapter
import ac.cloud.workbench.control.databinding.ActivityAdvancedFuncBinding
import ac.cloud.workbench.control.databinding.ItemAdvancedFuncHeadBinding
import ac.cloud.workbench.control.viewmodel.AdvancedFuncViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/control/AdvancedFuncActivity")
class AdvancedFuncActivity :
    BaseMqttHandleActivity<AdvancedFuncViewModel, ActivityAdvancedFuncBinding>() {

    /**
     * 打印机功能项对象
     */
    @Autowired(name = "data")
    @JvmField
    var printerDetails: PrinterDetailsTool? = null

    /**
     * Sent as printer_id in every order and in the tracking event.
     */
    @Autowired(name = "printerId")
    @JvmField
    var printerId: Int = 0

    @Autowired(name = "machine_type")
    @JvmField
    var machineType: Int = 0

    /**
     * Only the value 1 counts as free. Any other value, including the default -1, shows the
     * offline warning and hides both the switch and the state label.
     */
    @Autowired(name = "printerStatus")
    @JvmField
    var printerStatus = -1

    /**
     * Set on each MQTT subscription in createObserver, so only messages tagged with this device
     * are routed here.
     */
    @Autowired(name = "DEVICE_ID")
    @JvmField
    var deviceId: String = ""

    /**
     * Null until setupHeaderView runs, which is why refreshViewVisibility reaches the header views
     * only through safe calls.
     */
    private var headBinding: ItemAdvancedFuncHeadBinding? = null
    private val adapter by lazy { AdvancedFuncAdapter() }
    /**
     * Holds "deviceSelfTest" or "autoOperation" once dispatchFunctionAction runs. GET and SET
     * replies whose type differs from it are dropped.
     */
    private var pendingFunctionType: String = ""

    //自测是否已加载完毕，包含get返回，更改打印机数据后
    private var selfTestReady = false

    /**
     * The switch state the screen shows. It is set from printer replies, and on a failed SET or a
     * failed order it is flipped back.
     */
    private var switchChecked = false

    //是否点击开关按钮
    private var switchTouched = false

    //是否发送开启或关闭指令
    private var awaitingSwitchResponse = false

    /**
     * Registers three MQTT subscriptions: printer status, the GET reply and the SET reply. Each
     * message is parsed into the given targetClazz.
     */
    override fun createObserver() {
        super.createObserver()

        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            this@apply.deviceId = this@AdvancedFuncActivity.deviceId
            this@apply.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })

        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<SelfTestData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT_AUTO_OPERATION_GET_LCD
            this@apply.deviceId = this@AdvancedFuncActivity.deviceId
            this@apply.targetClazz = SelfTestData::class.java
        })

        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<SelfTestData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINT_AUTO_OPERATION_SET_LCD
            this@apply.deviceId = this@AdvancedFuncActivity.deviceId
            this@apply.targetClazz = SelfTestData::class.java
        })
    }

    /**
     * The header must exist before dispatch or refresh, because both touch headBinding. finish()
     * in validateData does not return early, so the later setup steps still run and read
     * printerDetails through safe calls.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        validateData()
        setupToolbar()
        setupRecyclerView()
        setupHeaderView()

        if (printerStatus == 1) {
            dispatchFunctionAction()
        } else {
            refreshViewVisibility()
        }
    }

    private fun validateData() {
        if (printerDetails == null) {
            CommonExtUtils.showToast(getString(R.string.common_empty_state_no_data))
            finish()
        }
    }

    private fun setupRecyclerView() {
        mViewBind.recyclerView.apply {
            this.adapter = this@AdvancedFuncActivity.adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(linearLayoutManagerItemDecoration {
                all(0, 0, 0, 15)
            })
        }
    }

    private fun setupToolbar() {
        mViewBind.toolbar.apply {
            backImage.setOnClickListener {
                finish()
            }
            titleText.text = printerDetails?.function_name
        }
    }

    /**
     * 根据打印机功能项的类型，发送获取对应功能项状态的指令
     */
    private fun dispatchFunctionAction() {
        printerDetails?.let { details ->
            when (details.type_function_id.toInt()) {
                PrinterFunctionType.DEVICE_STARTUP_SELF_TEST.value -> {
                    pendingFunctionType = "deviceSelfTest"
                    sendStatusQuery(602)
                }

                PrinterFunctionType.PRINT_STARTUP_SELF_TEST.value -> {
                    selfTestReady = true
                    switchChecked = true
                    refreshViewVisibility()
                }

                PrinterFunctionType.AUTOMATIC_OPERATION.value -> {
                    pendingFunctionType = "autoOperation"
                    sendStatusQuery(702)
                }

                else -> {}
            }
        }
    }

    /**
     * Sends a query with no data payload. Clearing awaitingSwitchResponse first keeps a timeout on
     * this query from reverting the switch.
     */
    private fun sendStatusQuery(orderId: Int) {
        awaitingSwitchResponse = false
        val order = SendStatusCommandRequest().apply {
            data = null
            this.order_id = orderId
            this.printer_id = this@AdvancedFuncActivity.printerId
        }
        sendOrder(order)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupHeaderView() {
        val headerView = LayoutInflater.from(this).inflate(R.layout.item_advanced_func_head, null)
        headBinding = ItemAdvancedFuncHeadBinding.bind(headerView).apply {
            title.text = printerDetails?.function_name
            content.text = printerDetails?.function_des

            // Returning false lets the switch still handle the touch. The listener only records
            // that the next checked change comes from the user.
            stateSwitch.setOnTouchListener { _, _ ->
                switchTouched = true
                false
            }
            // Programmatic changes arrive with switchTouched false and are ignored. A user change
            // clears the flag, stores the new state and sends the matching order.
            stateSwitch.setOnCheckedChangeListener { _, isChecked ->
                if (switchTouched) {
                    switchTouched = false
                    ACLogUtil.getLogd("stateSwitch--->setOnCheckedChangeListener")
                    switchChecked = isChecked
                    toggleFunctionStatus()
                }
            }
        }
        // The header is added before the params list, so it stays at the top.
        adapter.addHeaderView(headerView)
        adapter.setList(printerDetails?.param)
    }

    /**
     * Device self test sends order 601 and automatic operation sends 701. Print startup self test
     * sends no order and keeps the new switchChecked only on screen. Tracking fires in every case,
     * with fuctionId 1, 2 or 0 for any other type.
     */
    private fun toggleFunctionStatus() {
        var fuctionId = 0
        printerDetails?.let { details ->
            when (details.type_function_id.toInt()) {
                PrinterFunctionType.DEVICE_STARTUP_SELF_TEST.value -> {
                    fuctionId = 1
                    sendSwitchOrder(
                        601,
                        switchChecked
                    )
                }

                PrinterFunctionType.PRINT_STARTUP_SELF_TEST.value -> {

                }

                PrinterFunctionType.AUTOMATIC_OPERATION.value -> {
                    fuctionId = 2
                    sendSwitchOrder(
                        701,
                        switchChecked
                    )
                }

                else -> {
                }
            }
        }
        trackAdvancedStatus(fuctionId)
    }

    /**
     * Marks that a switch change is in flight before sending. For example, turning automatic
     * operation on sends order 701 with status 1, and turning it off sends status 0.
     */
    private fun sendSwitchOrder(orderId: Int, enabled: Boolean) {
        awaitingSwitchResponse = true
        val order = SendStatusCommandRequest().apply {
            data = SendStatusCommandRequest.Status().apply {
                this.status = if (enabled) 1 else 0
            }
            this.order_id = orderId
            this.printer_id = this@AdvancedFuncActivity.printerId
        }
        sendOrder(order)
    }

    /**
     * The timeout callback and the API error callback both try revertSwitchState before showing a
     * toast, so a lost order puts the switch back only when it was a switch change.
     */
    private fun sendOrder(order: BaseOrderRequest) {
        sendMqttOrder(
            SendMqttOrderParamBean().apply {
                requestBean = order
                mqttCountDownFinishCallBack = {
                    revertSwitchState()
                    CommonExtUtils.showToast(getString(R.string.receive_mqtt_msg_time_out_retry))
                }
                sendCommandApiCallErrorCallBack = { code, msg ->
                    revertSwitchState()
                    CommonExtUtils.showToast(msg)
                }
            }
        )
    }

    /**
     * "offline" and "busy" set printerStatus to -1, and "free" sets it to 1. The view is redrawn
     * only when the value changes. On "free", dispatch runs again while no state is known, so a
     * query that failed or came too early is retried. Other states are ignored.
     */
    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)

        data?.let { msg ->
            when (msg.state) {
                "offline", "busy" -> {
                    if (printerStatus != -1) {
                        printerStatus = -1
                        refreshViewVisibility()
                    }
                }

                "free" -> {
                    if (printerStatus != 1) {
                        printerStatus = 1
                        refreshViewVisibility()
                    }
                    if (!selfTestReady) {
                        dispatchFunctionAction()
                    }
                }
            }
        }
    }

    /**
     * A successful reply marks the state as known and sets switchChecked from the reply's status;
     * for example, status 0 turns the switch off. On failure only a toast is shown, selfTestReady
     * stays false, and the next "free" message sends the query again.
     */
    override fun onMqttPrintAutoOperationGetLcdEvent(data: SelfTestData?) {
        super.onMqttPrintAutoOperationGetLcdEvent(data)

        data?.let { sta ->
            if (pendingFunctionType != sta.type) {
                return@let
            }
            if (sta.isSuccessful()) {
                selfTestReady = true
                switchChecked = sta.data.status == 1

                refreshViewVisibility()
            } else {
                CommonExtUtils.showToast(CommonExtUtils.getErrorMessage(data.code))
            }
        }
    }

    /**
     * On success the printer's reported status wins over the local value. On failure switchChecked
     * is flipped back, which undoes the user's toggle.
     */
    override fun onMqttPrintAutoOperationSetLcdEvent(data: SelfTestData?) {
        super.onMqttPrintAutoOperationSetLcdEvent(data)

        data?.let { sta ->
            if (pendingFunctionType != sta.type) {
                return@let
            }
            if (sta.isSuccessful()) {
                switchChecked = sta.data.status == 1
                refreshViewVisibility()
            } else {
                CommonExtUtils.showToast(CommonExtUtils.getErrorMessage(data.code))
                switchChecked = !switchChecked
                refreshViewVisibility()
            }
        }
    }

    /**
     * If the printer is not free, the offline warning shows and both header controls hide. If it
     * is free and control is 1, the switch shows only once the state is known. Otherwise the
     * read-only state label shows only when the state is known and on. With null printerDetails
     * only the warning is hidden.
     */
    private fun refreshViewVisibility() {
        if (printerStatus != 1) {
            mViewBind.printerOfflineWarn.root.visibility = View.VISIBLE
            headBinding?.stateSwitch?.visibility = View.GONE
            headBinding?.state?.visibility = View.GONE
        } else {
            mViewBind.printerOfflineWarn.root.visibility = View.GONE
            printerDetails?.let { details ->
                if (details.control == 1) {
                    if (selfTestReady) {
                        headBinding?.stateSwitch?.apply {
                            visibility = View.VISIBLE
                            // This fires the checked listener, but switchTouched is cleared
                            // first, so no order is sent.
                            switchTouched = false
                            isChecked = switchChecked
                        }
                    } else {
                        headBinding?.stateSwitch?.visibility = View.GONE
                    }
                    headBinding?.state?.visibility = View.GONE
                } else {
                    if (selfTestReady && switchChecked) {
                        headBinding?.state?.visibility = View.VISIBLE
                    } else {
                        headBinding?.state?.visibility = View.GONE
                    }
                    headBinding?.stateSwitch?.visibility = View.GONE
                }
            }
        }
    }

    //更改开关后 发生错误时需要修改开关状态
    private fun revertSwitchState() {
        if (awaitingSwitchResponse) {
            switchChecked = !switchChecked
            refreshViewVisibility()
        }
    }

    //打印机进阶数据埋点
    private fun trackAdvancedStatus(advancedId: Int) {
        val params = ClickPrinterDetails().apply {
            this.printer_id = printerId.toString()
            this.advanced_id = advancedId.toString()
            this.status = if (switchChecked) "1" else "2"
        }
        TrackingManager.getInstance.sendClickPrinterDetailsTool(
            TrackingManager.TrackingTag.PrinterDetailsAdvancedStatus.name,
            AdvancedFuncActivity::class.java.simpleName,
            mViewBind.toolbar.titleText.text.toString(),
            params
        )
    }
}
