/*
 * Shows the printer and its multi-color boxes as rows that can be updated over the air, then
 * starts and tracks those updates. Route extras fill the fields, and setupRecyclerView turns them
 * into OtaInfo rows. A tap on a row's update button opens a version dialog, and its confirm sends
 * a printer or box update request through the view model. A successful request opens a download
 * dialog. OTA messages received over MQTT for this deviceId are mapped from their state strings to
 * a RenewalState, which refreshes the matching row's needUpdate.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.data.mqtt.MqttPrinterOTABean
import ac.cloud.common.data.response.BoxUpdateResponse
import ac.cloud.publicbean.main.data.response.MultiColorBoxVersion
import ac.cloud.common.data.response.PrinterUpdateResponse
import ac.cloud.common.data.response.PrinterVersion
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.BoxOtaAdapter
import ac.cloud.workbench.main.adapter.OtaInfo
import ac.cloud.workbench.main.adapter.RenewalState
import ac.cloud.workbench.main.databinding.ActivityOtaUpdateBinding
import ac.cloud.workbench.main.fragment.OtaUpdateDialog
import ac.cloud.workbench.main.viewmodel.OtaUpdateViewModel
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/main/OtaUpdateActivity")
class OtaUpdateActivity : BaseMqttHandleActivity<OtaUpdateViewModel, ActivityOtaUpdateBinding>() {
    /**
     * Filled from the "boxOtaVersion" extra; when it is null, no box rows are built.
     */
    @Autowired(name = "boxOtaVersion")
    @JvmField
    var boxOtaVersions: ArrayList<MultiColorBoxVersion>? = null

    /**
     * When this is null no printer row is built, so printer OTA messages find no row and change
     * nothing.
     */
    @Autowired
    @JvmField
    var printerOtaVersion: PrinterVersion? = null

    @Autowired
    @JvmField
    var model: String? = null

    /**
     * Stays -1 when the extra is missing; it is copied into every row and sent unchanged with both
     * kinds of update request.
     */
    @Autowired
    @JvmField
    var printerId: Int = -1

    /**
     * Injected from the "key" extra; it goes into both MQTT observer params and is passed to every
     * dialog as printerKey.
     */
    @Autowired(name = "key")
    @JvmField
    var deviceId: String = ""


    /**
     * Holds the rows; the MQTT handlers find a row by searching its data, so positions follow the
     * order built in setupRecyclerView.
     */
    private val adapter by lazy { BoxOtaAdapter() }


    override fun createObserver() {
        super.createObserver()

        // listen for OTA progress messages of this device
        val otaParam =
            ReceivedMqttMsgEventParamBean<MqttPrinterOTABean>()
        otaParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_OTA
        otaParam.deviceId = deviceId
        otaParam.targetClazz =
            MqttPrinterOTABean::class.java
        observeMQTTReceiveEvent(otaParam)


        // This is a second observer with the same target type but the multi-color box event key,
        // so box progress arrives separately from printer progress.
        val boxOtaParam =
            ReceivedMqttMsgEventParamBean<MqttPrinterOTABean>()
        boxOtaParam.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_OTA_MULTI_COLOR_BOX
        boxOtaParam.deviceId = deviceId
        boxOtaParam.targetClazz =
            MqttPrinterOTABean::class.java
        observeMQTTReceiveEvent(boxOtaParam)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.backButton.setOnClickListener { finish() }

        setupRecyclerView()
    }


    private fun setupRecyclerView() {

        mViewBind.deviceList.apply {
            adapter = this@OtaUpdateActivity.adapter.apply {
                // Only the btn_update child reacts; the row at that position and the position
                // itself go to the dialog.
                setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.btn_update) {
                        showUpdateDialog(data[position], position)
                    }
                }
            }

            layoutManager = LinearLayoutManager(this@OtaUpdateActivity)
            addItemDecoration(
                createItemDecoration {
                    all(10, 0, 0, 0)
                },
            )
        }

        val otaInfos = mutableListOf<OtaInfo>()

        // The printer row is added first, so when present it sits at position 0; isPrinter = true
        // later routes its confirm to requestPrinterOta.
        printerOtaVersion?.apply {
            otaInfos.add(
                OtaInfo(
                    printerId = this@OtaUpdateActivity.printerId,
                    curVersion = firmware_version,
                    type = this@OtaUpdateActivity.model,
                    lastVersion = target_version,
                    updateDesc = update_desc,
                    forceUpdate = force_update,
                    needUpdate = need_update,
                    icon = img,
                    timeCost = time_cost,
                    isPrinter = true,
                )
            )
        }

        // All box rows share one localized type name and the activity's printerId, and they carry
        // their own boxId; no timeCost is set here, since requestBoxOta takes it from the
        // response.
        val typeName = getString(R.string.multi_color_box_type_name)
        boxOtaVersions?.forEach {
            otaInfos.add(
                OtaInfo(
                    printerId = printerId,
                    boxId = it.box_id,
                    curVersion = it.firmware_version,
                    type = typeName,
                    lastVersion = it.target_version,
                    updateDesc = it.update_desc,
                    forceUpdate = it.force_update,
                    needUpdate = it.need_update,
                    icon = it.img,
                )
            )
        }
        //更新UI
        adapter.setList(otaInfos)
    }

    /**
     * The confirm callback branches on isPrinter, and viewPos is forwarded so the follow-up
     * download dialog refers to the same row.
     */
    private fun showUpdateDialog(o: OtaInfo, viewPos: Int) {
        OtaUpdateDialog.newInstance(
            otaInfo = o,
            printerKey = deviceId,
            type = OtaUpdateDialog.DialogType.VERSION,
            position = viewPos,
        ).also {
            it.onConfirm = {
                if (o.isPrinter)
                    requestPrinterOta(o, viewPos)
                else
                    requestBoxOta(o, viewPos)
            }
        }.show(supportFragmentManager, "OtaUpdateDialogFragment")
    }

    override fun onMqttMultiColorBoxOTAEvent(entity: MqttPrinterOTABean?, boxId: Int?) {
        super.onMqttMultiColorBoxOTAEvent(entity, boxId)

        ACLogUtil.getLogd("MultiColorBox ota mqtt event: boxId = $boxId")
        boxId?.apply {
            // Only "update" actions change a row; for example, boxId 2 picks the first row whose
            // boxId is 2, and if none matches, pos is -1 and nothing is redrawn.
            if (entity?.action == "update") {
                val pos = adapter.data.indexOfFirst { e ->
                    e.boxId == this
                }

                ACLogUtil.getLogd("MultiColorBox ota mqtt event: pos = $pos")
                // "downloading", "start" and "updating" map to UPDATING, and
                // "updateSuccessProcessed" maps to NON_RENEWABLE; any other string maps to
                // RENEWABLE.
                val newState = when (entity.state) {
                    "downloading" -> RenewalState.UPDATING
                    "updateSuccessProcessed" -> RenewalState.NON_RENEWABLE
                    "start" -> RenewalState.UPDATING
                    "updating" -> RenewalState.UPDATING
                    else -> RenewalState.RENEWABLE
                }

                if (pos >= 0) updateItemStatus(pos, newState)
            }
        }

    }

    /**
     * The row is rebound only when the new value differs, so repeated identical progress messages
     * cause no redraw.
     */
    private fun updateItemStatus(position: Int, newState: RenewalState) {
        val item = adapter.getItem(position)
        if (item.needUpdate != newState.value) {
            item.needUpdate = newState.value
            adapter.notifyItemChanged(position)
        }
    }

    override fun onMqttPrintOatEvent(bean: MqttPrinterOTABean) {
        super.onMqttPrintOatEvent(bean)
        if (bean?.action == "update") {
            // The printer row is built first and exists only when printerOtaVersion was given.
            val pos = adapter.data.indexOfFirst { it.isPrinter }

            // This mapping matches the box handler except that "start" is not listed, so a printer
            // "start" message falls through to RENEWABLE.
            val newState = when (bean.state) {
                "downloading" -> RenewalState.UPDATING
                "updateSuccessProcessed" -> RenewalState.NON_RENEWABLE
                "updating" -> RenewalState.UPDATING
                else -> RenewalState.RENEWABLE
            }
            if (pos >= 0) updateItemStatus(pos, newState)
        }
    }

    private fun requestBoxOta(o: OtaInfo, position: Int) {
        val printerId = this@OtaUpdateActivity.printerId
        val boxId = o.boxId

        val rUpdate = RequestBean<BoxUpdateResponse>().apply {
            showLoading = true
            // The download dialog gets a copy of the row whose timeCost comes from the response,
            // or 0 when that is null; the row stored in the adapter is left unchanged.
            onSuccess = { result ->
                OtaUpdateDialog.newInstance(
                    otaInfo = o.copy(
                        timeCost = result?.time_cost ?: 0
                    ),
                    printerKey = deviceId,
                    type = OtaUpdateDialog.DialogType.DOWNLOAD,
                    position = position,
                ).show(supportFragmentManager, "OtaUpdateDialogFragment")
            }
            onError = {
                CommonExtUtils.showToast(it.errorMsg)
            }
        }

        mViewModel.requestUpdateMultiColorBox(printerId, boxId, rUpdate)
    }

    private fun requestPrinterOta(o: OtaInfo, position: Int) {
        val printerId = this@OtaUpdateActivity.printerId

        RequestBean<PrinterUpdateResponse>().apply {
            showLoading = true
            // A successful call is not enough: only update_status == true opens the download
            // dialog, and otherwise the response's msg, or an empty string, is shown as a toast.
            onSuccess = { result ->
                if (result?.update_status == true) {
                    OtaUpdateDialog.newInstance(
                        otaInfo = o,
                        printerKey = deviceId,
                        type = OtaUpdateDialog.DialogType.DOWNLOAD,
                        position = position,
                    ).show(supportFragmentManager, "OtaUpdateDialogFragment")
                } else {
                    CommonExtUtils.showToast(result?.msg ?: "")
                }
            }
            onError = {
                CommonExtUtils.showToast(it.errorMsg)
            }
        }.also {
            // The update goes to the version the cloud offered; a null one is sent as an empty string.
            mViewModel.requestUpdatePrinterVersion(printerId, o.lastVersion ?: "", it)
        }
    }


}
