/*
 * Lists the M7Pro automatic-intervention parameters as switch rows and sends each toggle to the
 * printer over MQTT. params holds the supported entries from printerDetails, and the rows in
 * llFunctionContainer follow its supported entries in order. initView builds the rows and, if the
 * printer is free, asks for their current state. A state reply then updates all params when no
 * toggle is pending (curHandleFunctionName empty), or redraws only the pending row. Printer-status
 * events flip printerStatus between 1 and -1 and rebuild the rows, because each row is rendered
 * with the current free flag.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.data.mqtt.CurrentStatusData
import ac.cloud.common.data.request.SendM7AutoOperationCommandRequest
import ac.cloud.common.data.request.SendStatusCommandRequest
import ac.cloud.common.data.response.AdvanceParam
import ac.cloud.common.data.response.PrinterDetailsTool
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.formatString
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.widget.FunctionSwitchItemView
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ActivityM7proAutoInterventionBinding
import ac.cloud.workbench.control.viewmodel.ControlZAxleMoveViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

/**
 *  顯示 M7Pro 自動化干預設備參數
 */
@Route(path = "/control/M7ProAutomaticInterventionActivity")
class M7ProAutomaticInterventionActivity :
    BaseMqttHandleActivity<ControlZAxleMoveViewModel, ActivityM7proAutoInterventionBinding>() {

    /**
     * Only its param list is used, and only entries with support equal to 1 are copied into params
     * in initView.
     */
    @Autowired(name = "data")
    @JvmField
    var printerDetails: PrinterDetailsTool? = null

    //Print Machine Object
    @Autowired(name = "printerId")
    @JvmField
    var printerId: Int = 0

    @Autowired(name = "machine_type")
    @JvmField
    var machineType: Int = 0

    @Autowired(name = "printerStatus")
    @JvmField
    var printerStatus: Int = -1

    @Autowired(name = "DEVICE_ID")
    @JvmField
    var deviceId: String = ""

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /**
     * An empty value means no toggle is waiting for a reply. It holds the parameter name between
     * sendParamOperation and the matching auto-operation reply.
     */
    private var curHandleFunctionName = ""
    private var params: MutableList<AdvanceParam>? = mutableListOf()


    /**
     * Only the printer-status subscription is filtered by deviceId; the auto-operation
     * subscription sets no device.
     */
    override fun createObserver() {
        super.createObserver()
        //Mqtt Print Machine Status
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            deviceId = this@M7ProAutomaticInterventionActivity.deviceId
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
        //Mqtt M7 Current Operation Status
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<CurrentStatusData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_M7PRO_AUTO_OPERATION
            targetClazz = CurrentStatusData::class.java
        })
    }

    /**
     * Sends the query command with null data. The answer arrives in
     * onMqttPrintM7proAutoOperationEvent with curHandleFunctionName empty, so it takes the
     * full-update path.
     */
    private fun sendStatusRequest() {
        val request = SendStatusCommandRequest().apply {
            this.order_id = MQTTConstants.COMMAND_ID_GET_M7_AUTO_OPERATION
            this.data = null
            this.printer_id = this@M7ProAutomaticInterventionActivity.printerId
        }
        val sendMqttOrderParamBean = SendMqttOrderParamBean().apply {
            this.requestBean = request
        }
        sendMqttOrder(sendMqttOrderParamBean)
    }

    private fun isPrinterFree(): Boolean {
        return printerStatus == 1
    }

    /**
     * When the printer is not free, it shows a toast and sends nothing.
     */
    private fun sendParamOperation(param: AdvanceParam) {
        if (!isPrinterFree()) {
            CommonExtUtils.showToast(formatString(R.string.printer_busy_or_offline))
            return
        }

        val request = SendM7AutoOperationCommandRequest().apply {
            this.order_id = MQTTConstants.COMMAND_ID_M7_AUTO_OPERATION
            this.data = SendM7AutoOperationCommandRequest.CurrentStatusInfo().apply {
                // onEach changes the stored params in place and returns the same list, so the
                // whole list goes out with the new status applied. For example, if params is [A
                // off, B on], toggling A sends [A on, B on].
                currentStatus = params?.onEach {
                    if (it.name == param.name) {
                        it.status = param.status
                    }
                }
            }
            this.printer_id = this@M7ProAutomaticInterventionActivity.printerId
        }

        // Recording the name routes the reply to refreshParamView. A null name is stored as empty,
        // which makes the reply rebuild all rows instead.
        curHandleFunctionName = param.name ?: ""
        ACLogUtil.getLogd("M7Pro CurHandleFunctionName : $curHandleFunctionName")

        SendMqttOrderParamBean().apply {
            this.requestBean = request
        }.also {
            sendMqttOrder(it)
        }
    }

    /**
     * Rows are built from params, so the filtering below must happen before either branch adds
     * views.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.tbAxleMoveTitle.setText(title)
        printerDetails?.param?.forEach {
            if (it.support == 1) params?.add(it)
        }
        // Both branches add the rows, rendered with the current free flag. Only the free branch
        // asks for live state; the other shows the overlay.
        if (isPrinterFree()) {
            addAllParamViews()
            sendStatusRequest()
        } else {
            mViewBind.printerState.root.visibility = View.VISIBLE
            addAllParamViews()
        }
    }

    private fun addParamView(param: AdvanceParam) {
        // Unsupported entries get no row. This keeps child indices aligned with the filtered list
        // that refreshParamView uses.
        if (param.support != 1) return
        FunctionSwitchItemView(this).apply {
            renderDate(param, isPrinterFree()) { checkItem ->
                sendParamOperation(checkItem)
            }
            mViewBind.llFunctionContainer.addView(this)
        }
    }

    /**
     * The row is found by the entry's position among supported params. For example, with params [A
     * on, B unsupported, C on], C is child 1.
     */
    private fun refreshParamView(param: AdvanceParam) {
        params
            ?.filter { it.support == 1 }
            ?.forEachIndexed { index, it ->
                if (param.name == it.name) {
                    val view = mViewBind.llFunctionContainer.getChildAt(index)
                    if (view is FunctionSwitchItemView) {
                        ACLogUtil.getLogd("M7Pro update index: $index name: ${param.name} switch : ${param.status}")
                        // The reply item is drawn using the stored entry's title.
                        param.title = it.title
                        view.renderDate(param, isPrinterFree()) {
                            sendParamOperation(it)
                        }
                    }
                }
            }
    }

    @SuppressLint("InflateParams")
    private fun rebuildParamViews() {
        // Clearing first keeps rows from being duplicated when support flags or the free state
        // change.
        mViewBind.llFunctionContainer.removeAllViews()
        params?.forEach {
            addParamView(it)
        }
    }


    private fun addAllParamViews() {
        params?.forEach {
            addParamView(it)
        }
    }

    /**
     * Only the first component of the payload is read. A null payload or null data returns early.
     */
    override fun onMqttPrintM7proAutoOperationEvent(data: CurrentStatusData?) {
        super.onMqttPrintM7proAutoOperationEvent(data)
        val statusInfo = data?.data ?: return
        statusInfo.component1().also {
            // 首次拿取設備參數
            if (TextUtils.isEmpty(curHandleFunctionName)) {
                params?.forEach { param ->
                    it?.forEach { item ->
                        val (name, _, _, _, support, editable, status) = item
                        // Entries missing from the reply keep their values. If support changes
                        // away from 1, that entry's row disappears on the rebuild below.
                        if (param.name == name) {
                            param.support = support
                            param.editable = editable
                            param.status = status
                        }
                    }
                }
                rebuildParamViews()
            } else {
                // 點擊按鈕後的 Mqtt 回報
                it?.forEach { item ->
                    if (item.name == curHandleFunctionName) {
                        // A reply that doesn't contain the pending name leaves it set, so later
                        // replies keep taking this path.
                        refreshParamView(item)
                        curHandleFunctionName = ""
                    }
                }
            }
        }
    }


    /**
     * Both branches act only on a real change of printerStatus. A null message or any other state
     * is ignored.
     */
    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        when (data?.state) {
            "offline", "busy" -> {
                if (printerStatus != -1) {
                    printerStatus = -1
                    // The rows are redrawn with a false free flag; the overlay visibility is not
                    // changed here.
                    rebuildParamViews()
                }
            }

            "free" -> {
                if (printerStatus != 1) {
                    printerStatus = 1
                    mViewBind.printerState.root.visibility = View.GONE
                    rebuildParamViews()
                    // After the printer becomes free, the current parameter state is fetched again
                    // to refresh the rows.
                    sendStatusRequest()
                }
            }
        }
    }
}
