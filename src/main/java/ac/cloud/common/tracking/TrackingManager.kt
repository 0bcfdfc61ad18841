/*
 * Builds analytics tracking requests and hands them to a shared view model for sending. The single
 * instance is reached through the lazily created companion property `getInstance`. Each public
 * send method fills a payload bean: an event class, a bare `TrackingEventBaseBean`, or a
 * caller-supplied bean. It wraps that bean in a `TrackingRequest` stamped with
 * `System.currentTimeMillis()` and an event name, which is usually a `TrackingTag` constant's
 * `name`. It may also set the optional page, title and element fields, then calls
 * `TrackingViewModel.sendTracking`. The only shared state is `mViewModel`, which is resolved once
 * when the instance is created, so if it is null every send is silently dropped.
 */
package ac.cloud.common.tracking

import ac.cloud.common.tracking.event.ClickClassificationEvent
import ac.cloud.common.tracking.event.ClickFilterEvent
import ac.cloud.common.base.BaseApplication
import ac.cloud.common.tracking.event.AIAIAssistantEvocationEvent
import ac.cloud.common.tracking.event.AIClickEnterEvent
import ac.cloud.common.tracking.event.AddPrinterResultEvent
import ac.cloud.common.tracking.event.AppStartEvent
import ac.cloud.common.tracking.event.AppViewScreenEvent
import ac.cloud.common.tracking.event.AxisMovementEvent
import ac.cloud.common.tracking.event.BoxSlotResultEvent
import ac.cloud.common.tracking.event.BrowseVideoEvent
import ac.cloud.common.tracking.event.ClickFileManagementEvent
import ac.cloud.common.tracking.event.ClickInitiatePrintEvent
import ac.cloud.common.tracking.event.ClickLoginButtonEvent
import ac.cloud.common.tracking.event.ClickNoviceGuideDetails
import ac.cloud.common.tracking.event.ClickPrinterDetails
import ac.cloud.common.tracking.event.ClickSearchEngineEvent
import ac.cloud.common.tracking.event.ClickSlicePrintEvent
import ac.cloud.common.tracking.event.ClickStartCleanUpEvent
import ac.cloud.common.tracking.event.ClickStartExposureEvent
import ac.cloud.common.tracking.event.ClickStartPrintEvent
import ac.cloud.common.tracking.event.ClickToPrintEvent
import ac.cloud.common.tracking.event.ClickUploadPrintEvent
import ac.cloud.common.tracking.event.FdmAxisMoveEvent
import ac.cloud.common.tracking.event.LoginResultEvent
import ac.cloud.common.tracking.event.MallOrderPaymentEvent
import ac.cloud.common.tracking.event.MessagePushPermissionStatusEvent
import ac.cloud.common.tracking.event.PrinterReportEvent
import ac.cloud.common.tracking.event.ShopifyClickEvent
import ac.cloud.common.tracking.event.StartDryingEvent
import ac.cloud.common.tracking.event.TrackingEventBaseBean
import ac.cloud.common.tracking.event.UploadResultEvent
import ac.cloud.common.tracking.event.ViewPostDetailPageEvent
import ac.cloud.common.utils.ACLogUtil

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

import app.context.AppContext

import com.blankj.utilcode.util.DeviceUtils

/**
 * Singleton: the private constructor means the lazy `getInstance` property in the companion is the
 * only place an instance is made.
 */
class TrackingManager private constructor() {
    /**
     * Resolved once through a safe-call chain when the singleton is first built. It is private and
     * never reassigned here. If `BaseApplication.getInstance()` or its provider is null at that
     * moment, it stays null and every later `sendTracking` call is skipped.
     */
    private var mViewModel: TrackingViewModel? =
        BaseApplication.getInstance()?.appViewModelProvider?.get(TrackingViewModel::class.java)

    /**
     * Computed anew on every read, with no caching. `getRealSize` reports the full physical
     * display size, e.g. Point(1080, 2400) for a 1080 by 2400 panel, which can be larger than the
     * app's usable window.
     */
    private val screenSize: Point
        get() {
            val windowManager =
                AppContext.getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val size = Point()
            windowManager.defaultDisplay.getRealSize(size)
            return size
        }

