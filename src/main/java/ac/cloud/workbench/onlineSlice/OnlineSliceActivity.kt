/*
 * Shows a cached STL model in a 3D surface view, lets the user rotate and scale it and pick a
 * slicing template, then sends a slice or print order built from the model's final transform.
 * loadModel parses the file on the IO dispatcher and passes the model to onModelLoaded on the UI
 * thread, which sizes it, attaches the surface view and computes the first transform. Every rotate
 * or scale change goes through refreshModelMatrix, which rebuilds the model and final matrices and
 * re-measures the scaled extents that the size checks and the order read. Template lists and order
 * results arrive through LiveData observers registered in createObserver. The click handlers and
 * refreshModelMatrix return early until model3d is initialized.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.request.SliceSize
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickSlicePrintEvent
import ac.cloud.common.tracking.event.ClickStartPrintEvent
import ac.cloud.common.tracking.event.ClickStartSliceEvent
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.viewmodel.SendOrderViewModel
import ac.cloud.common.widget.WorkbenchModelItemDecoration
import ac.cloud.workbench.onlineSlice.adapter.OnlineSliceTemplateAdapter
import ac.cloud.workbench.onlineSlice.databinding.FileActivityOnlineSliceBinding
import ac.cloud.workbench.onlineSlice.popup.OnlineLCDParamEditPopup
import ac.cloud.workbench.onlineSlice.popup.OnlineLCDShowParamPopup
import ac.cloud.workbench.onlineSlice.popup.RotatePopup
import ac.cloud.workbench.onlineSlice.popup.ScalePopup
import ac.cloud.workbench.onlineSlice.surface.ModelSurfaceView
import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel

import android.annotation.SuppressLint
import android.opengl.Matrix
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter

import h.c.a.a.a
import h.c.a.a.t
import h.j.a.i_2
import h.n.b.a.a_2

import shared.lib.mvvm.dialog.AlertDialogBuilder
import shared.lib.mvvm.list.ListDataState
import shared.lib.mvvm.state.ext.ResultDispatcher
import ac.cloud.common.jetpackmvvm.network.ApiResult
import shared.lib.mvvm.util.ToastUtil
import shared.lib.render.stl.listener.OnValueChangeListener
import shared.lib.render.stl.model.CloseUtils
import shared.lib.render.stl.model.Model3D
import shared.lib.render.stl.model.StlModel

import java.io.File
import java.io.InputStream

import kotlin.math.abs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/file/OnlineSliceActivity")
class OnlineSliceActivity : BaseActivity<OnlineSliceViewModel, FileActivityOnlineSliceBinding>() {

    /**
     * Filled from the route extra named printBean when ARouter injection runs. initView replaces a
     * null with an empty StartPrintBean, so the later non-null assertions depend on initView
     * having run first.
     */
    @Autowired(name = "printBean")
    @JvmField
    var printBean: StartPrintBean? = null

    private var surfaceView: ModelSurfaceView? = null
    /**
     * Assigned on the IO dispatcher by loadModel, and again in onModelLoaded. Every reader outside
     * that path checks isInitialized first, because a failed load leaves it unset.
     */
    private lateinit var model3d: Model3D
    private lateinit var showParamPopup: OnlineLCDShowParamPopup
    private lateinit var editParamPopup: OnlineLCDParamEditPopup

    private var printerId = 0
    /**
     * Id sent as template_id with every order. It follows the adapter's selection: tap, first load
     * or reload.
     */
    private var selectedTemplateId = 0
    /**
     * Id of the last type-1 template found in the most recent list. It is passed to both parameter
     * popups.
     */
    private var lcdTemplateId = 0


    /**
     * Extents of the model after the latest refreshModelMatrix. The slice and print size checks
     * compare these with the machine, and submitOrder sends them as slice_size.
     */
    private var scaledSizeX = 0f
    private var scaledSizeY = 0f
    private var scaledSizeZ = 0f


    /**
     * Extents measured once in onModelLoaded, after any resize but before the first transform. The
     * scale popup and fitScaleToBounds start from these.
     */
    private var modelSizeX = 0f
    private var modelSizeY = 0f
    private var modelSizeZ = 0f
    /**
     * Percentages: refreshModelMatrix divides each by 100, so 100 keeps an axis unchanged and 50
     * halves it.
     */
    private var scaleX = 100f
    private var scaleY = 100f
    private var scaleZ = 100f


    private var translateX = 0f
    private var translateY = 0f
    /**
     * Margin factor used by fitScaleToBounds. A fitted ratio of 0.5 becomes 0.8 * 0.5 * 100 = 40
     * percent, so the model does not touch the machine limits.
     */
    private val baseScale = 0.8f


    /**
     * Set to identity on load. It is the right-hand factor of the scale product in
     * refreshModelMatrix.
     */
    private val baseMatrix = FloatArray(16)
    /**
     * Running rotation built up by the rotate popup. It is a var because axis 0 replaces it with a
     * fresh identity.
     */
    private var viewMatrix = FloatArray(16)
    /**
     * Snapshot of viewMatrix taken before each new rotation. The rotation is then multiplied onto
     * this copy instead of onto viewMatrix itself.
     */
    private var accumulatedRotation = FloatArray(16)
    private val rotationXMatrix = FloatArray(16)
    private val rotationYMatrix = FloatArray(16)
    private val rotationZMatrix = FloatArray(16)
    private var rotateX = 0
    private var rotateY = 0
    private var rotateZ = 0
    private val scaledMatrix = FloatArray(16)
    private val modelMatrix = FloatArray(16)
    private val translatedMatrix = FloatArray(16)
    /**
     * Height that the model's lowest point is moved to. refreshModelMatrix translates Z by baseZ -
     * minZ, so with baseZ 0 and minZ -12.5 the model is lifted by 12.5.
     */
    private var baseZ = 0f

    /**
     * Separate view model that only sends orders. Its result is observed in createObserver.
     */
    private val sendOrderViewModel : SendOrderViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        i_2.y0(this).o0(false).I()
        // Falls back to an empty bean so a missing extra doesn't crash the non-null reads below.
        printBean?: kotlin.run { printBean = StartPrintBean() }
        printerId = printBean?.printerId?: 0
        // Task type 1 shows only the print button. Any other type shows only the slice button.
        if (printBean!!.taskType == 1) {
            mViewBind.startPrint.visibility = View.VISIBLE
            mViewBind.startSlice.visibility = View.GONE
        } else {
            mViewBind.startPrint.visibility = View.GONE
            mViewBind.startSlice.visibility = View.VISIBLE
        }
        mViewBind.close.setOnClickListener { onCloseClick(it) }
        // The reply arrives asynchronously in onTemplatesLoaded through the observer, so the
        // adapter may still be empty when the user first sees the screen.
        mViewModel.requestTemplates(printBean!!.machineType, printerId)
        
        // 初始化各个模块
        setupRotateScaleButtons()
        setupTemplateList()
        // Returns at once; the model appears later through onModelLoaded.
        loadModel()
        setupActionButtons()
        setupResetButton()
    }
    
    /**
     * 设置关闭按钮点击事件
     */
    private fun onCloseClick(view: android.view.View) {
        finish()
    }
    
    /**
     * 设置复位按钮
     */
    private fun setupResetButton() {
        mViewBind.resetView.setOnClickListener {
            onResetViewClick(it)
        }
    }
    
    /**
     * 重置视图到初始状态
     */
    private fun onResetViewClick(view: android.view.View) {
        // Resets only the renderer's own state. The rotation and scale fields of this activity are
        // not touched, so the model transform stays as it was.
        surfaceView?.renderer?.reset()
        surfaceView?.requestRender()
    }
    
    /**
     * 设置旋转和缩放按钮
     */
    private fun setupRotateScaleButtons() {
        // Both popups are created once and reused. Each button dismisses the other popup first, so
        // only one is open at a time.
        val rotatePopup = RotatePopup(this)
        val scalePopup = ScalePopup(this)

        mViewBind.rotate.setOnClickListener { onRotateButtonClick(scalePopup, rotatePopup, it) }

        mViewBind.scale.setOnClickListener { onScaleButtonClick(rotatePopup, scalePopup, it) }
    }
    
    /**
     * 设置模板列表
     */
    private fun setupTemplateList() {
        mViewBind.templateList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mViewBind.templateList.addItemDecoration(
            WorkbenchModelItemDecoration(
                3,
                3
            )
        )
        mViewBind.templateList.adapter = templateAdapter
        templateAdapter.setOnItemClickListener { adapter, view, position ->
            onTemplateItemClick(adapter, view, position)
        }
    }


    /**
     * Lazy, so it is built on first use in setupTemplateList. It starts with an empty list until
     * templates load.
     */
    private val templateAdapter: OnlineSliceTemplateAdapter by lazy {
        OnlineSliceTemplateAdapter(arrayListOf())
    }
    
    /**
     * 加载缓存的模型文件
     */
    private fun loadModel() {
        // The authority must match a FileProvider declared for the app. The model file must
        // already exist in the external cache directory.
        val fileUri = FileProvider.getUriForFile(
            this,
            "ac.cloud.com.fileprovider",
            File(externalCacheDir, "acmeprint.stl")
        )
        // Parsing runs on the IO dispatcher so a large STL file does not block the UI thread.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                var inputStream: InputStream? = null
                try {
                    inputStream = this@OnlineSliceActivity.contentResolver.openInputStream(fileUri)
                    inputStream?.let {
                        model3d = StlModel(inputStream)
                    }
                    inputStream?.close()
                } catch (e: Exception) {
                    // Any failure, including a missing file, is only logged. model3d then stays
                    // uninitialized and the screen shows no model.
                    e.printStackTrace()
                } finally {
                    // Closes the stream again if the parse threw before the explicit close.
                    CloseUtils.closeQuietly(inputStream)
                }

                // Switches back to the main thread, because onModelLoaded adds views and updates
                // text.
                runOnUiThread {
                    if (::model3d.isInitialized) onModelLoaded(model3d)
                }
            }
        }
    }
    
    /**
     * 设置启动切片和开始打印按钮
     */
    private fun setupActionButtons() {
        mViewBind.startPrint.setOnClickListener {
            onStartPrintClick(it)
        }
        
        mViewBind.startSlice.setOnClickListener { onSliceClick(it) }
    }

    private fun onRotateButtonClick(
        scalePopup: ScalePopup,
        rotatePopup: RotatePopup,
        view: android.view.View
    ) {
        scalePopup.dismiss()
        a_2(this)
            .j(false)
            .f(false)
            .k(false)
            .l(false)
            .m(true)
            .o(true)
            .e(rotatePopup)
            .show()

        // The listener is replaced on every click, so only the latest one receives values.
        rotatePopup.setOnValueChangeListener(object : OnValueChangeListener {
            override fun onSizeTextChanged(xText: String, yText: String, zText: String) {}

            override fun onScaleChanged(xValue: Float, yValue: Float, zValue: Float) {}

            override fun onRotateChanged(next: Int, rotateNum: Int, step: Int, axisPos: Int) {
                // All three angles are copied on every change. axisPos then decides which single
                // one is applied.
                next.also { rotateX = it }
                rotateNum.also { rotateY = it }
                step.also { rotateZ = it }

                // Android's multiplyMM result is undefined when the output overlaps an input.
                // Copying viewMatrix aside lets the product be written back into viewMatrix.
                System.arraycopy(viewMatrix, 0, accumulatedRotation, 0, 16)
                when (axisPos) {
                    // Axis 0 discards all rotation and returns both matrices to identity.
                    0 -> {
                        rotateX = 0
                        rotateY = 0
                        rotateZ = 0
                        viewMatrix = FloatArray(16)
                        Matrix.setIdentityM(viewMatrix, 0)
                        accumulatedRotation = FloatArray(16)
                        Matrix.setIdentityM(accumulatedRotation, 0)
                    }

                    1 -> {
                        // The new rotation is multiplied on the left of the existing one, so it is
                        // applied after the earlier rotations. Because each call builds on the
                        // previous orientation, the angle acts as a step, not an absolute value.
                        // Two 90-degree X changes give 180 degrees.
                        Matrix.setRotateM(rotationXMatrix, 0, rotateX.toFloat(), 1f, 0f, 0f)
                        Matrix.multiplyMM(
                            viewMatrix,
                            0,
                            rotationXMatrix,
                            0,
                            accumulatedRotation,
                            0
                        )
                    }

                    2 -> {
                        Matrix.setRotateM(rotationYMatrix, 0, rotateY.toFloat(), 0f, 1f, 0f)
                        Matrix.multiplyMM(
                            viewMatrix,
                            0,
                            rotationYMatrix,
                            0,
                            accumulatedRotation,
                            0
                        )
                    }

                    3 -> {
                        Matrix.setRotateM(rotationZMatrix, 0, rotateZ.toFloat(), 0f, 0f, 1f)
                        Matrix.multiplyMM(
                            viewMatrix,
                            0,
                            rotationZMatrix,
                            0,
                            accumulatedRotation,
                            0
                        )
                    }
                }
                refreshModelMatrix()
            }
        })
    }

    private fun onScaleButtonClick(
        rotatePopup: RotatePopup,
        scalePopup: ScalePopup,
        view: android.view.View
    ) {
        rotatePopup.dismiss()
        // Loads the current extents and percentages before the popup shows, so it opens with the
        // present state.
        scalePopup.setSizeAndScale(
            modelSizeX,
            modelSizeY,
            modelSizeZ,
            scaleX,
            scaleY,
            scaleZ
        )
        a_2(this).j(false).i(false).n(false).f(false).k(false).g(false).l(false)
            .m(true).o(true).e(scalePopup).show()
        scalePopup.refreshValues()
        scalePopup.setOnValueChangeListener(object : OnValueChangeListener {
            override fun onSizeTextChanged(xText: String, yText: String, zText: String) {
                // The label changes only when all three fields have text, so a half-cleared input
                // keeps the old size.
                if (xText.isNotEmpty() && yText.isNotEmpty() && zText.isNotEmpty())
                    mViewBind.modelSize.text =  getString(R.string.file_model_size) + " $xText" + " * " + "$yText" + " * " + "$zText mm"
            }

            override fun onScaleChanged(xValue: Float, yValue: Float, zValue: Float) {
                // A zero on any axis is ignored. This stops the scale matrix from flattening the
                // model.
                if (xValue != 0f && yValue != 0f && zValue != 0f) {
                    scaleX = xValue
                    scaleY = yValue
                    scaleZ = zValue
                    refreshModelMatrix()
                }
            }

            override fun onRotateChanged(next: Int, rotateNum: Int, step: Int, axisPos: Int) {}
        })
    }

    /**
     * Shrinks the model to fit the machine. Each axis that overflows gets the ratio limit / size.
     * The smallest ratio is used on all axes, so the proportions stay the same. Example: size X
     * 300 and width 150 give 0.5; the other axes keep 100, so 0.5 wins and every axis becomes 0.8
     * * 0.5 * 100 = 40 percent.
     */
    private fun fitScaleToBounds() {
        if (modelSizeX > model3d.machineWidth()) {
            scaleX = model3d.machineWidth() / modelSizeX
        }
        if (modelSizeY > model3d.machineDepth()) {
            scaleZ = model3d.machineDepth() / modelSizeY
        }
        if (modelSizeZ > model3d.machineHeight()) {
            scaleY = model3d.machineHeight() / modelSizeZ
        }
        var minScale = scaleX
        if (minScale > scaleY) {
            minScale = scaleY
        }
        if (minScale > scaleZ) {
            minScale = scaleZ
        }
        // Rounded to two decimals through a string, then parsed back.
        scaleX = NumberFormatUtils.format(baseScale * minScale * 100, 2, false).toFloat()
        scaleY = NumberFormatUtils.format(baseScale * minScale * 100, 2, false).toFloat()
        scaleZ = NumberFormatUtils.format(minScale * baseScale * 100, 2, false).toFloat()
        refreshModelMatrix()
    }
    
    private fun onStartPrintClick(view: android.view.View) {
        if (!::model3d.isInitialized) return
        // The plate is treated as centred on the origin. Each X and Y extreme must lie within half
        // the width or depth, and the scaled height must fit the machine. Example: width 192 with
        // maxX 100 fails, because 96 < 100.
        if (model3d.machineWidth() / 2 < abs(model3d.maxX())
            || model3d.machineWidth() / 2 < abs(model3d.minX())
            || model3d.machineHeight() < scaledSizeZ
            || model3d.machineDepth() / 2 < abs(model3d.maxY())
            || model3d.machineDepth() / 2 < abs(model3d.minY())
        ) {
            AlertDialogBuilder(this).setMessage(getString(R.string.file_model_size_too_large))
                .setSingleButton(true).setConfirmText(getString(R.string.common_ok)).show()
        } else {
            // Only confirming this dialog sends the print order.
            AlertDialogBuilder(this).setLayout(R.layout.main_layout_select_printer_popup)
                .setContent(getString(R.string.main_select_printer_content))
                .setMessage(getString(R.string.main_select_printer_tips))
                .setCancelText(getString(R.string.main_not_printing))
                .setConfirmText(getString(R.string.popup_start_printing))
                .setOnConfirmListener {
                    startPrintFlow()
                }.show()
        }
        // Sent whether the size check passed or not, and before the user answers the dialog.
        trackSlicePrintClick(printBean!!.fileId, printerId)
    }

    private fun startPrintFlow() {
        // Project type 3 is sent for printing; onSliceClick sends 2.
        submitOrder(3)
        trackStartPrintClick(printBean!!.fileId, printerId)
    }

    private fun submitOrder(projectType: Int) {
        val sendOrderRequest = SendOrderRequest()
        sendOrderRequest.printer_id = printerId
        sendOrderRequest.order_id = 1

        val orderData = SendOrderData()
        orderData.file_id = printBean!!.fileId
        orderData.filetype = 0
        orderData.project_type = projectType
        orderData.template_id = selectedTemplateId

        // Includes the Z lift and any translation from the last refreshModelMatrix.
        val matrix = model3d.finalMatrix()
        // With no template at the selected position no lift is added. Android matrices are
        // column-major, so index 14 is the Z translation. Adding lift_height raises the model by
        // the selected template's support lift.
        templateAdapter.data.getOrNull(templateAdapter.selectedPosition)?.setting?.auto_support?.let {
            matrix[14] += it.lift_height
        }
        // contentToString gives "[a, b, ...]". Removing the brackets leaves the 16 values as a
        // comma-separated list.
        orderData.matrix =
            matrix.contentToString().replace("[", "").replace("]", "")

        orderData.slice_size = SliceSize(scaledSizeX, scaledSizeY, scaledSizeZ)
        sendOrderRequest.data = orderData
        sendOrderViewModel.sendOrder(sendOrderRequest)
    }

    private fun onSliceClick(view: android.view.View) {
        if (!::model3d.isInitialized) return
        // The whole scaled extents are checked against the machine. Scaled Y is compared with
        // depth and scaled Z with height. Unlike printing, the model's position is not checked.
        if (model3d.machineWidth() < scaledSizeX || model3d.machineHeight() < scaledSizeZ || model3d.machineDepth() < scaledSizeY) {
            AlertDialogBuilder(this).setMessage(getString(R.string.file_model_size_too_large))
                .setSingleButton(true).setConfirmText(getString(R.string.common_ok)).show()
        } else {
            submitOrder(2)
            trackStartSliceClick(
                printBean?.fileId.toString(),
                printBean?.fileName,
                printBean?.size ?: 0
            )
        }
    }

    /**
     * Stays false until a template edit reply arrives. After that, onTemplatesLoaded selects the
     * type-1 template instead of the first item.
     */
    private var firstLoad = false

    override fun createObserver() {
        super.createObserver()
        // Replies to edits made in the parameter popups, which receive mViewModel.
        mViewModel.editTemplateResult.observe(this) { onSendOrderResult(it) }

        sendOrderViewModel.sendOrderResult().observe(this) {
            onPrintTaskResult(it)
        }

        mViewModel.templateListState().observe(this) {
            onTemplatesLoaded(it)
        }
    }

    private fun onTemplatesLoaded(state: ListDataState) {
        // Failed loads are dropped, and the current list stays.
        if (!state.isSuccess) return

        // Only a non-empty refresh replaces the list. An empty result keeps the old templates and
        // selection.
        if (!state.isEmpty() && state.isRefresh) {
            templateAdapter.setList(state.listData())
            if (firstLoad) {
                // If several items are type 1, the last one wins for both selection and
                // lcdTemplateId. If none is, the selection stays as it was.
                for (i in state.listData().indices) {
                    if (state.listData()[i].type == 1) {
                        selectedTemplateId = templateAdapter.data[i].id
                        templateAdapter.selectPosition(i)
                        lcdTemplateId = state.listData()[i].id
                    }
                }
                templateAdapter.notifyDataSetChanged()
            } else {
                // On the first load the first item is selected. The list is non-empty here, so
                // index 0 exists.
                selectedTemplateId = templateAdapter.data[0].id
                templateAdapter.selectPosition(0)
                for (i in state.listData().indices) {
                    if (state.listData()[i].type == 1) {
                        lcdTemplateId = state.listData()[i].id
                    }
                }
                templateAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun onSendOrderResult(result: ApiResult) {
        // Marks firstLoad, shows the message and closes whichever popup was opened. A successful
        // edit then reloads the list, so the edited type-1 template gets selected.
        ResultDispatcher.parseState(this, result, {
            firstLoad = true
            ToastUtil.show(it.msg)
            if (::editParamPopup.isInitialized) editParamPopup.dismiss()
            if (::showParamPopup.isInitialized) showParamPopup.popup?.dismiss()
            if (it.isSuccess) mViewModel.requestTemplates(printBean!!.machineType, printerId)
        })
    }

    private fun onPrintTaskResult(result: ApiResult) {
        ResultDispatcher.parseState(this, result, {
            if (it.isSuccess) {
                // Posts an app-wide event before this screen closes.
                FlowBus.postAppKeyEvent(EventMessage(1009))
                a.b(ModelPreviewActivity::class.java)
                // The screen finishes before the navigation call. The task details screen is
                // opened with the returned task id and the printer id.
                this.finish()


                ARouter.getInstance().build("/task/PrintingDetailsActivity")
                    .withInt("projectId", it.data.task_id)
                    .withInt("printerId", printBean!!.printerId)
                    .navigation()
            } else {
                ToastUtil.show(it.msg)
            }
        },ErrorToastHandler )

    }

    private fun onTemplateItemClick(adapter: BaseQuickAdapter<*, *>, view: android.view.View, position: Int) {
        // The first tap on an item only selects it. A second tap on the selected item opens its
        // parameter popup.
        if (templateAdapter.selectedPosition != position) {
            selectedTemplateId = templateAdapter.data[position].id
            templateAdapter.selectPosition(position)
            templateAdapter.notifyDataSetChanged()
            return
        }

        // Type-1 templates open the editable popup; all others open the read-only one. Each popup
        // is stored in a field so onSendOrderResult can close it.
        if (templateAdapter.data[position].type == 1) {
            editParamPopup = OnlineLCDParamEditPopup(this, mViewModel, templateAdapter.data[position], lcdTemplateId)
            a_2(this)
                .j(false)
                .n(false)
                .f(false)
                .i(false)
                .k(false)
                .l(false)
                .e(editParamPopup)
                .show()
        } else {
            showParamPopup = OnlineLCDShowParamPopup(this, mViewModel, templateAdapter.data[position], lcdTemplateId)
            a_2(this)
                .j(false)
                .n(false)
                .f(false)
                .i(false)
                .k(false)
                .l(false)
                .e(showParamPopup)
                .show()
        }
    }

    /**
     * 当模型加载完成后调用
     */
    private fun onModelLoaded(model: Model3D) {
        this.model3d = model
        // The bean's sizes are applied only when all three are non-zero. Otherwise the file's own
        // size is used.
        if (printBean!!.size_x != 0f && printBean!!.size_y != 0f && printBean!!.size_z != 0f) {
            model.resizeX(printBean!!.size_x)
            model.resizeZ(printBean!!.size_z)
            model.resizeY(printBean!!.size_y)
        }
        attachModelSurface(model)
        // The rotation and base matrices start as identity before the first transform.
        Matrix.setIdentityM(viewMatrix, 0)
        Matrix.setIdentityM(accumulatedRotation, 0)
        Matrix.setIdentityM(baseMatrix, 0)


        modelSizeX = model3d.maxX() - model3d.minX()
        modelSizeY = model3d.maxY() - model3d.minY()
        modelSizeZ = model3d.maxZ() - model3d.minZ()
        mViewBind.modelSize.text = getString(R.string.file_model_size) + " " + NumberFormatUtils.format(modelSizeX, 2, false) + " * " + NumberFormatUtils.format(modelSizeY, 2, false) + " * " + NumberFormatUtils.format(modelSizeZ, 2, false) + " mm"

        val machineText = getString(R.string.main_printer_type) + printBean!!.model
        mViewBind.printerType.text = machineText
        // Computes the first transform, with the Z lift and scaled extents, before the size check
        // below.
        refreshModelMatrix()

        // An oversized model is only reported at this point. It is shrunk when the user confirms,
        // through updateModelSizeText.
        if ( // check border
            modelSizeX > model3d.machineWidth() ||
            modelSizeY > model3d.machineDepth() ||
            modelSizeZ > model3d.machineHeight()
        ) {
            AlertDialogBuilder(this).setMessage(
                getString(R.string.file_model_size_large))
                .setSingleButton(true).setOnConfirmListener { updateModelSizeText() }.show()
        }
    }

    private fun attachModelSurface(model: Model3D) {
        // Removes any earlier surface so a second load doesn't stack two views.
        if (surfaceView != null) mViewBind.modelContainer.removeView(surfaceView)
        surfaceView = ModelSurfaceView(this, model, 2)
        mViewBind.modelContainer.addView(surfaceView)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    /**
     * Builds model = view * (scale * base), then final = translate * model. Scale is applied
     * first, then rotation, then the lift. Scale 50 percent becomes a factor of 0.5.
     */
    private fun refreshModelMatrix() {
        if (!::model3d.isInitialized) return
        val scaleMatrix = FloatArray(16)
        Matrix.setIdentityM(scaleMatrix, 0)
        Matrix.scaleM(scaleMatrix, 0, scaleX / 100, scaleY / 100, scaleZ / 100)
        Matrix.multiplyMM(scaledMatrix, 0, scaleMatrix, 0, baseMatrix, 0)
        Matrix.multiplyMM(modelMatrix, 0, viewMatrix, 0, scaledMatrix, 0)
        // The model matrix is handed over before minZ is read for the lift below.
        model3d.updateModelMatrix(modelMatrix)
        val translateMatrix = FloatArray(16)
        Matrix.setIdentityM(translateMatrix, 0)
        t.i("translateZ", baseZ - model3d.minZ())
        // X and Y use translateX and translateY. Z moves the lowest point to baseZ.
        Matrix.translateM(
            translateMatrix,
            0,
            translateX,
            translateY,
            baseZ - model3d.minZ()
        )
        Matrix.multiplyMM(translatedMatrix, 0, translateMatrix, 0, modelMatrix, 0)
        model3d.updateFinalMatrix(translatedMatrix)
        surfaceView?.requestRender()

        // Read after the final matrix is set. The size checks and orders then use the transformed
        // bounds.
        scaledSizeX = model3d.maxX() - model3d.minX()
        scaledSizeY = model3d.maxY() - model3d.minY()
        scaledSizeZ = model3d.maxZ() - model3d.minZ()
    }

    @SuppressLint("SetTextI18n")
    private fun updateModelSizeText() {
        // Fits the scale first, so the label shows the size after shrinking, not the original
        // size.
        fitScaleToBounds()
        mViewBind.modelSize.text = getString(R.string.file_model_size) + " " + NumberFormatUtils.format(scaledSizeX, 2, false) + " * " + NumberFormatUtils.format(scaledSizeY, 2, false) + " * " + NumberFormatUtils.format(scaledSizeZ, 2, false) + " mm"
    }
    /**
     * Sends the slice-click event with the bean's file id, name and size.
     */
    private fun trackStartSliceClick(
        modelId: String?,
        modelName: String?,
        modelSize: Int
    ) {
        val eventModel = ClickStartSliceEvent()
        eventModel.modelId = modelId
        eventModel.modelName = modelName
        eventModel.modelSize = modelSize
        TrackingManager.getInstance.sendClickStartSliceEvent(
            eventModel,
            OnlineSliceActivity::class.java.simpleName,
            getString(R.string.file_slice_online),
            mViewBind.startSliceText.text.toString(),
            TrackingManager.ElementType.Text.name
        )
    }


    /**
     * A zero id is left unset on the event instead of being sent as "0".
     */
    private fun trackStartPrintClick(modelId: Int, printerId: Int) {
        val eventModel = ClickStartPrintEvent()
        if (modelId != 0){
            eventModel.fileId = modelId.toString()
        }
        if (printerId != 0){
            eventModel.printerId = printerId.toString()
        }
        TrackingManager.getInstance.sendClickStartPrintEvent(
            eventModel,
            OnlineSliceActivity::class.java.simpleName,
            getString(R.string.file_slice_online),
            getString(R.string.popup_start_printing),
            TrackingManager.ElementType.Button.name
        )
    }

    /**
     * Same id handling as trackStartPrintClick. The label is taken from the print button's text.
     */
    private fun trackSlicePrintClick(modelId: Int, printerId: Int) {
        val eventModel = ClickSlicePrintEvent()
        if (modelId != 0){
            eventModel.fileId = modelId.toString()
        }
        if (printerId != 0){
            eventModel.printerId = printerId.toString()
        }
        TrackingManager.getInstance.sendClickSlicePrintEvent(
            eventModel,
            OnlineSliceActivity::class.java.simpleName,
            getString(R.string.file_slice_online),
            mViewBind.startPrintText.text.toString(),
            TrackingManager.ElementType.Text.name
        )
    }
}
