/*
 * Drives a screen that follows an automatic resin feed or return on a printer. On start it
 * requests the screen's text and images through the view model. The observed result moves the page
 * to an in-progress or completed layout, and two seconds later a stored error code is checked for
 * failure. Outside auto-out mode it also subscribes to feed-resin MQTT messages for the device,
 * whose status or error code advances the page while it is still in its first step. Once pageState
 * is Failure, later responses and MQTT events no longer change the page.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.R as CommonR
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.common.data.mqtt.FeedResin
import ac.cloud.common.data.request.SendFeedResinCommandRequest
import ac.cloud.common.ext.BackgroundStyle
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.common.ext.formatString
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.multiStatePage.onErrorState
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ActivityAutoOutMaterialBinding
import ac.cloud.workbench.control.response.IntelligentMaterialsTranslateResponse
import ac.cloud.workbench.control.viewmodel.ControlIntelligentMaterialsViewModel
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import dialog.DialogBuilder

@Route(path = "/control/StartAutoOutMaterialsActivity")
class StartAutoOutMaterialsActivity :
    BaseMqttHandleActivity<ControlIntelligentMaterialsViewModel, ActivityAutoOutMaterialBinding>() {

    /**
     * Injected by ARouter from the route extras under the key shown, and sent as printer_id in the
     * feed command.
     */
    @Autowired(name = KEY_PRINTER_ID)
    @JvmField
    var printerId: Int = 0

    /**
     * Passed with the feed-resin MQTT subscription in createObserver.
     */
    @Autowired(name = DEVICE_ID)
    @JvmField
    var deviceId: String = ""

    /**
     * Only the exact value "automatic_feeding" selects feed texts and command 1. Any other value,
     * including empty, is treated as a return.
     */
    @Autowired(name = "type")
    @JvmField
    var type: String = ""

    /**
     * Shown in the toolbar from initView.
     */
    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /**
     * Starts at Normal and is only ever set to Completed or Failure, never back to Normal.
     */
    private var pageState: Int = MaterialsStep_Normal

    /**
     * Cached so the show methods can pick mode-specific strings. It is null until the first
     * successful response, so the texts are null until then.
     */
    private var translateResponse: IntelligentMaterialsTranslateResponse? = null

    /**
     * Is -1 until sendFeedCommand runs, then 0. onFeedStatusChanged reads it to choose between
     * closing and showing completion.
     */
    private var commandSent = -1

    companion object {
        // UI 显示状态：Normal(第一步)、Completed(完成)、Failure(失败)
        private const val MaterialsStep_Normal = 1
        private const val MaterialsStep_Completed = 2
        private const val MaterialsStep_Failure = 3

        private const val KEY_PRINTER_ID = "printerId"

        private const val DEVICE_ID = "DEVICE_ID"
    }


    override fun createObserver() {
        super.createObserver()
        // A success shows the content and applies the response, unless a failure is already
        // displayed.
        mViewModel.translateLiveData.observe(this) { result ->
            parseState(result, {
                if (it.isSuccess()) {
                    multiStateContainer.show<SuccessState>()
                    if (pageState != MaterialsStep_Failure) {
                        onTranslateResponse(it.data)
                    }
                    // 2 秒后若记录了进料/退料失败码则显示失败
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (pageState != MaterialsStep_Failure) {
                            // The code is read after the delay, so a code recorded during those
                            // two seconds still counts. Any value other than 1501 or 1502 leaves
                            // the page as it is.
                            when (FeedResinState.errorCode) {
                                1501, 1502 -> showFailure(FeedResinState.errorCode)
                                else -> {}
                            }
                        }
                    }, 2000)
                } else {
                    // A failed result and a parse error both end on the retry page.
                    showErrorState()
                }
            }, {
                showErrorState()
            })
        }
        // Checked once here: if auto-out mode is active at this point, no MQTT feed updates are
        // observed for the life of the screen, and completion comes from the response alone.
        if (!isAutoOutMode()) {
            val bean =
                ReceivedMqttMsgEventParamBean<FeedResin>()
            bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_FEED_RESIN
            bean.deviceId = deviceId
            bean.targetClazz = FeedResin::class.java
            observeMQTTReceiveEvent(bean)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val container = mViewBind.clContainer
        // Bound before the request so that the result and error states have a container to show
        // in.
        multiStateContainer = MultiStatePage.bindMultiState(container)
        // 查询当前状态
        requestAutoOutState()
        mViewBind.tbTitle.setText(title)
    }

    override fun onMqttPrintFeedResinEvent(it: FeedResin?) {
        super.onMqttPrintFeedResinEvent(it)
        if (it != null) {
            ACLogUtil.getLogd("bean----->MQTT:$it")
            // MQTT events are ignored once the page has completed or failed.
            if (pageState == MaterialsStep_Normal) {
                if (it.isSuccessful()) {
                    onFeedStatusChanged(it.data.status)
                } else {
                    // A null code becomes -1, which matches no title branch in showFailure and
                    // leaves the title empty.
                    showFailure(it.code?.toInt() ?: -1)
                }
            }
        }
    }

    private fun isAutoFeeding(): Boolean {
        return type == "automatic_feeding"
    }

    private fun isAutoOutMode(): Boolean {
        // Status 10 or 11 counts as auto-out mode; the same two values end the feed in
        // onFeedStatusChanged.
        return FeedResinState.workmodeStatus == 11 || FeedResinState.workmodeStatus == 10
    }

    private fun requestAutoOutState() {
        // The result arrives through translateLiveData and is handled in createObserver.
        mViewModel.getInfoByTypeFunctionId(
            PrinterFunctionType.LCD_AUTO_OUT_IN_MATERIALS.value,
            true
        )
    }

    private fun showErrorState() {
        // Retry repeats the same request, so a successful retry runs onTranslateResponse again
        // against the current pageState.
        multiStateContainer.onErrorState { errorState ->
            errorState.retry {
                requestAutoOutState()
            }
        }
    }

    /**
     * 发送进料/退料命令。
     *
     * @param commandType 自动进料时为 1，否则为 2
     */
    private fun sendFeedCommand(commandType: Int) {
        // Marks that a command was issued, so a later end status closes the screen instead of
        // showing completion.
        commandSent = 0
        val request = SendFeedResinCommandRequest()
        val info = SendFeedResinCommandRequest.FeedResinInfo()
        info.feed_type = commandType
        info.type = 0
        request.data = info
        request.order_id = MQTTConstants.COMMAND_ID_FEED_RESIN
        request.printer_id = printerId
        val param = SendMqttOrderParamBean()
        param.requestBean = request
        sendMqttOrder(param)
    }

    /**
     * 当Feed状态改变。
     *
     * @param status 为 10 或 11 时表示结束
     */
    private fun onFeedStatusChanged(status: Int) {
        // Any other status is ignored and leaves the page in its current step.
        if (status == 10 || status == 11) {
            // 已发送命令则直接关闭，否则显示完成
            if (commandSent != 0) {
                showCompleted()
            } else {
                finish()
            }
        }
    }


    private fun onTranslateResponse(resp: IntelligentMaterialsTranslateResponse?) {
        translateResponse = resp
        // Completed is sticky: a retried or repeated response keeps the completed layout instead
        // of going back to in progress.
        if (isAutoOutMode() || pageState == MaterialsStep_Completed) {
            showCompleted()
        } else {
            showInProgress()
        }
    }

    private fun showCompleted() {
        pageState = MaterialsStep_Completed
        mViewBind.groupReturningMaterialsStepOne.visibility = View.GONE
        mViewBind.groupReturningMaterialsStepTwo.visibility = View.VISIBLE
        // Feed mode uses the feed completion text and image; any other type uses the rewind ones.
        mViewBind.tvReturningMaterialsDes.text =
            if (isAutoFeeding()) translateResponse?.automatic_feed_completion else translateResponse?.automatic_rewind_completion
        val url = if (isAutoFeeding()) {
            translateResponse?.automatic_feed_completion_img
        } else {
            // Only the rewind branch falls back to an empty URL; the feed branch can pass null to
            // loadSimple.
            translateResponse?.automatic_rewind_completion_img ?: ""
        }
        ImageLoadUtil.loadSimple(
            this,
            url,
            mViewBind.ivReturningMaterialsIcon
        )
        mViewBind.btReturningMaterialsNextStep.applyButtonStyle(
            formatString(R.string.common_finish),
        ) {
            finish()
        }
    }

    /**
     * Leaves pageState at Normal, so MQTT events and the back confirmation stay active.
     */
    private fun showInProgress() {
        mViewBind.groupReturningMaterialsStepOne.visibility = View.VISIBLE
        mViewBind.groupReturningMaterialsStepTwo.visibility = View.GONE
        mViewBind.tvReturningMaterialsDes.text =
            if (isAutoFeeding()) translateResponse?.automatic_feed__in_progress else translateResponse?.automatic_rewinding_in_progress
        mViewBind.tvReturningMaterials.text =
            if (isAutoFeeding()) translateResponse?.automatic_feeding else translateResponse?.automatic_rewinding

        mViewBind.tvReturningMaterialsTip.text =
            if (isAutoFeeding()) translateResponse?.automatic_feeding_tip else translateResponse?.automatic_rewinding_tip

        // The gray button sends command 1 in feed mode or 2 otherwise, but does not close the
        // screen itself. Closing or completing is left to a later MQTT status.
        mViewBind.btReturningMaterialsNextStep.applyButtonStyle(
            formatString(R.string.common_cancel),
            BackgroundStyle.SOLID_GRAY
        ) {
            sendFeedCommand(
                if (isAutoFeeding()) {
                    1
                } else {
                    2
                }
            )
        }
        // Replaces the toolbar back action: in the first step it asks for confirmation, and in
        // later steps it closes directly.
        mViewBind.tbTitle.findViewById<ImageView>(CommonR.id.iv_back).setOnClickListener {
            if (pageState == MaterialsStep_Normal) {
                showBackConfirmDialog()
            } else {
                finish()
            }
        }
    }

    private fun showBackConfirmDialog() {
        DialogBuilder(this)
            .setMessage(formatString(R.string.backtracking_terminates))
            .setCancelText(formatString(R.string.common_cancel))
            .setConfirmText(formatString(R.string.common_ok))
            .setOnConfirmListener {
                // The screen closes right after sending, without waiting for any MQTT reply.
                sendFeedCommand(if (isAutoFeeding()) 1 else 2)
                finish()
            }
            .show()
    }


    private fun showFailure(code: Int) {
        // Setting Failure first stops later responses, MQTT events and the delayed error check
        // from replacing this page.
        pageState = MaterialsStep_Failure
        mViewBind.groupPageError.visibility = View.VISIBLE
        mViewBind.groupReturningMaterialsStepOne.visibility = View.GONE
        mViewBind.tvReturningMaterialsDes.text = ""
        // Titles depend on the mode: code 1502 in feed mode, or 1501 in return mode, gives an
        // empty title. The description still comes from ERROR_MAP and is null when the code is
        // absent.
        if (isAutoFeeding()) {
            mViewBind.tvPageErrorTitle.text = when (code) {
                1503 -> formatString(R.string.feed_manual_termination)
                1501 -> formatString(R.string.feed_failure)
                else -> ""
            }
            mViewBind.tvPageErrorDes.text = GlobalConstants.ERROR_MAP[code]?.desc
        } else {
            mViewBind.tvPageErrorTitle.text = when (code) {
                1502 -> formatString(R.string.return_failure)
                1504 -> formatString(R.string.return_manual_termination)
                else -> ""
            }
            mViewBind.tvPageErrorDes.text = GlobalConstants.ERROR_MAP[code]?.desc
        }
        // The only action left is to close the screen.
        mViewBind.btReturningMaterialsNextStep.applyButtonStyle(
            formatString(R.string.common_finish),
        ) {
            finish()
        }
    }
}