    /**
     * Each constant's `name` is sent verbatim as the event name string, so renaming or respelling
     * a constant changes the event reported to the backend. Some constants, such as
     * `ClickPrinterDetailsTool`, are only reachable through callers that pass the name into
     * `sendClickPrinterDetailsTool`.
     */
    enum class TrackingTag {
        BrowseVideo,
        ClickLoginButton,
        LoginResult,
        ClickAddPrinter,
        AddPrinterResult,
        SearchEngineResult,
        ViewPostDetailPage,
        ClickUploadPrint,
        UploadResult,
        ClickInitiatePrint,
        ClickToPrint,
        ClickSlicePrint,
        ClickStartPrint,
        AppInstall,
        AppStart,
        AppViewScreen,
        ClickResetNetwork,
        ClickConnectPrinterHotspot,
        ConnectPrinterHotspotResult,
        ClickWiFiPasswordConfirm,
        ClickStartCleanUp,
        ClickStartExposure,
        ClickFileManagement,
        AxisMovement,
        ClickPrinterDetailsTool,
        ClickPrinterDetailsAdvanced,
        ClickDeleteFile,
        ClickReleaseFilmStatus,
        PrinterDetailsAdvancedStatus,
        MallOrderPayment,
        ClickNoviceGuide,//"New手册点击事件"
        ClickNotification,
        ProjectReportPageView,
        ClickAIAssistantEntrance,
        AIAssistantEvocation,
        MessagePushPermissionStatus,
        SuppliesAdvanceRetreatResult,
        SuppliesDrying,
        FDMAxisMovement,
        ShopClick,//商城点击事件
        PostShow,
        ClickClassification,
        ClickFilter,
    }

    companion object {
        /**
         * `lazy` with SYNCHRONIZED mode makes concurrent first accesses from several threads
         * construct exactly one `TrackingManager`. Callers use it as a property,
         * `TrackingManager.getInstance`, not as a function.
         */
        val getInstance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { TrackingManager() }
    }

    /**
     * Shared request builder used by the newer send methods. The context parameters are positional
     * after `eventName`: page name, then title, then element content, then element type. Callers
     * passing them without names must keep that order or fields land in the wrong slot.
     */
    private fun sendGeneralTracking(
        eventName: String,
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
        trackingEventBaseBean: TrackingEventBaseBean,
    ) {
        // The request is built first and the four context fields are assigned afterwards inside
        // `apply`. A null argument leaves the corresponding field null on the request.
        val trackingRequest = TrackingRequest(System.currentTimeMillis(), eventName, eventList = trackingEventBaseBean).apply {
            this.pageNameApp = pageNameApp
            this.titleApp = titleApp
            this.elementContentApp = elementContentApp
            this.elementTypeApp = elementTypeApp
        }
        // With no view model, the request is simply discarded; nothing is logged or thrown.
        mViewModel?.sendTracking(trackingRequest)
    }

    /**
     * Only `Button` is used in this class, as the `elementTypeApp` default, where
     * `ElementType.Button.name` yields the string "Button".
     */
    enum class ElementType { Text, Button, Image }

