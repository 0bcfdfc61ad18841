/*
 * Shows one print history record and lets the user reprint it, delete it, rate it, open its mold
 * or pick from the project's error list. initView creates the UI binder and starts the detail
 * load. A successful load caches the response, binds the MQTT session to the machine and fills the
 * screen. Reprinting sends the cached detail through the view model, and the returned action is
 * routed by handleReprintAction. MQTT file-info replies settle the controller's pending action,
 * and onDestroy cancels that action before releasing the session.
 */
package ac.cloud.workbench.task.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.navigator.MoldNavigator
import ac.cloud.common.navigator.ReprintNavigator
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.response.PrinterLocalFileInfoMqttResponse
import ac.cloud.publicbean.main.data.response.ProjectErrorListResponse
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.response.PrintHistoryDetailV5Response
import ac.cloud.workbench.task.databinding.TaskActivityPrintHistoryDetailBinding
import ac.cloud.workbench.task.mqtt.MqttActionController
import ac.cloud.workbench.task.mqtt.MqttSession
import ac.cloud.workbench.task.viewmodel.TaskViewModel

import android.os.Bundle

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.internet.factory.data.MqttOrder

import printhistory.PrintHistoryMapper
import printhistory.PrintHistoryRequestFactory

import usecase.PrintHistoryReprintAction
import usecase.PrintHistoryReprintRequest

/**
 * The three fields below keep their defaults unless the injector class copies intent extras with
 * the same keys into them.
 */
