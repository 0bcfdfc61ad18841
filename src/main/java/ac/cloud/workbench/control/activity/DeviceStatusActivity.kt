/*
 * Shows a printer's counters (times, exposure_usage, light_usage, layers) in a list, and after a
 * confirmation dialog writes 0 to the chosen one. At start, initView sets up the title and list,
 * updates the state overlay and sends an MQTT read-properties command unless printerStatus is 0.
 * createObserver subscribes to status and properties messages for printerKey. Properties replies
 * add or update rows in itemList and push it to the adapter. Status messages update printerStatus
 * and printerUnavailable, and a change to free triggers a fresh read. printerStatus starts from
 * the intent and decides both whether reads are sent and whether item actions are allowed.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.ext.createItemDecoration as linearLayoutManagerItemDecoration
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.request.SendReadPropertiesCommandRequest
import ac.cloud.publicbean.main.data.request.SendWritePropertiesCommandRequest
import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse
import dialog.DialogBuilder as AlertDialogBuilder
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.DeviceStatusAdapter
import ac.cloud.workbench.control.databinding.ActivityDeviceStatusBinding
import ac.cloud.workbench.control.viewmodel.ReleaseFilmViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean as MqttOrder
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import model.DeviceStatusItem as StatusItem
import mapext.getDecimalString
import mapext.getIntValue

@Route(path = "/control/DeviceStatusActivity")
class DeviceStatusActivity :
    BaseMqttHandleActivity<ReleaseFilmViewModel, ActivityDeviceStatusBinding>() {

    /**
     * These fields are filled from intent extras of the same name by the generated injector, which
     * assigns them directly and keeps the declared default when an extra is absent.
     */
    @JvmField
    @Autowired(name = "printerId")
    var printerId: Int = 0

    @JvmField
    @Autowired(name = "printerKey")
    var printerKey: String = ""

    @JvmField
    @Autowired(name = "title")
    var title: String = ""

    /**
     * The status handler sets this to 1 on "free" and to -1 on "busy" or "offline". A value of 0
     * or 2 blocks item actions, and 0 also suppresses property reads.
     */
    @JvmField
    @Autowired(name = "printerStatus")
    var printerStatus: Int = -1

    /**
     * Holds at most one row per property key, in the order each key first arrived. The same list
     * is handed to the adapter on every update.
     */
    private val itemList by lazy {
        mutableListOf<StatusItem>()
    }
    private val adapter by lazy {
        DeviceStatusAdapter()
    }

    private fun setupTitleBar() {
        mTitleBar.visibility = View.VISIBLE
        mTitleBar.setTitle(title)
    }

    private fun setupRecyclerView() = with(mViewBind.settingsRecycler) {
        adapter = this@DeviceStatusActivity.adapter.apply {
            addChildClickViewIds(R.id.iv_reset)
            // The listener only fires for the reset icon registered above. It refuses the action
            // while the printer is in status 0 or 2, or has been reported busy or offline.
            setOnItemChildClickListener { baseQuickAdapter, view, position ->
                if (printerStatus == 0 || printerStatus == 2 || printerUnavailable) {
                    showToastResource(R.string.printer_busy_or_offline)
                    return@setOnItemChildClickListener
                }
                // The key is stored in a field because the dialog's confirm callback runs later
                // and reads it from there.
                selectedKey = itemList[position].key

                AlertDialogBuilder(this@DeviceStatusActivity)
                    .setTitle(getString(R.string.main_tips))
                    .setMessage(getString(R.string.printer_set_releasefilm_tip))
                    .setOnConfirm {
                        sendReleaseFilm(selectedKey ?: "")
                    }
                    .show()
            }
        }
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(
            linearLayoutManagerItemDecoration {
                all(0, 16, 16, 0)
            }
        )
    }

    /**
     * The key of the row whose reset icon was last tapped. It is consumed when the dialog is
     * confirmed.
     */
    private var selectedKey: String? = null

    /**
     * Set by a "busy" or "offline" status message and cleared only when a "free" message changes
     * the status to 1.
     */
    private var printerUnavailable = false

    private fun refreshStatusView() {
        adapter.selectedIndex = printerStatus
        // The printer-state overlay is hidden only while the status is 1, the value a "free"
        // message sets.
        if (printerStatus == 1) {
            mViewBind.printerState.root.isVisible = false
        } else {
            mViewBind.printerState.root.isVisible = true
        }
    }

    /**
     * Every outgoing command is wrapped in an MQTT order and sent through the base activity's
     * sendMqttOrder.
     */
    private fun sendCommand(command: BaseCommandRequest) {
        sendMqttOrder(MqttOrder().apply {
            requestBean = command
        })
    }

    private fun requestProperties() {
        if (printerStatus != 0) {
            sendCommand(SendReadPropertiesCommandRequest().apply {
                order_id = MQTTConstants.COMMAND_ID_READ_PROPERTIES
                printer_id = printerId
                // These four keys are exactly the keys onMqttMessageProperties looks for. A key
                // added here without a matching handler there would never show up in the list.
                data = ArrayList<String>().apply {
                    add("times")
                    add("exposure_usage")
                    add("light_usage")
                    add("layers")
                }
            })
        }
    }

    private fun initData() {
        refreshStatusView()
        requestProperties()
    }

    /**
     * Writes the value 0 to a single property key. Unlike requestProperties, this does not check
     * the printer status itself, because the click listener does that before the dialog opens.
     */
    private fun sendReleaseFilm(key: String) {
        sendCommand(SendWritePropertiesCommandRequest().apply {
            data = HashMap<String, Any>().apply {
                put(key, 0)
            }
            order_id = MQTTConstants.COMMAND_ID_WRITE_PROPERTIES
            printer_id = printerId
        })
    }

    override fun createObserver() {
        super.createObserver()
        //  mqtt 打印机离/在线
        with(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()) {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            deviceId = printerKey
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
            observeMQTTReceiveEvent(this)
        }

        // Property replies for this printer arrive through onMqttMessageProperties.
        with(ReceivedMqttMsgEventParamBean<MqttReceivedPropertiesResponse>()) {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PROPERTIES
            deviceId = printerKey
            targetClazz = MqttReceivedPropertiesResponse::class.java
            observeMQTTReceiveEvent(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupTitleBar()
        setupRecyclerView()
        initData()
    }

    override fun onMqttMessageProperties(mqttReceivedPropertiesResponse: MqttReceivedPropertiesResponse?) {
        super.onMqttMessageProperties(mqttReceivedPropertiesResponse)

        // Each key is upserted: the row is updated in place if it exists, otherwise appended. For
        // example, a first reply with times=5 adds a row "5", and a later reply with times=6
        // updates that row to "6" instead of adding a second one. Keys missing from a reply leave
        // their rows as they were.
        mqttReceivedPropertiesResponse?.data?.let { data ->
            data.getIntValue("times") { value ->
                itemList.find { it.key == "times" }?.updateValue(value.toString())
                    ?: itemList.add(
                        StatusItem(
                            getString(R.string.app_device_status_times),
                            value.toString(),
                            "times"
                        )
                    )
            }
            data.getDecimalString(
                "exposure_usage",
                scaleFactor = 2
            ) { formattedValue ->
                itemList.find { it.key == "exposure_usage" }?.updateValue(formattedValue)
                    ?: itemList.add(
                        StatusItem(
                            getString(R.string.app_device_status_exposure_usage),
                            formattedValue,
                            "exposure_usage"
                        )
                    )
            }
            data.getDecimalString(
                "light_usage",
                2
            ) { formattedValue ->
                itemList.find { it.key == "light_usage" }?.updateValue(formattedValue)
                    ?: itemList.add(
                        StatusItem(
                            getString(R.string.app_device_status_light_usage),
                            formattedValue,
                            "light_usage"
                        )
                    )
            }

            data.getIntValue("layers") { value ->
                itemList.find { it.key == "layers" }?.updateValue(value.toString())
                    ?: itemList.add(
                        StatusItem(
                            getString(R.string.printer_set_releasefilm_print_layer),
                            value.toString(),
                            "layers"
                        )
                    )
            }
        }

        // This runs even when the response or its data is null, in which case it re-submits the
        // current list unchanged.
        adapter.setList(itemList)
    }

    override fun onMqttPrintStatusEvent(message: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(message)

        message?.run {
            // Status messages for other devices are ignored.
            if (printerKey != deviceId) return@run
            when (state) {
                "free" -> {
                    // A repeated "free" while already at status 1 returns early, so no duplicate
                    // refresh or read request is sent.
                    if (printerStatus == 1) return@run

                    printerStatus = 1
                    printerUnavailable = false
                    refreshStatusView()
                    requestProperties()
                }

                "busy", "offline" -> {
                    // The flag is set before the early return, so a repeated "busy" or "offline"
                    // still blocks item actions. Any other state value is ignored.
                    printerUnavailable = true
                    if (printerStatus == -1) return@run

                    printerStatus = -1
                    refreshStatusView()
                }
            }
        }
    }
}
