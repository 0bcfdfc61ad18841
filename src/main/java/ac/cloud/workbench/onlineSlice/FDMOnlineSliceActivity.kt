/*
 * Shows a 3D print model in an OpenGL view, lets the user rotate and scale it against the
 * printer's build volume, and then sends a slice or print order. initView requests the FDM slice
 * settings, builds the popups and creates the EglView with jniListener attached. The native init
 * status then starts loadModel, and the load-success status reads the model dimensions and may
 * warn that the model is too large. The bounding-box extents (modelSizeX/Y/Z), the scale
 * percentages, modelMatrix and positionList are shared between the popups, the size checks and
 * sendOrder. sendOrder either sends the order over MQTT (task type 2) or hands it to the
 * start-print screen.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.PrinterInfo
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.request.SliceSize
import ac.cloud.common.data.response.FDMPrintConfigData
import ac.cloud.common.data.response.FDMSliceSettingResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.ext.openTaskDetails
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickSlicePrintEvent
import ac.cloud.common.tracking.event.ClickStartSliceEvent
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.workbench.onlineSlice.databinding.FileActivityOnlineSliceFdmBinding
import ac.cloud.workbench.onlineSlice.hollow.ModelHollowManager
import ac.cloud.workbench.onlineSlice.jni.Constant
import ac.cloud.workbench.onlineSlice.jni.JNICallbackListener
import ac.cloud.workbench.onlineSlice.popup.RotateListener
import ac.cloud.workbench.onlineSlice.popup.RotatePopup
import ac.cloud.workbench.onlineSlice.popup.ScalePopup
import ac.cloud.workbench.onlineSlice.surface.EglView
import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.opengl.Matrix
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import dialog.DialogBuilder
import dialog.DialogHelper
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Route(path = "/file/FDMOnlineSliceActivity")
class FDMOnlineSliceActivity :
    BaseMqttHandleActivity<OnlineSliceViewModel, FileActivityOnlineSliceFdmBinding>() {

    /**
     * Axis extents of the model's bounding box, taken as max minus min in updateModelSize. They
     * are compared with the printer size and sent as slice_size.
     */
    private var modelSizeX = 0f
    private var modelSizeY = 0f
    private var modelSizeZ = 0f
    /**
     * Dimensions read from the EglView getters. They feed the size label and the scale popup, not
     * the printer-size checks.
     */
    private var modelLength = 0f
    private var modelWidth = 0f
    private var modelHeight = 0f
    /**
     * Running totals of the rotation deltas from the rotate popup, set back to 0 when the popup
     * reports a reset (type 0).
     */
    private var offsetX = 0
    private var offsetY = 0
    private var offsetZ = 0
    /**
     * Copied from printBean in initView and used as the order's printer_id and in tracking.
     */
    private var printerId = 0
    /**
     * Sent unchanged as template_id in every order built by sendOrder.
     */
    private var templateId = 0
    /**
     * Injected by ARouter from the "printBean" extra. initView replaces a null value with an empty
     * StartPrintBean.
     */
    @Autowired(name = "printBean")
    @JvmField
    var printBean: StartPrintBean? = null
    private var eglView: EglView? = null

    /**
     * Filled by the fdmSliceSetting observer. Its default entry supplies the order parameters when
     * no selection has come back from the settings screen.
     */
    private var sliceSetting: FDMSliceSettingResponse? = null

    private var rotatePopup: RotatePopup? = null
    private var scalePopup: ScalePopup? = null

    // Model rotation state
    private var modelMatrix = FloatArray(16)

    /**
     * Copied into currentMatrix on each rotation change. Both arrays start as all zeros.
     */
    private val previousMatrix = FloatArray(16)

    private val currentMatrix = FloatArray(16)

    /**
     * Scale percentages, where 100 means original size. They are divided by 100 before being
     * passed to scaleModel.
     */
    private var scaleX = 100f
    private var scaleY = 100f
    private var scaleZ = 100f
    /**
     * Multiplies the largest fitting scale so the auto-fitted model ends at 80% of it, leaving a
     * margin inside the build volume.
     */
    private val scaleFactor = 0.8f // 80% of max scale

    /**
     * Set only after the model has loaded. The rotate and scale group clicks return early until
     * then.
     */
    private var modelLoaded = false

    /**
     * Indices returned by the settings screen: [0] picks a tem_data entry and [1] an entry of its
     * des list, while [2] and [3] carry the support and brim choices. An empty list means the
     * default parameters.
     */
    private var positionList = ArrayList<Int>()

    private val REQUEST_CODE_SLICE_SETTING = 1001

    /**
     * Job for the event 1009 observer, cancelled by hand in onDestroy.
     */
    private var flowObserverJob: Job? = null

    /**
     * JNI callback listener
     */
    private val jniListener = object : JNICallbackListener {
        // Native statuses are moved onto the UI thread before handleJniCallback touches views and
        // dialogs.
        override fun onCallBack(status: Int) {
            runOnUiThread { handleJniCallback(status) }
        }

        // Hollow data is ignored on this screen.
        override fun onCallbackHollowData(
            code: Int, x1: Float, y1: Float,
            z1: Float, x2: Float, y2: Float, z2: Float
        ) {
            // Not used
        }
    }

    /**
     * Jni callback
     */
    @SuppressLint("SetTextI18n")
    private fun handleJniCallback(status: Int) = lifecycleScope.launch(Dispatchers.Main) {
        // Statuses other than the four handled here are dropped.
        when (status) {
            // Model loading waits for this status, so loadModel never runs before the native
            // engine reports it is initialized.
            Constant.OSG_SUCCESS_INIT -> {
                // OSG initialization success

                ACLogUtil.getLogd("OSG_SUCCESS_INIT")

                loadModel()

            }

            // Closes the loading dialog opened by loadModel and fills the size label with each
            // dimension formatted by NumberFormatUtils with precision argument 2.
            Constant.OSG_SUCCESS_LOAD_MODEL -> {
                ACLogUtil.getLogd("OSG_SUCCESS_LOAD_MODEL")
                // Model load success
                DialogHelper.dismissLoading(this@FDMOnlineSliceActivity)

                modelLength = eglView?.getModelLength() ?: 0f
                modelWidth = eglView?.getModelWidth() ?: 0f
                modelHeight = eglView?.getModelHeight() ?: 0f
                mViewBind.modelSize.text =
                    "${
                        NumberFormatUtils.format(
                            modelLength,
                            2,
                            false
                        )
                    } * ${NumberFormatUtils.format(modelWidth, 2, false)} * ${
                        NumberFormatUtils.format(
                            modelHeight,
                            2,
                            false
                        )
                    } mm"
                eglView?.requestRender()

                mViewBind.printerType.text = printBean?.printerModel ?: ""

                // Update model size
                updateModelSize()

                // Check if model is larger than printer
                showModelSizeWarning()

                // Set last, so rotate and scale stay disabled until the dimensions and the size
                // warning are in place.
                modelLoaded = true

            }

            // On an open or read error the loading dialog is closed and a toast is shown.
            // modelLoaded stays false, so the rotate and scale popups never open.
            Constant.OSG_ERROR_CAN_NOT_OPEN_PATH, Constant.OSG_ERROR_CAN_NOT_READ_FILE -> {
                DialogHelper.dismissLoading(this@FDMOnlineSliceActivity)
                ToastUtils.showShort(R.string.online_slice_hollow_tip_7)
            }
        }
    }

    /**
     * maxMinPoint is read as three pairs, one per axis, with the extent taken as the second value
     * minus the first. For example, [-10, 30, 0, 20, 0, 5] gives 40, 20 and 5. With fewer than six
     * values the previous extents are kept.
     */
    private fun updateModelSize() {
        val data = eglView?.osgInstance?.maxMinPoint
        if (data != null && data.size > 5) {
            modelSizeX = data[1] - data[0]
            modelSizeY = data[3] - data[2]
            modelSizeZ = data[5] - data[4]
        }

        // The getter-based dimensions are refreshed separately from the bounding-box extents
        // above.
        eglView?.let {
            modelLength = it.getModelLength()
            modelWidth = it.getModelWidth()
            modelHeight = it.getModelHeight()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showModelSizeWarning() {
        // No warning is shown without printerInfo. Otherwise any single axis larger than the
        // printer triggers the dialog.
        printBean?.printerInfo?.let { printer ->
            if (modelSizeX > printer.printer_size_x || modelSizeY > printer.printer_size_y || modelSizeZ > printer.printer_size_z) {
                // Show warning dialog
                val dialog = DialogBuilder(this).setMessage(getString(R.string.file_model_size_large))
                    .onConfirm {
                        // Scale model to fit printer
                        scaleModelToPrinter(printer)
                    }

                // Only confirming rescales the model. Without that, the start buttons keep
                // blocking on the same size check.
                dialog.show()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun scaleModelToPrinter(printer: PrinterInfo) {
        // Calculate scale factors
        if (modelSizeX > printer.printer_size_x) {
            // Each oversized axis scales its percentage by printer size divided by model size, and
            // the smallest result is applied to all three axes. For example, with a 300×100×50
            // model, a 200×200×200 printer and 100% scale: scaleX = 66.67, the minimum is 66.67,
            // and 66.67 × 0.8 gives 53.33% on every axis, which keeps the proportions.
            scaleX *= (printer.printer_size_x / modelSizeX)
        }
        if (modelSizeY > printer.printer_size_y) {
            scaleY *= (printer.printer_size_y / modelSizeY)
        }
        if (modelSizeZ > printer.printer_size_z) {
            scaleZ *= (printer.printer_size_z / modelSizeZ)
        }

        // Use the smallest scale factor to maintain aspect ratio
        val finalScale = minOf(scaleX, scaleY, scaleZ)

        // Apply scale factor
        scaleX = NumberFormatUtils.format(finalScale * scaleFactor, 2, false).toFloat()
        scaleY = NumberFormatUtils.format(finalScale * scaleFactor, 2, false).toFloat()
        scaleZ = NumberFormatUtils.format(finalScale * scaleFactor, 2, false).toFloat()

        // Update model
        eglView?.scaleModel(scaleX / 100, scaleY / 100, scaleZ / 100)

        // Update model size
        eglView?.let { view ->
            modelLength = view.getModelLength()
            modelWidth = view.getModelWidth()
            modelHeight = view.getModelHeight()

            mViewBind.modelSize.text =
                "${
                    NumberFormatUtils.format(
                        modelLength,
                        2,
                        false
                    )
                } * ${NumberFormatUtils.format(modelWidth, 2, false)} * ${
                    NumberFormatUtils.format(
                        modelHeight,
                        2,
                        false
                    )
                } mm"
            // The popup is refreshed only while it is open. Otherwise it picks up the new values
            // the next time the zoom group is clicked.
            if (scalePopup?.isShowing == true) {
                scalePopup?.setValues(
                    modelLength,
                    modelWidth,
                    modelHeight,
                    scaleX,
                    scaleY,
                    scaleZ
                )

                scalePopup?.refreshTexts()
            }
            // Keeps modelMatrix in step with the native matrix, since this array is what loadModel
            // passes to the view.
            modelMatrix = view.osgInstance.modelMatrix
        }
        // Recomputes the bounding-box extents after scaling, so the start-button checks and
        // slice_size use the new size.
        updateModelSize()
    }

    /**
     * Shows the labels without values until showPrintConfig fills them from the loaded settings.
     */
    @SuppressLint("SetTextI18n")
    private fun initLabels() {
        mViewBind.materialType.text =
            getString(R.string.material_type) + getString(R.string.single_colon)
        mViewBind.printingConfig.text =
            getString(R.string.task_printer_setting) + getString(R.string.single_colon)
        mViewBind.tvAutoSupport.text =
            "${getString(R.string.automatic_support)}"
        mViewBind.tvSliceSetting.text = "${getString(R.string.main_control_setting)}>>"
    }

    /**
     * Opens the loading dialog, which one of the load statuses in handleJniCallback closes. The
     * printer box is set up before the model file is loaded.
     */
    private fun loadModel() {
        DialogHelper.showLoading(this@FDMOnlineSliceActivity, "")

        printBean?.printerInfo?.let { printer ->
            eglView?.initPrinterBox(
                printer.printer_size_x,
                printer.printer_size_y,
                printer.printer_size_z
            )
        }

        // The model is expected at externalCacheDir/acmeprint.<ext>, with stl used when no
        // extension is given.
        val file = File(externalCacheDir, "acmeprint." + (printBean?.modelFileExtension ?: "stl"))

        // Passes modelMatrix, which initEglView set to identity.
        eglView?.loadModel(this@FDMOnlineSliceActivity, file.absolutePath, modelMatrix)

        eglView?.requestRender()
    }

    /**
     * Shows the material, config title and auto-support state. support_material_auto equal to 1
     * shows "open", and any other value shows "close".
     */
    @SuppressLint("SetTextI18n")
    private fun showPrintConfig(data: FDMPrintConfigData) {
        mViewBind.materialType.text =
            getString(R.string.material_type) + getString(R.string.single_colon) + data.filament_type
        mViewBind.printingConfig.text =
            getString(R.string.task_printer_setting) + getString(R.string.single_colon) + data.title
        mViewBind.tvAutoSupport.text = getString(R.string.automatic_support) + if (data.support_material_auto == 1) {
            getString(R.string.fdm_open)
        } else {
            getString(R.string.fdm_close)
        }
        mViewBind.tvSliceSetting.text = "${getString(R.string.main_control_setting)}>>"
    }

    /**
     * Clears the hollow work directory, releases the view, removes the JNI listener and finishes
     * the activity.
     */
    private fun exitPage() {
        DialogHelper.dismissLoading(this)
        ModelHollowManager.instance.clearWorkDir()

        eglView?.release2()
        eglView?.osgInstance?.setJniCallbackListener(null)

        finish()

    }

    /**
     * Zero ids are left out of the tracking event rather than sent as "0".
     */
    private fun trackSlicePrint(fileId: Int, printerId: Int) {
        val data = ClickSlicePrintEvent().apply {
            if (fileId != 0) {
                this.fileId = fileId.toString()
            }
            if (printerId != 0) {
                this.printerId = printerId.toString()
            }
        }
        TrackingManager.getInstance.sendClickSlicePrintEvent(
            data,
            this@FDMOnlineSliceActivity.javaClass.simpleName,
            getString(R.string.file_slice_online),
            mViewBind.tvPrint.text.toString(),
            TrackingManager.ElementType.Text.name
        )
    }

    private fun trackStartSlice(modelId: String?, modelName: String?, modelSize: Int) {
        val data = ClickStartSliceEvent().apply {
            this.modelId = modelId
            this.modelName = modelName
            this.modelSize = modelSize
        }
    }

    /**
     * Send order
     */
    private fun sendOrder(taskType: Int) {
        // With no selection the default parameters are used. Otherwise the des entry chosen in the
        // settings screen is used, which is the same object onActivityResult edited, so the
        // support and brim changes go out with the order.
        val params =
            if (positionList.isEmpty()) sliceSetting?.default else sliceSetting?.tem_data?.get(
                positionList[0]
            )?.des?.get(positionList[1])

        val sendOrderRequest = SendOrderRequest().apply {
            printer_id = printerId
            order_id = MQTTConstants.ORDER_ID_START
            data = SendOrderData().apply {
                file_id = printBean?.modelFileId ?: 0
                filetype = 0
                project_type = taskType
                // Only task type 3, sent by the start-print button, sets is_delete_file to 1.
                is_delete_file = if (taskType == 3) {
                    1
                } else {
                    0
                }
                template_id = templateId
                // The array is turned into its comma-separated values with the brackets removed,
                // so [1.0, 0.0, …] becomes "1.0, 0.0, …".
                matrix =
                    Arrays.toString(eglView?.getUpMatrix()).replace("[", "").replace("]", "")
                slice_size = SliceSize(modelSizeX, modelSizeY, modelSizeZ)
                params?.let {
                    slice_param = it
                }
            }
        }

        // Task type 2 is sent over MQTT. On success the screen posts event 1009, closes the
        // preview screen and itself, and opens the task details for the returned task_id.
        if (taskType == 2) {

            val data = SendMqttOrderParamBean().apply {
                requestBean = sendOrderRequest
                sendCommandApiCallSuccessCallBack = { entity ->

                    DialogHelper.dismissLoading(this@FDMOnlineSliceActivity)

                    FlowBus.postAppKeyEvent(EventMessage(1009))

                    ActivityUtils.finishActivity(ModelPreviewActivity::class.java)

                    exitPage()

                    printBean?.let {
                        openTaskDetails(
                            entity.data.task_id,
                            it.printerId,
                            it.printerMachineType
                        )
                    }

                }
            }

            sendMqttOrder(data)

        } else {
            // Every other task type hands the built request and the model image to the start-print
            // screen instead of sending it from here.
            openStartPrint(
                printerId,
                printBean?.printerMachineType ?: 0,
                sendOrderRequest,
                url = printBean?.modelImage
            )
        }
    }

    /**
     * Observes task events and the slice setting result
     */
    override fun createObserver() {
        super.createObserver()

        // Event 1009 closes the preview screen and this page. sendOrder posts the same event after
        // a successful MQTT send.
        flowObserverJob = FlowBus.observeAppKeyEventWithoutLifecycle(1009) { _ ->
            ActivityUtils.finishActivity(ModelPreviewActivity::class.java)
            exitPage()
        }

        // On success the settings are stored and their default config is shown. The failure
        // callback is empty.
        mViewModel.fdmSliceSetting.observe(this@FDMOnlineSliceActivity) {
            parseState(it, {
                if (it.isSuccess) {

                    sliceSetting = it.data

                    sliceSetting?.default?.let { data ->
                        showPrintConfig(data)
                    }

                }
            }, {})
        }
    }

    /**
     * Loading dialogs are dismissed explicitly in exitPage and onDestroy.
     */
    override fun dismissACLoadingWhenDestroy(): Boolean = false

    /**
     * Cancels the task event observer and releases the model view
     */
    override fun onDestroy() {
        // The event observer is not tied to the lifecycle, so its job is cancelled here before the
        // view is released.
        flowObserverJob?.cancel()
        DialogHelper.dismissLoading(this)
        eglView?.release2()
        eglView?.osgInstance?.setJniCallbackListener(null)
        super.onDestroy()
    }

    /**
     * Performs the initialization operation of view binding
     *
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {

        super.initView(savedInstanceState)

        ImmersionBar.with(this@FDMOnlineSliceActivity).statusBarDarkFont(false).init()

        // A default bean lets the later null-safe reads fall back to their defaults instead of
        // skipping the setup.
        if (printBean == null) {
            printBean = StartPrintBean()
        }

        printerId = printBean?.printerId ?: 0
        // Task type 1 shows only the start-print button. Any other type shows only the start-slice
        // button.
        val isPrint = printBean?.taskType == 1
        if (isPrint) {
            mViewBind.startPrint.visibility = View.VISIBLE
            mViewBind.startSlice.visibility = View.GONE
        } else {
            mViewBind.startPrint.visibility = View.GONE
            mViewBind.startSlice.visibility = View.VISIBLE
        }

        mViewBind.backImage.setOnClickListener {
            exitPage()
        }

        // Requests the slice settings for the machine type. The result arrives through the
        // fdmSliceSetting observer in createObserver.
        printBean?.let {
            val printerModel = it.printerMachineType
            mViewModel.loadFdmSliceSetting(printerModel)
        }

        initLabels()

        initPopups()

        initEglView()

        bindPrintButtons()

        bindResetButton()

        bindSettingButton()
    }

    private fun bindSettingButton() {
        mViewBind.tvSliceSetting.setOnClickListener {
            // Passes the current settings and selection. The new selection comes back in
            // onActivityResult under the "data" extra.
            ARouter.getInstance().build("/file/FDMSliceSettingActivity")
                .withParcelable("result", sliceSetting)
                .withIntegerArrayList("id", positionList)
                .navigation(this@FDMOnlineSliceActivity, REQUEST_CODE_SLICE_SETTING)
        }
    }

    private fun bindResetButton() {
        mViewBind.modelReset.setOnClickListener {
            eglView?.resetView()
        }
    }

    private fun bindPrintButtons() {
        // Start print
        mViewBind.startPrint.setOnClickListener {
            // Check if model is larger than printer
            val printer = printBean?.printerInfo
            if (printer != null) {
                // Any axis larger than the printer blocks the order with a dialog. Otherwise order
                // type 3 is sent.
                if ((printer.printer_size_x < modelSizeX) || (printer.printer_size_y < modelSizeY) || (printer.printer_size_z < modelSizeZ)) {
                    DialogBuilder(this@FDMOnlineSliceActivity).setMessage(getString(R.string.file_model_size_too_large))
                        .setConfirmText(getString(R.string.common_ok))
                        .show()
                } else {
                    sendOrder(3)
                }
            }
            // Tracking runs whether or not the size check let the order through.
            printBean?.let {
                trackSlicePrint(it.modelFileId, printerId)
            }
        }

        // Start slice
        mViewBind.startSlice.setOnClickListener {
            // Check if model is larger than printer
            val printer = printBean?.printerInfo
            if (printer != null) {
                // Same size check as start-print, but the order uses the bean's own taskType, so
                // type 2 goes over MQTT.
                if ((printer.printer_size_x < modelSizeX) || (printer.printer_size_y < modelSizeY) || (printer.printer_size_z < modelSizeZ)) {
                    DialogBuilder(this@FDMOnlineSliceActivity).setMessage(getString(R.string.file_model_size_too_large))
                        .setConfirmText(getString(R.string.common_ok))
                        .show()
                } else {

                    printBean?.let {
                        sendOrder(it.taskType)
                    }


                    printBean?.let {
                        trackStartSlice(
                            it.modelFileId.toString(),
                            it.modelFileName,
                            it.modelFileSize
                        )
                    }
                }
            }
        }
    }

    private fun initPopups() {
        // Initialize rotation popup
        rotatePopup = RotatePopup(this@FDMOnlineSliceActivity)
        scalePopup = ScalePopup(this@FDMOnlineSliceActivity)

        //Rotate
        CommonExtUtils.setOnClickListenerForGroup(
            mViewBind.groupRotate
        ) {
            // Clicks before the model has loaded are ignored.
            if (!modelLoaded) return@setOnClickListenerForGroup
            scalePopup?.dismiss()
            rotatePopup?.show()
            // The listener is set again on each open, replacing the previous one.
            rotatePopup?.setOnValueChangeListener(object : RotateListener {
                override fun onRotationChanged(xAngle: Int, yAngle: Int, zAngle: Int, type: Int) {

                    // Update rotation angles
                    offsetX += (xAngle)
                    offsetY += (yAngle)
                    offsetZ += (zAngle)

                    System.arraycopy(previousMatrix, 0, currentMatrix, 0, 16)

                    ACLogUtil.getLogd(ACLogUtil.ACLog(xAngle.toString(), "change"))

                    // Apply rotation to model
                    when (type) {
                        // Type 0 resets the rotation and the totals. Types 1 to 3 rotate by the
                        // delta on one axis only.
                        0 -> {
                            eglView?.resetRotation()
                            offsetX = 0
                            offsetY = 0
                            offsetZ = 0
                        }

                        1 -> {
                            eglView?.rotateModel(xAngle.toFloat(), 0f, 0f)
                        }

                        2 -> {
                            eglView?.rotateModel(0f, yAngle.toFloat(), 0f)
                        }

                        3 -> {
                            eglView?.rotateModel(0f, 0f, zAngle.toFloat())
                        }
                    }

                    // Rotation changes the axis-aligned bounding box, so the matrix is stored and
                    // the extents are recomputed.
                    eglView?.osgInstance?.modelMatrix?.let { modelMatrix = it }

                    updateModelSize()

                }

                override fun onTextChanged(x: String, y: String, z: String) {
                }


                override fun onScaleChanged(x: Float, y: Float, z: Float) {

                }
            })
        }

        //Scale
        CommonExtUtils.setOnClickListenerForGroup(
            mViewBind.groupZoom
        ) {
            if (!modelLoaded) return@setOnClickListenerForGroup
            // Show appropriate popup
            rotatePopup?.dismiss()
            // Returns while the popup is already open, so its values are not overwritten with the
            // stored ones.
            if (scalePopup?.isShowing == true) return@setOnClickListenerForGroup

            scalePopup?.setValues(
                modelLength,
                modelWidth,
                modelHeight,
                scaleX,
                scaleY,
                scaleZ
            )

            scalePopup?.show()

            scalePopup?.refreshTexts()

            // Set up value change listener
            scalePopup?.setOnValueChangeListener(object : RotateListener {
                override fun onScaleChanged(x: Float, y: Float, z: Float) {
                    // Zero or infinite scale values are rejected, so the model is never collapsed
                    // or blown up.
                    if (x != 0f && y != 0f && z != 0f && !x.isInfinite() && !y.isInfinite() && !z.isInfinite()) {

                        // Apply scaling
                        eglView?.scaleModel(x / 100, y / 100, z / 100)

                        // Stores the percentages so the next popup open and scaleModelToPrinter
                        // start from them.
                        scaleX = x
                        scaleY = y
                        scaleZ = z

                        // Update model matrix
                        eglView?.osgInstance?.modelMatrix?.let { modelMatrix = it }

                        updateModelSize()


                    }
                }

                override fun onRotationChanged(xAngle: Int, yAngle: Int, zAngle: Int, type: Int) {
                }

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(x: String, y: String, z: String) {
                    // The label updates only when all three texts are non-empty, which avoids
                    // showing a partial size.
                    if (x.isNotEmpty() && y.isNotEmpty() && z.isNotEmpty()) {
                        mViewBind.modelSize.text = "$x * $y * $z mm"
                    }
                }
            })

        }


    }

    /**
     * On activity result
     *
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_SLICE_SETTING && resultCode == RESULT_OK) {
            // Without the extra the method returns and the previous selection is kept.
            val id = data?.getIntegerArrayListExtra("data") ?: return
            positionList = id
            if (positionList.isNotEmpty()) {

                val sliceSetting = sliceSetting ?: return

                val data =
                    sliceSetting.tem_data?.get(positionList[0])?.des?.get(positionList[1])

                data?.run {
                    // abs(p - 1) swaps 0 and 1: a selected position of 0 gives flag 1 and position
                    // 1 gives flag 0.
                    support_material_auto = abs(positionList[2] - 1)
                    brim_type = abs(positionList[3] - 1)
                    showPrintConfig(this)
                }
            }
        }
    }

    /**
     * Releases the model view and leaves the page when back button is pressed
     */
    override fun onBackPressed() {

        super.onBackPressed()
        exitPage()
    }

    /**
     * On pause
     */
    override fun onPause() {
        super.onPause()
        // Keeps the EGL context across the pause so the loaded model does not have to be rebuilt
        // on resume.
        eglView?.preserveEGLContextOnPause = true
        eglView?.onPause()
    }

    /**
     * On resume
     */
    override fun onResume() {
        super.onResume()
        eglView?.onResume()
    }

    /**
     * Initialize EglView
     */
    private fun initEglView() {
        // An existing view is removed first, so the container never holds two EglViews.
        if (eglView != null) {
            mViewBind.containerView.removeView(eglView)
        }

        // Initialize model matrix
        Matrix.setIdentityM(modelMatrix, 0)

        eglView = EglView(this)

        eglView?.release2()

        // Set JNI callback listeners
        eglView?.setJniCallbackListener(jniListener)

        // The view is only attached here. The OSG_SUCCESS_INIT status arriving through jniListener
        // is what starts loadModel.
        mViewBind.containerView.addView(eglView)
    }

}
