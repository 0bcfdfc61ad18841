/*
 * Shows a 3D model from the external cache in a native GL view, lets the user rotate, scale and
 * optionally hollow it, pick a slice template, and then sends a slice or print order. initView
 * requests templates and builds the GL view. The native init callback then runs prepareModelFile
 * and loadModel. The load-success callback measures the model, checks it against the printer's
 * build volume and sets modelLoaded, which unlocks the rotate and zoom popups. Rotation, scale,
 * sizes, modelMatrix, templateId and hollowConfig are shared fields that the popups and callbacks
 * write and sendSliceOrder reads when it builds the order. Hollowing runs in
 * ModelProcessingActivity; its result comes back through hollowLauncher, which reloads the
 * hollowed file.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.data.bean.HollowParam
import ac.cloud.common.data.bean.PunchingParam
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.request.SliceSize
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.createItemDecoration
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.ext.openTaskDetails
import ac.cloud.common.ext.throttle
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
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
import ac.cloud.common.viewmodel.SendOrderViewModel
import ac.cloud.workbench.onlineSlice.adapter.OnlineSliceTemplateAdapter
import ac.cloud.workbench.onlineSlice.data.response.SliceTemplateResponse
import ac.cloud.workbench.onlineSlice.databinding.FileActivityOnlineSliceBinding
import ac.cloud.workbench.onlineSlice.hollow.HollowConfigInfo
import ac.cloud.workbench.onlineSlice.hollow.ModelHollowManager
import ac.cloud.workbench.onlineSlice.jni.Constant
import ac.cloud.workbench.onlineSlice.jni.JNICallbackListener
import ac.cloud.workbench.onlineSlice.popup.OnlineLCDParamEditPopup
import ac.cloud.workbench.onlineSlice.popup.OnlineLCDShowParamPopup
import ac.cloud.workbench.onlineSlice.popup.RotateListener
import ac.cloud.workbench.onlineSlice.popup.RotatePopup
import ac.cloud.workbench.onlineSlice.popup.ScalePopup
import ac.cloud.workbench.onlineSlice.surface.EglView
import ac.cloud.workbench.onlineSlice.surface.StlModelReader
import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.opengl.Matrix
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import dialog.DialogBuilder
import java.io.File
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/file/LCDOnlineSliceActivity")
class LCDOnlineSliceActivity : BaseMqttHandleActivity<OnlineSliceViewModel, FileActivityOnlineSliceBinding>() {

    /**
     * Set true only by the first successful model load and never reset here. Until then, clicks on
     * the rotate and zoom groups are ignored.
     */
    var modelLoaded = false
    /**
     * exitActivity dismisses the loading indicator itself before it finishes, so this returns
     * false.
     */
    override fun dismissACLoadingWhenDestroy(): Boolean {
        return false
    }

    /**
     * Filled from the "printBean" intent extra by the injector class. If the extra is absent,
     * initView puts an empty StartPrintBean here, so later code runs with its default values.
     */
    @Autowired(name = "printBean")
    @JvmField
    var startPrintBean: StartPrintBean? = null

    /**
     * Replaced by initGlView, which first removes any previous instance from the container.
     */
    private var glView: EglView? = null

    /**
     * Subscription to app event 1009. It is cancelled in onDestroy.
     */
    private var eventJob: Job? = null

    private val sendOrderViewModel by viewModels<SendOrderViewModel>()

    /**
     * Each group click dismisses the other popup, so the rotate and scale popups are never open
     * together.
     */
    private val rotatePopup by lazy { RotatePopup(this) }

    private val scalePopup by lazy { ScalePopup(this) }

    /**
     * Starts empty and is filled only by the templates observer when a refresh page arrives.
     */
    private val templateAdapter by lazy { OnlineSliceTemplateAdapter(arrayListOf()) }

    /**
     * Native callbacks are moved to the UI thread before handling, because handleJniCallback
     * touches views and the ViewModel.
     */
    private val jniCallback = object : JNICallbackListener {

        override fun onCallBack(i: Int) {
            runOnUiThread {
                handleJniCallback(i)
            }
        }

        override fun onCallbackHollowData(
            selectedIndex: Int,
            posXMm: Float,
            posYMm: Float,
            posZMm: Float,
            planeXMm: Float,
            planeYMm: Float,
            planeZMm: Float
        ) {
        }
    }

    /**
     * Receives the result of ModelProcessingActivity. With a config, it stores the config and
     * reloads the hollowed model. With an OK result but no config while a quick-print template
     * choice is pending, it rolls the template selection back. A non-OK result changes nothing,
     * and quickPrintPending stays as it was.
     */
    private val hollowLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val config = result.data?.getParcelableExtra<HollowConfigInfo>("result_hollow_config")
            if (config != null) {
                hollowConfig = config
                applyHollowConfig()
            } else if (quickPrintPending) {
                restoreTemplateSelection()
            }
        }
    }

    /**
     * Set once any template edit result arrives. After that, the templates observer selects the
     * type-1 template instead of the first item.
     */
    private var configSubmitted = false
    /**
     * Extra margin applied after fitting an oversized model to the printer: the fitted percentage
     * is multiplied by 0.8.
     */
    private val scaleRatio = 0.80f           //模型大于打印机时缩放比例

    /**
     * Model transform. initGlView resets it to identity, it is refreshed from the native view
     * after each rotate or scale, and loadModel passes it in so a reload keeps the current
     * transform.
     */
    private var modelMatrix = FloatArray(16)       //矩阵
    private var baseMatrix =  FloatArray(16)
    private var snapshotMatrix = FloatArray(16)

    /**
     * Axis-aligned bounding-box extents in millimetres, taken from maxMinPoint. They are compared
     * with printer_size_* and sent as slice_size.
     */
    private var modelSizeX = 0F             //模型尺寸
    private var modelSizeY = 0F
    private var modelSizeZ = 0F

    /**
     * Dimensions reported by the GL view. They feed the scale popup, the size label and
     * minDimension.
     */
    private var modelLength = 0F
    private var modelWidth = 0F
    private var modelHeight = 0F

    /**
     * Scale in percent, where 100 means original size. scaleModel receives the value divided by
     * 100.
     */
    private var scaleX = 100F
    private var scaleY = 100f
    private var scaleZ = 100f

    /**
     * Rotation deltas in degrees, summed per axis. A reset (value 0) sets all three back to 0.
     */
    private var moveX = 0
    private var moveY = 0
    private var moveZ = 0

    /**
     * Copied from startPrintBean in initView, or 0 when missing. Used for template loading and as
     * printer_id in the order.
     */
    private var printerId = 0

    /**
     * Public setters let other classes write this state. Each value takes effect only when the
     * activity next reads it; for example, sendSliceOrder reads templateId as template_id.
     */
    fun setTemplateId(value: Int) {
        templateId = value
    }

    fun setModelWidth(value: Float) { modelWidth = value }

    fun setModelHeight(value: Float) { modelHeight = value }

    fun setModelLength(value: Float) { modelLength = value }

    fun setMoveX(value: Int) { moveX = value }

    fun setMoveY(value: Int) { moveY = value }

    fun setMoveZ(value: Int) { moveZ = value }

    fun setScaleX(value: Float) { scaleX = value }

    fun setScaleY(value: Float) { scaleY = value }

    fun setScaleZ(value: Float) { scaleZ = value }

    private var showParamPopup : OnlineLCDShowParamPopup? = null

    private var paramEditPopup : OnlineLCDParamEditPopup? = null

    private fun bindClickListeners() {
        mViewBind.startPrint.setOnClickListener {
            //判断模型是否超过本机床
            startPrintBean?.printerInfo?.let { printerInfo ->
                if (printerInfo.printer_size_x < modelSizeX || printerInfo.printer_size_y < modelSizeY || printerInfo.printer_size_z < modelSizeZ) {
                    DialogBuilder(this)
                        .message(getString(R.string.file_model_size_too_large))
                        .cancelable(true)
                        .setConfirmText(getString(R.string.common_ok))
                        .show()
                } else {
                    // Task type 3 marks the file for deletion (is_delete_file = 1) and goes through
                    // openStartPrint rather than MQTT.
                    sendSliceOrder(3)
                }
            }

            // Tracking runs on every click, even when the size dialog blocked the order or
            // printerInfo is null.
            startPrintBean?.let { trackSlicePrintClick(it.modelFileId, printerId) }
        }

        // Sends the order with the bean's own taskType rather than a fixed type.
        mViewBind.startSlice.setOnClickListener {
            //判断模型是否超过本机床
            startPrintBean?.printerInfo?.let { printerInfo ->
                if (printerInfo.printer_size_x < modelSizeX || printerInfo.printer_size_y < modelSizeY || printerInfo.printer_size_z < modelSizeZ) {
                    DialogBuilder(this)
                        .message(getString(R.string.file_model_size_too_large))
                        .cancelable(true)
                        .setConfirmText(getString(R.string.common_ok))
                        .show()
                    // Returns early, so the start-slice event is tracked only when an order was
                    // attempted.
                    return@setOnClickListener
                } else {
                    // If taskType is null, no order is sent, but the tracking call below still
                    // runs.
                    startPrintBean?.taskType?.run(this::sendSliceOrder)
                    trackStartSliceEvent(
                        startPrintBean?.modelFileId.toString(),
                        startPrintBean?.modelFileName,
                        startPrintBean?.modelFileSize ?: 0 )
                }
            }
        }
    }

    /**
     * maxMinPoint is read as min/max pairs per axis: [minX, maxX, minY, maxY, minZ, maxZ]. For
     * example, [-10, 30, 0, 20, 0, 5] gives sizes 40, 20 and 5. An array with fewer than six
     * entries leaves the previous sizes unchanged.
     */
    private fun updateModelSize() {
        glView?.osgInstance?.let {
            it.maxMinPoint?.apply {
                if (this.size > 5) {
                    modelSizeX = this[1] - this[0]
                    modelSizeY = this[3] - this[2]
                    modelSizeZ = this[5] - this[4]
                }
            }
        }
        // These come from the view's own getters and are kept separately from the bounding-box
        // sizes above.
        glView?.also {
            modelLength = it.getModelLength()
            modelWidth = it.getModelWidth()
            modelHeight = it.getModelHeight()
        }
    }

    /**
     * If lastHollowFilePath does not exist, nothing is reloaded, but hollowConfig stays set and is
     * still sent with the order.
     */
    private fun applyHollowConfig() {
        // The hollowed file becomes sliceName, so later loads use it instead of acmeprint.*.
        if (FileUtils.isFileExists(hollowConfig?.lastHollowFilePath)) {
            val hollowFile = FileUtils.getFileByPath(hollowConfig?.lastHollowFilePath)
            mViewModel.sliceName = hollowFile.absolutePath
            loadModel()
        }
    }

    private fun bindGroupClicks() {

        CommonExtUtils.setOnClickListenerForGroup(mViewBind.groupRotate) {
            // Blocks rotation until the first model load has reported its sizes.
            if (!modelLoaded) return@setOnClickListenerForGroup
            scalePopup.dismiss()
            rotatePopup.show()
            rotatePopup.setOnValueChangeListener(object : RotateListener {
                override fun onRotationChanged(
                    rotationX: Int,
                    rotationY: Int,
                    rotationZ: Int,
                    value: Int
                ) {
                    // Deltas are added before the switch, so a reset in the same call discards
                    // them.
                    moveX += rotationX
                    moveY += rotationY
                    moveZ += rotationZ

                    System.arraycopy(baseMatrix, 0, snapshotMatrix, 0, 16)
                    // value selects the action: 0 resets rotation, 1 to 3 rotate about X, Y or Z
                    // by that axis's delta, and any other value only copies the matrix.
                    when (value) {
                        0 -> {
                            glView?.resetRotation()
                            moveX = 0
                            moveY = 0
                            moveZ = 0
                        }

                        1 -> glView?.rotateModel(rotationX.toFloat(), 0f, 0f)
                        2 -> glView?.rotateModel(0f, rotationY.toFloat(), 0f)
                        3 -> glView?.rotateModel(0f, 0f, rotationZ.toFloat())
                    }

                    // Keeps the previous matrix when the native instance returns null. The
                    // refreshed matrix lets a later reload, for example after hollowing, keep the
                    // rotation.
                    modelMatrix = glView?.osgInstance?.getModelMatrix() ?: modelMatrix
                    // Rotation changes the bounding box, so the sizes used for the printer checks
                    // and slice_size are recomputed.
                    updateModelSize()
                }

                override fun onScaleChanged(scaleX: Float, scaleY: Float, scaleZ: Float) {
                }

                override fun onTextChanged(
                    widthText: String,
                    heightText: String,
                    lengthText: String
                ) {
                }
            })
        }

        CommonExtUtils.setOnClickListenerForGroup(mViewBind.groupZoom) {

            if (!modelLoaded) return@setOnClickListenerForGroup
            rotatePopup.dismiss()
            // A second tap while the popup is open leaves its values and listener untouched.
            if (scalePopup.isShowing) {
                return@setOnClickListenerForGroup
            }

            // Values are set before showing, and refreshTexts runs after show, so the fields open
            // with the current dimensions and scales.
            scalePopup.setValues(
                modelLength, modelWidth, modelHeight, scaleX, scaleY, scaleZ)
            scalePopup.show()
            scalePopup.refreshTexts()
            scalePopup.setOnValueChangeListener(object : RotateListener {
                override fun onRotationChanged(
                    rotationX: Int,
                    rotationY: Int,
                    rotationZ: Int,
                    value: Int
                ) {
                }

                override fun onScaleChanged(
                    scaleX: Float,
                    scaleY: Float,
                    scaleZ: Float
                ) {

                    // A zero or infinite percentage from the popup is ignored, so the model is
                    // never scaled to nothing or to an unbounded size.
                    if (scaleX == 0f || scaleY == 0f || scaleZ == 0f) return
                    if (scaleX.isInfinite() || scaleY.isInfinite() || scaleZ.isInfinite()) return

                    // Percent becomes a factor: 50 becomes 0.5. The stored percentages are updated
                    // only after the view has been scaled.
                    glView?.scaleModel(scaleX / 100f, scaleY / 100f, scaleZ /100f)
                    this@LCDOnlineSliceActivity.scaleX = scaleX
                    this@LCDOnlineSliceActivity.scaleY = scaleY
                    this@LCDOnlineSliceActivity.scaleZ = scaleZ

                    modelMatrix = glView?.osgInstance?.getModelMatrix() ?: modelMatrix
                    updateModelSize()
                }

                @SuppressLint("SetTextI18n")
                override fun onTextChanged(
                    widthText: String,
                    heightText: String,
                    lengthText: String
                ) {
                    // minDimension is updated only when all three fields hold numbers. It is later
                    // passed as "leastValue" for hollowing.
                    if (widthText.toFloatOrNull() != null && heightText.toFloatOrNull() != null && lengthText.toFloatOrNull() != null) {
                        // 更新最小尺寸
                        minDimension = min(
                            widthText.toFloat(),
                            min(heightText.toFloat(), lengthText.toFloat())
                        )
                        // The label shows the popup's text exactly as typed, not reformatted to
                        // two decimals.
                        mViewBind.modelSize.text =
                            "$widthText * $heightText * $lengthText mm"
                    }
                }
            })
        }
    }

    /**
     * Runs only when some axis exceeds the printer. On confirm, each oversized axis's scale is
     * multiplied by printer size over model size, the smallest resulting percentage is taken, and
     * it is reduced by scaleRatio and applied uniformly. Example: printer 130×80×160, model
     * 200×60×100, all scales 100. scaleX becomes 100×130/200 = 65, the others stay 100, so the
     * ratio is 65 and 65×0.8 gives 52 on all three axes. Cancelling leaves the model unscaled.
     */
    @SuppressLint("SetTextI18n")
    private fun checkModelSize() {
        startPrintBean?.printerInfo?.takeIf {
            modelSizeX > it.printer_size_x || modelSizeY > it.printer_size_y || modelSizeZ > it.printer_size_z
        }?.let {
            DialogBuilder(this)
                .message(getString(R.string.file_model_size_large))
                .cancelable(true).onConfirm {
                    if (modelSizeX > it.printer_size_x) {
                        scaleX *= (it.printer_size_x / modelSizeX)
                    }
                    if (modelSizeY > it.printer_size_y) {
                        scaleY *= (it.printer_size_y / modelSizeY)
                    }
                    if (modelSizeZ > it.printer_size_z) {
                        scaleZ *= (it.printer_size_z / modelSizeZ)
                    }

                    // Picks the minimum of the three scales. Ties fall through to scaleY or
                    // scaleZ, which hold the same value.
                    val ratio = when {
                        scaleX < scaleY && scaleX < scaleZ -> scaleX
                        scaleY < scaleZ -> scaleY
                        else -> scaleZ
                    }

                    // Rounded to two decimals, so the stored percentage and the one applied to the
                    // view match.
                    scaleX = NumberFormatUtils.format(ratio * scaleRatio, 2, false).toFloat()
                    scaleY = NumberFormatUtils.format(ratio * scaleRatio, 2, false).toFloat()
                    scaleZ = NumberFormatUtils.format(ratio * scaleRatio, 2, false).toFloat()

                    glView?.scaleModel(scaleX / 100f, scaleY / 100f, scaleZ / 100f)


                    // Dimensions, minDimension and the label are refreshed because scaling changed
                    // the model.
                    glView?.let { view ->
                        modelLength = view.getModelLength()
                        modelWidth = view.getModelWidth()
                        modelHeight = view.getModelHeight()

                        minDimension = min(modelLength, min(modelWidth, modelHeight))
                        mViewBind.modelSize.text =
                            "${NumberFormatUtils.format(view.getModelLength(), 2, false)} * ${
                                NumberFormatUtils.format(
                                    view.getModelWidth(),
                                    2,
                                    false
                                )
                            } * ${NumberFormatUtils.format(view.getModelHeight(), 2, false)} mm"

                        // Keeps an open scale popup in step with the automatic resize.
                        if (scalePopup.isShowing) {
                            scalePopup.setValues(
                                modelLength, modelWidth, modelHeight, scaleX, scaleY, scaleZ
                            )
                            scalePopup.refreshTexts()
                        }
                        modelMatrix = view.osgInstance.modelMatrix
                    }
                    updateModelSize()
                }.show()
        }
    }

    /**
     * Removes any previous view and resets modelMatrix to identity, so the first load starts
     * untransformed. The callback is attached before the view is added to the container.
     */
    private fun initGlView() {
        if (null != glView) {
            mViewBind.containerView.removeView(glView)
        }

        Matrix.setIdentityM(modelMatrix, 0)
        glView = EglView(this).apply { release2() }
        glView?.setJniCallbackListener(jniCallback)
        mViewBind.containerView.addView(glView)
    }

    /**
     * Smallest of the three model dimensions, passed to processing as "leastValue". It is updated
     * on load, on auto-fit and by the scale popup text.
     */
    private var minDimension = 0F
    private fun startHollowSlicing() {
        // Hands the current model matrix to the shared ModelHollowManager before launching, so
        // processing uses the transformed model.
        val launchProcessing = {
            ModelHollowManager.instance.transformMatrix = glView?.osgInstance?.modelMatrix
            hollowLauncher.launch(
                Intent(this, ModelProcessingActivity::class.java)
                    .putExtra("leastValue",minDimension)
            )
        }
        // With an earlier hollow result, the user must confirm before hollowing again. Cancelling
        // does nothing.
        if (hollowConfig != null) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    null,
                    getString(R.string.online_slice_hollow_repeat_tip_popup_content),
                    getString(R.string.common_cancel),
                    getString(R.string.common_ok),
                    { launchProcessing() },
                    null,
                    false,
                    R.layout.common_default_popup
                ).show()
        } else launchProcessing()
    }

    @SuppressLint("SetTextI18n")
    private fun handleJniCallback(statusCode: Int) = lifecycleScope.launch(Dispatchers.Main) {
        when (statusCode) {
            Constant.OSG_SUCCESS_INIT -> {
                ACLogUtil.getLogd("OSG_SUCCESS_INIT")
                prepareModelFile()
            }

            Constant.OSG_SUCCESS_LOAD_MODEL -> {
                ACLogUtil.getLogd("OSG_SUCCESS_LOAD_MODEL")
                updateModelSize()

                // Each dimension falls back to 0 when the view is gone, which also makes
                // minDimension 0.
                modelLength = glView?.getModelLength() ?: 0f
                modelWidth  = glView?.getModelWidth()  ?: 0f
                modelHeight = glView?.getModelHeight() ?: 0f

                // 更新最小尺寸
                minDimension = min(modelLength, min(modelWidth, modelHeight))
                mViewBind.modelSize.text = "${
                    NumberFormatUtils.format(modelLength, 2, false)
                } * ${NumberFormatUtils.format(modelWidth, 2, false)} * ${NumberFormatUtils.format(modelHeight, 2, false)} mm"
                glView?.requestRender()

                mViewBind.printerType.text = startPrintBean?.printerModel ?: ""

                // Must follow the size update, because it compares modelSize* with the printer.
                checkModelSize()

                // Set after the size dialog is shown, so rotate and zoom work even if the user
                // dismisses the auto-fit.
                modelLoaded = true
            }

            // A file that cannot be opened or read hides the loading indicator and shows a toast.
            // A first load that fails this way leaves modelLoaded false.
            Constant.OSG_ERROR_CAN_NOT_OPEN_PATH, Constant.OSG_ERROR_CAN_NOT_READ_FILE -> {
                dismissLoading()
                ToastUtils.showShort(R.string.online_slice_hollow_tip_7)
            }
        }
    }

    private fun loadModel() {
        // A missing file returns quietly without showing loading.
        if (!FileUtils.isFileExists(mViewModel.sliceName)) {
            return
        }
        showLoading()
        // The printer box is set before the model load so the model appears inside the build
        // volume.
        startPrintBean?.printerInfo?.apply {
            glView?.initPrinterBox(printer_size_x, printer_size_y, printer_size_z)
        }

        // Vertices for hollowing are always read from acmeprint.stl, in parallel with the GL load
        // below. A missing file is skipped and read errors are only logged.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val pointsStlFile = File(externalCacheDir, "acmeprint.stl")
                if (!pointsStlFile.exists()) return@withContext
                try {
                    pointsStlFile.inputStream().use { inputStream ->
                        val points = StlModelReader(inputStream).read()
                        // Stored on the shared singleton, where hollowing processing can read the
                        // vertices.
                        ModelHollowManager.instance.modelVertexArray = points
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Passes modelMatrix so that a reload, such as after hollowing, keeps the current
        // transform.
        glView?.loadModel(this, mViewModel.sliceName, modelMatrix, 0, false)
        glView?.requestRender()

        dismissLoading()
    }

    private fun prepareModelFile() {
        // The extension defaults to "stl". The hollow button is shown only for stl, matching
        // loadModel, which reads vertices only from acmeprint.stl.
        val modelFileExtension = startPrintBean?.modelFileExtension ?: "stl"
        mViewBind.tvHollow.visibility = if (modelFileExtension != "stl") View.GONE else View.VISIBLE
        val file = File(externalCacheDir, "acmeprint.${modelFileExtension}")
        // An existing sliceName, such as a hollowed file, is kept rather than replaced with
        // acmeprint.*.
        if (mViewModel.sliceName.isEmpty()) {
            mViewModel.sliceName = file.absolutePath
        }
        loadModel()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()

        // sendSliceOrder posts event 1009 after a successful MQTT order. Receiving it closes
        // ModelPreviewActivity and this screen.
        eventJob = observeEventInCoroutineScope(key = 1009) {
            ActivityUtils.finishActivity(ModelPreviewActivity::class.java)
            exitActivity()
        }
        // configSubmitted is set and both parameter popups are dismissed for any parsed result.
        // Templates are reloaded only when the edit succeeded.
        mViewModel.editTemplateResult.observe(this) { resultState ->
            parseState(
                resultState,
                {
                    configSubmitted = true
                    CommonExtUtils.showToast(it.msg)
                    if (paramEditPopup != null) {
                        paramEditPopup!!.dismiss()
                    }
                    if (showParamPopup != null) {
                        showParamPopup!!.dismiss()
                    }
                    if (it.isSuccess) {
                        startPrintBean?.run {
                            mViewModel.loadTemplates(printerMachineType, this@LCDOnlineSliceActivity.printerId)
                        }
                    }
                })
        }
        // Only successful refresh pages that are not first-and-empty update the list. Other pages
        // leave the selection untouched.
        mViewModel.templates.observe(this) { pageState ->
            if (pageState.isSuccess) {
                if (!pageState.isFirstEmpty) {
                    if (pageState.isRefresh) {
                        templateAdapter.setList(pageState.listData)

                        // After an edit, the type-1 template becomes selected; if several exist,
                        // the last one wins. Otherwise the first item is selected and only
                        // editTemplate is taken from the last type-1 entry. With no type-1 entry,
                        // editTemplate keeps its previous value.
                        if (configSubmitted) {
                            for (i in pageState.listData.indices) {
                                if (pageState.listData[i].type == 1) {
                                    templateId = templateAdapter.data[i].id
                                    templateAdapter.selectedPosition = i
                                    editTemplate = pageState.listData[i]
                                }
                            }
                            templateAdapter.notifyDataSetChanged()
                        } else {
                            templateId = templateAdapter.data[0].id
                            templateAdapter.selectedPosition = 0
                            for (i in pageState.listData.indices) {
                                if (pageState.listData[i].type == 1) {
                                    editTemplate = pageState.listData[i]
                                }
                            }
                            templateAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
    }

    /**
     * Type-1 template from the latest list. The parameter popups are rebuilt from it only when it
     * is non-null.
     */
    private var editTemplate: SliceTemplateResponse? = null

    /**
     * Sent as template_id. It is changed by selection, by rollback and by the setter.
     */
    private var templateId = 0

    /**
     * Result of hollowing. When set, orders carry hollow and punching params, and the quick-print
     * prompt is skipped.
     */
    private var hollowConfig: HollowConfigInfo? = null

    private fun initTemplateList() {
        mViewBind.recyclerTemplate.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // A 5-unit left offset on middle and last items puts spacing between the horizontal
        // template cards.
        mViewBind.recyclerTemplate.addItemDecoration(createItemDecoration {
            mid {
                setLeft(5)
            }
            last {
                setLeft(5)
            }
        })
        mViewBind.recyclerTemplate.adapter = templateAdapter
        templateAdapter.setOnItemClickListener { _, _, position ->
            val data = templateAdapter.data[position]
            // Choosing a new item records the previous id and index so a cancelled quick-print or
            // hollow can roll back.
            if (templateAdapter.selectedPosition != position) {
                previousTemplateId = templateId
                previousTemplateIndex = templateAdapter.selectedIndex
                templateId = data.id
                templateAdapter.selectedPosition = position
                templateAdapter.notifyDataSetChanged()
                // A disable == 1 template needs hollowing first while none exists. Confirming
                // starts hollowing, and cancelling restores the previous selection.
                // quickPrintPending lets an OK result without a config also restore it.
                if (data.disable == 1 && hollowConfig == null) {
                    quickPrintPending = true
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .isDestroyOnDismiss(false)
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(false)
                        .asConfirm(
                        data.name,
                            getString(R.string.online_slice_quick_print_dialog_content_1),
                            getString(R.string.common_cancel),
                            getString(R.string.common_ok),
                            { startHollowSlicing() },
                            { restoreTemplateSelection() },
                            false,
                            R.layout.online_slice_template_popup_tip
                        ).show()
                } else {
                    quickPrintPending = false
                }
                // A newly selected type-1 template opens the editable parameter popup straight
                // away.
                if (data.type == 1) {
                    editTemplate?.let { paramEditPopup = OnlineLCDParamEditPopup(this, mViewModel, data, it) }
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .isDestroyOnDismiss(false)
                        .enableDrag(false)
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(false)
                        .moveUpToKeyboard(false)
                        .asCustom(paramEditPopup).show()
                }
            } else {
                // Tapping the already-selected item opens the editable popup for type 1 and the
                // read-only popup for other types.
                if (data.type == 1) {
                    editTemplate?.let { paramEditPopup = OnlineLCDParamEditPopup(this, mViewModel, data, it) }
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .isDestroyOnDismiss(false)
                        .enableDrag(false)
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(false)
                        .moveUpToKeyboard(false)
                        .asCustom(paramEditPopup).show()
                } else {
                    editTemplate?.let { showParamPopup = OnlineLCDShowParamPopup(this, mViewModel, data, it) }
                    XPopup.Builder(this)
                        .dismissOnBackPressed(false)
                        .isDestroyOnDismiss(false)
                        .enableDrag(false)
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(false)
                        .moveUpToKeyboard(false)
                        .asCustom(showParamPopup).show()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        // Placeholder bean, so the rest of setup runs with default values when no extra was
        // passed.
        if (startPrintBean == null) {
            startPrintBean = StartPrintBean()
        }

        printerId  = startPrintBean?.printerId ?: 0

        //打印任务需要切片才显示开始打印
        if (startPrintBean?.taskType == 1) {
            // taskType 1 shows only startPrint, which sends type 3. Other types show only
            // startSlice, which sends their own type.
            mViewBind.startPrint.visibility = View.VISIBLE
            mViewBind.startSlice.visibility = View.GONE
        } else {
            mViewBind.startPrint.visibility = View.GONE
            mViewBind.startSlice.visibility = View.VISIBLE
        }

        mViewBind.backImage.setOnClickListener {
            exitActivity()
        }
        mViewBind.tvHollow.setOnClickListener(throttle(1000L) {
            startHollowSlicing()
        })

        // Template loading is requested before the GL view exists. The list fills in later through
        // the templates observer.
        startPrintBean?.run {
            mViewModel.loadTemplates(printerMachineType, this@LCDOnlineSliceActivity.printerId)
        }

        bindGroupClicks()
        initTemplateList()
        // Creating the GL view triggers native init, which leads to the model load through
        // jniCallback.
        initGlView()
        bindClickListeners()
        bindRefreshClick()
    }

    private fun bindRefreshClick() {
        mViewBind.modelReset.setOnClickListener {
            glView?.resetView()
        }
    }

    /**
     * Called from back, from event 1009 and after a successful MQTT order. It clears the hollow
     * work directory, releases the GL view and detaches the native callback before finishing.
     */
    private fun exitActivity() {
        dismissLoading()
        ModelHollowManager.instance.clearWorkDir()
        glView?.apply {
            release2()
        }
        glView?.osgInstance?.setJniCallbackListener(null)
        finish()
    }

    private var previousTemplateId = 0

    private var previousTemplateIndex = -1

    private var quickPrintPending = false

    private fun restoreTemplateSelection() {
        templateId = previousTemplateId
        templateAdapter.selectedPosition = previousTemplateIndex // Restore the previous position
        templateAdapter.notifyDataSetChanged()
        previousTemplateId = 0
        previousTemplateIndex = 0
        quickPrintPending = false
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after the default back handling, so the cleanup in exitActivity still happens.
        exitActivity()
    }

    override fun onDestroy() {
        // Stops listening for event 1009 before teardown.
        eventJob?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The preserve-context flag is set on every pause, just before the view pauses.
        glView?.setPreserveEGLContextOnPause(true)
        glView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        glView?.onResume()
    }

    //region ------------------------------------- 打点 ------------------------------------------

    private fun trackSlicePrintClick(modelId: Int, printerId: Int) {
        // A zero id leaves the matching event field unset.
        val clickSlicePrintEvent = ClickSlicePrintEvent()
        if (modelId != 0) {
            clickSlicePrintEvent.fileId = modelId.toString()
        }
        if (printerId != 0) {
            clickSlicePrintEvent.printerId = printerId.toString()
        }
        TrackingManager.getInstance.sendClickSlicePrintEvent(
            clickSlicePrintEvent,
            LCDOnlineSliceActivity::class.java.simpleName,
            getString(R.string.file_slice_online),
            mViewBind.tvPrint.text.toString(),
            TrackingManager.ElementType.Text.name)
    }

    private fun trackStartSliceEvent(modelId: String?, modelName: String?, modelSize: Int) {
        val clickStartSliceEvent = ClickStartSliceEvent()
        // The caller passes modelFileId through toString on a nullable chain, so a missing bean
        // arrives as the text "null".
        clickStartSliceEvent.modelId = modelId
        clickStartSliceEvent.modelName = modelName
        clickStartSliceEvent.modelSize = modelSize
    }

    //endregion

    private fun sendSliceOrder(taskType: Int) {
        // Builds one start order. taskType 2 goes over MQTT and every other type goes through
        // openStartPrint. is_delete_file is 1 only for type 3.
        val params = SendOrderRequest()
        params.printer_id = printerId
        params.order_id = MQTTConstants.ORDER_ID_START
        val data = SendOrderData()
        data.file_id = startPrintBean?.modelFileId ?: 0
        data.filetype = 0
        data.project_type = taskType
        data.is_delete_file = if (taskType == 3) 1 else 0
        data.template_id = templateId

        // In the 4x4 column-major layout used by OpenGL, index 14 is the Z translation. A template
        // with auto_support raises the model by lift_height; for example, Z 0 with a lift_height
        // of 5 becomes 5.
        val matrix = glView?.getUpMatrix()
        if (templateAdapter.data.size > 0) {
            val selectedTemplate = templateAdapter.data[templateAdapter.selectedPosition]
            if (selectedTemplate.setting.auto_support != null) {
                if (matrix != null) {
                    matrix[14] += selectedTemplate.setting.auto_support?.lift_height ?: 0f
                }
            }
        }
        // Punch positions are passed with the current model matrix to handleHollowMatrix before
        // the params are serialised.
        hollowConfig?.let {
            val punchParas = it.punchParaList
            val modelMatrix = glView?.osgInstance?.modelMatrix
            ModelHollowManager.instance.handleHollowMatrix(punchParas, modelMatrix)

            ACLogUtil.getLogd(ACLogUtil.ACLog("punching_param = ${GsonUtils.toJson(it.punchParaList)}", "TAG"))
            data.hollow_param = HollowParam(it.thickness)
            data.punching_param = PunchingParam(it.punchParaList)
        }

        // Sent as bare comma-separated numbers, such as "1.0, 0.0, …", by stripping the brackets
        // from contentToString. A null matrix becomes the text "null".
        data.matrix = matrix.contentToString().replace("[", "").replace("]", "")
        ACLogUtil.getLogd(ACLogUtil.ACLog(data.matrix, "slice matrix"))
        // Uses the bounding-box sizes from updateModelSize, not the view's length, width and
        // height.
        data.slice_size = SliceSize(
            modelSizeX,
            modelSizeY,
            modelSizeZ)
        params.data = data

        // On API success it hides loading, broadcasts event 1009, closes the preview, exits and
        // opens task details for the returned task_id.
        if (taskType == 2) {
            sendMqttOrder(SendMqttOrderParamBean().apply {
                requestBean = params
                sendCommandApiCallSuccessCallBack = { apiResponse ->
                    dismissLoading()
                    FlowBus.postAppKeyEvent(EventMessage(1009))
                    ActivityUtils.finishActivity(ModelPreviewActivity::class.java)
                    exitActivity()
                    startPrintBean?.run {
                        openTaskDetails(apiResponse.data.task_id, printerId, printerMachineType)
                    }
                }
            })
        } else {
            // Every type except 2 hands the built request to openStartPrint with the printer id,
            // machine type and model image.
            openStartPrint(
                startPrintBean?.printerId ?: 0,
                startPrintBean?.printerMachineType ?: 0,
                params,
                null,
                startPrintBean?.modelImage
            )
        }
    }
}