@Route(path = "/task/LCDPrintHistoryDetailActivity")
class LCDPrintHistoryDetailActivity :
        BaseMqttHandleActivity<TaskViewModel, TaskActivityPrintHistoryDetailBinding>() {

    /**
     * Stays 0 if no extra is supplied. It is used for loading, deleting, reprinting, feedback and
     * the MQTT session name.
     */
    @Autowired(name = "projectId")
    @JvmField
    var projectId = 0

    /**
     * Passed to PrintHistoryRequestFactory to decide how the reprint request is built.
     */
    @Autowired(name = "is_storage_print_history")
    @JvmField
    var isStoragePrintHistory = false

    /**
     * The binder receives the negation, so true here passes false to it.
     */
    @Autowired(name = "is_select_mode")
    @JvmField
    var isSelectMode = false

    /**
     * Assigned in initView, so any binder use before that throws.
     */
    private lateinit var uiBinder: PrintHistoryDetailUiBinder
    /**
     * Null until a detail load succeeds, so reprint and mold clicks depend on it.
     */
    private var printHistoryDetail: PrintHistoryDetailV5Response? = null
    /**
     * Filled once by the first successful error load and reused after that.
     */
    private val projectErrors = mutableListOf<ProjectErrorListResponse>()
    /**
     * Lazy, so projectId is read on first use rather than at construction, giving for example
     * "LCDPrintHistoryDetailActivity-42".
     */
    private val mqttSession by lazy { MqttSession(javaClass.simpleName + "-" + projectId) }
    /**
     * Orders go out through sendMqttOrder, and timeouts show the localized failure string.
     */
    private val mqttController by lazy {
        MqttActionController(
                sendOrder = ::sendMqttOrder,
                sendTimeoutMessage = { getString(R.string.mqtt_message_fail_or_time_out) },
                showMessage = { showToast(it) }
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Listen for the printer's local file info replies
        ReceivedMqttMsgEventParamBean<PrinterLocalFileInfoMqttResponse>().run {
            eventMessageKey = 1239
            targetClazz = PrinterLocalFileInfoMqttResponse::class.java
            observeMQTTReceiveEvent(this)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Runs setup before the load so the binder is ready for the result or an error.
        uiBinder = PrintHistoryDetailUiBinder(this, mViewBind, !isSelectMode, createUiCallback())
        uiBinder.setup()
        loadPrintHistoryDetail()
    }

    override fun onDestroy() {
        // Cancels any pending action before the session is released and the base class is torn
        // down.
        mqttController.cancel()
        mqttSession.release()
        super.onDestroy()
    }

    override fun onMqttPrinterLocalFileInfo(response: PrinterLocalFileInfoMqttResponse?) {
        super.onMqttPrinterLocalFileInfo(response)
        // A reply with no pending action is ignored.
        val currentAction = mqttController.currentAction() ?: return
        val action = mViewModel.resolveResult(currentAction, response)
        // Idle keeps the action pending, while any other result ends it before it is dispatched.
        if (action != PrintHistoryReprintAction.Idle) {
            mqttController.cancel()
        }
        handleReprintAction(action)
    }

    private fun createUiCallback(): PrintHistoryDetailUiBinder.Callback {
        return object : PrintHistoryDetailUiBinder.Callback {
            override fun onFeedback() {
                // The feedback button sends a fixed rating of 0.
                submitFeedback(0)
            }

            override fun onReprint() {
                reprint()
            }

            override fun onDelete() {
                deletePrintHistory()
            }

            override fun onMoldClick() {
                // The mold id is null if the detail has not loaded yet.
                MoldNavigator.openMold(printHistoryDetail?.m_file?.mold_id)
            }

            override fun onErrorsClick() {
                showProjectErrors()
            }
        }
    }

    private fun loadPrintHistoryDetail() {
        // A null response and a failure both end in the load error state.
        mViewModel.loadDetail(projectId, false, { response ->
            if (response == null) {
                uiBinder.showLoadError()
                return@loadDetail
            }
            printHistoryDetail = response
            mqttSession.bind(response.machine_type, response.key)
            uiBinder.bind(PrintHistoryMapper.toViewData(response))
        }, { uiBinder.showLoadError() })
    }

    private fun deletePrintHistory() {
        // On success it reports RESULT_OK to the caller and closes the screen.
        mViewModel.deleteHistory(projectId, onSuccess = {
            showToast(getString(R.string.main_delete_success))
            setResult(RESULT_OK)
            finish()
        }, onError = { showToast(it.message) })
    }

    private fun reprint() {
        val detail = printHistoryDetail
        // Reprinting before the detail has loaded only shows a toast.
        if (detail == null) {
            showToast(getString(R.string.main_storage_local_file_info_error))
            return
        }
        mViewModel.reprintHistory(projectId, createReprintRequest(detail), {
            handleReprintAction(it)
        }, { showToast(it.message) })
    }

    private fun createReprintRequest(
            response: PrintHistoryDetailV5Response
    ): PrintHistoryReprintRequest {
        return PrintHistoryRequestFactory.create(response, isStoragePrintHistory)
    }

    fun sendReprintOrder(action: PrintHistoryReprintAction.SendOrder) {
        // Sends a visible order without a dialog. Only on success does it navigate to action.next.
        MqttOrder()
                .apply {
                    isSilent = false
                    payload = action.payload
                    showDialog = false
                    onSuccess = { ReprintNavigator.navigate(action.next, this@LCDPrintHistoryDetailActivity) }
                    onError = { _, errorMsg -> showToast(errorMsg) }
                }
                .also(::sendMqttOrder)
    }

    private fun handleReprintAction(action: PrintHistoryReprintAction) {
        // Actions with no explicit branch go to ReprintNavigator, and Idle does nothing.
        when (action) {
            is PrintHistoryReprintAction.ShowMessage -> showToast(getString(action.messageRes))
            is PrintHistoryReprintAction.MqttOrderAction -> mqttController.handle(action)
            is PrintHistoryReprintAction.SendOrder -> sendReprintOrder(action)

            PrintHistoryReprintAction.Idle -> Unit
            else -> ReprintNavigator.navigate(action, this)
        }
    }

    private fun showProjectErrors() {
        // A cached list opens at once without reloading.
        if (projectErrors.isNotEmpty()) {
            uiBinder.showFeedbackList(projectErrors, ::submitFeedback)
            return
        }
        // A null result becomes empty. An empty list leaves the cache empty, so the next click
        // reloads.
        mViewModel.loadProjectErrors(false, onSuccess = {
            projectErrors.clear()
            projectErrors.addAll(it.orEmpty())
            uiBinder.showFeedbackList(projectErrors, ::submitFeedback)
        }, onError = { showToast(it.message) })
    }

    /**
     * Also passed as the selection callback of the feedback list, which supplies the rating.
     */
    private fun submitFeedback(rating: Int) {
        mViewModel.submitFeedbackRating(false, projectId, rating, {
            uiBinder.onFeedbackSubmitted()
        }, { showToast(it.message) })
    }

    companion object
}
