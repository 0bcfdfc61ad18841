/*
 * Shows a 3D model in an EglView and then sends the user on to slicing or printing. initView reads
 * the routed StartPrintBean, fills in the file name and size, and builds the EglView. Native
 * callbacks reach jniCallbackListener and are handled on the main thread: an init code starts
 * loadModel, and a load-success code fills in the dimensions. The slice and print buttons either
 * send the bean to printer selection when printerId is 0, or ask the view model for slice-file or
 * multi-color box data. The observers registered in createObserver finish the routing once those
 * results arrive.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.bean.MultiColorBoxInfo
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.multiColorBoxInfo
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.checkConsumablesBeforePrint
import ac.cloud.common.ext.openSliceEditor
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickModelSliceEvent
import ac.cloud.common.tracking.event.ClickToPrintEvent
import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.utils.getFormatSize
import ac.cloud.common.utils.ACLogUtil.loge
import ac.cloud.workbench.onlineSlice.databinding.FileModelPreviewBinding
import ac.cloud.workbench.onlineSlice.jni.Constant
import ac.cloud.workbench.onlineSlice.jni.JNICallbackListener
import ac.cloud.workbench.onlineSlice.surface.EglView
import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.state.UiState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import dialog.DialogBuilder
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ac.cloud.common.utils.ACLogUtil.ACLog

@Route(path = "/file/ModelPreviewActivity")
class ModelPreviewActivity : BaseActivity<OnlineSliceViewModel, FileModelPreviewBinding>() {

    @Autowired(name = "printBean")
    @JvmField
    var printBean: StartPrintBean? = null

    private var eglView: EglView? = null
    /**
     * 0 means no printer is known. Both buttons then route to SelectPrinterActivity instead of
     * slicing or printing.
     */
    private var printerId: Int = 0
    private var modelFileName: String = ""
    private val modelMatrix = FloatArray(16)
    /**
     * Stays false until the first load-success callback. It is passed to loadModel as useCache, so
     * only loads after the first successful one ask for the cache.
     */
    private var modelLoaded = false
    /**
     * Kept so onDestroy can cancel the FlowBus key-event subscription.
     */
    private var createObserverJob: Job? = null

    /**
     * 监听 JNI 回调
     */
    private val jniCallbackListener = object : JNICallbackListener {


        // Posted to the UI thread because handleJniCallback updates views and dismisses the
        // loading dialog.
        override fun onCallBack(code: Int) {
            this@ModelPreviewActivity.runOnUiThread {
                handleJniCallback(code)
            }
        }

        override fun onCallbackHollowData(
            code: Int,
            modelVolume: Float,
            outerVolume: Float,
            supportEstimeTime: Float,
            filamentWeight: Float,
            price: Float,
            infillVolume: Float
        ) {

        }

    }

    /**
     * Returns false here. exitPreview calls dismissLoading itself before finishing.
     */
    override fun dismissACLoadingWhenDestroy(): Boolean {
        return false
    }


    override fun createObserver() {
        super.createObserver()
        // App key event 1009 closes the preview through the same exitPreview path as the back
        // button.
        createObserverJob = FlowBus.observeAppKeyEvent(this, 1009) {
            exitPreview()
        }

        // Receives the result of checkSliceFile, which only the print button requests. When
        // is_slice_file is 1, the flow goes to handlePrinterTypeResult. Otherwise printer type 2
        // loads color boxes into the view model's live data, which ends in openSliceEditor, and
        // any other type opens the editor directly.
        mViewModel.isSliceFileResult.observe(this) { resultState ->
            parseState(resultState, { response ->
                if (response.isSuccess) {
                    printBean?.let { bean ->
                        val isSliceFile = response.data.is_slice_file
                        if (isSliceFile == 1) {
                            bean.taskType = 1

                            // Example: printer type 2 requests boxes into the activity's own
                            // multiColorBoxInfo, which ends in the consumables check. Any other
                            // type goes straight to SliceFileActivity.
                            val printerType = PrinterTypeUtils.getPrinterTypeById(bean.printerMachineType)
                            handlePrinterTypeResult(printerType)
                        } else {
                            bean.taskType = 1
                            val printerType = PrinterTypeUtils.getPrinterTypeById(bean.printerMachineType)
                            if (2 == printerType) {
                                requestMultiColorBoxes()
                            } else {
                                openSliceEditor(bean, this)
                            }
                        }
                    }
                } else {
                    showToast(response.msg)
                }
            }, { error ->
                showToast(error.message)
            })
        }

        // Filled by requestMultiColorBoxes() with its default argument. The boxes are attached to
        // the bean, and then the slice editor opens.
        mViewModel.multiColorBoxInfo.observe(this) { resultState ->
            parseState(resultState, { response ->
                if (response.isSuccess) {
                    val multiColorBoxInfoList: List<MultiColorBoxInfo> = response.data
                    printBean?.let {
                        it.multiColorBoxInfo = multiColorBoxInfoList
                        openSliceEditor(it, this)
                    }
                } else {
                    showToast(response.msg)
                }
            }, { error -> showToast(error.message) })
        }

        // Filled only through handlePrinterTypeResult. The two live data objects carry the same
        // request type, so which one answers decides between the editor path and the print path.
        multiColorBoxInfo.observe(this) { resultState ->
            parseState(resultState, { response ->
                if (response.isSuccess) {
                    val multiColorBoxInfoList: List<MultiColorBoxInfo> = response.data
                    printBean?.let {
                        it.multiColorBoxInfo = multiColorBoxInfoList
                        // Both callbacks open SliceFileActivity with the same bean, whichever
                        // branch checkConsumablesBeforePrint takes.
                        checkConsumablesBeforePrint(
                            printBean = it,
                            context = this,
                            colorIntent = {
                                ARouter.getInstance()
                                    .build("/main/SliceFileActivity")
                                    .withParcelable("printBean", printBean)
                                    .navigation()
                            },
                            fdmIntent = {
                                ARouter.getInstance()
                                    .build("/main/SliceFileActivity")
                                    .withParcelable("printBean", printBean)
                                    .navigation()
                            })
                    }
                } else {
                    showToast(response.msg)
                }
            }, { error -> showToast(error.message) })
        }
    }

    /**
     * This property initializer runs at construction time, so it is ready before createObserver
     * uses it, even though it is declared later in the class.
     */
    private val multiColorBoxInfo = MutableLiveData<UiState<ApiResponse<List<MultiColorBoxInfo>>>>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        // Leaves the preview and clears the global preview flag that loadModel set.
        mViewBind.backImage.setOnClickListener {
            exitPreview()
            GlobalConstants.preview = false
        }

        // With a substituted empty bean, printerId falls back to 0 and the name to "", so the
        // buttons route to printer selection.
        if (printBean == null) {
            printBean = StartPrintBean()
        }

        printerId = printBean?.printerId ?: 0
        modelFileName = printBean?.modelFileName ?: ""
        mViewBind.filename.text = modelFileName

        // A missing size is formatted as 0.
        mViewBind.size.text = getFormatSize((printBean?.modelFileSize ?: 0).toDouble())

        // The EglView must exist before the click listeners run, because the reset button and exit
        // path call into it.
        setupEglView()
        bindClickListeners()
        bindResetButton()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        exitPreview()
        GlobalConstants.preview = false
    }

    override fun onDestroy() {
        GlobalConstants.preview = false
        createObserverJob?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The EGL context is asked to be preserved before onPause is called, so the setting
        // already applies to this pause.
        eglView?.setPreserveEGLContextOnPause(true)
        eglView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        eglView?.onResume()
    }

    /**
     * Shown when the user's remaining online storage is 0 or less. Confirming only dismisses the
     * dialog.
     */
    private fun showStoreFullDialog() {
        val dialog = DialogBuilder(this)
            .setCancelable(true)
            .setMessage(getString(R.string.file_store_full))
        val shown = dialog.show()
        dialog.setOnConfirmListener {
            shown.dismiss()
        }
    }
    
    /**
     * The model cache is saved before release2, and both native listeners are then cleared, so no
     * callback reaches the activity after finish.
     */
    private fun exitPreview() {
        dismissLoading()
        eglView?.saveModelCache(true)
        eglView?.release2()
        eglView?.osgInstance?.setJniCallbackListener(null)
        eglView?.osgInstance?.setJniColorCallbackListener(null)
        finish()
    }

    /**
     * Only type 2 needs color-box data first. That data is routed to the local live data so that
     * the print path, not the editor, follows.
     */
    private fun handlePrinterTypeResult(printerType: Int) {
        if (2 == printerType) {
            requestMultiColorBoxes(multiColorBoxInfo)
        } else {
            ARouter.getInstance()
                .build("/main/SliceFileActivity")
                .withParcelable("printBean", printBean)
                .navigation()
        }
    }

    /**
     * Removes any earlier view and calls release2 on the new one before registering the listener.
     * It is added at index 0, so it is drawn beneath the container's other children.
     */
    private fun setupEglView() {
        eglView?.let { mViewBind.containerView.removeView(it) }
        eglView = EglView(this).also {
            it.release2()
            it.setJniCallbackListener(jniCallbackListener)
            mViewBind.containerView.addView(it, 0)
        }
    }

    /**
     * By default this targets the view model's live data, which ends in the slice editor. Passing
     * the activity's live data leads to the print path instead. Nothing is requested while
     * printBean is null.
     */
    private fun requestMultiColorBoxes(mutableLiveData: MutableLiveData<UiState<ApiResponse<List<MultiColorBoxInfo>>>> = mViewModel.multiColorBoxInfo) {
        printBean?.let { mViewModel.loadMultiColorBoxInfo(it.printerId, liveData = mutableLiveData) }
    }

    private fun bindClickListeners() {
        mViewBind.layoutButtonSlice.setOnClickListener {
            printBean?.let {
                // A non-positive remaining store size stops the slice flow before any routing or
                // taskType change.
                val userOnlineSize = AppViewModel.userResidueStoreSize
                if (userOnlineSize <= 0) {
                    showStoreFullDialog()
                    return@setOnClickListener
                }

                // Both branches mark the task as type 2 before navigating, so the next screen
                // receives it in the bean.
                if (printerId == 0) {
                    it.taskType = 2
                    ARouter.getInstance()
                        .build("/main/SelectPrinterActivity")
                        .withParcelable("printBean", it)
                        .navigation()
                } else {
                    it.taskType = 2
                    val printerType = PrinterTypeUtils.getPrinterTypeById(it.printerMachineType)
                    if (2 == printerType) {
                        requestMultiColorBoxes()
                    } else {
                        openSliceEditor(it, this)
                    }

                    // 埋点 点击切片
                    ClickModelSliceEvent().apply {
                        this.modelId = printBean?.modelFileId.toString()
                        this.modelName = printBean?.modelFileName
                        this.modelSize = printBean?.modelFileSize?:0
                    }
                }
            }
        }

        // taskType 1 is set here only when routing to printer selection. Otherwise the
        // isSliceFileResult observer sets it when the check returns.
        mViewBind.layoutButtonPrint.setOnClickListener {
            if (printerId == 0) {
                printBean?.taskType = 1
                ARouter.getInstance()
                    .build("/main/SelectPrinterActivity")
                    .withParcelable("printBean", printBean)
                    .navigation()
            } else {
                printBean?.let {
                    mViewModel.checkSliceFile(it.printerMachineType, it.modelFileId.toString())
                }
            }

            // 埋点 点击打印
            ClickToPrintEvent().apply {
                // When printBean is null, the nullable toString yields the text "null". The same
                // holds when modelFileId is null.
                fileId = printBean?.modelFileId.toString()
                clickType = "4"
                // The unqualified printerId is the event's own property. It is filled only when
                // the activity knows a non-zero printer.
                if (this@ModelPreviewActivity.printerId != 0) {
                    printerId = this@ModelPreviewActivity.printerId.toString()
                }
            }.let {
                // Sent on every print click, whichever branch above ran.
                TrackingManager.getInstance.sendClickToPrintEvent(it,
                    ModelPreviewActivity::class.java.simpleName,
                    getString(R.string.file_model_preview),
                    getString(R.string.main_slice_goto_print),
                    TrackingManager.ElementType.Text.name)
            }
        }
    }
    
    @SuppressLint("SetTextI18n")
    private fun handleJniCallback(code: Int) = lifecycleScope.launch(Dispatchers.Main) {
        when (code) {
            Constant.OSG_SUCCESS_INIT -> loadModel()
            Constant.OSG_SUCCESS_LOAD_MODEL -> {
                dismissLoading()
                // A missing view gives 0 for each side. The three values are each formatted with
                // NumberFormatUtils.format(value, 2, false) and joined as length*width*height
                // followed by "mm".
                val length = eglView?.getModelLength() ?: 0F
                val width = eglView?.getModelWidth() ?: 0F
                val height = eglView?.getModelHeight() ?: 0F
                mViewBind.modelDimensions.text = 
                "${NumberFormatUtils.format(length, 2, false)}*${NumberFormatUtils.format(width, 2, false)}*${NumberFormatUtils.format(height, 2, false)}mm"
                // From here on, later init callbacks reload with useCache set to true.
                modelLoaded = true
                eglView?.resetView()
            }
            // Read and open failures share one toast and close the loading dialog.
            Constant.OSG_ERROR_CAN_NOT_READ_FILE,Constant.OSG_ERROR_CAN_NOT_OPEN_PATH -> {
                dismissLoading()
                ToastUtils.showShort(R.string.online_slice_hollow_tip_7)
            }
        }
    }

    private fun loadModel() {
        val saveDir = externalCacheDir?.absolutePath

        // An empty or missing cache directory is only logged, and loading continues.
        if(saveDir.isNullOrEmpty()){
            "获取存储路径失败".ACLog("ModelPreviewActivity").loge
        }

        // Example: an extension of "OBJ" matches ignoring case and selects getConstantZero. "stl",
        // which is also the default when none is given, selects getConstantThree.
        val fileExtension = printBean?.modelFileExtension ?: "stl"

        val callbackMode =
            if (fileExtension.equals("obj", ignoreCase = true)
            ) EglView.getConstantZero()
            else EglView.getConstantThree()

        showLoading()
        // The model is read from acmeprint.<extension> inside the external cache directory.
        eglView?.loadModel(
            this@ModelPreviewActivity,
            "${saveDir}${File.separator}acmeprint.$fileExtension",
            modelType = callbackMode,
            useCache = modelLoaded
        )
        // Set after the load request and cleared on each exit path and in onDestroy.
        GlobalConstants.preview = true
    }
    
    private fun bindResetButton() {
        // Restores the view that was set after the model loaded, through the same resetView call.
        mViewBind.modelReset.setOnClickListener { eglView?.resetView() }
    }
}
