/*
 * Shows one printer's intelligent materials box: it requests the box's tool items, fills in the
 * cycle cleaning title and description, and provides a start button that opens the circle-clean
 * screen. The route supplies printerId, machineType, deviceId, title and a starting printerStatus.
 * MQTT status messages for deviceId then rewrite printerStatus to 1 or -1. checkPrinterFree reads
 * that shared value both for the busy/offline banner and when the start button is tapped. The tap
 * uses the status at tap time, not the status when the items were bound.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.ext.BackgroundStyle
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.common.ext.formatString
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ActivityIntelligentMaterialBoxBinding
import ac.cloud.workbench.control.response.IntelligentMaterialsItemBean
import ac.cloud.workbench.control.viewmodel.ControlIntelligentMaterialsViewModel
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import java.util.ArrayList

@Route(path = "/control/IntelligentMaterialsBoxActivity")
class IntelligentMaterialsBoxActivity :
    BaseMqttHandleActivity<ControlIntelligentMaterialsViewModel,ActivityIntelligentMaterialBoxBinding>(){

    @JvmField
    @Autowired(name = "printerId")
    var printerId = 0

    /**
     * Passed as the first argument of printerTool when requesting the box data.
     */
    @JvmField
    @Autowired(name = "machine_type")
    var machineType = 0

    @JvmField
    @Autowired(name = "DEVICE_ID")
    var deviceId: String = ""

    @JvmField
    @Autowired(name = "title")
    var title: String = ""

    /**
     * 1 means free. Every other value, including the default -1, shows the banner and blocks the
     * start button.
     */
    @JvmField
    @Autowired(name = "printerStatus")
    var printerStatus = -1

    override fun createObserver() {
        super.createObserver()
        // Each emission is unwrapped by parseState. A successful call with isSuccess rebinds the
        // items; a failed flag toasts msg, and an error state toasts errorMsg.
        mViewModel.itemsLiveData.observe(this) { resultState ->
            parseState(resultState, {
                if (it.isSuccess) {
                    bindMaterialsItems(it.data)
                } else {
                    CommonExtUtils.showToast(it.msg)
                }
            },{
                CommonExtUtils.showToast(it.errorMsg)
            })
        }
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().also {
                it.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                it.deviceId = deviceId
                it.targetClazz = ReceivedMqttMsgBeanNoData::class.java
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.tbAxleMoveTitle.setText(title)
        // The request result comes back through itemsLiveData, which is observed in
        // createObserver.
        requestMaterialsBoxData()

        updateStatusView()
    }

    fun updateStatusView(){

        if (checkPrinterFree()){
            mViewBind.printerState.root.visibility = View.GONE
        }else{
            mViewBind.printerState.root.visibility = View.VISIBLE
        }

    }

    fun requestMaterialsBoxData() {
        // Asks for the items of the LCD intelligent materials box function on this printer and
        // machine type.
        mViewModel.printerTool(
            machineType, true, printerId, PrinterFunctionType.LCD_INTELLIGENT_MATERIALS_BOX.value
        )
    }

    fun bindMaterialsItems(items: ArrayList<IntelligentMaterialsItemBean>) {
        // The style and click handler are applied again on every successful result, so each new
        // item list replaces the handler rather than adding another.
        mViewBind.tvCyclicCleaningStart.applyButtonStyle(formatString(R.string.printer_noviceguide_alter_btn_start),
            BackgroundStyle.SOLID_COLOR_EDF8FF) {
            if (checkPrinterFree()){
                // Passes whatever tvCyclicCleaningTitle shows when clicked. If no cycle_cleaning item was
                // bound, that is the layout's own text.
                ARouter.getInstance().build("/control/CircleCleanMaterialsActivity")
                    .withInt("printerId", printerId)
                    .withString("DEVICE_ID", deviceId)
                    .withString("title", mViewBind.tvCyclicCleaningTitle.text.toString())
                    .navigation()
            }else{
                CommonExtUtils.showToast(formatString(R.string.printer_busy_or_offline))
            }
        }
        // Only items named "cycle_cleaning" are used. If several match, the last one's text stays,
        // and a null title or des becomes an empty string.
        items.forEach {
            if (it.name == "cycle_cleaning"){
                mViewBind.tvCyclicCleaningTitle.text = it.title ?: ""
                mViewBind.tvCyclicAfterOpeningMaterialCirculationTitle.text = it.des ?: ""
            }
        }
    }

    fun checkPrinterFree(): Boolean {
        // Both the banner and the start button use this check. For example, a route value of 0
        // counts as not free until a "free" message arrives.
        return printerStatus == 1
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        data?.let {
            // The mapping matches the file manager screen: "busy" and "offline" both give -1,
            // "free" gives 1, and anything else, including null data, is ignored. The view
            // refreshes only when the code changes.
            when (it.state) {
                "busy" -> {
                    if (printerStatus != -1) {
                        printerStatus = -1
                        updateStatusView()
                    }
                }
                "offline" -> {
                    if (printerStatus != -1) {
                        printerStatus = -1
                        updateStatusView()
                    }
                }
                "free" -> {
                    if (printerStatus != 1) {
                        printerStatus = 1
                        updateStatusView()
                    }
                }
            }
        }
    }

    companion object

}
