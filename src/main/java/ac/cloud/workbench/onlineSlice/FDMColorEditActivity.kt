/*
 * Shows a model in a native-rendered EglView so the user can colour it, then returns the resulting
 * colour map to the caller. Intent extras supply the model matrix, an initial colour map, the
 * colour boxes for the bottom panel and the model file name. Native callbacks drive the start-up
 * in order: engine init triggers loadModel, a successful load triggers updateModelColors after 500
 * ms, and only then do colour taps and the single-colour switch take effect. The Reset and Next
 * buttons, the switch and the panel all route colour changes through eglView, and the view's own
 * colour callbacks keep the panel selection in step.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.MultiColorStatusData
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.onlineSlice.data.NativeMultiColorBean
import ac.cloud.workbench.onlineSlice.databinding.FileActivityColorEditFdmBinding
import ac.cloud.workbench.onlineSlice.jni.Constant
import ac.cloud.workbench.onlineSlice.jni.JNICallbackListener
import ac.cloud.workbench.onlineSlice.jni.JNIColorCallbackListener
import ac.cloud.workbench.onlineSlice.surface.EglView
import ac.cloud.workbench.onlineSlice.view.MultiColorEditBottomView
import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Route(path = "/file/FDMColorEditActivity")
class FDMColorEditActivity : BaseActivity<OnlineSliceViewModel, FileActivityColorEditFdmBinding>() {

    /**
     * Comes from the "modelMatrixInfo" extra and is passed unchanged to loadModel, so it can be
     * null if the extra is missing.
     */
    private var modelMatrix: FloatArray? = null
    private var eglView: EglView? = null
    private var multiColorBoxes: ArrayList<MultiColorStatusData>? = null
    private var isStl: Boolean = false
    /**
     * Becomes true only at the end of updateModelColors. Until then onColorSelected ignores panel
     * taps.
     */
    private var ready = false

    /**
     * Keys are passed as the name argument of setModelColor. The map is replaced by the "param"
     * extra, and on cancel it is refilled from the view and returned.
     */
    private var colorMap = HashMap<String, NativeMultiColorBean>()
    private var modelName = ""
    /**
     * True means multi-colour editing and false means single colour. It is the inverse of the
     * switch and is forced false for STL files.
     */
    private var multiColorMode = true

    /**
     * Native code may call back off the UI thread, so each code is posted to the UI thread before
     * handling. Hollow-data results are ignored here.
     */
    private val osgCallback = object : JNICallbackListener {
        override fun onCallBack(code: Int) {
            runOnUiThread { handleJniCallback(code) }
        }

        override fun onCallbackHollowData(code: Int, volume: Float, fillRatio: Float, xLength: Float, yLength: Float, zLength: Float, surfaceArea: Float) {
        }
    }

    private val colorCallback = object : JNIColorCallbackListener {
        override fun onModeColorChangeCallback(hasUncolored: Boolean, hasColored: Boolean) {
            lifecycleScope.launch(Dispatchers.Main) {
                updateButtons(hasUncolored, hasColored)
            }
        }

        override fun onSelectChangeCallBack(modelName: String?, red: Int, green: Int, blue: Int, amsIndex: Int) {
            lifecycleScope.launch(Dispatchers.Main) {
                // A null or blank model name together with amsIndex -1 means nothing is selected,
                // so the panel highlight is cleared. Any other case highlights the box with that
                // amsIndex.
                if ((modelName == null || modelName.isBlank()) && amsIndex == -1) {
                    mViewBind.layoutAllParam.clearSelection()
                } else {
                    mViewBind.layoutAllParam.selectColor(amsIndex)
                }
            }
        }
    }

    /**
     * releaseAndFinish already dismisses the loading indicator.
     */
    override fun dismissACLoadingWhenDestroy(): Boolean = false

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(false).init()

        mViewBind.backImage.setOnClickListener {
            releaseAndFinish()
        }

        // Extras are read first because initColorPanel needs multiColorBoxes, and the STL case has
        // to lock the switch before anything else runs.
        readIntentExtras()
        updateButtons(hasUncolored = false, hasColored = false)
        initEglView()
        initClickListeners()
        initColorPanel()

        // Stays disabled until updateModelColors enables it, and that happens only for non-STL
        // models.
        mViewBind.swSingleColor.isEnabled = false
        mViewBind.swSingleColor.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            multiColorMode = !isChecked
            if (multiColorMode) {
                mViewBind.layoutAllParam.clearSelection()
            }
            // An existing selection is reapplied in the new mode. Switching to multi-colour clears
            // the selection first, so that path always reaches the else branch. In single-colour
            // mode with nothing selected, the panel's default colour is selected and then applied.
            val colorString = mViewBind.layoutAllParam.getSelectedColor()
            val colorIndex = mViewBind.layoutAllParam.getSelectedColorAmsIndex()
            if (colorString.isNotBlank()) {
                eglView?.changeModelColor(multiColorMode, colorString, colorIndex)
            } else {
                if (!multiColorMode) {
                    mViewBind.layoutAllParam.selectColor()
                }
                eglView?.changeModelColor(
                    multiColorMode,
                    mViewBind.layoutAllParam.getSelectedColor(),
                    mViewBind.layoutAllParam.getSelectedColorAmsIndex()
                )
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        releaseAndFinish()
    }

    override fun onPause() {
        super.onPause()
        // The flag is set before onPause, so the request to keep the EGL context applies to this
        // pause.
        eglView?.preserveEGLContextOnPause = true
        eglView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        eglView?.onResume()
    }

    /**
     * Each button turns white and gets its click action when its flag is true, and turns grey
     * otherwise. The listener stays attached after it is set, so setEnabled is what blocks the
     * clicks. Reset calls setSelectMode(true) and Next calls setSelectMode(false).
     */
    private fun updateButtons(hasUncolored: Boolean, hasColored: Boolean) {
        if (hasUncolored) {
            mViewBind.imgColorReset.setColorFilter(resolveColor(R.color.white))
            mViewBind.imgColorReset.setOnClickListener {
                setSelectMode(true)
            }
        } else {
            mViewBind.imgColorReset.setColorFilter(resolveColor(R.color.forget_pwd_color))
        }
        if (hasColored) {
            mViewBind.imgColorNext.setColorFilter(resolveColor(R.color.white))
            mViewBind.imgColorNext.setOnClickListener {
                setSelectMode(false)
            }
        } else {
            mViewBind.imgColorNext.setColorFilter(resolveColor(R.color.forget_pwd_color))
        }
        mViewBind.imgColorReset.setEnabled(hasUncolored)
        mViewBind.imgColorNext.setEnabled(hasColored)
    }

    private fun initEglView() {
        // Removes any previous view so the container never holds two EglViews. Both listeners are
        // attached before the new view is added.
        if (eglView != null) {
            mViewBind.containerView.removeView(eglView)
        }
        eglView = EglView(this).apply {
            release2()
            setJniCallbackListener(osgCallback)
            setJniColorCallbackListener(colorCallback)
        }
        mViewBind.containerView.addView(eglView)
    }

    private fun initClickListeners() {
        mViewBind.modelReset.setOnClickListener { eglView?.resetView() }
    }

    private fun readIntentExtras() {
        modelMatrix = intent.getFloatArrayExtra("modelMatrixInfo")
        // The cast is unchecked. If "param" is absent, colorMap stays empty.
        intent.getSerializableExtra("param")?.let { serializable ->
            colorMap = serializable as HashMap<String, NativeMultiColorBean>
        }
        multiColorBoxes = intent.getParcelableArrayListExtra("multiColorBoxInfo")
        modelName = intent.getStringExtra("name") ?: "acmeprint.obj"
        // The check ignores case, so "part.STL" counts as STL: the switch is checked and locked,
        // and multiColorMode becomes false.
        isStl = modelName.endsWith(".stl", ignoreCase = true)
        if (isStl) {
            multiColorMode = false
            mViewBind.swSingleColor.isChecked = true
            mViewBind.swSingleColor.isEnabled = false
        }
    }

    @SuppressLint("SetTextI18n")
    private fun handleJniCallback(code: Int) = lifecycleScope.launch(Dispatchers.Main) {
        when (code) {
            Constant.OSG_SUCCESS_INIT -> {
                ACLogUtil.getLogd("OSG_SUCCESS_INIT")
                loadModel()
            }

            Constant.OSG_SUCCESS_LOAD_MODEL -> {
                ACLogUtil.getLogd("OSG_SUCCESS_LOAD_MODEL")
                // Colours are applied 500 ms after the load callback rather than immediately.
                eglView?.postDelayed({ updateModelColors() }, 500)
            }

            Constant.OSG_ERROR_CAN_NOT_OPEN_PATH, Constant.OSG_ERROR_CAN_NOT_READ_FILE -> {
                dismissLoading()
                ToastUtils.showShort(R.string.online_slice_hollow_tip_7)
            }
        }
    }

    private fun loadModel() {
        showLoading()
        // The model file must already exist in externalCacheDir under modelName. Only its path is
        // passed to the view.
        val temModelFile = File(externalCacheDir, modelName)
        eglView?.loadModel(this, temModelFile.absolutePath, modelMatrix, EglView.getConstantZero())
    }

    private fun updateModelColors() {
        // With an empty colorMap no colours are applied, but loading is still dismissed and the
        // colour panel and switch are still enabled.
        if (colorMap.size > 0) {
            for ((key, value) in colorMap) {
                // Non-STL models get every stored entry applied to its named part.
                if (!isStl) {
                    ACLogUtil.getLogd("setModelColor: ${value.red},${value.green},${value.blue},${value.amsIndex}, $key")
                    eglView?.setModelColor(value.red, value.green, value.blue, value.amsIndex, key, false)
                } else {
                    // An STL model takes a single colour: apply the first entry and stop
                    eglView?.changeModelColor(
                        false,
                        "${value.red},${value.green},${value.blue}",
                        value.amsIndex
                    )
                    mViewBind.layoutAllParam.selectColor(value.amsIndex)
                    break
                }
            }
        }
        // The indicator shown in loadModel is hidden here on success.
        dismissLoading()
        eglView?.requestRender()
        eglView?.resetColorHistory()
        // From here on, panel taps change the model.
        ready = true
        mViewBind.layoutAllParam.setCanClickColor(true)
        if (!isStl) {
            mViewBind.swSingleColor.isEnabled = true
        }
    }

    private fun initColorPanel() {
        mViewBind.layoutAllParam.setCanClickColor(false)
        multiColorBoxes?.let { mViewBind.layoutAllParam.setColorListData(it) }
        mViewBind.layoutAllParam.clickListener = object : MultiColorEditBottomView.ClickListener {
            override fun onColorSelected(red: Int, green: Int, blue: Int, amsIndex: Int) {
                // Taps that arrive before the stored colours are applied are dropped.
                if (!ready) return
                eglView?.changeModelColor(multiColorMode, "$red,$green,$blue", amsIndex)
            }

            override fun onCancel() {
                // The incoming colours are cleared and the map is refilled from the view's current
                // state. The result therefore reflects what the view reports, returned under
                // "data" with RESULT_OK.
                colorMap.clear()
                eglView?.fillModelColorMap(colorMap)
                val intent = Intent()
                intent.putExtra("data", colorMap)
                setResult(RESULT_OK, intent)
                releaseAndFinish()
            }
        }
    }

    private fun releaseAndFinish() {
        dismissLoading()
        eglView?.release2()
        // Detaching both listeners means later native callbacks no longer reach this activity.
        eglView?.osgInstance?.setJniCallbackListener(null)
        eglView?.osgInstance?.setJniColorCallbackListener(null)
        finish()
    }

    private fun setSelectMode(isSelect: Boolean) {
        eglView?.revokeColor(isSelect)
        // The mode is read back from the view after revokeColor and defaults to multi-colour when
        // there is no view.
        multiColorMode = eglView?.isMultiColorEditMode2() ?: true
        mViewBind.swSingleColor.isChecked = !multiColorMode
        if (multiColorMode) {
            mViewBind.layoutAllParam.clearSelection()
        } else {
            val map = HashMap<String, NativeMultiColorBean>()
            eglView?.fillModelColorMap(map)
            // In single-colour mode the panel highlights the amsIndex of the first entry the view
            // reports. Because HashMap has no defined order, that entry is arbitrary when there
            // are several. An empty map leaves the selection unchanged.
            map.entries.iterator().apply {
                if (hasNext()) {
                    mViewBind.layoutAllParam.selectColor(next().value.amsIndex)
                }
            }
        }
    }
}