    /**
     * Only page name and title are set on the request. The element content and type fields are
     * left at whatever `TrackingRequest` defaults them to.
     */
    fun sendAIAssistantEvocation(pageNameApp: String? = null, titleApp: String? = null, event: AIAIAssistantEvocationEvent) {
        val trackRequest =
            TrackingRequest(System.currentTimeMillis(), TrackingTag.AIAssistantEvocation.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * Reports under the `ClickAIAssistantEntrance` tag, which is not named after the method, so
     * search by tag when tracing this event.
     */
    fun sendAIClickEnter(pageNameApp: String? = null, titleApp: String? = null, event: AIClickEnterEvent) {
        val trackRequest =
            TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickAIAssistantEntrance.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * Carries no event-specific data: an empty `TrackingEventBaseBean` is the payload, and all
     * context travels in the four request-level fields.
     */
    fun sendAppInstallEvent(
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
    ) {
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.AppInstall.name, eventList = TrackingEventBaseBean())
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * The activity name goes into the event bean's `pageName`, not the request's `pageNameApp`,
     * which stays unset for this event.
     */
    fun sendAppStartEvent(activityName: String) {
        val event = AppStartEvent()
        event.pageName = activityName
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.AppStart.name, eventList = event)
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * Unlike most methods here, page and title are written into the event bean rather than the
     * request. `eventDuration` defaults to 0 when the caller has no measured time.
     */
    fun sendAppViewScreen(pageNameApp: String? = null, eventDuration: Long = 0, titleApp: String? = null) {
        val event = AppViewScreenEvent()
        event.pageName = pageNameApp
        event.eventDuration = eventDuration
        event.title = titleApp
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.AppViewScreen.name, eventList = event)
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendAxisMovement(pageNameApp: String? = null, titleApp: String? = null, event: AxisMovementEvent) {
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.AxisMovement.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * Routed through `sendGeneralTracking` under the `SuppliesAdvanceRetreatResult` tag. Element
     * content and type are not passed and so stay null.
     */
    fun sendBoxSlotOperationResult(
        event: BoxSlotResultEvent,
        pageNameApp: String? = null,
        titleApp: String? = null,
    ) {
        sendGeneralTracking(
            TrackingTag.SuppliesAdvanceRetreatResult.name,
            pageNameApp,
            titleApp,
            trackingEventBaseBean = event,
        )
    }

    /**
     * 浏览视频埋点
     */
    @SuppressLint("MissingPermission")
    fun sendBrowseVideoEvent(eventDuration: Long) {
        // Collects device and screen details into a `BrowseVideoEvent` alongside the viewing
        // duration, then sends it under `BrowseVideo` with no page or element context.
        val event = BrowseVideoEvent()

        event.apply {
            // Negative durations are clamped: -5 becomes 0, while 1200 passes through as 1200.
            this.eventDuration = if (eventDuration < 0) 0 else eventDuration

            // Manufacturer, model and OS version come from the utilcode `DeviceUtils` helpers,
            // while the brand is read directly from `Build.BRAND`.
            manufacturer = DeviceUtils.getManufacturer()

            brand = Build.BRAND

            model = DeviceUtils.getModel()

            osVersion = DeviceUtils.getSDKVersionName()

            // The getter is read once into this local, which shadows the property. The resolution
            // string, height and width therefore all come from one `getRealSize` snapshot instead
            // of three separate calls.
            val screenSize: Point = screenSize

            // For a Point(1080, 2400) this yields "1080x2400", with `screenWidth` 1080 and
            // `screenHeight` 2400.
            val imageResolution = "${screenSize.x}x${screenSize.y}"

            this.imageResolution = imageResolution

            screenHeight = screenSize.y

            screenWidth = screenSize.x
        }

        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.BrowseVideo.name, eventList = event)
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * 添加打印机设备弹窗点击按钮
     */
    fun sendClickAddPrinterEvent(
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
    ) {
        // No event-specific data; an empty base bean is sent and the click is described only by
        // the request-level fields.
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickAddPrinter.name, eventList = TrackingEventBaseBean())
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     *
     * @param printerId 添加设备后，返回的设备id
     * @param confirmSuccess 是否确认添加点击成功，成功不用传失败原因
     * @param failReason 失败原因
     * @param addType 添加途径类型，默认： printer_cn
     */

    fun sendClickConfirmEvent(
        printerId: String? = null,
        confirmSuccess: Boolean = false,
        failReason: String? = null,
        addType: String = "printer_cn",
        connectDuration: Int = 0,
    ) {
        // Reports the outcome of adding a printer. `failReason` is copied only when
        // `confirmSuccess` is false, so a reason passed together with success is dropped.
        // `addType` falls back to "printer_cn" and `connectDuration` to 0 when not given.
        val event = AddPrinterResultEvent()

        event.apply {
            this.addType = addType

            this.printerId = printerId

            if (confirmSuccess) {
                isSuccess = true
            } else {
                isSuccess = false
                this.failReason = failReason
            }

            this.connectDuration = connectDuration
        }

        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.AddPrinterResult.name, eventList = event)
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * `elementTypeApp` is non-null here and defaults to "Button", so the element type is always
     * present even when callers omit it.
     */
    fun sendClickConnectPrinterHotspot(
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String = ElementType.Button.name,
    ) {
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickConnectPrinterHotspot.name, eventList = TrackingEventBaseBean())
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * 搜索引擎结果
     * @param search_word 搜索词
     * @param source_id 来源
     */

    fun sendClickSearchEngineEvent(search_word: String, source_id: String, success: Boolean, collection: Boolean, post: Boolean) {
        // The snake_case parameters map to camelCase bean fields. The three booleans are stored
        // independently, with no check that they agree with each other.
        val event = ClickSearchEngineEvent()
        event.searchWord = search_word
        event.sourceId = source_id
        event.isSuccess = success//成功失败
        event.isCollection = collection
        event.isPost = post
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.SearchEngineResult.name, eventList = event)
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendClickStartCleanUp(
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
        event: ClickStartCleanUpEvent
    ) {
        // Same request pattern as the other click events: the caller-built bean plus all four
        // optional context fields, each null unless supplied.
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickStartCleanUp.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendClickStartExposure(
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
        event: ClickStartExposureEvent
    ) {
        // Identical in shape to `sendClickStartCleanUp`; only the tag and bean type differ.
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickStartExposure.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendClickFileManagement(
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
        event: ClickFileManagementEvent
    ) {
        // Same four-field pattern; the caller fills `ClickFileManagementEvent` before calling.
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickFileManagement.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendClickUploadPrint(
        event: ClickUploadPrintEvent,
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
    ) {
        // Here the bean comes first in the parameter list, so it can be passed positionally with
        // the context fields named.
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickUploadPrint.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendClickInitiatePrintEvent(
        taskSource: String,
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
        printerId: String = "",
    ) {
        // `printerId` defaults to an empty string rather than null, so the bean never carries a
        // null printer id from this path.
        val event = ClickInitiatePrintEvent()

        event.apply {
            this.taskSource = taskSource

            this.printerId = printerId
        }

        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickInitiatePrint.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendClickToPrintEvent(
        event: ClickToPrintEvent,
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
    ) {
        // Same pattern as `sendClickUploadPrint`, under the `ClickToPrint` tag.
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickToPrint.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendClickSlicePrintEvent(
        event: ClickSlicePrintEvent,
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
    ) {
        // Same pattern, under the `ClickSlicePrint` tag.
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickSlicePrint.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendClickStartPrintEvent(
        event: ClickStartPrintEvent,
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
    ) {
        // Same pattern, under the `ClickStartPrint` tag.
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickStartPrint.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendFDMAxisMovement(
        event: FdmAxisMoveEvent,
        pageNameApp: String? = null,
        titleApp: String? = null,
    ) {
        // Goes through `sendGeneralTracking` with only page and title, leaving element content and
        // type null.
        sendGeneralTracking(
            TrackingTag.FDMAxisMovement.name,
            pageNameApp,
            titleApp,
            trackingEventBaseBean = event,
        )
    }

    fun sendClickResetNetwork(
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String = ElementType.Button.name,
    ) {

        // Like the hotspot click, the element type defaults to "Button" and the payload is an
        // empty base bean.
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickResetNetwork.name, eventList = TrackingEventBaseBean())
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * 登录按钮点击
     * @param loginType 登录类型 1 邮箱 其他 手机号
     * @param pageNameApp 按钮点击页面名（来源）
     * @param titleApp 页面标题
     * @param elementContentApp 元素内容
     * @param elementTypeApp 元素类型
     */
    fun sendClickLoginButtonEvent(
        loginType: Int,
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
    ) {
        // Maps the numeric login type: 1 becomes "mail", and every other value, e.g. 0 or 2,
        // becomes "phone".
        val event = ClickLoginButtonEvent()
        if (loginType == 1) {
            event.loginMethod = "mail"
        } else {
            event.loginMethod = "phone"
        }
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickLoginButton.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        trackRequest.elementContentApp = elementContentApp
        trackRequest.elementTypeApp = elementTypeApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * 登录点击结果
     * @param loginType 登录类型 1 邮箱 其他 手机号
     * @param loginMethod 登录方式
     * @param loginSuccess 是否成功
     * @param failReason 失败原因
     */

    fun sendLoginResultEvent(loginType: Int, loginMethod: String? = null, loginSuccess: Boolean, failReason: String? = null) {
        // Applies the same 1-to-"mail" mapping as the button event. The separate `loginMethod`
        // argument is stored in the bean's `loginType` field, so the two names are crossed between
        // parameters and bean fields. `failReason` is copied regardless of `loginSuccess`.
        val event = LoginResultEvent()
        if (loginType == 1) {
            event.loginMethod = "mail"
        } else {
            event.loginMethod = "phone"
        }
        event.loginType = loginMethod
        event.isSuccess = loginSuccess
        event.failReason = failReason
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.LoginResult.name, eventList = event)
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * 商城订单支付
     */

    fun sendMallOrderPayment(
        pageNameApp: String? = null,
        titleApp: String? = null,
        event: MallOrderPaymentEvent,
    ) {
        // Only page and title are attached; the payment details travel in the caller-built
        // `MallOrderPaymentEvent`.
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.MallOrderPayment.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * 上传结果
     *
     * @param uploadSuccess 是否成功
     */

    fun sendUploadResultEvent(
        fileName: String,
        uploadSuccess: Boolean,
    ) {

        // Carries just the file name and the success flag; no page or element context is attached.
        val event = UploadResultEvent()
        event.fileName = fileName
        event.isSuccess = uploadSuccess
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.UploadResult.name, eventList = event)
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendViewPostDetailPageEvent(event: ViewPostDetailPageEvent) {
        // The event is written through `ACLogUtil.getLoge` using its string form before being
        // sent, so the bean's `toString` output appears in logs.
        ACLogUtil.getLoge("sendViewPostDetailPageEvent $event")
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ViewPostDetailPage.name, eventList = event)
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * Batch send: the request uses an empty event name and fills `events` instead of `eventList`,
     * so each element must carry its own event identity. The page and element fields are not set.
     */
    fun sendEventList(events: ArrayList<Any>) {
        val trackRequest = TrackingRequest(System.currentTimeMillis(), "", events = events)
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     *
     * @param eventName 事件名称，如 ClickPrinterDetailsTool / ClickPrinterDetailsAdvanced
     */

    fun sendClickPrinterDetailsTool(
        eventName: String,
        pageNameApp: String? = null,
        titleApp: String? = null,
        event: ClickPrinterDetails
    ) {
        // The event name is whatever the caller passes, not a fixed tag, so a misspelled string is
        // sent as-is; e.g. pass `TrackingTag.ClickPrinterDetailsTool.name`.
        val trackRequest = TrackingRequest(System.currentTimeMillis(), eventName, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * 推送权限状态
     */
    fun sendMessagePushPermissionStatus(status: Int, pageNameApp: String? = null) {
        // The integer status is passed through unchanged; this code does no mapping or range
        // check.
        val event = MessagePushPermissionStatusEvent()
        event.status = status
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.MessagePushPermissionStatus.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * 启动脱附流程
     *
     */

    fun sendStartDryingConfig(
        event: StartDryingEvent,
        pageNameApp: String? = null,
        titleApp: String? = null,
    ) {
        // Uses the `SuppliesDrying` tag even though the method is named after drying
        // configuration.
        sendGeneralTracking(
            TrackingTag.SuppliesDrying.name,
            pageNameApp,
            titleApp,
            trackingEventBaseBean = event
        )
    }

    /**
     * 新手指引点击
     */
    fun sendClickNoviceGuide(
        pageNameApp: String? = null,
        titleApp: String? = null,
        clickType: Int = 0,//点击类型
        pageName: String? = null,//页面名称
        moduleName: String? = null,//模块名称
        eventName: String? = null
    ) {
        // The bean is built positionally from click type, page name, module name and event name.
        // That order must match the `ClickNoviceGuideDetails` constructor.
        val event = ClickNoviceGuideDetails(clickType, pageName, moduleName, eventName)
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickNoviceGuide.name, eventList = event)
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * clickType 打开消息 notification
     */
    fun sendClickOpenAppNotification(clickType: Int = 1) {
        // Reuses the `ClickPrinterDetails` bean, filling only `click_type`; the default 1 is sent
        // as the string "1".
        val event = ClickPrinterDetails(click_type = clickType.toString())
        val trackRequest = TrackingRequest(System.currentTimeMillis(), TrackingTag.ClickNotification.name, eventList = event)
        mViewModel?.sendTracking(trackRequest)
    }

    fun sendProjectReport(pageNameApp: String? = null, titleApp: String? = null, pageType: Int) {
        // The page type integer is the sole payload field and is passed straight into
        // `PrinterReportEvent`.
        val trackRequest =
            TrackingRequest(System.currentTimeMillis(), TrackingTag.ProjectReportPageView.name, eventList = PrinterReportEvent(pageType))
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * 商城点击事件
     */
    fun sendShopClickEvent( pageNameApp: String? = null,  titleApp: String? = null,) {
        // Payload is a fresh `ShopifyClickEvent` with no fields set here; only page and title
        // describe the click.
        val trackRequest =  TrackingRequest(System.currentTimeMillis(), TrackingTag.ShopClick.name,
            eventList = ShopifyClickEvent())
        trackRequest.pageNameApp = pageNameApp
        trackRequest.titleApp = titleApp
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * 更多搜索历史 / 更多热搜 clicks of the older model search: like sendClickAddPrinterEvent, no
     * payload bean; the page and element fields describe the click.
     */
    fun sendClickMoreHistoryEvent(pageName: String? = null, element: String? = null, elementType: String? = null) =
        sendGeneralTracking("ClickMoreHistory", pageName, null, element, elementType, TrackingEventBaseBean())

    /**
     * Uses the literal name "ClickMoreHot" rather than a `TrackingTag` constant, and always sends
     * a null title.
     */
    fun sendClickMoreHotEvent(pageName: String? = null, element: String? = null, elementType: String? = null) =
        sendGeneralTracking("ClickMoreHot", pageName, null, element, elementType, TrackingEventBaseBean())

    /**
     * Model exposure of the older model lists: each PostShowEvent carries its own event name.
     */
    fun sendPostShow(events: List<Any>) = sendEventList(ArrayList(events))

    /**
     * Both tags may be null; `secondTag` defaults to null for a top-level-only choice. No page or
     * element context is attached.
     */
    fun sendClickClassificationEvent(firstTag: String?, secondTag: String? = null) {
        val trackRequest = TrackingRequest(
            System.currentTimeMillis(), TrackingTag.ClickClassification.name,
            eventList = ClickClassificationEvent(firstTag, secondTag)
        )
        // As elsewhere, the request is dropped without notice if `mViewModel` was never resolved.
        mViewModel?.sendTracking(trackRequest)
    }

    /**
     * A filter chosen on the model search results (format or price tag).
     */
    fun sendClickFilterEvent(
        event: ClickFilterEvent,
        pageNameApp: String? = null,
        titleApp: String? = null,
        elementContentApp: String? = null,
        elementTypeApp: String? = null,
    ) = sendGeneralTracking(TrackingTag.ClickFilter.name, pageNameApp, titleApp, elementContentApp, elementTypeApp, event)
}
