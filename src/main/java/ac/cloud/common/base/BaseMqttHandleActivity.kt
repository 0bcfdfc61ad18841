/*
 * Gives MQTT-driven activities one shared way to send printer orders and to receive printer
 * replies. Received messages come from the application-wide event bus, are parsed into the bean
 * class the caller names, are filtered by device and content, and are dispatched by message key to
 * this activity's listener callbacks. Sending goes through an activity-scoped SendOrderViewModel
 * whose single result observer runs the callbacks in the stored paramBean. On ON_DESTROY, the
 * receive jobs, listener maps and lifecycle observer for this activity class are cleared, and
 * onDestroy also resets the send state.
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
import ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse
import ac.cloud.common.ext.formatString
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.mqtt.manager.startMqttMsgCountDown
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.mqtt.UnbindPrinterMqttReceiveInfo
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.viewmodel.SendOrderViewModel

import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import com.google.gson.internal.`$Gson$Types`

import com.blankj.utilcode.util.GsonUtils

import unnamed.dismissProgressDialog
import unnamed.showProgressDialog

import mqtt.MqttMsgKeyUtils

import app.state.UiState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import java.util.HashMap

/**
 * Subclasses get every PrinterMqttListener callback through this class, because
 * observeMQTTReceiveEvent registers the activity itself as the listener. They override only the
 * callbacks for the keys they subscribe to.
 */
