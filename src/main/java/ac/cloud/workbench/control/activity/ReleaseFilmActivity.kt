/*
 * Shows a printer's release-film counters (print count and layer count) as a two-row list, lets
 * the user reset either one, and keeps the screen in step with the printer over MQTT.
 * createObserver subscribes to status, film-query and film-reset events filtered by printerKey,
 * and the matching onMqtt overrides consume them. initView builds the toolbar and list, then
 * loadData draws placeholder rows, applies the routed status and sends a query order. A reset tap
 * stores selectResetType and sends a reset order; the successful reset reply reads that field to
 * zero the chosen counter locally, then clears it.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.ReleaseFilmBean
import ac.cloud.publicbean.main.data.ReleaseFilmDataBean
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendPrinterResetRequest
import ac.cloud.common.data.request.SendPrinterResetRequest.ResetType
import ac.cloud.common.ext.getErrorMessage
import ac.cloud.common.ext.createItemDecoration as linearLayoutManagerItemDecoration
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickPrinterDetails
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.ReleaseFilmAdapter
import ac.cloud.workbench.control.databinding.ActivityReleaseFilmBinding
import ac.cloud.workbench.control.viewmodel.ReleaseFilmViewModel

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import dialog.DialogBuilder
import model.ReleaseFilmItem

@Route(path = "/control/ReleaseFilmActivity")
class ReleaseFilmActivity :
    BaseMqttHandleActivity<ReleaseFilmViewModel, ActivityReleaseFilmBinding>() {

    private val tag = ReleaseFilmActivity::class.java.simpleName

    /**
     * Rebuilt by every refreshData call as exactly two rows, count then layer, so a child-click
     * position indexes this list directly.
     */
    private val filmList by lazy { mutableListOf<ReleaseFilmItem>() }
    private val adapter by lazy { ReleaseFilmAdapter() }

    /**
     * Used as the deviceId filter for all three MQTT subscriptions, so it must be set before
     * createObserver runs.
     */
    @JvmField
    @Autowired(name = "printerKey")
    var printerKey: String = ""

    /**
     * Sent as printer_id in every order and reported as a string in tracking.
     */
    @JvmField
    @Autowired(name = "printerId")
    var printerId: Int = 0

    /**
     * -1 until routed or updated; 0 and 2 refuse resets, only 1 hides the status tip, and 0 alone
     * suppresses the film query.
     */
    @JvmField
    @Autowired(name = "printerStatus")
    var printerStatus: Int = -1

    @JvmField
    @Autowired(name = "printerReleaseFilmUrl")
    var releaseFilmUrl: String = ""

    @JvmField
    @Autowired(name = "title")
    var title: String = ""

    /**
     * Null until a successful query reply arrives; while null, both rows show -1.
     */
    private var mFilmData: ReleaseFilmDataBean? = null

    // 重置前选择的类型
    private var selectResetType: ResetType? = null

    override fun createObserver() {
        super.createObserver()
        // 打印机状态
        val printerStatusParam =
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                deviceId = printerKey
                targetClazz = ReceivedMqttMsgBeanNoData::class.java
            }
        observeMQTTReceiveEvent(paramBean = printerStatusParam)

        // 查询离型膜返回
        val micExpParam =
            ReceivedMqttMsgEventParamBean<ReleaseFilmBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_RELEASE_FILM_GET
                deviceId = printerKey
                targetClazz = ReleaseFilmBean::class.java
            }
        observeMQTTReceiveEvent(micExpParam)

        // 重置离型膜返回
        val filmParam =
            ReceivedMqttMsgEventParamBean<ReleaseFilmBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_RELEASE_FILM_RESET
                deviceId = printerKey
                targetClazz = ReleaseFilmBean::class.java
            }
        observeMQTTReceiveEvent(filmParam)
    }

    /**
     * The adapter is attached in initRecyclerView before loadData calls setList and
     * setSelectedIndex on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initToolbar()
        initRecyclerView()
        loadData()
    }

    private fun openH5Page() {
        ARouter
            .getInstance()
            .build("/common/H5RouterActivity")
            .withString("url", PropertiesUtil.getLoadUrl(releaseFilmUrl, 7))
            .navigation()
    }

    /**
     * The first refresh runs before any reply, so both rows start at -1 and are replaced when the
     * query reply arrives.
     */
    private fun loadData() {
        refreshData()
        updateViewState()
        requestFilmData()
    }

    private fun initRecyclerView() {
        mViewBind.settingsRecycler.let {
            // Registering iv_reset is what makes the child-click listener below fire for that
            // view.
            adapter.addChildClickViewIds(R.id.iv_reset)
            adapter.setOnItemChildClickListener { adapter, _, position ->
                if (printerStatus == 0 || printerStatus == 2) {
                    showToastResource(R.string.printer_busy_or_offline)
                } else {
                    // Remembered across the dialog and the asynchronous reset reply; tapping row 1
                    // stores LAYER, which the reply later zeroes.
                    selectResetType = filmList[position].resetType
                    DialogBuilder(this)
                        .setTitle(getString(R.string.main_tips))
                        .setMessage(getString(R.string.printer_set_releasefilm_tip))
                        .setOnConfirmListener {
                            // The order is sent even when the type is null, in which case it
                            // carries type -1.
                            sendResetRequest(selectResetType)

                            // 仅对有效的重置类型上报打点数据
                            selectResetType?.let { filmType ->
                                if (filmType.number == -1) {
                                    // Leaves only the tracking step; the reset order has already
                                    // been sent.
                                    return@setOnConfirmListener
                                }
                                trackResetClick(filmType)
                            }
                        }
                        .show()
                }
            }
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(
                linearLayoutManagerItemDecoration {
                    all(0, 16, 16, 0)
                },
            )
            // The footer is inflated without a parent and added after the two rows; its tv_course
            // link opens the H5 page.
            LayoutInflater
                .from(this)
                .inflate(R.layout.main_printer_setting_foot, null)
                .apply {
                    val courseItem: AppCompatTextView = this.findViewById(R.id.tv_course)
                    courseItem.setOnClickListener {
                        openH5Page()
                    }
                    adapter.addFooterView(this)
                }
        }
    }

    /**
     *  获取离型膜返回
     */
    override fun onMqttPrintReleaseFilmGetEvent(data: ReleaseFilmBean?) {
        super.onMqttPrintReleaseFilmGetEvent(data)
        // A null reply is ignored; a failed one only shows the mapped error text and keeps the
        // previous counters.
        data?.let {
            if (data.isSuccessful()) {
                mFilmData = data.data
                refreshData()
            } else {
                showToast(data.code.getErrorMessage())
            }
        }
    }

    /**
     * 重置离型膜返回
     * 成功后更新UI
     */
    override fun onMqttPrintReleaseFilmResetEvent(data: ReleaseFilmBean?) {
        super.onMqttPrintReleaseFilmResetEvent(data)
        data?.let {
            if (data.isSuccessful()) {
                // No new query is sent; the counter named by selectResetType is zeroed locally
                // instead.
                refreshData(reset = true)
            } else {
                showToast(data.code.getErrorMessage())
            }
        }
    }

    /**
     *  打印机状态返回
     */
    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        data?.let {
            // Any other state string is ignored and leaves printerStatus unchanged.
            when (it.state) {
                "busy", "offline" -> {
                    // Only a change of state updates the view, so repeated status messages cause
                    // no extra redraws. 2 is busy, as the details screen passes it, which the reset
                    // click refuses.
                    if (printerStatus != 2) {
                        printerStatus = 2
                        updateViewState()
                    }
                }

                "free" -> {
                    // Moving to free also triggers a new film query; repeated free messages send
                    // no further queries because the status is already 1.
                    if (printerStatus != 1) {
                        printerStatus = 1
                        updateViewState()
                        requestFilmData()
                    }
                }
            }
        }
    }

    /**
     *  初始化工具栏
     *  设置标题
     *  设置返回按钮
     */
    private fun initToolbar() {
        mViewBind.commonTitleBar.let {
            it.titleText.text = title
            // 返回
            it.backImage.setOnClickListener {
                finish()
            }
        }
    }

    /**
     *  查询离型膜状态
     */
    private fun requestFilmData() {
        // Only status 0 skips the query, so the default -1, busy 2 and free 1 all send it.
        if (printerStatus != 0) {
            val request =
                BaseOrderRequest().apply {
                    order_id = MQTTConstants.ORDER_ID_GET_RELEASE_FILM
                    printer_id = printerId
                }
            sendOrder(request)
        }
    }

    /**
     *  刷新数据
     *  @param reset 是否重置
     */
    private fun refreshData(reset: Boolean = false) {
        Log.d(tag, "refreshData: mFilmData = $mFilmData, reset = $reset")
        filmList.clear()
        // -1 marks a counter with no data yet.
        var printCount = mFilmData?.times ?: -1
        var printLayer = mFilmData?.layers ?: -1

        // Example: times 120, layers 3400, selected LAYER gives rows 120 and 0, and
        // mFilmData.layers becomes 0 so later non-reset refreshes keep it; with mFilmData null the
        // rows show -1 and 0 but nothing is stored.
        if (reset) {
            selectResetType?.let {
                when (it) {
                    ResetType.COUNT -> printCount = 0
                    ResetType.LAYER -> printLayer = 0
                    else -> {}
                }
            }
            // Cleared so a later reset reply cannot reuse the old choice; a reply arriving with no
            // selection zeroes nothing.
            selectResetType = null

            mFilmData?.apply {
                times = printCount
                layers = printLayer
            }
        }

        // 打印次数
        filmList.add(
            ReleaseFilmItem(
                getString(R.string.printer_set_releasefilm_print_count),
                printCount,
                ResetType.COUNT,
            ),
        )
        // 打印层数
        filmList.add(
            ReleaseFilmItem(
                getString(R.string.task_print_layer),
                printLayer,
                ResetType.LAYER,
            ),
        )
        // The same list instance is handed to the adapter on every refresh.
        adapter.setList(filmList)
    }

    /**
     * 更新UI
     * 根据打印机状态，设置UI
     */
    private fun updateViewState() {
        adapter.setSelectedIndex(printerStatus)
        // Any value other than 1, including -1 before the first status message, keeps the
        // printer-state tip visible.
        if (printerStatus == 1) {
            mViewBind.printerStateCommonTips.root.visibility = View.GONE
        } else {
            mViewBind.printerStateCommonTips.root.visibility = View.VISIBLE
        }
    }

    /**
     *  发送重置、清零离型膜请求
     *  @param resetType 重置、清零类型
     */
    private fun sendResetRequest(resetType: ResetType?) {
        val request =
            SendPrinterResetRequest().apply {
                data =
                    SendPrinterResetRequest.ResetData().apply {
                        // A null type is sent as -1.
                        type = resetType?.number ?: -1
                    }
                order_id = MQTTConstants.ORDER_ID_RESET_RELEASE_FILM
                printer_id = printerId
            }
        sendOrder(request)
    }

    /**
     *  发送指令
     *  @param request 指令
     */
    private fun sendOrder(request: BaseOrderRequest) {
        // Every order goes through this one wrapper into the base class's sendMqttOrder.
        val mqttParam =
            SendMqttOrderParamBean().apply {
                requestBean = request
            }
        sendMqttOrder(mqttParam)
    }

    // 离型膜 - 重置、清零
    private fun trackResetClick(resetType: ResetType) {
        val trackingData =
            ClickPrinterDetails().apply {
                printer_id = printerId.toString()
                reset_type = resetType.number.toString()
            }
        val trackingManager = TrackingManager.getInstance
        // Reports the tracking tag name, this class's simple name and the title currently shown in
        // the toolbar, which is the routed title.
        trackingManager.sendClickPrinterDetailsTool(
            TrackingManager.TrackingTag.ClickReleaseFilmStatus.name,
            ReleaseFilmActivity::class.java.simpleName,
            mViewBind.commonTitleBar.titleText.text.toString(),
            trackingData,
        )
    }
}
