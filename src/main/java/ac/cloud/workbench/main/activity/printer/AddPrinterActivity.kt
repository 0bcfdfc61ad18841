/*
 * Binds a printer to the account from a device code that the user either scans or types, then
 * shows the outcome. On start the content area shows a loading state while help data for modelId
 * is requested. When that data arrives, the banner gets its images and the step list gets its
 * tips; a failure shows an error state whose retry starts the load again. Confirming sends the
 * code to the view model's addPrinter, and the observed result either opens the result screen or
 * shows a toast. The response handlers read the lateinit views, adapter and code fields that
 * initView and the confirm click set.
 */
package ac.cloud.workbench.main.activity.printer

import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.AddPrinterBannerAdapter
import ac.cloud.workbench.main.adapter.AddPrinterStepTextAdapter
import ac.cloud.workbench.main.data.response.AddPrinterHelpResponse
import ac.cloud.publicbean.main.data.response.AddPrinterResultResponse
import ac.cloud.workbench.main.databinding.MainActivityAddPrinterBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import ac.cloud.common.data.response.ApiResponse
import drawable.createGradientDrawable as shape
import ac.cloud.common.ext.CommonExtUtils as ToastUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import dimen.dp
import dimen.dpInt
import ac.cloud.common.jetpackmvvm.network.NetworkError as ErrorInfo
import ac.cloud.common.multiStatePage.ErrorState
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zhpan.bannerview.BannerViewPager
import com.zy.multistatepage.MultiStatePage
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

@Route(path = "/main/AddPrinterActivity")
class AddPrinterActivity : BaseActivity<WorkbenchViewModel, MainActivityAddPrinterBinding>() {
    /**
     * Filled by ARouter from the launch extras and sent to printerAddHelp; it stays 0 when the
     * caller passes nothing.
     */
    @JvmField
    @Autowired
    var modelId: Int = 0
    private val watcherHelperLazy = lazy { CommonTextWatcherHelper() }
    private lateinit var stepAdapter: AddPrinterStepTextAdapter
    private lateinit var mBannerViewPager: BannerViewPager<String>
    /**
     * Holds the code from the last confirm or successful scan; SubmitResultHandler passes it on as
     * the "code" extra, so it has to be set before addPrinter runs.
     */
    private lateinit var mCnNum: String
    private lateinit var scanLauncher: ActivityResultLauncher<Intent>
    /**
     * Set only when help data loads; the banner's page click sends this list to the big-image
     * viewer.
     */
    private lateinit var imageList: List<String>
    private val clickListener = ClickHandler()

    /**
     * One debounced listener is shared by all five clickable views, and each tap is routed by
     * comparing the view with the binding's views.
     */
    private inner class ClickHandler : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(view: View?) {
            when {
                view == mViewBind.layout -> handleRootLayoutClick()
                view == mViewBind.toolbar.backImage -> finish()
                // Tapping the input field starts the camera scan flow, the same as the scan icon.
                view == mViewBind.scanIcon || view == mViewBind.inputDeviceCn -> handleInputAction()
                view == mViewBind.btConfirm -> handleConfirmAction()
            }
        }

        private fun handleRootLayoutClick() {
            // Tapping outside the field drops its focus and hides the soft keyboard.
            mViewBind.inputDeviceCn.clearFocus()
            hideKeyboard(mViewBind.layout)
        }

        private fun handleInputAction() {
            checkAndRequestPermission(Manifest.permission.CAMERA, CameraPermissionListener(this@AddPrinterActivity))
        }

