/*
 * Connects an application-wide MQTT event bus to this fragment's PrinterMqttListener callbacks,
 * and sends printer commands through a SendOrderViewModel. observeMQTTReceiveEvent registers the
 * fragment for an event key and starts a bus subscription whose Job is filed under the fragment's
 * class name. It also attaches a lifecycle observer once per class name. Each received message is
 * parsed with Gson into the registered bean class, filtered by device id, and handed to
 * dispenseMsgEventCallBack, which casts the bean for its key and calls the matching listener
 * method. On ON_DESTROY those jobs are cancelled and the registrations dropped. sendMqttOrder
 * stores its parameters, attaches one LiveData observer on first use and fires the request; that
 * observer may start a reply countdown and relays success or error to the callbacks held in
 * paramBean.
 */
package ac.cloud.common.base

import ac.cloud.common.R
import ac.cloud.publicbean.main.data.ReleaseFilmBean
import ac.cloud.common.data.bean.SmartResinVatRemainTimeInfo
import ac.cloud.common.data.mqtt.CurrentStatusData
import ac.cloud.common.data.mqtt.FeedResin
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.common.data.mqtt.MqttPrinterOTABean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.mqtt.SelfTestData
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.DryStatusResponse
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse
import ac.cloud.common.data.response.FeedFilamentResponse
import ac.cloud.common.data.response.FilamentControlResponse
import ac.cloud.common.data.response.MultiBoxInfoResponse
import ac.cloud.publicbean.main.data.response.PeerCredentials
import ac.cloud.common.data.response.SendPrinterResponse
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.data.response.SlotLoadedUpdateResponse
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.PrinterMqttListener
import ac.cloud.common.ext.formatString
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.jetpackmvvm.base.activity.BaseVmActivity
import ac.cloud.common.mqtt.manager.startMqttMsgCountDown
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.viewmodel.SendOrderViewModel

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.google.gson.internal.`$Gson$Types`

import mqtt.MqttMsgKeyUtils

import com.blankj.utilcode.util.GsonUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import unnamed.dismissProgressDialog
import unnamed.showProgressDialog

import app.state.UiState

import java.lang.reflect.ParameterizedType

/**
 * Subclasses override only the listener methods they need, because observeMQTTReceiveEvent always
 * registers the fragment itself as the listener.
 */
abstract class BaseMqttHandleFragment<VM : BaseViewModel, VB : ViewBinding> : BaseFragment<VM, VB>(), PrinterMqttListener {

    /**
     * Maps a fragment class name to its key-to-Job map of bus subscriptions, which ON_DESTROY
     * cancels. Registration stores mFMqttJobList itself as the value, so clearing the stored map
     * also empties mFMqttJobList.
     */
    private val mFMqttJavaClassMap = HashMap<String, HashMap<Int, Job> >()

    /**
     * One Job per event key; registering the same key again replaces the entry.
     */
    private val mFMqttJobList = HashMap<Int, Job>()

    /**
     * Presence of a class name here means the lifecycle observer is already attached, so
     * addObserver runs at most once per class name.
     */
    private val mFMqttObserverMap = HashMap<String, LifecycleEventObserver>()

    /**
     * Event key to listener; observeMQTTReceiveEvent puts `this` here for each key it registers.
     */
    private val fMsgEventCallBackMap = HashMap<Int, PrinterMqttListener >()

    /**
     * The outer key is a class's javaClass.hashCode() and the inner map links event keys to
     * listeners. dispenseMsgEventCallBack walks every outer entry. Registration stores
     * fMsgEventCallBackMap itself as the inner map, so the two share one instance.
     */
    private val fMsgEventCallBackMapPager = HashMap<Int, HashMap<Int, PrinterMqttListener >>()

    /**
     * Holds the javaClass.hashCode() recorded at registration and at each ON_RESUME.
     */
    private var mCurrFragmentHashCode = 0
    /**
     * Keys whose listener methods accept a nullable bean. A failed parse for 10018 still calls the
     * listener with null, while a null bean for 10009 makes dispenseMsgEventCallBack return early.
     */
    private val nullBeanKeys = setOf(10018, 10019, 1232, 1233, 1216, 1236)