abstract class BaseMqttHandleActivity<VM : BaseViewModel, VB : ViewBinding> : BaseActivity<VM, VB>(),
    PrinterMqttListener {
    /*sendOrder*/
    private var sendCommandViewModelTag = false
    /**
     * Holds the hash code of the activity's Class object, set on subscribing and on each
     * ON_RESUME; the shown code never reads it.
     */
    private var mCurrClassHashCode = 0
    /**
     * Holds the parameters of the latest sendMqttOrder call. The result observer reads it only
     * when a result arrives, so a late result runs the callbacks of whatever order was stored
     * last; onDestroy sets it back to null.
     */
    var paramBean: SendMqttOrderParamBean? = null
    /**
     * Ready-made timeout handler that shows the retry toast; it is public and mutable, so callers
     * can swap it or pass it on as a countdown callback.
     */
    var msgCountDownFinishNormalHandle:(() -> Unit) = {
        CommonExtUtils.showToast(formatString(R.string.receive_mqtt_msg_time_out_retry))
    }
    /**
     * Ready-made error handler that shows the given message as a toast.
     */
    var sendCommandApiCallErrorNormalHandle:((String) -> Unit) = {
        CommonExtUtils.showToast(it)
    }


    /*Receive*/
    private var tempObserver : Observer<UiState<ApiResponse<SendPrinterResponse>>>? = null
    /**
     * Maps message keys to the listener for that key, which is always this activity. The same map
     * object is stored as the value in msgEventCallBackMapPager, so clearing that entry also
     * empties this map.
     */
    private val msgEventCallBackMap = hashMapOf<Int, PrinterMqttListener>()

    //用于界面切换的时候 判断是否需要继续接收mqtt消息
    private val msgEventCallBackMapPager = hashMapOf<Int, HashMap<Int, PrinterMqttListener>>()
    /**
     * The value stored here is the mMqttJobList instance itself, not a copy. The ON_DESTROY clear
     * and cancel therefore act directly on mMqttJobList.
     */
    private val mMqttJavaClassMap = hashMapOf<String, HashMap<Int, Job>>()//协程的任务管理 当生命周期ON_Destroy时取消任务
    /**
     * Maps each subscribed message key to its event-bus collection job. Subscribing twice to one
     * key overwrites the earlier job reference without cancelling it.
     */
    private val mMqttJobList = hashMapOf<Int, Job>()
    /**
     * Keyed by class name so the lifecycle observer is added at most once per activity class, no
     * matter how many keys are subscribed.
     */
    private val mMqttObserverMap = hashMapOf<String, LifecycleEventObserver>()//观察者管理 当生命周期ON_Destroy时移除观察者
    private var mCurrClassName = ""
    /**
     * Keys whose branches below accept a nullable bean, so the null check in
     * dispenseMsgEventCallBack lets them through even when parsing gave nothing.
     */
    private val nullBeanKeys = setOf(1020, 1029, 1257, 1231, 1242, 1243, 1239, 1263, 1236)


    /**
     * Routes a parsed bean to the callback for message.key on every registered listener map. The
     * casts trust that the caller parsed the message into the class matching the key. A key with
     * no branch is silently ignored, and a key with no listener in a map is skipped by the safe
     * call.
     */
    internal fun <T: BaseReceivedMqttMsgBean> dispenseMsgEventCallBack(message: EventMessage, msgBean: T?) {
        val key = message.key
        // A null bean reaches only the keys whose listeners take one; the other branches cast it
        // to a non-null type, which throws and crashes the page.
        if (msgBean == null && key !in nullBeanKeys) return
        // Every branch has the same shape: it walks all listener maps, looks up the key and casts
        // the bean to the type that callback expects. A new key needs its own branch here, plus an
        // entry in nullBeanKeys if its callback takes a nullable bean.
        when (key) {
            10009 -> {
                /**
                 * 后缀为10009打印的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    // Because the value maps are shared, this loop usually finds one map holding
                    // this activity, so the callback runs once per message.
                    it.value[key]?.onMqttPrintEvent(msgBean as PrinterMqttPrintingBean)
                }
            }
            10007 -> {
                /**
                 * 自动操作
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintAutoOperationEvent(msgBean as PrinterMqttPrintingBean)
                }
            }
            10006 -> {
                /**
                 * 后缀为10006空闲的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintMonitorEvent(msgBean as PrinterMqttPrintingBean)
                }
            }
            1001 -> {
                /**
                 * 1001 获取视频capture
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintVideoCaptureEvent(msgBean as PeerCredentials)
                }
            }
            10008 -> {
                /**
                 *  后缀为10008打印切片的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintSliceEvent(msgBean as PrinterMqttPrintingBean)
                }
            }
            10012 -> {
                /**
                 * 温度读取
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintTemperatureEvent(msgBean as PrinterMqttPrintingBean)
                }
            }
            10014 -> {
                /**
                 * 后缀为10014风扇的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintFanEvent(msgBean as PrinterMqttPrintingBean)
                }
            }
            1225 -> {
                /**
                 * M7pro  1225
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintM7proAutoOperationEvent(msgBean as CurrentStatusData)
                }
            }
            1226 -> {
                /**
                 * M7pro 1226
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintCyclicCleaningEvent(msgBean as SmartResinVatRemainTimeInfo)
                }
            }
            1224 -> {
                /**
                 * M7pro 1224
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintFeedResinEvent(msgBean as FeedResin)
                }
            }
            101 -> {
                /**
                 * 后缀为101U盘文件的mqtt
                 * 读取U盘的文件
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintUDiskFileEvent(msgBean as MqttPrinterFileBean)
                }
            }
            102 -> {
                /**
                 * 后缀为102删除U盘文件的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintDeleteUDiskFileEvent(msgBean as MqttPrinterFileBean)
                }
            }
            302 -> {
                /**
                 * 后缀为302曝光移动取消的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintExposureCancelEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }
            301 -> {
                /**
                 * 后缀为301曝光移动到开始位置的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintExposureStartEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }
            502 -> {
                /**
                 *  后缀为502残料清理移动取消的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintResidualCancelEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }
            501 -> {
                /**
                 *  后缀为501残料清理移动到开始位置的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintResidualCleanEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }
            201 -> {
                /**
                 *  后缀为201轴移动的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintAxisEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }
            801 -> {
                /**
                 *  后缀为801离型膜重置的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintReleaseFilmResetEvent(msgBean as ReleaseFilmBean)
                }
            }
            802 -> {
                /**
                 *  后缀为802离型膜设置的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintReleaseFilmGetEvent(msgBean as ReleaseFilmBean)
                }
            }
            701 -> {
                /**
                 *  后缀为701设置模式的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintAutoOperationSetLcdEvent(msgBean as SelfTestData)
                }
            }
            702 -> {
                /**
                 *  后缀为702获取模式的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintAutoOperationGetLcdEvent(msgBean as SelfTestData)
                }
            }
            10013 -> {
                /**
                 *  后缀为10013自动调平温度读取的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintTemperatureAutoEvent(msgBean as PrinterMqttPrintingBean)
                }
            }
            10011 -> {
                /**
                 *  后缀为10011OTA的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintOatEvent(msgBean as MqttPrinterOTABean)
                }
            }
            10017 -> {
                /**
                 *  后缀为10017多色盒OTA的mqtt，额外取topic第10段
                 */
                msgEventCallBackMapPager.forEach {
                    // The topic is read again for each map, but it comes from the same message and
                    // yields the same value each time. A missing received message gives an empty
                    // topic.
                    val topic = message.mReceivedMessage?.topic ?: ""
                    val topicList = topic.split("/")
                    // Takes the tenth slash-separated segment. For example, "a/b/c/d/e/f/g/h/i/3"
                    // gives "3", which becomes 3. A topic with fewer than ten segments gives null,
                    // and the callback then gets a null index.
                    val otaKey = topicList.getOrNull(9)
                    it.value[key]?.onMqttMultiColorBoxOTAEvent(msgBean as MqttPrinterOTABean, otaKey?.toInt())
                }
            }
            104 -> {
                /**
                 *  后缀为104本地删除文件的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintDeleteLocalFileEvent(msgBean as MqttPrinterFileBean)
                }
            }
            103 -> {
                /**
                 *  后缀为103本地文件的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintLocalFileEvent(msgBean as MqttPrinterFileBean)
                }
            }
            10003 -> {
                /**
                 *  后缀为10003状态的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintStatusEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }
            1211 -> {
                /**
                 *  后缀为1211多色盒set slot的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintMultiColorBoxSetInfoEvent(msgBean as SlotInfoResponse)
                }
            }
            1210 -> {
                /**
                 *  后缀为1210多色盒get slot的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintMultiColorBoxRefreshEvent(msgBean as SlotInfoResponse)
                }
            }
            10015 -> {
                /**
                 *  后缀为10015 edit slot 响应
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintExternalRackEditSlotEvent(msgBean as ExternalRackSlotInfoResponse)
                }
            }
            1206 -> {
                /**
                 *  后缀为1206多色盒get info的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintMultiColorBoxGetInfoEvent(msgBean as MultiBoxInfoResponse)
                }
            }
            1208 -> {
                /**
                 *  后缀为1208多色盒 feed filament 响应
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintMultiColorBoxFeedFilamentEvent(msgBean as FeedFilamentResponse)
                }
            }
            1212 -> {
                /**
                 *  后缀为1212多色盒 set auto feed 响应
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintMultiColorBoxSetAutoFeedEvent(msgBean as FeedFilamentResponse)
                }
            }
            1207 -> {
                /**
                 *  后缀为1207多色盒的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintMultiColorBoxDryEvent(msgBean as DryStatusResponse)
                }
            }
            1213 -> {
                /**
                 *  后缀为1213多色盒turn off dry 的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintTurnOffEvent(msgBean as ReceivedMqttMsgBeanNoData)
                }
            }
            1215 -> {
                /**
                 *  后缀为1215 多色盒filament control 的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintExternalRackFilamentControlEvent(msgBean as FilamentControlResponse)
                }
            }
            10016 -> {
                /**
                 * 后缀为10016多色盒slot loaded的mqtt
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintBoxSlotLoadedUpdate(msgBean as SlotLoadedUpdateResponse)
                }
            }
            1020 -> {
                /**
                 * 1020 读取属性的回复
                 */
                msgEventCallBackMapPager.forEach {
                    // This key is in nullBeanKeys, so a message whose content is missing or fails
                    // to parse still reaches the callback, as null.
                    it.value[key]?.onMqttMessageProperties(msgBean as MqttReceivedPropertiesResponse?)
                }
            }
            1245 -> {
                /**
                 * 1245 打印机解绑
                 */
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttUnbindPrinter(msgBean as UnbindPrinterMqttReceiveInfo)
                }
            }
            1029 -> {
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttCalibration(msgBean as ac.cloud.publicbean.main.data.mqtt.PrinterMqttDeviceCalibrationBean?)
                }
            }
            1257 -> {
                msgEventCallBackMapPager.forEach {
                    // The bean is passed on as the generic type with no cast, and may be null
                    // because 1257 is in nullBeanKeys.
                    it.value[key]?.onMqttResetFactory(msgBean)
                }
            }
            1231 -> {
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrintPeripheralState(msgBean as ac.cloud.publicbean.main.data.response.PeripheralStateResponse?)
                }
            }
            1242 -> {
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttQueryAISettings(msgBean as ac.cloud.publicbean.main.data.mqtt.AISettingsMqttReceiveInfo?)
                }
            }
            1243 -> {
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttSetAISettings(msgBean as ac.cloud.publicbean.main.data.mqtt.AISettingsMqttReceiveInfo?)
                }
            }
            1239 -> {
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttPrinterLocalFileInfo(msgBean as ac.cloud.publicbean.main.data.response.PrinterLocalFileInfoMqttResponse?)
                }
            }
            1263 -> {
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttRenameLocalFileEvent(msgBean as BaseReceivedMqttMsgBean?)
                }
            }
            1236 -> {
                msgEventCallBackMapPager.forEach {
                    it.value[key]?.onMqttQuerySkipPart(msgBean as ac.cloud.publicbean.main.data.mqtt.SkipPartMqttReceiveInfo?)
                }
            }
        }
    }

    /**
     * string转实体
     */
    internal fun <T> formatJson(json: String, clazz: Class<T>): T? {
        // Returns null for any parse failure: the exception is swallowed, so callers cannot tell
        // malformed JSON from an absent value.
        var value1: T? = null
        try {
            // Builds a parameterized Type for Gson, using clazz as both the raw type and its
            // single type argument.
            val type = `$Gson$Types`.newParameterizedTypeWithOwner(null, clazz, clazz)
            value1 = GsonUtils.getGson().fromJson(json, type)
        } catch (e: Exception) {

        }
        return value1
    }
    /**
     * Per-activity observer that tracks the resumed class and tears down the MQTT receive state
     * when the activity is destroyed. It is added at most once, through the mMqttObserverMap check
     * in observeMQTTReceiveEvent.
     */
    private val mqttLifecycleEventObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    // Uses the class of the lifecycle source, which here is this activity,
                    // matching the keys used when subscribing.
                    mCurrClassHashCode = source.javaClass.hashCode()
                    mCurrClassName = source.javaClass.name
                }
                Lifecycle.Event.ON_DESTROY -> {
                    // Cancels every event-bus collection job for this class, so no callback runs
                    // after the activity is gone.
                    mMqttJavaClassMap[source.javaClass.name]?.forEach {
                        it.value.cancel()
                    }
                    // Because the stored map is mMqttJobList itself, this also empties
                    // mMqttJobList.
                    mMqttJavaClassMap[source.javaClass.name]?.clear()
                    // Empties the shared msgEventCallBackMap through its pager entry, then drops
                    // the entry, so any message still in flight finds no listener.
                    msgEventCallBackMapPager[source.javaClass.hashCode()]?.clear()
                    msgEventCallBackMapPager.remove(source.javaClass.hashCode())
                    val removeStatus = mMqttJavaClassMap.remove(source.javaClass.name)
                    if (removeStatus != null) {
                        ACLogUtil.getLogd("MQTTReceiveEventExt: remove key: ${source.javaClass.name} true")
                    }
                    mMqttObserverMap.remove(source.javaClass.name)
                    // Removing the observer and its mMqttObserverMap entry lets the cleanup run
                    // only once per activity instance.
                    source.lifecycle.removeObserver(this)
                }
                else -> {}
            }
        }
    }
    /**
     * 监听MQTT接收事件并分发给回调
     */
    fun <T : BaseReceivedMqttMsgBean> observeMQTTReceiveEvent(paramBean: ReceivedMqttMsgEventParamBean<T>) {
        // Registers this activity as the listener for the key before collection starts. Without
        // this, dispenseMsgEventCallBack would find no listener and drop every message.
        mCurrClassHashCode = javaClass.hashCode()
        msgEventCallBackMap[paramBean.eventMessageKey] = this
        // Stores the map itself under the class hash, which is the key the ON_DESTROY branch
        // clears and removes.
        msgEventCallBackMapPager[javaClass.hashCode()] = msgEventCallBackMap
        val eventMessageKey = paramBean.eventMessageKey
        // Collection runs only while the activity is at least STARTED, on the main dispatcher
        // without re-dispatching. Messages published while the activity is stopped are not handled
        // by this block.
        val mqttJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(this, eventMessageKey, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) {
                // 指定了设备时只处理该设备的消息
                if (!paramBean.deviceId.isNullOrEmpty() && it.deviceId != paramBean.deviceId) {
                    return@observeEvent
                }
                // A subscription with no target class never dispatches anything, not even for keys
                // in nullBeanKeys.
                val targetClazz = paramBean.targetClazz ?: return@observeEvent
                // When the message has no content, bean stays null, and only keys in nullBeanKeys
                // get past the null check in dispenseMsgEventCallBack.
                val bean = it.msgContent?.let { content -> formatJson(content, targetClazz) }
                // A bean that parsed but has neither type nor action is dropped as a non-reply. A
                // null bean is not dropped here; it goes to the dispatcher, which decides by key.
                if (bean != null && bean.type.isNullOrEmpty() && bean.action.isNullOrEmpty()) {
                    return@observeEvent
                }
                // Copies the device id from the event onto the bean, so callbacks can tell which
                // printer replied even when the payload does not say.
                bean?.deviceId = it.deviceId
                // A null key is checked as 0. Whether the loading dialog closes depends only on
                // MqttMsgKeyUtils, not on whether dispatch finds a listener.
                if (MqttMsgKeyUtils.needDismissLoading(it.key ?: 0)) {
                    dismissProgressDialog()
                }
                ACLogUtil.getLogd("MQTTReceiveEventExt---------$this Received-----------------------------: dispenseMsgEventCallBack = ${it.key}")
                dispenseMsgEventCallBack(it, bean)
            }
        // The job is stored in the map that mMqttJavaClassMap points to, so the ON_DESTROY cleanup
        // can cancel it.
        mMqttJobList[paramBean.eventMessageKey] = mqttJob
        mMqttJavaClassMap[javaClass.name] = mMqttJobList
        // Later subscriptions from the same activity class reuse the one observer registration.
        if (!mMqttObserverMap.containsKey(javaClass.name)) {
            mMqttObserverMap[javaClass.name] = mqttLifecycleEventObserver
            lifecycle.addObserver(mqttLifecycleEventObserver)
        }
    }

    /**
     * 监听LiveData并处理返回值
     */
    private fun sendMqttOrderLiveData(model: SendOrderViewModel) {
        // Built and attached once per activity instance, guarded by sendCommandViewModelTag. It
        // reads paramBean each time a result arrives instead of capturing it when built.
        tempObserver = Observer { rm ->
            parseState(rm, {
                if (it.isSuccess()) {
                    ACLogUtil.getLogd("SendMqttOrderExt LiveData isSuccess")
                    // The countdown starts only after the send API reports success. When it
                    // expires, it closes the loading dialog and runs the timeout callback, if
                    // there is one.
                    if (paramBean?.needCountDown == true) {
                        // A missing paramBean or key gives -1 for both values passed to the
                        // countdown.
                        val eventMessageKey = paramBean?.eventMessageKey ?: -1
                        val printerFunctionType = paramBean?.printerFunctionType ?: -1
                        this@BaseMqttHandleActivity.startMqttMsgCountDown(eventMessageKey, printerFunctionType) {
                            dismissProgressDialog()
                            paramBean?.mqttCountDownFinishCallBack?.invoke()
                        }
                    }
                    // The success callback runs after any countdown has started. The loading
                    // dialog stays open, so it waits for the MQTT reply or the countdown.
                    paramBean?.sendCommandApiCallSuccessCallBack?.invoke(it)
                } else {
                    // An unsuccessful response closes the dialog right away, because no MQTT reply
                    // or countdown will follow.
                    dismissProgressDialog()
                    paramBean?.sendCommandApiCallErrorCallBack?.invoke(it.code, it.msg)
                }
            }, {
                // Request errors take the same error callback as an unsuccessful response, using
                // errCode and errorMsg.
                dismissProgressDialog()
                paramBean?.sendCommandApiCallErrorCallBack?.invoke(it.errCode, it.errorMsg)
            })
        }
        // Observing with this activity as owner makes LiveData stop delivering when the activity
        // is destroyed, and onDestroy resets the flag so the observer is not counted as attached.
        tempObserver?.let {
            model.sendResult.observe(this, it)
        }
    }
    override fun onDestroy() {
        ACLogUtil.getLogd("SendMqttOrderExt tag recover")
        // Both resets run before super.onDestroy, so the send state is cleared before the base
        // class tears down.
        sendCommandViewModelTag = false
        paramBean = null
        super.onDestroy()
    }
    /**
     * 发送mqtt指令
     */
    fun sendMqttOrder(paramBean: SendMqttOrderParamBean? = null) {
        // Runs on the caller's bean before it is stored, so the stored paramBean and the request
        // it sends already carry these changes.
        paramBean?.setOfficePrintParams()
        // The viewModels delegate returns the same activity-scoped SendOrderViewModel on every
        // call, so the one observer attached on the first call sees the results of all later
        // sends.
        val sendMqttOrderViewModel by viewModels<SendOrderViewModel>()
        this.paramBean = paramBean
        ACLogUtil.getLogd("SendMqttOrderExt sendMqttOrderLiveData paramBean ${this.paramBean}")
        // Attaches the result observer only on the first send, so results are not handled twice.
        if (!sendCommandViewModelTag) {
            sendMqttOrderLiveData(sendMqttOrderViewModel)
            sendCommandViewModelTag = true
        }
        // When there is no request bean, nothing is sent and no dialog is shown, but paramBean has
        // still been replaced. A null argument also clears the stored paramBean.
        paramBean?.requestBean?.let {
            // Shows the loading dialog before sending, using the bean's loading text or an empty
            // string. It is closed later by an error, a matching reply key or the countdown.
            if (this.paramBean?.isShowDialog == true) {
                showProgressDialog(paramBean?.loadingString.orEmpty())
            }
            sendMqttOrderViewModel.sendOrder(it)
        }
    }
}
