/*
 * Shows an FDM multi-colour model in an EGL view for slicing. initView caches the view, asks the
 * view model for the slice setting of printBean's model and printer, and passes each edit result
 * to a handler. loadModel then requests the 3MF model from printBean's url. Colours move from the
 * view into colorMap through updateViewColor and back to the models through syncColorsToModels.
 * updateModelSize measures the scene's XY extent into modelBounds, and getModelBitmap trims the
 * transparent border off a bitmap away from the main thread.
 */
package ac.cloud.workbench.onlineSlice
/*
 * The first version of FDMColorSliceActivity, left out of the build: what it adds (the renderer's
 * load callbacks that colour the model, the slice-setting label, the rotate popup's listener and
 * the colour-sync state) is built into FDMColorSliceActivity.kt. What stays here is written
 * against another base class, view model, layout and renderer, which no file has
 * (BaseMvvmVmActivity, CommonListener, ACRouter, getSliceSetting/editResult/api3mfModel, the egl
 * and layoutCustomParam views, sceneVertex, getModelColorList, syncColorsToModels, RGBEntity).
 */

import ac.cloud.common.data.bean.MultiColorStatusData
import ac.cloud.common.data.bean.StartPrintBean
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.FDMSliceSettingResponse
import ac.cloud.common.ext.formatString
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.onlineSlice.data.NativeMultiColorBean
import ac.cloud.workbench.onlineSlice.databinding.FileActivityColorSliceFdmBinding
import ac.cloud.workbench.onlineSlice.popup.RotateListener
import ac.cloud.workbench.onlineSlice.surface.EglView
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import dialog.DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = ACRouter.SLICE_FDM_MULTI_COLOR)
open class FDMColorSliceActivity : BaseMvvmVmActivity<FileActivityColorSliceFdmBinding, OnlineSliceViewModel>(),  CommonListener {

    /**
     * Injected from the route's "printBean" extra; initView and loadModel read it with !!, so
     * opening the page without it throws a NullPointerException.
     */
    @Autowired(name = "printBean")
    @JvmField
    var printBean: StartPrintBean? = null

    private var modelLength = 0f
    private var modelWidth = 0f
    private var modelHeight = 0f

    /** 模型轮廓最小外接矩形 */
    private var modelBounds = floatArrayOf(0f, 0f, 0f, 0f)

    // OpenGL 矩阵
    private var projectionMatrix = FloatArray(16)
    private var viewMatrix = FloatArray(16)
    private var modelMatrix = FloatArray(16)

    // 累计旋转角度
    private var pendingRequestA = 0
    private var pendingRequestB = 0
    private var pendingRequestC = 0

    /**
     * Set in initView from the layout's egl view; every later use goes through ?., so calls made
     * before that do nothing.
     */
    private var mEglView: EglView? = null

    private var mIsMultiColorModel = false

    private var isInteractive = false

    override fun loadingViewBind() = FileActivityColorSliceFdmBinding.inflate(layoutInflater)
    override val mViewModel: OnlineSliceViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        hideTitle()
        mViewBind.layoutCustomParam.setOsgEventListener(OsgEventListener())
        mEglView = mViewBind.egl

        mViewModel.getSliceSetting(printBean!!.printableId,
            printBean!!.printerId)

