/*
 * Shows one print history record, chosen by projectId, and lets the user delete it, reprint it,
 * open its model and send feedback. initView builds the UI binder and passes it a callback object
 * that sends each click to a private method, then loads the detail. A loaded detail is kept in
 * printHistoryDetail and registers mqttHandler with the record's machine type and key. Reprint
 * turns a view-model result into a PrintHistoryReprintAction. An MQTT-order action is sent through
 * mqttClient, and the matching printer reply goes back through the same handleReprintAction
 * dispatcher.
 */
package ac.cloud.workbench.task.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.navigator.ActionNavigator
import ac.cloud.common.navigator.MoldNavigator
import ac.cloud.common.usecase.print.PrintHistoryReprintAction
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.response.PrinterLocalFileInfoMqttResponse
import ac.cloud.publicbean.main.data.response.ProjectErrorListResponse
import ac.cloud.workbench.task.R
import ac.cloud.workbench.task.data.response.PrintHistoryDetailV5Response
import ac.cloud.workbench.task.databinding.TaskActivityPrintHistoryDetailBinding
import ac.cloud.workbench.task.mqtt.MqttClient
import ac.cloud.workbench.task.mqtt.MqttHandler
import printhistory.PrintHistoryDetailMapper
import printhistory.PrintHistoryReprintRequestFactory
import ac.cloud.workbench.task.viewmodel.TaskViewModel
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Bundle