    /**
     * 生命周期观察者
     */
    private val fMqttLifecycleEventObserver = object : LifecycleEventObserver {
        // Acts only on ON_RESUME and ON_DESTROY. Entries are looked up by class name or class
        // hash, so two live instances of one fragment class share them.
        override fun onStateChanged(
            source: LifecycleOwner,
            event: Lifecycle.Event,
        ) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    mCurrFragmentHashCode = source.javaClass.hashCode()
                }
                Lifecycle.Event.ON_DESTROY -> {
                    val data = source.javaClass.name
                    if (mFMqttJavaClassMap.containsKey(data)) {
                        mFMqttJavaClassMap[data]?.let { jobMap ->
                            jobMap.forEach {
                                // Cancelling each Job ends the bus subscription, so no event
                                // reaches the destroyed fragment.
                                it.value.cancel()
                            }
                            // This is the same map object as mFMqttJobList, so the fragment's own
                            // job list is emptied as well.
                            jobMap.clear()
                        }
                    }
                    // The inner map is fMsgEventCallBackMap itself, so clearing it removes this
                    // fragment's listeners before the entry is dropped.
                    fMsgEventCallBackMapPager[source.javaClass.hashCode()]?.clear()
                    fMsgEventCallBackMapPager.remove(source.javaClass.hashCode())
                    mFMqttJavaClassMap.remove(data)?.let {
                        ACLogUtil.getLogd("MQTTReceiveEventExt: fragment remove key: $data true")
                    }
                    // Removing the entry lets a later observeMQTTReceiveEvent call attach the
                    // observer again.
                    mFMqttObserverMap.remove(data)
                    // Detaching ensures this observer gets no further events from the finished
                    // lifecycle.
                    source.lifecycle.removeObserver(this)
                }
                else -> Unit
            }
        }
    }
    
    /**
     * Parameters of the latest sendMqttOrder call. The result observer reads this field when a
     * response arrives, so a newer send replaces the callbacks that an earlier pending response
     * would reach.
     */
    internal var paramBean: SendMqttOrderParamBean? = null

    /**
     * True once the result observer is attached. onDestroyView resets it so the next send attaches
     * the observer again.
     */
    private var sendCommandViewModelTag = false

    /**
     * Kept so the earlier observer can be removed before a new one is added.
     */
    private var tempObserver: Observer<UiState<ApiResponse<SendPrinterResponse>>>? = null

    /**
     * Replaceable default that shows a time-out toast from a string resource.
     */
    var msgCountDownFinishNormalHandle: () -> Unit = {
        CommonExtUtils.showToast(R.string.receive_mqtt_msg_time_out_retry.formatString())
    }

    /**
     * Replaceable default that shows the given message as a toast.
     */
    var sendCommandApiCallErrorNormalHandle: (msg: String) -> Unit = {
        CommonExtUtils.showToast(it)
    }

    /**
     * For the message key, every inner map in fMsgEventCallBackMapPager that has a listener for
     * that key is called with the cast bean. Maps without that key are skipped by the safe call.
     */
    internal fun <T : BaseReceivedMqttMsgBean> dispenseMsgEventCallBack(
        message: EventMessage,
        msgBean: T?,
    ) {
        // Each key is tied to one listener method and one bean type. The targetClazz registered
        // for a key must be the class its branch casts to. Keys not listed here are ignored.
        // A null bean reaches only the keys whose listeners take one; the other branches cast it
        // to a non-null type, which throws and crashes the page.
        if (msgBean == null && message.key !in nullBeanKeys) return
        // Worked example: key 10009 carrying a PrinterMqttPrintingBean calls onMqttPrintEvent on
        // each registered listener for 10009.
        when (message.key) {
            10009 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintEvent(msgBean as PrinterMqttPrintingBean)
                }
            }

            10008 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintSliceEvent(msgBean as PrinterMqttPrintingBean)
                }
            }

            10012 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintTemperatureEvent(msgBean as PrinterMqttPrintingBean)
                }
            }

            10013 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintTemperatureAutoEvent(msgBean as PrinterMqttPrintingBean)
                }
            }

            10006 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintMonitorEvent(msgBean as PrinterMqttPrintingBean)
                }
            }

            10007 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintAutoOperationEvent(msgBean as PrinterMqttPrintingBean)
                }
            }

            1225 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintM7proAutoOperationEvent(msgBean as CurrentStatusData)
                }
            }

            1226 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintCyclicCleaningEvent(msgBean as SmartResinVatRemainTimeInfo)
                }
            }

            1224 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintFeedResinEvent(msgBean as FeedResin)
                }
            }

            701 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintAutoOperationSetLcdEvent(msgBean as SelfTestData)
                }
            }

            702 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintAutoOperationGetLcdEvent(msgBean as SelfTestData)
                }
            }

            101 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintUDiskFileEvent(msgBean as MqttPrinterFileBean)
                }
            }

            102 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintDeleteUDiskFileEvent(msgBean as MqttPrinterFileBean)
                }
            }

            103 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintLocalFileEvent(msgBean as MqttPrinterFileBean)
                }
            }

            104 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintDeleteLocalFileEvent(msgBean as MqttPrinterFileBean)
                }
            }

            10011 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintOatEvent(msgBean as MqttPrinterOTABean)
                }
            }

            10017 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    val topic = message.mReceivedMessage?.topic.orEmpty()
                    // Takes the tenth slash-separated topic segment, so a topic with fewer than
                    // ten segments yields null. A present segment must be numeric, because toInt
                    // throws otherwise.
                    val index = topic.split("/").getOrNull(9)
                    it.value[message.key]
                        ?.onMqttMultiColorBoxOTAEvent(msgBean as MqttPrinterOTABean, index?.toInt())
                }
            }

            10003 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintStatusEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }

            1213 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintTurnOffEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }

            10014 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintFanEvent(msgBean as PrinterMqttPrintingBean)
                }
            }

            1001 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintVideoCaptureEvent(msgBean as PeerCredentials)
                }
            }

            201 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintAxisEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }

            501 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintResidualCleanEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }

            502 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintResidualCancelEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }

            301 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintExposureStartEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }

            302 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintExposureCancelEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }

            801 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintReleaseFilmResetEvent(msgBean as ReleaseFilmBean)
                }
            }

            802 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintReleaseFilmGetEvent(msgBean as ReleaseFilmBean)
                }
            }

            1207 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintMultiColorBoxDryEvent(msgBean as DryStatusResponse)
                }
            }

            10015 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintExternalRackEditSlotEvent(msgBean as ExternalRackSlotInfoResponse)
                }
            }

            1208 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintMultiColorBoxFeedFilamentEvent(msgBean as FeedFilamentResponse)
                }
            }

            1212 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintMultiColorBoxSetAutoFeedEvent(msgBean as FeedFilamentResponse)
                }
            }

            1206 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintMultiColorBoxGetInfoEvent(msgBean as MultiBoxInfoResponse)
                }
            }

            1210 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintMultiColorBoxRefreshEvent(msgBean as SlotInfoResponse)
                }
            }

            1211 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintMultiColorBoxSetInfoEvent(msgBean as SlotInfoResponse)
                }
            }

            1215 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintExternalRackFilamentControlEvent(msgBean as FilamentControlResponse)
                }
            }

            10016 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrintBoxSlotLoadedUpdate(msgBean as SlotLoadedUpdateResponse)
                }
            }

            10018 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttFdmBasicTemperatureQuery(msgBean as ac.cloud.publicbean.main.data.mqtt.FDMBasicTemperatureMqttResponse?)
                }
            }

            10019 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttFdmBasicFanQuery(msgBean as ac.cloud.publicbean.main.data.mqtt.FDMBasicFanMqttResponse?)
                }
            }

            1232 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrinterLightState(msgBean as ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse?)
                }
            }

            1233 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttPrinterLightStateChange(msgBean as ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse?)
                }
            }

            1216 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    // This key passes the bean uncast, null included, since 1216 is in
                    // nullBeanKeys.
                    it.value[message.key]?.onMqttTempSet(msgBean)
                }
            }

            1236 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttQuerySkipPart(msgBean as ac.cloud.publicbean.main.data.mqtt.SkipPartMqttReceiveInfo?)
                }
            }

            1240 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    // Casts only to the base bean type, so any registered targetClazz that extends
                    // BaseReceivedMqttMsgBean passes.
                    it.value[message.key]?.onMqttBatchDelete(msgBean as BaseReceivedMqttMsgBean)
                }
            }

            1248 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttVideoList(msgBean as ac.cloud.publicbean.main.data.mqtt.MqttPrinterVideoFileBean)
                }
            }

            1249 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttDeleteVideo(msgBean as BaseReceivedMqttMsgBean)
                }
            }

            1246 -> {
                fMsgEventCallBackMapPager.entries.forEach {
                    it.value[message.key]?.onMqttVideoTransfer(msgBean as ac.cloud.publicbean.main.data.mqtt.MqttPrinterVideoTransferStatusBean)
                }
            }

            else -> Unit
        }
    }

    /**
     * Builds a parameterized type with clazz as both the raw type and its single argument and no
     * owner, then parses with the shared Gson instance. Any exception, such as malformed JSON or a
     * type mismatch, is swallowed and yields null, which dispenseMsgEventCallBack then filters by
     * nullBeanKeys.
     */
    internal fun <T> String.formatJson(clazz: Class<T>): T? {
        var data: T? = null
        try {
            val fmJsonType: ParameterizedType = `$Gson$Types`.newParameterizedTypeWithOwner(null, clazz, clazz)
            data = GsonUtils.getGson().fromJson<T>(this, fmJsonType)
        } catch (_: Exception) {
        }
        return data
    }

    /**
     * Call once per event key. The subscription runs on the main dispatcher while the fragment is
     * at least STARTED, and its Job is kept for cancellation on ON_DESTROY. An empty or null
     * deviceId in paramBean accepts messages from every device; otherwise only an exact match
     * passes.
     */
    fun <T : BaseReceivedMqttMsgBean> observeMQTTReceiveEvent(
        paramBean: ReceivedMqttMsgEventParamBean<T>,
    ) {
        mCurrFragmentHashCode = this.javaClass.hashCode()
        fMsgEventCallBackMap[paramBean.eventMessageKey] = this
        fMsgEventCallBackMapPager[this.javaClass.hashCode()] = fMsgEventCallBackMap
        val job = ApplicationScopeViewModelProvider
            .getViewModel<EventBusCore>()
            .observeEvent(
                this@BaseMqttHandleFragment,
                paramBean.eventMessageKey,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false,
            ) { message ->
                if (paramBean.deviceId.isNullOrEmpty()
                    || message.deviceId == paramBean.deviceId
                ) {
                    // With no targetClazz, the message is neither parsed nor dispatched.
                    paramBean.targetClazz?.let { targetClazz ->
                        val msgBean = message.msgContent?.formatJson(targetClazz)
                        // A parsed bean whose type and action are both empty is dropped. A null
                        // bean does not stop here and still reaches dispenseMsgEventCallBack.
                        if (msgBean != null && msgBean.type.isNullOrEmpty() && msgBean.action.isNullOrEmpty()) {
                            return@observeEvent
                        }
                        // The message's device id overwrites any device id parsed from the JSON.
                        msgBean?.deviceId = message.deviceId
                        // A null key is checked as 0.
                        if (MqttMsgKeyUtils.needDismissLoading(message.key ?: 0)) {
                            dismissProgressDialog()
                        }
                        // While the fragment is hidden, dispatch is skipped but the subscription
                        // stays active.
                        if (!isHidden) {
                            dispenseMsgEventCallBack(message, msgBean)
                        }
                    }
                }
            }

        // Registering a key already present replaces its Job entry. The class name is then linked
        // to the shared job map.
        mFMqttJobList[paramBean.eventMessageKey] = job
        mFMqttJavaClassMap[this.javaClass.name] = mFMqttJobList
        // Attaches the lifecycle observer only the first time this class name registers.
        if (!mFMqttObserverMap.containsKey(this.javaClass.name)) {
            mFMqttObserverMap[this.javaClass.name] = fMqttLifecycleEventObserver
            lifecycle.addObserver(fMqttLifecycleEventObserver)
        }
    }

    /**
     * Dropping paramBean means a response still in flight finds no callbacks. Resetting the flag
     * makes the next send attach the result observer again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sendCommandViewModelTag = false
        paramBean = null
    }

    /**
     * 发送指令
     * @param paramBean SendMqttOrderParamBean?      发送+监听所需的参数
     */
    fun sendMqttOrder(
        paramBean: SendMqttOrderParamBean? = null,
    ) {
        paramBean?.setOfficePrintParams()
        // The viewModels delegate is scoped to this fragment, so every call resolves the same
        // SendOrderViewModel instance for it.
        val sendCommandViewModel by viewModels<SendOrderViewModel>()
        this.paramBean = paramBean
        ACLogUtil.getLogd("SendMqttOrderExt sendMqttOrderLiveData paramBean $paramBean")
        // The observer is attached before any request is sent, so the first result cannot arrive
        // unobserved.
        if (!sendCommandViewModelTag) {
            sendMqttOrderLiveData(sendCommandViewModel)
            sendCommandViewModelTag = true
        }
        // Without a requestBean the call only stores paramBean and attaches the observer. No
        // dialog is shown and no request is sent.
        if (this.paramBean?.requestBean == null) {
            return
        }
        if (this.paramBean?.isShowDialog == true) {
            // A null loadingString is shown as an empty string.
            showProgressDialog(paramBean?.loadingString ?: "")
        }
        // requestBean was checked non-null just above.
        sendCommandViewModel.sendOrder(
            paramBean?.requestBean!!,
        )
    }

    /**
     * parseState passes the response to the first lambda and failures to the second. The host
     * activity must be a BaseVmActivity, or the cast throws.
     */
    private fun sendMqttOrderLiveData(
        model: SendOrderViewModel,
    ) {
        // Removing the earlier observer keeps exactly one observer on sendResult.
        tempObserver?.let { model.sendResult.removeObserver(it) }
        tempObserver = Observer {
            parseState(
                mActivity as BaseVmActivity<*>,
                it,
                {
                    when {
                        it.isSuccess -> {
                            ACLogUtil.getLogd("SendMqttOrderExt LiveData isSuccess")
                            // The countdown runs only when needCountDown is true, and the host
                            // activity must be a BaseActivity. A null key or function type is
                            // passed as -1. When the countdown finishes, the dialog is dismissed
                            // and mqttCountDownFinishCallBack runs.
                            if (paramBean?.needCountDown == true) {
                                this@BaseMqttHandleFragment.activity?.let {
                                    (it as BaseActivity<*, *>).startMqttMsgCountDown(
                                        paramBean?.eventMessageKey ?: -1,
                                        paramBean?.printerFunctionType ?: -1,
                                    ) {
                                        dismissProgressDialog()
                                        paramBean?.mqttCountDownFinishCallBack?.invoke()
                                    }
                                }
                            }
                            // Runs immediately after the countdown starts, so success means the
                            // request was accepted; the printer's reply arrives later through the
                            // MQTT subscription.
                            paramBean?.sendCommandApiCallSuccessCallBack?.invoke(it)
                        }
                        else -> {
                            // The API answered with a non-success result, so the dialog is closed
                            // and its code and msg go to the error callback.
                            dismissProgressDialog()
                            paramBean?.sendCommandApiCallErrorCallBack?.invoke(
                                it.code,
                                it.msg,
                            )
                        }
                    }
                },
                {
                    // The request failed, so the dialog is closed and the failure's errCode and
                    // errorMsg go to the error callback.
                    dismissProgressDialog()
                    paramBean?.sendCommandApiCallErrorCallBack?.invoke(
                        it.errCode,
                        it.errorMsg,
                    )
                },
            )
        }
        // The fragment itself is the lifecycle owner, so the observer lives until the fragment is
        // destroyed or is replaced when sendMqttOrderLiveData runs again.
        model.sendResult.observe(this@BaseMqttHandleFragment, tempObserver!!)
    }
}
