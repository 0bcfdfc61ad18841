/*
 * Shows a model file from the external cache directory in an OpenGL view, lets the user rotate and
 * scale it, matches its part colours to the printer's filament slots and sends a print order.
 * Start-up runs as a chain. initView requests the slice settings, and the settings observer calls
 * startLoadModel. The native load callback then reaches setModelOldColor, which paints the model
 * and sets interactive so the rotate, zoom, preview and edit controls respond. matchedColorMap is
 * the shared part-to-slot mapping: colour sync, the mismatch popup and the edit screen write it,
 * and sendSliceOrder turns it into the order's slot list. An order either goes straight out over
 * MQTT (project type 2) or opens the start-print screen with a trimmed snapshot of the model.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.lxj.xpopup.XPopup

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.publicbean.main.data.PrinterInfo
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.request.AmsBoxMapping
import ac.cloud.publicbean.main.data.request.AmsInfo
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.request.SliceSize
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.FDMPrintConfigData
import ac.cloud.common.data.response.FDMSliceSettingResponse
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.ext.openTaskDetails
import ac.cloud.common.ext.setOnClickListenerForGroup
import ac.cloud.common.flow.observe.observeEventInCoroutineScope
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.popup.SliceEditColorPopupView
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.viewmodel.SendOrderViewModel
import ac.cloud.workbench.onlineSlice.data.NativeMultiColorBean
import ac.cloud.workbench.onlineSlice.databinding.FileActivityColorSliceFdmBinding
import ac.cloud.workbench.onlineSlice.jni.Constant
import ac.cloud.workbench.onlineSlice.jni.JNICallbackListener
import ac.cloud.workbench.onlineSlice.popup.RotateListener
import ac.cloud.workbench.onlineSlice.popup.RotatePopup
import ac.cloud.workbench.onlineSlice.popup.ScalePopup
import ac.cloud.workbench.onlineSlice.surface.EglView
import ac.cloud.workbench.onlineSlice.view.ColorfulSliceBottomView
import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.opengl.Matrix
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.colormatch.ColorMatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import dialog.DialogBuilder
import ac.cloud.common.glide.ImageLoadUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.math.abs

@Route(path = "/file/FDMColorSliceActivity")
class FDMColorSliceActivity : BaseMqttHandleActivity<OnlineSliceViewModel, FileActivityColorSliceFdmBinding>() {

    private var scalePopup: ScalePopup? = null
    /**
     * Collector for event key 1009, the same key sendSliceOrder posts once a direct print is
     * accepted; it is cancelled in onDestroy.
     */
    private var loadJob: Job? = null

    /**
     * False while a model loads, and set true at the end of setModelOldColor. While it is false,
     * rotate, zoom, preview and the edit button do nothing.
     */
    private var interactive = false
    /**
     * True only for OBJ models (set in startLoadModel). Colours are then applied per part key;
     * otherwise they go to the whole model with an empty key.
     */
    private var mIsMultiColorModel = false
    /**
     * Extents from the renderer's bounding points (see updateModelSize). They are compared with
     * the printer's build size and sent as the order's slice_size.
     */
    private var modelSizeX = 0f
    private var modelSizeY = 0f
    private var modelSizeZ = 0f
    /**
     * Dimensions read from EglView's getters. They feed the scale popup and are refreshed on load
     * and after each scale.
     */
    private var modelLength = 0f
    private var modelWidth = 0f
    private var modelHeight = 0f

    /**
     * Running totals of the rotate popup's angles, zeroed when axis 0 resets the rotation.
     */
    private var pendingRequestA = 0
    private var pendingRequestB = 0
    private var pendingRequestC = 0
    /**
     * Copied from printBean in initView, 0 when the bean has none; sent as the order's printer_id.
     */
    private var printerId = 0
    private var templateId = 0

    @JvmField
    @Autowired(name = "printBean")
    var printBean: StartPrintBean? = null

    /**
     * Filament slots offered for colour matching, built in initView. ams_index identifies a slot
     * in the order's mapping.
     */
    private var multiColorStatusList: ArrayList<MultiColorStatusData>? = null


    private var eglView: EglView? = null
    private var sliceSetting: FDMSliceSettingResponse? = null
    private var rotatePopup: RotatePopup? = null
    /**
     * Margin used by applyPrinterSizeLimit: the fitted scale is cut to 80% of the largest scale
     * that fits every axis.
     */
    private val scaleRatio = 0.8f
    /**
     * Identity until the model is transformed. It is passed to loadModel and to the edit screen,
     * and copied back from the renderer after rotating or scaling.
     */
    private var modelMatrix = FloatArray(16)
    private var viewMatrix = FloatArray(16)
    private var projectionMatrix = FloatArray(16)

    /**
     * Scale percentages per axis, where 100 means unscaled; EglView.scaleModel receives them
     * divided by 100.
     */
    private var scaleX = 100f
    private var scaleY = 100f
    private var scaleZ = 100f

    private val sendOrderViewModel by viewModels<SendOrderViewModel>()

    /**
     * Indices picked on the settings screen. [0] selects the template group and [1] the entry in
     * its des list; [2] and [3] carry the support and brim choices.
     */
    private var positionList = arrayListOf<Int>()

    /**
     * Request code for the slice-settings screen opened in onSettingClick and read back in
     * onActivityResult.
     */
    private val REQUEST_CODE_EDIT = 1001

    /**
     * Part key to colour and slot (amsIndex); this is the mapping that is painted and sent as
     * ams_info.
     */
    private var matchedColorMap = hashMapOf<String, NativeMultiColorBean>()
    /**
     * Model colours from the first successful load, because it is filled only while empty.
     */
    private var colorMapBackup = hashMapOf<String, NativeMultiColorBean>()
    /**
     * Latest model colours, refreshed by updateViewColor and compared by size with matchedColorMap
     * in isColorSynced.
     */
    private var colorMap = hashMapOf<String, NativeMultiColorBean>()
    private var modelFileName = ""
    private var objFormat = true  //是否为obj格式

    override fun createObserver() {
        super.createObserver()
        loadJob = observeEventInCoroutineScope(key = 1009) {
            finishWithCleanup()
        }
        // The model loads only after the slice settings request completes. A failed settings
        // request still loads the model, with no settings applied.
        mViewModel.fdmSliceSetting.observe(this) { result ->
            parseState(result, {
                SliceSettingHandler(this).invoke(it)
                startLoadModel()
            }, {
                startLoadModel()
            })
        }
    }

    /**
     * Stores the settings only when the response reports success, and shows the default template's
     * title on the bottom bar. On failure sliceSetting stays null, so orders carry no slice_param.
     */
    private class SliceSettingHandler(activity: FDMColorSliceActivity) : Function1<ApiResponse<FDMSliceSettingResponse>, Unit> {
        val accessor = activity
        override fun invoke(response: ApiResponse<FDMSliceSettingResponse>) {
            if (response.isSuccess) {
                accessor.sliceSetting = response.data
                accessor.sliceSetting?.default?.let {
                    accessor.mViewBind.layoutAllParam.setPrintSetting(formatString(R.string.task_printer_setting) + formatString(R.string.single_colon) + it.title)
                }
            }
        }
    }

    override fun dismissACLoadingWhenDestroy(): Boolean {
        return false
    }

    /**
     * Receives the rotate popup's changes. Only rotation is handled; the text and scale callbacks
     * are empty.
     */
    inner class OsgEventListener : RotateListener {
        override fun onTextChanged(x: String, y: String, z: String) {
        }

        override fun onRotationChanged(angleX: Int, angleY: Int, angleZ: Int, axis: Int) {
            ACLogUtil.getLogd(ACLogUtil.ACLog(angleX.toString(), "change"))
            // Totals grow on every change, and the axis 0 branch below zeroes them again.
            pendingRequestA += angleX
            pendingRequestB += angleY
            pendingRequestC += angleZ
            System.arraycopy(viewMatrix, 0, projectionMatrix, 0, 16)

            // Axis 0 resets the rotation. Axes 1, 2 and 3 rotate about x, y or z by that axis's
            // angle only, e.g. axis 2 with angleY 90 rotates by (0, 90, 0). Any other axis value
            // rotates nothing but still refreshes the matrix and sizes.
            when (axis) {
                0 -> {
                    eglView?.resetRotation()
                    pendingRequestA = 0
                    pendingRequestB = 0
                    pendingRequestC = 0
                }

                1 -> eglView?.rotateModel(angleX.toFloat(), 0f, 0f)
                2 -> eglView?.rotateModel(0f, angleY.toFloat(), 0f)
                3 -> eglView?.rotateModel(0f, 0f, angleZ.toFloat())
            }

            // Copying the matrix back means the edit screen and a later load receive the rotated
            // pose.
            eglView?.osgInstance?.modelMatrix?.let {
                modelMatrix = it
            }

            // Extents are re-read after each rotation, so the size checks see the current pose.
            updateModelSize()
        }

        override fun onScaleChanged(scaleX: Float, scaleY: Float, scaleZ: Float) {
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        // A missing route extra is replaced with an empty bean; its printerInfo and other fields
        // can still be null.
        if (printBean == null) {
            printBean = StartPrintBean()
        }

        printerId = printBean?.printerId ?: 0
        multiColorStatusList = arrayListOf()
        // Slots with edit_status 2 or more are left out of matching.
        printBean?.multiColorBoxList?.forEach {
            it.slots?.forEach { data ->
                if (data.edit_status < 2) {
                    multiColorStatusList?.add(
                        MultiColorStatusData(
                            it.id,
                            data.upId,
                            data.type,
                            data.edit_status,
                            data.color
                        )
                    )
                }
            }
        }


        val printerName = printBean?.printerInfo?.printer_model ?: ""
        mViewBind.layoutAllParam.setPrinterName(printerName)
        mViewBind.layoutAllParam.setTaskType(printBean?.taskType ?: 1)


        mViewBind.backImage.setOnClickListener {
            onBackButtonClicked(it)
        }

        // The settings reply, success or failure, is what starts startLoadModel in createObserver.
        printBean?.let {
            mViewModel.loadFdmSliceSetting(it.printerMachineType)
        }
        initRotateAndScalePopups()
        initEglView()
        initBottomViewListener()
        initResetButton()
    }

    private fun initRotateAndScalePopups() {
        rotatePopup = RotatePopup(this)
        scalePopup = ScalePopup(this)

        mViewBind.groupRotate.setOnClickListenerForGroup {
            if (!interactive) return@setOnClickListenerForGroup
            scalePopup?.dismiss()
            rotatePopup?.show()
            // A new listener is attached each time the rotate popup opens.
            rotatePopup?.setOnValueChangeListener(OsgEventListener())
        }

        mViewBind.groupZoom.setOnClickListenerForGroup {
            if (!interactive) return@setOnClickListenerForGroup
            rotatePopup?.dismiss()
            // If the popup is already open its values are not reset, so edits in progress stay.
            if (scalePopup?.isShowing == true) return@setOnClickListenerForGroup
            scalePopup?.setValues(modelLength, modelWidth, modelHeight, scaleX, scaleY, scaleZ)
            scalePopup?.show()
            scalePopup?.refreshTexts()
            scalePopup?.setOnValueChangeListener(object : RotateListener {

                // Scales the view live as the percentages change, e.g. 80/100/100 becomes 0.8,
                // 1.0, 1.0. Sizes and the matrix are refreshed only on OK, below.
                override fun onScaleChanged(scaleX: Float, scaleY: Float, scaleZ: Float) {
                    this@FDMColorSliceActivity.scaleX = scaleX
                    this@FDMColorSliceActivity.scaleY = scaleY
                    this@FDMColorSliceActivity.scaleZ = scaleZ
                    eglView?.scaleModel(
                        scaleX / 100,
                        scaleY / 100,
                        scaleZ / 100
                    )
                }

                // The popup's OK keeps the confirmed percentages on the model, as the FDM slicer
                // does: e.g. 150/150/150 stays 1.5, and the matrix and size the order carries are
                // taken from the scaled model.
                override fun onTextChanged(x: String, y: String, z: String) {  //执行缩放
                    eglView?.scaleModel(
                        scaleX / 100,
                        scaleY / 100,
                        scaleZ / 100
                    )
                    // The dimensions are re-read after scaling and pushed back into the popup's
                    // texts.
                    modelLength = eglView?.getModelLength()!!
                    modelWidth = eglView?.getModelWidth()!!
                    modelHeight = eglView?.getModelHeight()!!
                    scalePopup?.setValues(modelLength, modelWidth, modelHeight, scaleX, scaleY, scaleZ)
                    scalePopup?.refreshTexts()
                    //更新缓存
                    modelMatrix = eglView!!.osgInstance.modelMatrix
                    updateModelSize()
                }


                override fun onRotationChanged(x: Int, y: Int, z: Int, axis: Int) {

                }
            })
        }
    }

    private fun initEglView() {
        // Any earlier GL view is removed before a new one is created.
        eglView?.let { mViewBind.containerView.removeView(it) }
        Matrix.setIdentityM(modelMatrix, 0)
        eglView = EglView(this)
        eglView?.release2()
        // Native callbacks are hooked before the view is attached to the container.
        eglView?.setJniCallbackListener(jniListener)
        mViewBind.containerView.addView(eglView)
    }

    private fun initBottomViewListener() {
        mViewBind.layoutAllParam.clickListener = object : ColorfulSliceBottomView.ClickListener {
            override fun onPreviewClick() {
                if (!interactive) return
                // Matches model colours to the slots and paints them, then lists the model's
                // distinct colours on the bar.
                syncColorsToEgl()
                eglView?.requestRender()
                refreshModelColorList()
            }

            override fun onPrintClick() {
                // Blocks on the build size first; when every colour matches, it sends project type
                // 1 with a snapshot.
                checkModelSizeBeforePrint()
            }

            override fun onSettingClick() {
                // The current settings and positionList are passed along; the reply arrives in
                // onActivityResult under REQUEST_CODE_EDIT.
                ARouter.getInstance().build("/file/FDMSliceSettingActivity")
                    .withParcelable("result", sliceSetting)
                    .withIntegerArrayList("id", positionList)
                    .withBoolean("SHOW_MATERIAL_TYPE", false)
                    .navigation(this@FDMColorSliceActivity, REQUEST_CODE_EDIT)
            }


            override fun onPauseClick() {
                if (!interactive) return
                openEditActivity()
            }

            override fun onSliceClick() {
                showLoading()
                printBean?.printerInfo?.let { printInfo ->
                    val sliceLegal =
                        printInfo.printer_size_x >= modelSizeX &&
                                printInfo.printer_size_y >= modelSizeY &&
                                printInfo.printer_size_z >= modelSizeZ
                    if (!sliceLegal) {
                        dismissLoading()
                        DialogBuilder(this@FDMColorSliceActivity)
                            .setMessage(getString(R.string.file_model_size_too_large))
                            .setSingleButton(true)
                            .setConfirmText(getString(R.string.common_ok))
                            .show()
                        return
                    }
                    multiColorStatusList?.let {
                        val errorMatchedMap = hashMapOf<String, NativeMultiColorBean>()
                        // matchedColorMap is refilled with the model's current colours, then
                        // matched against the slots into errorMatchedMap.
                        eglView?.fillModelColorMap(matchedColorMap)
                        val matchSuccess =
                            ColorMatcher.matchModelColors(
                                matchedColorMap,
                                it,
                                errorMatchedMap
                            )
                        if (matchSuccess) {
                            // As for the print: the order maps each part to the slot matched.
                            matchedColorMap = errorMatchedMap
                            dismissLoading()
                            // Type 2 sends the order over MQTT at once, so no snapshot is taken.
                            sendSliceOrder(2, null)
                        } else {
                            // On a mismatch the proposed mapping is shown on a snapshot, and the
                            // user decides in showColorMatchPopup.
                            applyMatchedColors(errorMatchedMap)
                        }
                    }
                }
            }
        }
    }


    /**
     * 去除图片四周指定颜色的边框
     * @param srcBitmap 原始位图
     * @param color     表示要去除的目标颜色
     */
    private suspend fun trimBorder(srcBitmap: Bitmap, color: Int): Bitmap {
        //获取原图大小信息
        val srcWidth = srcBitmap.width
        val srcHeight = srcBitmap.height

        // Each edge scan stops at the first column or row holding a pixel that differs from color.
        // If every pixel equals color, no scan finds one and the defaults return the whole bitmap.
        var startX = 0
        left@ for (i in 0 until srcWidth) {
            for (j in 0 until srcHeight) {
                if (color != srcBitmap.getPixel(i, j)) {
                    startX = i
                    break@left
                }
            }
        }

        var startY = 0
        top@ for (i in 0 until srcHeight) {
            for (j in 0 until srcWidth) {
                if (color != srcBitmap.getPixel(j, i)) {
                    startY = i
                    break@top
                }
            }
        }

        var endX = srcWidth - 1
        right@ for (i in srcWidth - 1 downTo 0) {
            for (j in 0 until srcHeight) {
                if (color != srcBitmap.getPixel(i, j)) {
                    endX = i
                    break@right
                }
            }
        }

        var endY = srcHeight - 1
        bottom@ for (i in srcHeight - 1 downTo 0) {
            for (j in 0 until srcWidth) {
                if (color != srcBitmap.getPixel(j, i)) {
                    endY = i
                    break@bottom
                }
            }
        }

        // E.g. on a 100×80 bitmap with content in columns 10..89 and rows 5..74, the crop starts
        // at (10, 5) and is 80×70.
        val newWidth = endX - startX + 1
        val newHeight = endY - startY + 1

        return Bitmap.createBitmap(srcBitmap, startX, startY, newWidth, newHeight)
    }

    /**
     * Lists each distinct RGB among the model's part colours once, e.g. two red parts give one red
     * entry. Entries carry id and slot -1 and no type because they belong to no slot.
     */
    private fun refreshModelColorList() {
        val availableMap = hashMapOf<String, NativeMultiColorBean>()
        eglView?.fillModelColorMap(availableMap)
        val modelColorList = arrayListOf<MultiColorStatusData>()
        availableMap.entries.forEach {
            val findColor = it.value
            if (!modelColorList.any { data ->
                    data.color?.getOrElse(0) { 0 } == findColor.red
                            && data.color?.getOrElse(1) { 0 } == findColor.green &&
                            data.color?.getOrElse(2) { 0 } == findColor.blue
                }) {
                val colorList = listOf(findColor.red, findColor.green, findColor.blue)
                val data = MultiColorStatusData(-1, -1, "", 0, colorList)
                modelColorList.add(data)
            }
        }
        mViewBind.layoutAllParam.setModelColor(modelColorList)
    }

    /**
     * 更新模型尺寸
     */
    private fun updateModelSize() {
        // Extents are the differences of the pairs at indices 1-0, 3-2 and 5-4. With fewer than
        // six values the previous extents stay.
        eglView?.osgInstance?.maxMinPoint?.let {
            if (it.size > 5) {
                modelSizeX = it[1] - it[0]
                modelSizeY = it[3] - it[2]
                modelSizeZ = it[5] - it[4]
            }
        }
        eglView?.let {
            modelLength = it.getModelLength()
            modelWidth = it.getModelWidth()
            modelHeight = it.getModelHeight()
        }
    }


    /**
     * 根据料盒数据同步颜色到模型上
     */
    private fun syncColorsToEgl() {
        // Whatever ColorMatcher writes into matchedColorMap is painted, and the bar is marked as
        // synced whichever way the match went.
        val availableMap = hashMapOf<String, NativeMultiColorBean>()
        eglView?.fillModelColorMap(availableMap)
        ColorMatcher
            .matchModelColors(
                availableMap,
                multiColorStatusList ?: arrayListOf(),
                matchedColorMap
            )
        matchedColorMap.entries.forEach {
            eglView?.setModelColor(
                it.value.red,
                it.value.green,
                it.value.blue,
                it.value.amsIndex,
                it.key,
                false
            )
        }

        eglView?.requestRender()
        mViewBind.layoutAllParam.setSyncColorStatus(true)
    }

    /**
     * Printing is blocked when any extent exceeds the build size; without printer info nothing
     * happens.
     */
    private fun checkModelSizeBeforePrint() {
        printBean?.printerInfo?.let { printerInfo ->
            val sliceLegal =
                printerInfo.printer_size_x >= modelSizeX &&
                        printerInfo.printer_size_y >= modelSizeY &&
                        printerInfo.printer_size_z >= modelSizeZ
            if (sliceLegal) {
                matchColorsAndPrint()
            } else {
                DialogBuilder(this@FDMColorSliceActivity)
                    .setMessage(getString(R.string.file_model_size_too_large))
                    .setSingleButton(true)
                    .setConfirmText(getString(R.string.common_ok))
                    .show()
            }
        }
    }

    /**
     * True only when every model colour equals some slot's RGB exactly. A model with no colours
     * gives true, and a null slot list gives false once one colour exists.
     */
    private fun allColorsMatched(): Boolean {
        val availableMap = hashMapOf<String, NativeMultiColorBean>()
        eglView?.fillModelColorMap(availableMap)
        availableMap.entries.forEach {
            val modelColor = it.value
            if (multiColorStatusList?.any { data ->
                    data.color?.getOrElse(0) { 0 } == modelColor.red
                            && data.color?.getOrElse(1) { 0 } == modelColor.green &&
                            data.color?.getOrElse(2) { 0 } == modelColor.blue
                } != true) {
                return false
            }
        }
        return true
    }

    private fun matchColorsAndPrint() {
        showLoading()
        multiColorStatusList?.let {
            val errorMatchedMap = hashMapOf<String, NativeMultiColorBean>()
            eglView?.fillModelColorMap(matchedColorMap)
            val matchSuccess =
                ColorMatcher.matchModelColors(matchedColorMap, it, errorMatchedMap)
            if (matchSuccess) {
                matchedColorMap = errorMatchedMap
                // The printer box is hidden for the snapshot and shown again when the copy
                // finishes, whether it succeeded or not.
                eglView?.setPrinterBoxVisible(false)
                captureBitmapDelayed({
                    eglView?.setPrinterBoxVisible(true)
                }) { bitMap ->
                    sendSliceOrder(1, bitMap)
                }
            } else {
                applyMatchedColors(errorMatchedMap)
            }
        }
    }

    private fun initResetButton() {
        mViewBind.modelReset.setOnClickListener {
            onResetViewClick(it)
        }
    }

    /**
     * 重置模型视角
     */
    private fun onResetViewClick(mView: View) {
        eglView?.resetView()
    }

    /**
     * 处理返回按钮点击事件
     *
     * @param mView 被点击的视图
     */
    private fun onBackButtonClicked(mView: View) {
        finishWithCleanup()
    }

    private fun showEditColorPopup(
        title: String,
        tips: String,
        ok: String,
        cancel: String,
        clickOk: () -> Unit = {},
        clickCancel: (() -> Unit)? = null
    ) {
        // clickOk defaults to doing nothing, and cancel calls clickCancel only when one is given.
        // Back dismisses the popup; an outside touch does not.
        val editColorPopupView = SliceEditColorPopupView(this)
        editColorPopupView.withTexts(title, tips, ok, cancel)
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(editColorPopupView).show()
        editColorPopupView.setOnNextReminder { clickOk() }
        editColorPopupView.setOnNoReminder { clickCancel?.invoke() }
    }


    private fun showColorMatchPopup(
        bitMap: Bitmap,
        errorMatchedMap: HashMap<String, NativeMultiColorBean>
    ) {
        val sUsableColorDataList = arrayListOf<MultiColorStatusData>()
        multiColorStatusList?.forEach {
            val boxId = it.id
            val upId = it.ams_index
            val type = it.type
            val boxStatus = it.edit_status
            val color = it.color
            // Every slot is paired with every proposed entry, so a slot matched by two parts
            // yields two rows.
            errorMatchedMap.entries.forEach { matchedColor ->
                val colors = arrayListOf<Int>()
                if (matchedColor.value.amsIndex == it.ams_index) {
                    colors.clear()
                    // The row's colour is the part's current colour under the same key in
                    // matchedColorMap. A key missing there leaves the row with no colour.
                    matchedColorMap[matchedColor.key]?.let { resultColor ->
                        colors.add(resultColor.red)
                        colors.add(resultColor.green)
                        colors.add(resultColor.blue)
                    }
                    // The label adds the 1-based slot number, e.g. type PLA at ams_index 0 gives
                    // "PLA | 1".
                    var newType = it.type + " | " + (it.ams_index + 1)
                    sUsableColorDataList.add(
                        MultiColorStatusData(
                            boxId,
                            upId, type, boxStatus, colors, false, "", newType, color, false
                        )
                    )
                }
            }
        }
        val editColorPopupView = SliceEditColorPopupView(this)
        editColorPopupView.withBitmap(bitMap).withColorList(sUsableColorDataList)
            .withTexts(
                formatString(R.string.main_tips),
                formatString(R.string.multi_color_box_not_match_tip),
                formatString(R.string.multi_color_print_start_directly),
                formatString(R.string.multi_color_edit_manually),
                formatString(R.string.multi_color_with_box_relation)
            )

        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .dismissOnBackPressed(true)
            .dismissOnTouchOutside(false)
            .asCustom(editColorPopupView).show()
        // On accept, the proposal becomes the mapping and is painted. The order is then sent with
        // the print bean's task type, or 2 when it has none.
        editColorPopupView.setOnNextReminder {
            this.matchedColorMap = errorMatchedMap
            matchedColorMap.entries.forEach {
                eglView?.setModelColor(
                    it.value.red,
                    it.value.green,
                    it.value.blue,
                    it.value.amsIndex,
                    it.key,
                    false
                )
            }
            eglView?.requestRender()
            refreshModelColorList()
            mViewBind.layoutAllParam.setSyncColorStatus(true)
            sendSliceOrder(printBean?.taskType ?: 2, bitMap)
        }
        // On decline, the automatic sync is applied and the edit screen opens so the mapping can
        // be changed by hand.
        editColorPopupView.setOnNoReminder {
            syncColorsToEgl()
            refreshModelColorList()
            openEditActivity()
        }

    }

    /**
     * 延迟后对模型视图进行截图
     *
     * @param onFinishCopy  复制完成后回调函数
     * @param onSuccess     加载完毕bitMap后回调
     */
    @SuppressLint("SuspiciousIndentation")
    private fun captureBitmapDelayed(
        onFinishCopy: () -> Unit,
        onSuccess: (bitMap: Bitmap) -> Unit
    ) {
        // The copy runs 30 ms later on the main looper, after the colour and box changes made just
        // before the call. With no GL view, neither callback ever runs.
        eglView?.let {
            Handler(Looper.getMainLooper()).postDelayed({
                copyViewToBitmap(it, onFinishCopy, onSuccess)
            }, 30L)
        }
    }

    private fun copyViewToBitmap(
        targetView: EglView,
        onFinishCopy: () -> Unit,
        onSuccess: (bitMap: Bitmap) -> Unit
    ) {
        // The bitmap is the full view size in ARGB_8888, and trimBorder crops it afterwards.
        val bitmap =
            Bitmap.createBitmap(
                targetView.width,
                targetView.height,
                Bitmap.Config.ARGB_8888
            )
        PixelCopy.request(
            targetView, bitmap, { copyResult ->
                onFinishCopy()
                if (copyResult == PixelCopy.SUCCESS) {
                    lifecycleScope.launch(Dispatchers.IO) {
                        // 以左上角像素作为背景色裁掉四周空白
                        val trimmedBitmap = trimBorder(bitmap, bitmap.getPixel(0, 0))
                        withContext(Dispatchers.Main) {
                            onSuccess(trimmedBitmap)
                        }
                    }
                } else {
                    // On failure only the loading indicator is dismissed; onSuccess is not called.
                    dismissLoading()
                }
            },
            Handler(Looper.getMainLooper())
        )

    }

    /**
     * Paints the proposed mapping and hides the printer box for the snapshot. After the copy, it
     * restores the current matchedColorMap colours and the box, so only the snapshot shows the
     * proposal; the popup then offers it.
     */
    private fun applyMatchedColors(errorMatchedMap: HashMap<String, NativeMultiColorBean>) {
        eglView?.let { eglView ->
            for (matchedColor in errorMatchedMap.entries) {
                eglView.setModelColor(
                    matchedColor.value.red,
                    matchedColor.value.green,
                    matchedColor.value.blue,
                    matchedColor.value.amsIndex,
                    matchedColor.key, false
                )
            }
            eglView.setPrinterBoxVisible(false)
            captureBitmapDelayed({
                for (matchedColor in matchedColorMap.entries) {
                    eglView.setModelColor(
                        matchedColor.value.red,
                        matchedColor.value.green,
                        matchedColor.value.blue,
                        matchedColor.value.amsIndex,
                        matchedColor.key, false
                    )
                }
                eglView.setPrinterBoxVisible(true)
            }) { bitMap ->
                showColorMatchPopup(bitMap, errorMatchedMap)
                dismissLoading()
            }

        }

    }

    private fun sendSliceOrder(projectType: Int,bitmap: Bitmap?) {
        // When a choice came back from the settings screen, entry des[positionList[1]] of group
        // positionList[0] is used; otherwise the default is used. A null result leaves slice_param
        // unset.
        val sliceParam: FDMPrintConfigData? =
            if (positionList.isNotEmpty()) {
                sliceSetting?.tem_data?.get(positionList[0])?.des?.get(positionList[1])
            } else {
                sliceSetting?.default
            }
        val mSendOrderRequest = SendOrderRequest()
        mSendOrderRequest.printer_id = printerId
        mSendOrderRequest.order_id = MQTTConstants.ORDER_ID_START
        val orderData = SendOrderData()
        orderData.file_id = printBean?.modelFileId ?: 0
        orderData.filetype = 0
        orderData.project_type = projectType
        orderData.template_id = templateId
        // The matrix is sent as comma-separated numbers: "[1.0, 0.0, …]" becomes "1.0, 0.0, …".
        val matrix =
            eglView?.getUpMatrix().contentToString().replace("[", "").replace("]", "")
        orderData.matrix = matrix
        orderData.slice_size = SliceSize(modelSizeX, modelSizeY, modelSizeZ)
        if (sliceParam != null) orderData.slice_param = sliceParam
        mSendOrderRequest.data = orderData

        val mAmsBoxMapping: ArrayList<AmsBoxMapping> = arrayListOf()
        matchedColorMap.entries.forEach {
            // Entries with an empty part key are not sent.
            if (it.key.isEmpty()) return@forEach
            var type = ""
            // The type comes from the first slot with the same ams_index, and stays empty when
            // none has it.
            multiColorStatusList?.firstOrNull { data ->
                data.ams_index == it.value.amsIndex
            }?.let { data ->
                type = data.type ?: ""
            }
            val originColor = arrayListOf<Int>()
            originColor.add(it.value.red)
            originColor.add(it.value.green)
            originColor.add(it.value.blue)
            // The original and paint colour are the same RGB, and a non-numeric key gives
            // paint_index 0.
            mAmsBoxMapping.add(
                AmsBoxMapping(
                    originColor,
                    it.value.amsIndex,
                    type, paint_color = originColor, paint_index = it.key.toIntOrNull() ?: 0
                )
            )
        }

        mSendOrderRequest.ams_info = AmsInfo(mAmsBoxMapping, true)

        if (projectType == 2) {
            //直接打印,通过mqtt发送并跳转至任务详情页
            val sendMqttOrderParamBean = SendMqttOrderParamBean()
            sendMqttOrderParamBean.requestBean = mSendOrderRequest
            sendMqttOrderParamBean.needCountDown = false
            // When the command is accepted, event 1009 is posted and the preview screen and this
            // one close. The task details then open for the returned task_id.
            sendMqttOrderParamBean.sendCommandApiCallSuccessCallBack = {
                FlowBus.postAppKeyEvent(EventMessage(1009))
                ActivityUtils.finishActivity(ModelPreviewActivity::class.java)
                finishWithCleanup()
                printBean?.let { printBean ->
                    openTaskDetails(
                        it.data.task_id,
                        printBean.printerId,
                        printBean.printerMachineType
                    )
                }
            }

            sendMqttOrder(sendMqttOrderParamBean)
        } else {
            //预览,跳转至开始打印页面
            var filePath = ""
            bitmap?.let {
                filePath = ImageLoadUtil.saveBitmapToFile(
                    this,
                    it,
                    "talbenex"
                )?.absolutePath ?: ""
            }
            // This is set on the request already built, so the start-print screen receives type 3.
            // The path is empty when there is no bitmap or no file comes back.
            orderData.project_type = 3
            dismissLoading()
            openStartPrint(printerId, printBean?.printerMachineType ?: 0, mSendOrderRequest, null, filePath)
        }

    }


    /**
     * Registered as a field, before the activity starts, as the Activity Result API requires; it
     * opens the colour-edit screen.
     */
    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleEditResult(result)
        }

    /**
     * 处理调色页面返回值
     */
    private fun handleEditResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode == RESULT_OK && data != null) {
            // Only RESULT_OK with a "data" extra replaces matchedColorMap; any other result leaves
            // the mapping as it was.
            val isCheckedMap =
                data.getSerializableExtra("data")
                    ?.let {
                        it as HashMap<String, NativeMultiColorBean>?
                    }
            isCheckedMap?.let {
                matchedColorMap = isCheckedMap
            }
        }
    }

    private val jniListener = object : JNICallbackListener {
        override fun onCallBack(value: Int) {
            // The native callback may arrive on a different thread. handleJniCallback touches views
            // and must run on the UI thread.
            runOnUiThread {
                handleJniCallback(value)
            }
        }

        // Hollow-data results are ignored on this screen.
        override fun onCallbackHollowData(
            code: Int,
            volume: Float,
            fillRatio: Float,
            xLength: Float,
            yLength: Float,
            zLength: Float,
            surfaceArea: Float
        ) {
        }

    }

    private fun handleJniCallback(code: Int) {
        lifecycleScope.launch(Dispatchers.Main) {
            when (code) {
                Constant.OSG_SUCCESS_INIT -> {
                    // The model itself is loaded once the slice settings arrive (startLoadModel).
                    ACLogUtil.getLogd("OSG_SUCCESS_INIT")
                }
                Constant.OSG_SUCCESS_LOAD_MODEL -> {
                    ACLogUtil.getLogd("OSG_SUCCESS_LOAD_MODEL")
                    // 模型加载完成
                    eglView?.resetView()
                    modelLength = eglView?.getModelLength() ?: 0f
                    modelWidth = eglView?.getModelWidth() ?: 0f
                    modelHeight = eglView?.getModelHeight() ?: 0f

                    // Filled only on the first load, while the backup is still empty.
                    if (colorMapBackup.isEmpty()) {
                        eglView?.fillModelColorMap(colorMapBackup)
                    }

                    // 默认取第一个颜色状态的颜色为模型上色
                    val r = multiColorStatusList?.getOrNull(0)?.color?.getOrNull(0) ?: 0
                    val g = multiColorStatusList?.getOrNull(0)?.color?.getOrNull(1) ?: 0
                    val b = multiColorStatusList?.getOrNull(0)?.color?.getOrNull(2) ?: 0
                    val color_index = multiColorStatusList?.getOrNull(0)?.ams_index ?: 0
                    // Colouring runs 500 ms later through the view's message queue. The loading
                    // indicator stays until setModelOldColor dismisses it.
                    eglView?.postDelayed({
                        setModelOldColor(r, g,  b, color_index)
                    }, 500)
                }
                // If the file can't be opened or read, loading ends with a toast; the controls
                // stay hidden and disabled.
                Constant.OSG_ERROR_CAN_NOT_OPEN_PATH, Constant.OSG_ERROR_CAN_NOT_READ_FILE -> {
                    dismissLoading()
                    ToastUtils.showShort(R.string.online_slice_hollow_tip_7)
                }
            }
        }
    }

    private fun setModelOldColor(r: Int, g: Int, b: Int, color_index: Int) {
        dismissLoading()
        for (key in matchedColorMap.keys) {
            val bean = matchedColorMap[key] ?: continue
            // Parts with alpha 0 and no slot (amsIndex below 0) get the default colour from the
            // first slot. Every other part keeps its stored colour and slot.
            if (bean.alpha == 0 && bean.amsIndex < 0) {
                eglView?.setModelColor(
                    r,
                    g,
                    b,
                    color_index,
                    if (mIsMultiColorModel) key else ""
                )
                continue
            }

            eglView?.setModelColor(
                bean.red,
                bean.green,
                bean.blue,
                bean.amsIndex,
                if (mIsMultiColorModel) key else ""
            )
        }

        // A single-colour model with no mapping is painted whole in the default colour.
        if (!mIsMultiColorModel && matchedColorMap.isEmpty()) {
            eglView?.setModelColor(
                r,
                g,
                b,
                color_index,
            )
        }

        // colorMap must be refreshed here, before isColorSynced compares its size.
        updateViewColor()
        eglView?.requestRender()

        mViewBind.layoutAllParam.setSyncColorStatus(isColorSynced())

        // Extents are computed before the oversize check that reads them.
        updateModelSize()
        warnIfModelTooLarge()

        showBottom()

        // Controls are enabled only now, after the colours and sizes are in place.
        interactive = true
    }

    private fun hideBottom() {
        mViewBind.layoutAllParam.visibility = View.GONE
    }

    private fun showBottom() {
        mViewBind.layoutAllParam.visibility = View.VISIBLE
    }

    /**
     * E.g. 3 mapped parts against 3 model colours gives true; 0 against 0 gives false.
     */
    private fun isColorSynced(): Boolean {
        return matchedColorMap.size > 0 && matchedColorMap.size == colorMap.size
    }

    private fun updateViewColor() {
        colorMap = hashMapOf<String, NativeMultiColorBean>().also { eglView?.fillModelColorMap(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_EDIT && resultCode == RESULT_OK && data != null) {
            data.getIntegerArrayListExtra("data")?.let {
                positionList = it
                // An empty list keeps the default template for later orders.
                if (positionList.isEmpty()) return
                val temData = sliceSetting?.tem_data ?: return
                val des =
                    temData[positionList[0]].des!![positionList[1]]
                // Indices 2 and 3 are mapped through abs(x - 1): 0 becomes 1 and 1 becomes 0.
                des.support_material_auto = abs(positionList[2] - 1)
                des.brim_type = abs(positionList[3] - 1)
                mViewBind.layoutAllParam.setPrintSetting(
                    formatString(R.string.task_printer_setting) +
                            formatString(R.string.single_colon) +
                            des.title
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finishWithCleanup()
    }

    override fun onDestroy() {
        loadJob?.cancel()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Asks the view to keep its EGL context while the activity is paused.
        eglView?.preserveEGLContextOnPause = true
        eglView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        eglView?.onResume()
    }


    /**
     * 模型过大时显示警告,并询问状态解决办法
     */
    @SuppressLint("SetTextI18n")
    private fun warnIfModelTooLarge() {
        // Runs after each load and, unlike the print check, offers to shrink the model. sliceLegal
        // here is true when any extent is too large, and confirming calls applyPrinterSizeLimit.
        printBean?.printerInfo?.let { printerInfo ->
            val sliceLegal =
                modelSizeX > printerInfo.printer_size_x
                        || modelSizeY > printerInfo.printer_size_y
                        || modelSizeZ > printerInfo.printer_size_z
            if (sliceLegal) {
                DialogBuilder(this)
                    .setMessage(getString(R.string.file_model_size_large))
                    .setSingleButton(true)
                    .setOnConfirmListener {
                        applyPrinterSizeLimit(printerInfo)
                    }
                    .show()
            }
        }
    }

    /**
     * 按打印机尺寸限制模型大小
     */
    private fun applyPrinterSizeLimit(printerInfo: PrinterInfo) {
        // 计算缩放比例
        if (modelSizeX > printerInfo.printer_size_x) {
            // Only an axis that overflows is shrunk, each by build size over extent.
            val xXScale = printerInfo.printer_size_x / modelSizeX
            scaleX *= xXScale
        }
        if (modelSizeY > printerInfo.printer_size_y) {
            val xYScale = printerInfo.printer_size_y / modelSizeY
            scaleY *= xYScale
        }
        if (modelSizeZ > printerInfo.printer_size_z) {
            val xZScale = printerInfo.printer_size_z / modelSizeZ
            scaleZ *= xZScale
        }

        // E.g. a 220×220×250 build with a 300×200×100 model at 100%: scaleX becomes 100×220/300 ≈
        // 73.33 while Y and Z stay 100. The smallest, 73.33, times 0.8 (about 58.67) is then set
        // on all three axes.
        var minScale = scaleX
        if (scaleX > scaleY) minScale = scaleY
        if (minScale > scaleZ) minScale = scaleZ
        scaleX = NumberFormatUtils.format(scaleRatio * minScale, 2, false).toFloat()
        scaleY = NumberFormatUtils.format(scaleRatio * minScale, 2, false).toFloat()
        scaleZ = NumberFormatUtils.format(scaleRatio * minScale, 2, false).toFloat()

        eglView?.scaleModel(
            scaleX / 100,
            scaleY / 100,
            scaleZ / 100
        )
        eglView?.let { egl ->
            modelLength = egl.getModelLength()
            modelWidth = egl.getModelWidth()
            modelHeight = egl.getModelHeight()
            if (scalePopup?.isShowing == true) {
                scalePopup?.setValues(modelLength, modelWidth, modelHeight, scaleX, scaleY, scaleZ)
                scalePopup?.refreshTexts()
            }

            // The scaled pose is copied back so the edit screen and the order use it.
            modelMatrix = egl.osgInstance.modelMatrix
        }
        updateModelSize()

    }


    /**
     * 打开编辑界面
     */
    private fun openEditActivity() {
        // The edit screen receives the model file name, the current matrix and the slot list; the
        // part mapping is added as "param" just before launch.
        val intent = Intent(this@FDMColorSliceActivity, FDMColorEditActivity::class.java)
        intent.putExtra("name", modelFileName)
        intent.putExtra("modelMatrixInfo", modelMatrix)
        intent.putParcelableArrayListExtra("multiColorBoxInfo", multiColorStatusList)
        if (allColorsMatched()) {
            // The slots that hold the model's colours are looked up first; the edit screen
            // starts from that mapping.
            syncColorsToEgl()
            intent.putExtra("param", matchedColorMap)
            editLauncher.launch(intent)
        } else {
            // When some colour has no exact slot, the user is asked first. OK syncs the colours
            // and opens the editor; cancel does nothing.
            showEditColorPopup(
                formatString(R.string.multi_color_edit),
                formatString(R.string.multi_color_box_not_match_and_sync),
                formatString(R.string.common_ok),
                formatString(R.string.multi_color_not_entering_yet),
                clickOk = {
                    showLoading()
                    syncColorsToEgl()
                    eglView?.requestRender()
                    refreshModelColorList()
                    intent.putExtra("param", matchedColorMap)
                    editLauncher.launch(intent)
                    dismissLoading()
                }
            )
        }

    }


    private fun startLoadModel() {
        // Hides the controls and disables interaction until the load callback. The printer box is
        // sized from the printer info before the model loads.
        showLoading()
        hideBottom()
        interactive = false
        printBean?.printerInfo?.let {
            eglView?.initPrinterBox(it.printer_size_x, it.printer_size_y, it.printer_size_z)
        }
        // The extension defaults to obj, e.g. "stl" loads acmeprint.stl from the external cache
        // directory.
        val model = printBean?.modelFileExtension ?: "obj"
        objFormat = model == "obj"
        // An OBJ model carries the colours of its parts; an STL model takes one colour, as the
        // edit screen paints it.
        mIsMultiColorModel = objFormat
        modelFileName = "acmeprint.${model}"
        val file =
            File(externalCacheDir, modelFileName)
        eglView?.loadModel(
            this@FDMColorSliceActivity,
            file.absolutePath,
            modelMatrix,
            EglView.getConstantZero()
        )
    }


    private fun finishWithCleanup() {
        // Saves the model cache unless in preview mode, then releases the view and detaches both
        // native listeners before finishing.
        dismissLoading()
        if (!GlobalConstants.isPreview) {
            eglView?.saveModelCache(true)
        }
        eglView?.release2()
        eglView?.osgInstance?.setJniCallbackListener(null)
        eglView?.osgInstance?.setJniColorCallbackListener(null)
        finish()
    }

    /**
     * ModelScaleListener's reach into this screen: the model view, the stored scale percentages, the
     * model matrix and the size labels.
     */
    companion object {
        fun getEglView(activity: FDMColorSliceActivity) = activity.eglView
        /**
         * These setters only store values; scaling the view is left to the caller through
         * getEglView.
         */
        fun setScaleX(activity: FDMColorSliceActivity, scaleX: Float) { activity.scaleX = scaleX }
        fun setScaleY(activity: FDMColorSliceActivity, scaleY: Float) { activity.scaleY = scaleY }
        fun setScaleZ(activity: FDMColorSliceActivity, scaleZ: Float) { activity.scaleZ = scaleZ }
        fun setModelMatrix(activity: FDMColorSliceActivity, modelMatrix: FloatArray) { activity.modelMatrix = modelMatrix }
        fun updateModelSizeFor(activity: FDMColorSliceActivity) = activity.updateModelSize()
    }
}
