/*
 * Hosts a native 3D model view where the user first shells a model to a chosen wall thickness,
 * then places punch holes, and returns the resulting configuration to the caller. Native events
 * arrive through jniListener and are routed by code in handleJniCallback, which moves the view
 * model between the SHELL, LOADING and HOLLOW statuses. createObserver turns those statuses into
 * panel visibility. The hollowEnabled flag, set through setHollowEnabled, gates hole placement,
 * stepping, confirming and touch on the model while the native side is busy. finishWithResult ends
 * the screen once and releases the native view.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.bean.PunchPara
import ac.cloud.common.ext.throttle
import ac.cloud.common.utils.ACLog
import ac.cloud.common.utils.NumberFormatUtils
import ac.cloud.common.utils.ACLogUtil.logd
import ac.cloud.workbench.onlineSlice.databinding.ActivityModelProcessingBinding
import ac.cloud.workbench.onlineSlice.hollow.HollowConfigInfo
import ac.cloud.workbench.onlineSlice.hollow.HollowStatus
import ac.cloud.workbench.onlineSlice.hollow.ModelHollowManager
import ac.cloud.workbench.onlineSlice.jni.Constant
import ac.cloud.workbench.onlineSlice.jni.JNICallbackListener
import ac.cloud.workbench.onlineSlice.viewmodel.ModelProcessingViewModel
import ac.cloud.workbench.onlineSlice.viewmodel.TemplateNavigation
import android.content.Intent
import android.opengl.GLSurfaceView
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ac.cloud.common.utils.ACLogUtil.ACLog

class ModelProcessingActivity :
    BaseActivity<ModelProcessingViewModel, ActivityModelProcessingBinding>() {
    /**
     * Gate for hole placement, step buttons and confirm; it is false until the shell succeeds and
     * again while a hole is being computed.
     */
    private var hollowEnabled = false
    /**
     * Upper bound for the shell thickness. It stays 0 when no positive leastValue is passed, which
     * leaves the range 1..maxHollowValue empty, so every thickness is rejected.
     */
    private var maxHollowValue = 0f
    /**
     * One-shot flag: after the first finishWithResult call, later calls from any button or dialog
     * return at once.
     */
    private var configSubmitted: Boolean = false

    private fun setHollowLoadingVisible(isVisible: Boolean) {
        // Runs on the main thread so the overlay can be changed from a native callback; hole
        // placement is enabled exactly when the overlay is hidden.
        lifecycleScope.launch(Dispatchers.Main) {
            mViewBind.loadingLayout.visibility =
                if (isVisible) View.VISIBLE else View.INVISIBLE
            setHollowEnabled(!isVisible)
        }
    }

    /**
     * Receives native events. Plain codes go straight to handleJniCallback, while hole results
     * also carry two 3D points.
     */
    private val jniListener = object : JNICallbackListener {
        override fun onCallBack(callbackCode: Int) {
            "jniCallback: callbackCode = $callbackCode".ACLog("ModelProcessingActivity").logd
            handleJniCallback(callbackCode)
        }

        override fun onCallbackHollowData(
            code: Int,
            x1: Float,
            y1: Float,
            z1: Float,
            x2: Float,
            y2: Float,
            z2: Float
        ) {
            "jniCallback: code = $code".ACLog("ModelProcessingActivity").logd
            // On success, the points are stored as a PunchPara whose first list is the second
            // point (x2, y2, z2). Clearing the overlay unlocks placement for the next hole.
            if (code == Constant.OSG_SUCCESS_HOLLOW) {
                setHollowLoadingVisible(false)
                mViewModel.addPunchPara(PunchPara(listOf(x2, y2, z2), listOf(x1, y1, z1)))
            } else {
                // Other codes take the shared path; for example, OSG_ERROR_HOLLOW hides the
                // overlay and shows a toast.
                handleJniCallback(code)
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        // Order matters: initNativeModel sets maxHollowValue, which initEventAndData then writes
        // into the thickness hint.
        initNativeModel()

//        初始化常量事件
        initEventAndData()
    }

    private fun initNativeModel() {
        val leastValue = intent.getFloatExtra("leastValue", 0f)
        "initNativeModel: leastValue = $leastValue".ACLog("ModelProcessingActivity").logd
        if (leastValue > 0) {
            // Half of leastValue, rounded to two decimals. For example, a leastValue of 5.0 gives
            // 2.5 and a hint of 1~2.5.
            maxHollowValue = NumberFormatUtils.format(leastValue / 2, 2).toFloat()
        }
        // The view is released and the listener attached before any model is loaded, so the init
        // callback reaches this screen.
        mViewBind.containerView.release2()
        mViewBind.containerView.setJniCallbackListener(jniListener)
        mViewBind.containerView.onHollowClickListener = { hollowClick() }
        // The source and processed model folders live under the external cache; if that directory
        // is null, no paths are set.
        externalCacheDir?.absolutePath?.let { cachePath ->
            val sourceModelPath = "$cachePath/model"
            ModelHollowManager.instance
                .setPaths(sourceModelPath, "$cachePath/modelProcessed")
            mViewModel.initRootPath(sourceModelPath)
        }
    }

    override fun createObserver() {
        // SHELL shows the thickness inputs, and LOADING swaps them for a spinner. HOLLOW hides the
        // shell panel and shows the hole controls. Other statuses leave the views unchanged.
        mViewModel.result.observe(this) { status ->
            when (status) {
                HollowStatus.SHELL -> {
                    mViewBind.shellConfig.rootView1.visibility = View.VISIBLE
                    mViewBind.shellConfig.groupShellConfig.visibility = View.VISIBLE
                    mViewBind.shellConfig.shellLoading.visibility = View.GONE
                    mViewBind.hollowConfig.rootView1.visibility = View.GONE
                    mViewBind.hollowOperateLayout.visibility = View.INVISIBLE
                    mViewBind.hollowNumText.visibility = View.INVISIBLE
                }

                HollowStatus.LOADING -> {
                    mViewBind.shellConfig.rootView1.visibility = View.VISIBLE
                    mViewBind.shellConfig.groupShellConfig.visibility = View.GONE
                    mViewBind.shellConfig.shellLoading.visibility = View.VISIBLE
                    mViewBind.hollowConfig.rootView1.visibility = View.GONE
                    mViewBind.hollowOperateLayout.visibility = View.INVISIBLE
                    mViewBind.hollowNumText.visibility = View.INVISIBLE
                }

                HollowStatus.HOLLOW -> {
                    mViewBind.shellConfig.rootView1.visibility = View.GONE
                    mViewBind.hollowConfig.rootView1.visibility = View.VISIBLE
                    mViewBind.hollowOperateLayout.visibility = View.VISIBLE
                    mViewBind.hollowNumText.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // pos is the current hole index from the view model, formatted into the count text.
        mViewModel.curIndexLiveData.observe(this) { pos ->
            "createObserver: pos = $pos, hollowTotalCount = ${mViewModel.getPunchParaCount()}".ACLog("ModelProcessingActivity").logd
            mViewBind.hollowNumText.text =
                String.format(
                    resources.getString(R.string.online_slice_hollow_config_count),
                    pos
                )
        }

        // first drives the previous arrow and second the next arrow. Only the icons change; clicks
        // are still gated by hollowEnabled.
        mViewModel.buttonState.observe(this) { state ->
            "Observer State: hollow_pre = ${state.first}, hollow_next = ${state.second}".ACLog("ModelProcessingActivity").logd
            mViewBind.hollowPre.setImageResource(
                if (state.first) R.drawable.ic_hollow_pre
                else R.drawable.ic_hollow_pre_disable
            )
            mViewBind.hollowNext.setImageResource(
                if (state.second) R.drawable.ic_hollow_next
                else R.drawable.ic_hollow_next_disable
            )
        }
    }

    private fun initEventAndData() {
        mViewBind.modelReset.setOnClickListener {
            mViewBind.containerView.resetView()
        }

        mViewBind.hollowConfig.tvReset.setOnClickListener {
            mViewBind.hollowConfig.apply {
                // Restores the default of 2.0 for all three hole dimensions.
                etInnerDiameterValue.setText("2.0")
                etOutsideDiameterValue.setText("2.0")
                etDepthValue.setText("2.0")
            }
        }
        mViewBind.shellConfig.apply {
            etThicknessValue.hint = "1~$maxHollowValue"
            tvReset.setOnClickListener {
                etThicknessValue.setText("2.0")
            }
            tvConfirm.setOnClickListener {
                // Shelling is not started while the model is still loading.
                if (mViewBind.progressBar.visibility == View.VISIBLE) {
                    return@setOnClickListener
                }
                val thicknessValue = mViewBind.shellConfig.etThicknessValue.text.toString()
                // Blank input shows tip 8. Otherwise, unparsable text counts as 0 and fails the
                // range. With a max of 2.5, for example, 3 or abc shows tip 5, while 2.0 starts
                // shelling.
                when {
                    thicknessValue.isBlank() -> {
                        ToastUtils.showShort(R.string.online_slice_hollow_tip_8)
                    }

                    (thicknessValue.toFloatOrNull() ?: 0f) in 1f..maxHollowValue -> {
                        mViewModel.changeStatus(HollowStatus.LOADING)
                        // The shell animation needs continuous rendering; OSG_SUCCESS_SHELL
                        // switches back to rendering on demand.
                        mViewBind.containerView.osgInstance.startShellAnimator(0f)
                        mViewBind.containerView.renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY
                    }
                    else -> {
                        ToastUtils.showShort(R.string.online_slice_hollow_tip_5)
                    }
                }

            }
        }

        // 确认打孔配置
        mViewBind.hollowConfig.tvConfirm.setOnClickListener {
            if (!hollowEnabled) return@setOnClickListener
            confirmHollowConfig()
        }

        //收起打孔配置
        mViewBind.hollowConfig.tvPackUp.setOnClickListener {
            // The visibility of tvReset doubles as the expanded state of the hole panel, so the
            // two branches toggle it.
            if (mViewBind.hollowConfig.tvReset.visibility == View.VISIBLE) {
                mViewBind.hollowConfig.llConfig.visibility = View.GONE
                mViewBind.hollowConfig.tvReset.visibility = View.INVISIBLE
                mViewBind.hollowConfig.tvPackUp.setText(R.string.online_slice_hollow_config_dialog_open)
            } else {
                mViewBind.hollowConfig.llConfig.visibility = View.VISIBLE
                mViewBind.hollowConfig.tvReset.visibility = View.VISIBLE
                mViewBind.hollowConfig.tvPackUp.setText(R.string.online_slice_hollow_config_dialog_close)
            }
        }

        //打孔上一个
        mViewBind.hollowPre.setOnClickListener(throttle<View>(500, action = {
            if (hollowEnabled) {
                // Stepping hands the native instance to the view model and is ignored while a hole
                // is being computed or before the shell exists.
                mViewModel.stepTo(TemplateNavigation.LAST, mViewBind.containerView.osgInstance)
            }
        }))

        //打孔下一个
        mViewBind.hollowNext.setOnClickListener(throttle<View>(500, action = {
            if (hollowEnabled) {
                mViewModel.stepTo(TemplateNavigation.NEXT, mViewBind.containerView.osgInstance)
            }
        }))

        mViewBind.goBack.setOnClickListener { onBackPressed() }
        mViewBind.shellConfig.tvCancel.setOnClickListener { onBackPressed() }
    }

    override fun onBackPressed() {
        // A visible progress bar means the model is still loading, so leaving asks for
        // confirmation. Confirming finishes without a config.
        if (mViewBind.progressBar.visibility == View.VISIBLE) {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asConfirm(
                    null,
                    getString(R.string.online_slice_finish_load_model_tip),
                    getString(R.string.common_cancel),
                    getString(R.string.common_ok),
                    null,
                    {
                        finishWithResult(null)
                    },
                    false,
                    R.layout.common_default_popup
                ).show()
        } else {
            finishWithResult(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        //设置暂停时保持纹理
        mViewBind.containerView.preserveEGLContextOnPause = true
        // The GL view has to be paused and resumed together with the activity.
        mViewBind.containerView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewBind.containerView.onResume()
    }

    private fun setHollowEnabled(enabled: Boolean) {
        hollowEnabled = enabled
        // Touch on the model follows the same flag, so no hole can be picked while placement is
        // locked.
        mViewBind.containerView.canTouch = hollowEnabled
    }

    // 封装结果返回逻辑
    private fun finishWithResult(punchParas: List<PunchPara>?) {
        if (configSubmitted) return
        configSubmitted = true
        // A config is built only for a non-null list; null sends RESULT_OK with a null extra. The
        // thickness is read back from the shell input, and the current hollow model is copied into
        // the processing folder.
        val hollowConfigInfo = punchParas?.let {
            HollowConfigInfo(
                thickness = mViewBind.shellConfig.etThicknessValue.text.toString().toFloat(),
                punchParaList = it,
                lastHollowFilePath = ModelHollowManager.instance
                    .copyToProcessingDir(mViewModel.currentHollowPath())
            )
        }

        setResult(RESULT_OK, Intent().putExtra("result_hollow_config", hollowConfigInfo))

        // The listener is cleared and rendering set back to on demand before finishing.
        mViewBind.containerView.release2()
        mViewBind.containerView.osgInstance.setJniCallbackListener(null)
        mViewBind.containerView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
        finish()
    }


    // 独立处理回调码的方法
    private fun handleJniCallback(code: Int) =
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs on the main thread because views and toasts are touched. OSG_SUCCESS_INIT saves
            // and loads the STL model, and its later load-success code hides the progress bar.
            when (code) {
                Constant.OSG_SUCCESS_INIT -> {
                    ModelHollowManager.instance.saveAndLoadStlFile(mViewBind.containerView,this@ModelProcessingActivity)
                }

                Constant.OSG_SUCCESS_LOAD_MODEL -> {
                    mViewBind.containerView.requestRender()
                    mViewBind.progressBar.visibility = View.INVISIBLE
                }

                Constant.OSG_SUCCESS_SHELL -> {
                    // The shell is done, so hole placement opens and the hole panel replaces the
                    // shell panel.
                    setHollowEnabled(true)
                    mViewModel.changeStatus(HollowStatus.HOLLOW)
                    mViewBind.containerView.renderMode = GLSurfaceView.RENDERMODE_WHEN_DIRTY
                }

                // Replace results, success or failure alike, go to the view model, and then the
                // view is redrawn.
                Constant.OSG_SUCCESS_REPLACE -> {
                    mViewModel.onOperatorStateChange(code)
                    mViewBind.containerView.requestRender()
                }

                Constant.OSG_ERROR_CAN_NOT_OPEN_PATH, Constant.OSG_ERROR_CAN_NOT_READ_FILE -> {
                    mViewBind.progressBar.visibility = View.INVISIBLE
                    ToastUtils.showShort(R.string.online_slice_hollow_tip_7)
                }

                // A failed hole hides the overlay, which also unlocks placement.
                Constant.OSG_ERROR_HOLLOW -> {
                    setHollowLoadingVisible(false)
                    ToastUtils.showShort(R.string.online_slice_hollow_tip_6)
                }

                Constant.OSG_NONE_HOLLOW -> {
                    // No hole was made, so placement is unlocked without touching the overlay.
                    setHollowEnabled(true)
                }

                Constant.OSG_LOADING_HOLLOW -> {
                    // The native side started computing a hole: the overlay is shown, placement is
                    // locked, and the view model gathers hollow files no longer in use.
                    setHollowLoadingVisible(true)
                    mViewModel.collectUnusedHollowFiles()
                }

                Constant.OSG_FAIL_REPLACE -> {
                    mViewModel.onOperatorStateChange(code)
                    mViewBind.containerView.requestRender()
                }

                Constant.OSG_FAIL_UPPER_LIMIT -> {
                    // The hole limit was reached; placement is unlocked so the user can still step
                    // or confirm.
                    setHollowEnabled(true)
                    ToastUtils.showShort(R.string.online_slice_hollow_tip_1)
                }
            }
        }

    // 确认打孔配置
    private fun confirmHollowConfig() {
        // filterHollow decides what is returned. An empty list asks the user first, and only the
        // confirm button of that popup finishes, without a config.
        mViewModel.filterHollow().apply {
            if (isEmpty()) {
                // 弹窗
                XPopup.Builder(this@ModelProcessingActivity)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asConfirm(
                        null,
                        getString(R.string.online_slice_hollow_done_tip_popup_content),
                        getString(R.string.online_slice_hollow_done_tip_popup_cancel_text),
                        getString(R.string.online_slice_hollow_done_tip_popup_config_text),
                        null,
                        {
                            finishWithResult(null)
                        },
                        false,
                        R.layout.popup_hollow_done_tip
                    ).show()
            } else {
                finishWithResult(this)
            }
        }
    }

    private fun hollowClick() {
        "hollowClick: hollowEnable = $hollowEnabled".ACLog("ModelProcessingActivity").logd
        if (!hollowEnabled) return
        val depth = mViewBind.hollowConfig.etDepthValue.text.toString()
        val innerDiameter = mViewBind.hollowConfig.etInnerDiameterValue.text.toString()
        val outsideDiameter = mViewBind.hollowConfig.etOutsideDiameterValue.text.toString()
        // All three fields must parse as numbers before anything is sent to the native side.
        if (depth.toFloatOrNull() == null || innerDiameter.toFloatOrNull() == null || outsideDiameter.toFloatOrNull() == null) {
            ToastUtils.showShort(R.string.online_slice_hollow_tip_8)
            return
        }
        val success = mViewModel.startHollow(
            depth.toFloat(),
            innerDiameter.toFloat(),
            outsideDiameter.toFloat(),
            mViewBind.containerView.osgInstance
        )
        // Placement is locked only if the view model accepted the hole; the hole callbacks release
        // it again.
        if (success) {
            setHollowEnabled(false)
        }
    }

    companion object
}