@Route(path = "/task/FDMPrintHistoryDetailActivity")
class FDMPrintHistoryDetailActivity :
    BaseMqttHandleActivity<TaskViewModel, TaskActivityPrintHistoryDetailBinding>() {

    companion object

    /**
     * Injected by ARouter from the extras and stays 0 when the extra is absent; every view-model
     * call uses it.
     */
    @JvmField
    @Autowired(name = "projectId")
    var projectId = 0

    /**
     * Passed to the reprint request factory and changes the request it builds.
     */
    @JvmField
    @Autowired(name = "is_storage_print_history")
    var isStoragePrintHistory = false

    /**
     * When true, the binder is told to hide the selected filament.
     */
    @JvmField
    @Autowired(name = "is_select_mode")
    var isSelectMode = false

    private lateinit var uiBinder: PrintHistoryDetailUiBinder

    /**
     * Stays null until a load succeeds, so reprint and open-mold must handle null.
     */
    private var printHistoryDetail: PrintHistoryDetailV5Response? = null

    /**
     * Cached error list: once it has entries, later feedback-error clicks reuse it without a new
     * request.
     */
    private val errorList = mutableListOf<ProjectErrorListResponse>()

    /**
     * Lazy, so projectId is read at first use rather than when the activity is constructed, while
     * it still holds its default.
     */
    private val mqttHandler by lazy { MqttHandler(javaClass.simpleName + "-" + projectId) }

    /**
     * Holds the pending MQTT order; current() reads it and reset() clears it.
     */
    private val mqttClient by lazy {
        MqttClient(
            sendOrder = ::sendMqttOrder,
            errorMessage = { getString(R.string.mqtt_message_fail_or_time_out) },
            showMessage = { message -> showToast(message) }
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Asks the base class to parse replies with this key into
        // PrinterLocalFileInfoMqttResponse.
        val bean = ReceivedMqttMsgEventParamBean<PrinterLocalFileInfoMqttResponse>()
        // Message key of the printer local file info event
        bean.eventMessageKey = 1239
        bean.targetClazz = PrinterLocalFileInfoMqttResponse::class.java
        observeMQTTReceiveEvent(bean)
    }

    override fun initView(bundle: Bundle?) {
        super.initView(bundle)
        uiBinder = PrintHistoryDetailUiBinder(
            activity = this,
            viewBind = mViewBind,
            showSelectedFilament = !isSelectMode,
            callback = createUiCallback()
        ).also { it.bind() }

        // Runs after uiBinder is assigned, because the load callbacks use that lateinit field.
        loadPrintHistoryDetail()
    }

    override fun onDestroy() {
        // Clears any pending order before the handler is released, and both happen before super
        // tears down the activity.
        mqttClient.reset()
        mqttHandler.release()
        super.onDestroy()
    }

    override fun onMqttPrinterLocalFileInfo(receiveBean: PrinterLocalFileInfoMqttResponse) {
        super.onMqttPrinterLocalFileInfo(receiveBean)
        // A reply that arrives with no pending order is dropped.
        val request = mqttClient.current() ?: return
        val action = mViewModel.resolveMqttResult(request, receiveBean)
        // An Ignored result keeps the pending order, so a later reply can still match it.
        if (action != PrintHistoryReprintAction.Ignored) {
            mqttClient.reset()
        }
        handleReprintAction(action)
    }

    private fun createUiCallback(): PrintHistoryDetailUiBinder.Callback {
        return object : PrintHistoryDetailUiBinder.Callback {
            override fun onDeleteClick() {
                deletePrintHistory()
            }

            override fun onFeedbackClick() {
                submitFeedback()
            }

            override fun onReprintClick() {
                reprint()
            }

            override fun onOpenMoldClick() {
                // Passes null when the detail has not loaded.
                MoldNavigator.openMold(printHistoryDetail?.m_file?.mold_id)
            }

            override fun onFeedbackErrorClick() {
                loadErrorList()
            }
        }
    }

    private fun loadPrintHistoryDetail() {
        mViewModel.loadPrintHistoryDetail(
            projectId = projectId,
            tip = false,
            onSuccess = { detail ->
                if (detail == null) {
                    // A null detail is shown the same way as a failed request.
                    uiBinder.showLoadError()
                } else {
                    printHistoryDetail = detail
                    // Registers before the detail is rendered, so MQTT orders for this record's
                    // printer can be sent.
                    mqttHandler.register(detail.machine_type, detail.key)
                    uiBinder.showDetail(PrintHistoryDetailMapper.toUiModel(detail))
                }
            },
            onError = { uiBinder.showLoadError() }
        )
    }

    private fun reprint() {
        val detail = printHistoryDetail
        if (detail == null) {
            // A tap before the load succeeds only shows a toast.
            showToast(getString(R.string.main_storage_local_file_info_error))
            return
        }

        val request = PrintHistoryReprintRequestFactory.create(detail, isStoragePrintHistory)
        mViewModel.reprint(
            projectId = projectId,
            request = request,
            onSuccess = { action -> handleReprintAction(action) },
            onError = { error -> showToast(error.message) }
        )
    }

    private fun handleReprintAction(action: PrintHistoryReprintAction) {
        when (action) {
            is PrintHistoryReprintAction.ShowToast -> showToast(getString(action.messageRes))
            is PrintHistoryReprintAction.SendMqttOrder -> mqttClient.send(action)
            // Every other action type goes to the navigator, which receives this activity as its
            // context.
            PrintHistoryReprintAction.Ignored -> Unit
            else -> ActionNavigator.navigate(action, this)
        }
    }

    private fun loadErrorList() {
        if (errorList.isNotEmpty()) {
            // The cached list is bound again with no network call.
            uiBinder.bindErrorList(errorList, ::submitFeedback)
            return
        }

        mViewModel.loadErrorList(
            needDef = true,
            onSuccess = { errors ->
                errorList.clear()
                errorList.addAll(errors.orEmpty())
                uiBinder.bindErrorList(errorList, ::submitFeedback)
            },
            onError = { error ->
                showToast(error.message)
            }
        )
    }

    /**
     * The feedback button sends 0; the error list calls this through the function reference with
     * the value it picks.
     */
    private fun submitFeedback(feedback: Int = 0) {
        mViewModel.submitFeedback(
            showDialog = true,
            projectId = projectId,
            feedback = feedback,
            onSuccess = { uiBinder.showFeedbackSubmitted() },
            onError = { error -> showToast(error.message) }
        )
    }

    private fun deletePrintHistory() {
        mViewModel.deletePrintHistory(
            projectId = projectId,
            onSuccess = {
                showToast(getString(R.string.main_delete_success))
                setResult(RESULT_OK)
                finish()
            },
            onError = { error -> showToast(error.message) }
        )
    }
}