        // Each editResult value goes to commonRequestHandler with a SliceSettingHandler bound to
        // this activity and IgnoredResultHandler.
        mViewModel.editResult.observe(this) {
            commonRequestHandler(it, SliceSettingHandler(this), IgnoredResultHandler)
        }
    }

    /**
     * @param tag 标记回调类型
     */
    override fun commonCallBack(tag: Int) {
        // Tagged callbacks all go to handleJniCallback; the other two CommonListener callbacks do
        // nothing here.
        handleJniCallback(tag)
    }

    override fun commonInvoke(code: Int) {
    }

    override fun commonCallBack(pSurface: Long, pFusedModel: Long, pEndMill: Long) {
    }

    /**
     * Reset to null by loadModel before each new model request.
     */
    private var multiColorStatusList : ArrayList<MultiColorStatusData>? = null
    private var colorMapBackup = hashMapOf<String, RGBEntity>()
    private var matchedColorMap = hashMapOf<String, NativeMultiColorBean>()
    private var colorMap = hashMapOf<String, RGBEntity>()

    private var sliceSetting: FDMSliceSettingResponse? = null
    private fun loadModel() {
        hideBottom()
        multiColorStatusList = null

        mViewModel.api3mfModel(printBean!!.modelUrl)
    }

    private fun updateViewColor() {
        // Replaces colorMap with the view's current colours, or with an empty map when there is no
        // view or it returns null.
        colorMap = mEglView?.getModelColorList() ?: HashMap<String, RGBEntity>()
    }

    /**
     * Scans every scene vertex for its smallest and largest x and y, multiplies them by 300,
     * stores them in modelBounds and logs the width and depth; z is ignored. Example: x from -0.1
     * to 0.2 and y from 0 to 0.1 give modelBounds [-30, 60, 0, 30], width 90 and depth 30.
     */
    fun updateModelSize() {

        var minX = Float.MAX_VALUE
        var minY = Float.MAX_VALUE
        var maxX = -Float.MAX_VALUE
        var maxY = -Float.MAX_VALUE

        // 获取矩形最小外接
        mEglView?.osgInstance?.let {
            it.sceneVertex.let { vertexList ->
                for (i in 0 until vertexList.size()) {
                    val vertex = vertexList[i]

                    if (vertex.x() < minX) {
                        minX = vertex.x()
                    }

                    if (vertex.x() > maxX) {
                        maxX = vertex.x()
                    }

                    if (vertex.y() < minY) {
                        minY = vertex.y()
                    }

                    if (vertex.y() > maxY) {
                        maxY = vertex.y()
                    }
                }
            }
        }

        val minXInMM = minX * 300.0f
        val maxXInMM = maxX * 300.0f
        val minYInMM = minY * 300.0f
        val maxYInMM = maxY * 300.0f

        // The order is minX, maxX, minY, maxY, not left, top, right, bottom.
        modelBounds[0] = minXInMM
        modelBounds[1] = maxXInMM
        modelBounds[2] = minYInMM
        modelBounds[3] = maxYInMM

        // These locals shadow the modelWidth field, which stays unchanged.
        val modelWidth = maxXInMM - minXInMM
        val modelDepth = maxYInMM - minYInMM

        ACLogUtil.getLogd(ACLogUtil.ACLog("modelWidth : $modelWidth"))
        ACLogUtil.getLogd(ACLogUtil.ACLog("modelDepth : $modelDepth"))
    }

    private fun syncColorsToModels() {
        // Calls the view once for each colorMap entry with a non-null key, passing that key and
        // the entry value's b field; with no view nothing is sent.
        colorMap.forEach { entry ->
            entry.key?.let { key ->
                mEglView?.syncColorsToModels(key, entry.value.b)
            }
        }
    }

    /**
     * Trims on IO, where trimBorder itself moves to Default, then calls onSuccess on Main; the job
     * runs in lifecycleScope, so it is cancelled with the activity and onSuccess is then never
     * called.
     */
    private fun getModelBitmap(source: Bitmap, onSuccess: (Bitmap) -> Unit) {
        var bitmap = source
        lifecycleScope.launch(Dispatchers.IO) {
            bitmap = trimBorder(bitmap, 0)
            withContext(Dispatchers.Main) {
                onSuccess(bitmap)
            }
        }
    }

    /** 裁掉位图四周的透明边，保留 padding 像素的边距 */
    private suspend fun trimBorder(bitmap: Bitmap, padding: Int): Bitmap = withContext(Dispatchers.Default) {
        // left and top start past the far edge and right and bottom at -1, so any visible pixel
        // moves all four.
        var left = bitmap.width
        var top = bitmap.height
        var right = -1
        var bottom = -1
        for (y in 0 until bitmap.height) {
            for (x in 0 until bitmap.width) {
                if (Color.alpha(bitmap.getPixel(x, y)) != 0) {
                    if (x < left) left = x
                    if (x > right) right = x
                    if (y < top) top = y
                    if (y > bottom) bottom = y
                }
            }
        }
        // When no pixel has non-zero alpha, the bitmap comes back uncropped.
        if (right < left || bottom < top) {
            return@withContext bitmap
        }
        // Padding is clamped to the bitmap. Example: a 100x100 bitmap, visible at x 10..20 and y
        // 5..8, with padding 2 gives a 15x8 crop starting at (8, 3).
        left = (left - padding).coerceAtLeast(0)
        top = (top - padding).coerceAtLeast(0)
        right = (right + padding).coerceAtMost(bitmap.width - 1)
        bottom = (bottom + padding).coerceAtMost(bitmap.height - 1)
        Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
    }

}