        private fun handleConfirmAction() {
            mViewBind.inputDeviceCn.clearFocus()
            // The text is read at confirm time, so the result screen shows exactly the code that
            // was submitted.
            mCnNum = mViewBind.inputDeviceCn.text.toString()
            mViewModel.addPrinter(mCnNum)
        }
    }

    private class CameraPermissionListener(activity: AddPrinterActivity) : RequestPermissionResultListener {
        private val activity = activity
        /**
         * Runs only once camera permission is granted; it starts ScanCodeActivity through the
         * launcher registered in initView.
         */
        override fun onRequestPermissionSuccess(permission: String) {
            val scanIntent = Intent().apply {
                setClass(activity, ScanCodeActivity::class.java)
            }
            activity.scanLauncher.launch(scanIntent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        with(mViewBind) {
            toolbar.titleText.text = getString(R.string.main_add_printer)
        }

        // Wraps ctlContent so loading, error and success states can replace it; it stays in
        // loading until the help response or error arrives.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.ctlContent)
        multiStateContainer.onLoadingState()


        bindClickListeners()

        initBanner()
        initStepList()
        fetchHelpData()

        with(mViewBind.inputDeviceCn) {
            background = shape {
                setSolidColor(ContextCompat.getColor(this@AddPrinterActivity, R.color.common_first_title_bg))
                stroke {
                    width = 0.5f.dpInt
                    color = ContextCompat.getColor(this@AddPrinterActivity, R.color.color_line)
                }
                corners(8f.dp.toFloat())
            }
        }

        // Confirm starts dimmed to 30% and disabled; the scan result callback below turns it back
        // on.
        with(mViewBind.btConfirm) {
            alpha = 0.3f
            isEnabled = false
            isClickable = false
        }

        // A scan counts only when the scanner returns result code 2 with data; for example, a
        // "scanResult" extra of ABC fills the field with ABC and enables confirm.
        scanLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 2 && result.data != null) {
                mCnNum = result.data?.getStringExtra("scanResult").toString()
                with(mViewBind.inputDeviceCn) {
                    text = mCnNum
                }
                with(mViewBind.btConfirm) {
                    alpha = 1f
                    isEnabled = true
                    isClickable = true
                    // Resets the field's text color once a scanned code is shown.
                    mViewBind.inputDeviceCn.setTextColor(ContextCompat.getColor(this@AddPrinterActivity, R.color.textColor))
                }
            }
        }
        // 添加输入框文本变化监听
        getWatcherHelper().setButtonView(mViewBind.btConfirm)
            .addViews(mViewBind.inputDeviceCn)
    }

    /**
     * Every clickable view uses the same debounced listener, so rapid double taps on confirm do
     * not send two requests.
     */
    private fun bindClickListeners() {
        with(mViewBind) {
            layout.setOnClickListener(clickListener)
            toolbar.backImage.setOnClickListener(clickListener)
            inputDeviceCn.setOnClickListener(clickListener)
            scanIcon.setOnClickListener(clickListener)
            btConfirm.setOnClickListener(clickListener)
        }
    }

    override fun createObserver() {
        super.createObserver()
        observeHelpState()
        observeSubmitState()
    }
    private fun observeSubmitState() {
        mViewModel.addPrinterResult.observe(this) {
            parseState(it, SubmitResultHandler(this), ErrorStateHandler)
        }
    }
    /**
     * Handles a response the server answered; network failures go to ErrorStateHandler instead.
     */
    private class SubmitResultHandler(activity: AddPrinterActivity) : (ApiResponse<AddPrinterResultResponse>) -> Unit {
        private val activity = activity
        override fun invoke(it: ApiResponse<AddPrinterResultResponse>) {
            if (it.isSuccess()) {
                // 发送event_code事件
                val eventMessage = EventMessage(EventMessage.ADD_OR_DELETE_PRINTER_SUCCESS)
                // The app-wide event is posted before navigation, so listeners learn of the new
                // printer even though this screen closes.
                FlowBus.postAppKeyEvent(eventMessage)
                TrackingManager.getInstance.sendClickConfirmEvent(printerId = it.data.id, confirmSuccess = true)
                // The reset-network screen is closed too, so going back from the result screen
                // does not return into the add flow.
                ActivityUtils.finishActivity(PrinterResetNetworkActivity::class.java)
                // On this branch "result" is always true; the printer's name and id from the
                // response go to the result screen.
                ARouter.getInstance().build("/main/AddPrinterResultActivity")
                    .withBoolean("result", it.isSuccess())
                    .withString("code", activity.mCnNum)
                    .withString("printer_name", it.data.name)
                    .withString("printerId", it.data.id)
                    .navigation()
                activity.finish()
            } else {
                // 根据错误码处理
                when (it.code) {
                    // Failure code 0 opens the result screen in its failed form, with the server
                    // message as "param"; every other code only shows a toast and keeps this
                    // screen open.
                    0 -> {
                        ARouter.getInstance().build("/main/AddPrinterResultActivity")
                            .withBoolean("result", false)
                            .withString("code", activity.mCnNum)
                            .withString("param", it.msg)
                            .navigation()
                        activity.finish()
                    }

                    else -> {
                        ToastUtil.showToast(it.msg)
                    }
                }
                // Failure tracking runs for both failure branches and records the server message
                // as the reason.
                TrackingManager.getInstance.sendClickConfirmEvent(confirmSuccess = false, failReason = it.msg)
            }
        }
    }
    //监听数据状态错误
    private object ErrorStateHandler : (ErrorInfo) -> Unit {
        /**
         * Transport or parse errors never reach SubmitResultHandler, so they are toasted and
         * tracked here with the error's own message.
         */
        override fun invoke(it: ErrorInfo) {
            ToastUtil.showToast(it.errorMsg)
            TrackingManager.getInstance.sendClickConfirmEvent(confirmSuccess = false, failReason = it.errorMsg)
        }
    }
    private fun observeHelpState() {
        mViewModel.printerAddHelpResult.observe(this, Observer {
            // The success lambda unwraps response.data before handing it on, and each emission
            // builds a fresh handler around this activity.
            parseState(it, { response -> HelpResponseHandler(this)(response.data) }, HelpErrorHandler(this))
        })
    }

    private class HelpResponseHandler(activity: AddPrinterActivity) : (AddPrinterHelpResponse) -> Unit {
        private val activity = activity
        override fun invoke(helpResponse: AddPrinterHelpResponse) {
            with(activity) {
                // The success state is shown before the banner and list are filled, so the content
                // is visible as soon as the data lands.
                multiStateContainer.show<SuccessState>()
                imageList = helpResponse.imgs
                mBannerViewPager.refreshData(imageList)
                stepAdapter.setList(helpResponse.tips)
            }
        }
    }

    // 帮助数据错误处理器
    private class HelpErrorHandler(activity: AddPrinterActivity) : (ErrorInfo) -> Unit {
        private val activity = activity
        override fun invoke(it: ErrorInfo) {
            // The error state is set up through RetryHandler, which hooks its retry action to
            // retryLoad.
            activity.multiStateContainer.onErrorState(RetryHandler(activity))
        }

        private class RetryHandler(activity: AddPrinterActivity) : (ErrorState) -> Unit {
            private val activity = activity

            override fun invoke(errorState: ErrorState) {
                errorState.retry { activity.retryLoad() }
            }
        }

    }

    // 重试：显示加载并重新请求帮助数据
    private fun retryLoad() {
        // Switching back to loading first means a second failure shows the error state again
        // instead of leaving stale content.
        multiStateContainer.onLoadingState()
        fetchHelpData()
    }

    private fun fetchHelpData() {
        mViewModel.printerAddHelp(modelId)
    }

    private fun initStepList() {
        stepAdapter = AddPrinterStepTextAdapter(R.layout.main_add_printer_step_text)
        with(mViewBind.rcyStep) {
            background = shape {
                corners(8f.dp.toFloat())
                setSolidColor(ContextCompat.getColor(this@AddPrinterActivity, R.color.main_workbench_bg)) // 步骤列表背景色
            }
            layoutManager = LinearLayoutManager(this@AddPrinterActivity)
            adapter = stepAdapter
        }
        // Tapping a tip opens that tip's url in the H5 page.
        stepAdapter.setOnItemClickListener { _, _, i ->
            val t = stepAdapter.data[i]
            val s = t.url
            ARouter.getInstance().build("/common/H5RouterActivity")
                .withString("url", s)
                .navigation()
        }
    }

    private fun initBanner() {
        // The cast fixes the banner's item type to String so refreshData can take the image URL
        // list.
        mBannerViewPager = mViewBind.bannerViewPager as BannerViewPager<String>
        mBannerViewPager.run {
            setAdapter(AddPrinterBannerAdapter(this@AddPrinterActivity))
            setLifecycleRegistry(this@AddPrinterActivity.lifecycle)
            // With autoplay and looping off, pages match the list in order and the position passed
            // to the click listener lines up with imageList.
            setAutoPlay(false)
            setCanLoop(false)
            setIndicatorSlideMode(2)
            setIndicatorStyle(4)
            setIndicatorSliderColor(
                ContextCompat.getColor(this@AddPrinterActivity, R.color.colorPrimary_alpha_30),
                ContextCompat.getColor(this@AddPrinterActivity, R.color.colorPrimary)
            )
            setIndicatorSliderWidth(
                resources.getDimensionPixelOffset(R.dimen.size_6dp),
                resources.getDimensionPixelOffset(R.dimen.size_7dp)
            )
            setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.size_2dp))
            // On a page tap, the images are copied into an ArrayList, turned into one JSON string
            // and sent with the tapped position; for example, with three images, tapping the
            // second sends the full three-item list and that page's position.
            setOnPageClickListener { _, position ->
                if (imageList.isNotEmpty()) {
                    val imageUrlList: ArrayList<String> = ArrayList()
                    imageList.forEach { imageUrlList.add(it) }
                    val gson = GsonUtils.getGson()
                    val imageUrl: String = gson.toJson(imageUrlList)
                    ARouter.getInstance().build("/common/BigImageViewPagerActivity")
                        .withString("imageUrlList", imageUrl)
                        .withInt("imageIndex", position)
                        .navigation()
                }
            }

            // create() applies all the settings above, so it must stay the last call after the
            // configuration.
            create()
        }
    }

    /**
     * Lazy creation builds the helper on first use, which is the initView call that ties it to the
     * confirm button and input field.
     */
    private fun getWatcherHelper(): CommonTextWatcherHelper {
        return watcherHelperLazy.value
    }
}
