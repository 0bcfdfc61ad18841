/*
 * Drives a residue-clean screen for one printer. It loads tips, a default exposure time and an
 * optional tutorial video through the view model, lets the user pick a 10–60 s exposure, sends
 * clean orders over MQTT, and then moves through start, countdown, finished and error pages as
 * MQTT events arrive. The private CleanState field is shared by the MQTT handlers, the progress
 * view callback and a 3 s timer, so whichever of them sees the result first picks the page.
 * Printer readiness is held in printerStatus, filled from a REST status check and from MQTT status
 * events, and it gates the start button. The GSY player and OrientationUtils are created only when
 * a video URL is returned, and the lifecycle overrides forward pause, resume, rotation and release
 * to them.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.request.SendPrinterStatus
import ac.cloud.common.data.request.SendResidueCleanOrderRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.getErrorMessage
import ac.cloud.common.ext.showToast
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickStartCleanUpEvent
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ActivityControlResidueCleanBinding
import ac.cloud.workbench.control.response.PrinterStatusResponse
import ac.cloud.workbench.control.response.ResidueCleanResponse
import ac.cloud.workbench.control.viewmodel.ControlResidueCleanViewModel
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.context.appContext
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import dimen.dp
import drawable.ShapeType
import drawable.createGradientDrawable
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

@Route(path = "/control/ControlResidueCleanActivity")
class ControlResidueCleanActivity :
    BaseMqttHandleActivity<ControlResidueCleanViewModel, ActivityControlResidueCleanBinding>() {

    @Autowired(name = "printerId")
    @JvmField
    var printerId = 0

    /**
     * Passed unchanged to residueClean when loading tips and video.
     */
    @Autowired(name = "machine_type")
    @JvmField
    var machineType = 0

    /**
     * The route key defaults to the field name. The value 901 adds the extra printer-status
     * request in refreshCleanData and turns off needCountDown on every MQTT order. The value is
     * also copied as order_id into the status order sent from the status observer.
     */
    @Autowired
    @JvmField
    var orderIdStatus = 0

    /**
     * Three-second grace timer started when the exposure countdown ends before any result arrives;
     * it is kept here so onDestroy and the timer itself can cancel it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Non-null only after playVideo ran with a video URL; onDestroy and onBackPressed use this to
     * tell whether a player was set up.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Set by onPause and cleared by onResume; together with isVideoStarted it decides whether
     * rotation changes reach the player.
     */
    private var isPaused: Boolean = false
    /**
     * Becomes true in onPrepared and is never set back to false.
     */
    private var isVideoStarted: Boolean = false

    /**
     * START until the device confirms the start, COUNT_DOWN during exposure, then SUCCESS or FAIL.
     * SUCCESS is only a flag; the finished page appears when the countdown end callback or the
     * grace timer sees it.
     */
    private enum class CleanState {
        STATE_START, STATE_COUNT_DOWN, STATE_SUCCESS, STATE_FAIL
    }

    /**
     * Starts at -1, which keeps the start button disabled; only the value 1 enables it (see
     * updateStartButton).
     */
    @JvmField
    @Autowired(name = "printerStatus")
    var printerStatus: Int = -1

    /**
     * Copied into each MQTT subscription in createObserver, so it must be set before that runs.
     */
    @Autowired(name = "DEVICE_ID")
    @JvmField
    var deviceId: String = ""

    @Autowired(name = "title")
    @JvmField
    var title = ""

    /**
     * Only moves forward from START; nothing here resets it to START.
     */
    private var state = CleanState.STATE_START

    /**
     * Debounced to drop rapid repeat taps; the same listener serves the four views registered in
     * initView.
     */
    private val clickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
            when (v) {
                mViewBind.btPageOne -> {
                    // Sends only the start order; the page changes later, when the MQTT "start"
                    // event reports success.
                    sendCleanOrder(501)
                    /**点击开始清洁**/
                    val clickStartCleanUpEvent = ClickStartCleanUpEvent()
                    clickStartCleanUpEvent.printerId = printerId.toString()
                    // Duration in milliseconds from the picker position: position 2 gives (2 + 1)
                    // * 10 * 1000 = 30000.
                    clickStartCleanUpEvent.exposureDuration =
                        (mViewBind.exposureTimeView.getPosition() + 1) * 10 * 1000
                    TrackingManager.getInstance.sendClickStartCleanUp(
                        this@ControlResidueCleanActivity.javaClass.simpleName,
                        mViewBind.toolbar.titleText.text.toString(),
                        getString(R.string.printer_control_start_clean),
                        TrackingManager.ElementType.Button.name,
                        clickStartCleanUpEvent
                    )
                }
                // Leaves directly, without the 502 order that exitActivity sends.
                mViewBind.btPageError -> {
                    finish()
                }
                mViewBind.btPageThree -> {
                    finish()
                }
                // Goes through exitActivity so that a running countdown is cancelled on the device
                // first.
                mViewBind.toolbar.backImage -> {
                    exitActivity()
                }
            }
        }
    }

    /**
     * Entered when the device confirms the start. Position p maps to (p + 1) * 10 seconds, so
     * position 0 is 10 s and position 5 is 60 s, matching the labels set in createObserver. When
     * the trailing callback runs: SUCCESS shows the finished page at once, a still-pending
     * COUNT_DOWN starts the 3 s grace timer, and FAIL does nothing because the error page is
     * already up.
     */
    @SuppressLint("StringFormatMatches")
    private fun startCountDownState() {
        state = CleanState.STATE_COUNT_DOWN
        mViewBind.clPageOne.visibility = View.GONE
        mViewBind.clPageTwo.visibility = View.VISIBLE
        val time = (mViewBind.exposureTimeView.getPosition() + 1) * 10
        mViewBind.tvPageTwoContentThree.text = getString(R.string.wait_exposure_count_down, time)
        mViewBind.exposureProgressView.setCountDown(time)
        // The first callback dims btPageTwo.
        mViewBind.exposureProgressView.startCountDown({
            mViewBind.btPageTwo.alpha = 0.4f
        }, null) {
            if (state == CleanState.STATE_COUNT_DOWN) {
                startCountDownTimer()
            } else if (state == CleanState.STATE_SUCCESS) {
                showFinishedState()
            }
        }
    }

    /**
     * Reached from a failed "finished" event, from a successful cancel event during the countdown,
     * or from an expired grace timer.
     */
    private fun showFailedState() {
        mViewBind.clPageTwo.visibility = View.GONE
        mViewBind.clPageError.visibility = View.VISIBLE
        mViewBind.exposureProgressView.cancelTimer()
    }

    /**
     * Reached from the progress view's end callback or from the grace timer, whichever first sees
     * STATE_SUCCESS.
     */
    private fun showFinishedState() {
        mViewBind.clPageTwo.visibility = View.GONE
        mViewBind.clPageThree.visibility = View.VISIBLE
        mViewBind.btPageThree.text = getString(R.string.common_finish)
        mViewBind.exposureProgressView.cancelTimer()
    }

    /**
     * Each REST result goes through parseState: the first lambda handles a response body, and the
     * second lambda, where one is given, handles a request error.
     */
    override fun createObserver() {
        super.createObserver()
        // Residue Clean result
        mViewModel.getResidueCleanResult()
            .observe(this) { resultState ->
                parseState(resultState, { response: ApiResponse<ResidueCleanResponse> ->
                    if (response.isSuccess()) {
                        multiStateContainer.show<SuccessState>()
                        val data = response.data
                        // Up to four tips fill the first text of the start, countdown, finished
                        // and error pages, in that order. Extra tips are ignored, and a null or
                        // empty list keeps the layout text.
                        val tips = data.tips
                        if (tips != null) {
                            val views = listOf(
                                mViewBind.tvPageOneContentOne,
                                mViewBind.tvPageTwoContentOne,
                                mViewBind.tvPageThreeContentOne,
                                mViewBind.tvPageErrorContentOne
                            )
                            if (tips.isNotEmpty()) {
                                for (index in tips.indices) {
                                    if (index < views.size) {
                                        views[index].text = tips[index]
                                    }
                                }
                            }
                        }
                        // Only the first default tip is used.
                        if (data.default_tip != null && data.default_tip!!.isNotEmpty()) {
                            mViewBind.tvPageOneContentTwo.text = data.default_tip!![0]
                        }
                        val defaultValue = data.default_value
                        // Posted to the view's message queue. The default value is matched against
                        // the label text: default_value 30 gives "30s" at index 2, while a value
                        // with no label, such as 45 or null, falls back to index 0 (10 s).
                        mViewBind.exposureTimeView.post {
                            val countDownList = listOf("10s", "20s", "30s", "40s", "50s", "60s")
                            val time =
                                countDownList.indices.find { countDownList[it] == "${defaultValue}s" }
                                    ?: 0
                            mViewBind.exposureTimeView.setLabels(countDownList, time)
                        }
                        // Refreshed here as well, because when no status request is made,
                        // printerStatus keeps its route value.
                        updateStartButton()
                        playVideo(data)
                    } else {
                        showToast(response.msg)
                        showLoadErrorState()
                    }
                }, { error ->
                    showToast(error.message)
                    showLoadErrorState()
                })
            }

        // Request Printer Status result
        mViewModel.getPrinterStatusResult()
            .observe(this) { resultState ->
                parseState(resultState, { response: ApiResponse<PrinterStatusResponse> ->
                    if (response.isSuccess()) {
                        val data = response.data
                        // When device_status is 1 and is_printing is 2, a status order with status
                        // 0 is sent first. In every successful response is_printing is then stored
                        // as printerStatus, so only is_printing 1 enables the start button.
                        if (data.device_status == 1 && data.is_printing == 2) {
                            val request = SendPrinterStatus()
                            request.order_id = orderIdStatus
                            request.printer_id = printerId

                            val params = SendPrinterStatus.PrinterStatus()
                            params.status = 0
                            request.data = params

                            val bean = SendMqttOrderParamBean()
                            bean.requestBean = request
                            bean.needCountDown = orderIdStatus != 901
                            sendMqttOrder(bean)
                        }
                        printerStatus = data.is_printing
                        updateStartButton()
                    }
                })
            }

        // MQTT receive status event
        var mMqttReceivedMsgEventParamBeanStatus =
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        // The three subscriptions differ only in event key. Each copies deviceId now, so a later
        // change to the field does not reach them.
        mMqttReceivedMsgEventParamBeanStatus.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
        mMqttReceivedMsgEventParamBeanStatus.deviceId = deviceId
        mMqttReceivedMsgEventParamBeanStatus.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(mMqttReceivedMsgEventParamBeanStatus)

        // MQTT receive clean event
        var mMqttReceivedMsgEventParamBeanClean =
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        mMqttReceivedMsgEventParamBeanClean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_RESIDUAL_CLEAN
        mMqttReceivedMsgEventParamBeanClean.deviceId = deviceId
        mMqttReceivedMsgEventParamBeanClean.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(mMqttReceivedMsgEventParamBeanClean)

        // MQTT receive clean cancel event
        var mMqttReceivedMsgEventParamBeanCancel =
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        mMqttReceivedMsgEventParamBeanCancel.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_RESIDUAL_CANCEL
        mMqttReceivedMsgEventParamBeanCancel.deviceId = deviceId
        mMqttReceivedMsgEventParamBeanCancel.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(mMqttReceivedMsgEventParamBeanCancel)
    }

    /**
     * Sets up drawables, the toolbar, click listeners and the multi-state container before the
     * first load. multiStateContainer must exist before refreshCleanData, because the result
     * observers call show and onErrorState on it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.llPageOne.background = createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(ContextCompat.getColor(this@ControlResidueCleanActivity, R.color.white))
            setCornerRadius(dp(8F).toFloat())
        }
        // One drawable instance is reused as the background of all four buttons.
        val bgButton = createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(
                ContextCompat.getColor(
                    this@ControlResidueCleanActivity, R.color.colorPrimaryDark
                )
            )
            setCornerRadius(dp(8F).toFloat())
        }
        mViewBind.btPageOne.background = bgButton
        mViewBind.btPageTwo.background = bgButton
        mViewBind.btPageThree.background = bgButton
        mViewBind.btPageError.background = bgButton

        mViewBind.toolbar.titleText.text = title
        mViewBind.toolbar.parentLayout.setBackgroundColor(
            ContextCompat.getColor(
                this@ControlResidueCleanActivity, R.color.main_workbench_bg
            )
        )
        mViewBind.btPageOne.setOnClickListener(clickListener)
        mViewBind.btPageThree.setOnClickListener(clickListener)
        mViewBind.toolbar.backImage.setOnClickListener(clickListener)
        mViewBind.btPageError.setOnClickListener(clickListener)
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.flContent)
        multiStateContainer.show<SuccessState>()
        refreshCleanData()
    }

    private fun fullscreenButtonOnClick() {
        // Rotate to landscape first unless the screen is already in landscape
        if (orientationUtils?.isLand != 1) {
            orientationUtils?.resolveByClick()
        }
        mViewBind.videoPlayer.startWindowFullscreen(this, true, true)
    }

    /**
     * Center-cropped image used as the player's thumbnail.
     */
    private fun loadCoverImage(imageView: ImageView, imageUrl: String?) {
        imageView.apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoadUtil.loadSimple(this@ControlResidueCleanActivity, imageUrl, this)
        }
    }

    /**
     * Hides the player's own title and back button in the inline view.
     */
    private fun resolveNormalVideoUI() {
        mViewBind.videoPlayer.titleTextView.visibility = View.GONE
        mViewBind.videoPlayer.backButton?.visibility = View.GONE
    }

    /**
     * Builds options for a touch-enabled player that caches while playing and has
     * setRotateViewAuto turned off, so rotation goes through orientationUtils. videoTitle defaults
     * to empty.
     */
    private fun createVideoBuilder(
        url: String?, coverImage: String?, videoTitle: String = ""
    ): GSYVideoOptionBuilder? {
        val imageView = ImageView((this))
        loadCoverImage(imageView, coverImage)
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setUrl(url)
            .setCacheWithPlay(true)
            .setVideoTitle(videoTitle)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1F)
    }

    /**
     * Order matters. The video first returns to portrait, and if the window-fullscreen player
     * consumes the back press, the activity stays open. Otherwise exitActivity sends the cancel
     * order when a countdown is running.
     */
    override fun onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils!!.backToProtVideo()
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        exitActivity()
        super.onBackPressed()
    }

    /**
     * Pauses the current player, tells orientationUtils, and records isPaused for
     * onConfigurationChanged.
     */
    override fun onPause() {
        super.onPause()
        mViewBind.videoPlayer.currentPlayer.onVideoPause()
        orientationUtils?.setIsPause(true)
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        mViewBind.videoPlayer.currentPlayer?.onVideoResume()
        orientationUtils?.setIsPause(false)
        isPaused = false
    }

    override fun onDestroy() {
        // The player is released once it was set up, even if playback never started.
        if (orientationUtils != null) {
            mViewBind.videoPlayer.currentPlayer?.release()
        }
        orientationUtils?.releaseListener()
        mViewBind.exposureProgressView.cancelTimer()
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Rotation is forwarded to the player only after onPrepared and only while the screen is not
     * paused.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (isVideoStarted && !isPaused) {
            mViewBind.videoPlayer.onConfigurationChanged(
                this, newConfig, orientationUtils, true, true
            )
        }
    }

    /**
     * Does nothing when the response has no video URL or an empty one, which leaves
     * orientationUtils null. The Exo2 play and cache managers are set through static factories
     * before the player is built.
     */
    private fun playVideo(data: ResidueCleanResponse) {
        if (data.video != null && !TextUtils.isEmpty(data.video)) {
            // 1.设置播放引擎为Exo2
            PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
            // 2.设置视频cache内核为exo2
            CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)

            val player = mViewBind.videoPlayer.apply {
                resolveNormalVideoUI()
            }

            // Created disabled, so rotation is ignored until onPrepared enables it.
            orientationUtils = OrientationUtils(this, player).apply {
                isEnable = false
            }

            player.fullscreenButton.setOnClickListener {
                fullscreenButtonOnClick()
            }

            createVideoBuilder(data.video, data.img)?.setVideoAllCallBack(object : VideoAllCallBack {
                override fun onStartPrepared(url: String?, vararg objects: Any) {}
                override fun onClickStartIcon(url: String?, vararg objects: Any) {}
                override fun onClickStartError(url: String?, vararg objects: Any) {}

                override fun onClickStop(url: String?, vararg objects: Any) {}

                override fun onClickStopFullscreen(url: String?, vararg objects: Any) {}

                override fun onClickResume(url: String?, vararg objects: Any) {}

                override fun onClickResumeFullscreen(url: String?, vararg objects: Any) {}

                override fun onClickSeekbar(url: String?, vararg objects: Any) {}

                override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any) {}

                override fun onEnterFullscreen(url: String?, vararg objects: Any) {}

                override fun onQuitSmallWidget(url: String?, vararg objects: Any) {}

                // Quitting fullscreen, auto-completion and completion all return the video to
                // portrait.
                override fun onQuitFullscreen(url: String?, vararg objects: Any) {
                    orientationUtils?.backToProtVideo()
                }

                override fun onPlayError(url: String?, vararg objects: Any) {
                    showToast(appContext.getString(R.string.video_play_error))
                }

                override fun onEnterSmallWidget(url: String?, vararg objects: Any) {}

                override fun onAutoComplete(url: String?, vararg objects: Any) {
                    orientationUtils?.backToProtVideo()
                }

                override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any) {}

                override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any) {}

                // Enables orientation handling and marks the video as started, which
                // onConfigurationChanged checks.
                override fun onPrepared(url: String?, vararg objects: Any) {
                    orientationUtils
                        ?: throw NullPointerException("initVideo() or initVideoBuilderMode() first")
                    orientationUtils?.isEnable = true
                    isVideoStarted = true
                }

                override fun onTouchScreenSeekLight(url: String?, vararg objects: Any) {}

                override fun onClickStartThumb(url: String?, vararg objects: Any) {}

                override fun onComplete(url: String?, vararg objects: Any) {
                    orientationUtils?.backToProtVideo()
                }

                override fun onClickBlank(url: String?, vararg objects: Any) {}

                override fun onClickBlankFullscreen(url: String?, vararg objects: Any) {}
            })?.build(mViewBind.videoPlayer)
        }
    }

    /**
     * Callers pass 501 from the start button and 502 from exitActivity. Both orders carry the
     * currently selected exposure in seconds; position 3, for example, sends time 40.
     */
    private fun sendCleanOrder(orderId: Int) {
        val request = SendResidueCleanOrderRequest()
        val time = (mViewBind.exposureTimeView.getPosition() + 1) * 10
        val params = SendResidueCleanOrderRequest.ResidueClean()
        params.time = time
        request.data = params
        request.order_id = orderId
        request.printer_id = printerId

        val bean = SendMqttOrderParamBean()
        bean.requestBean = request
        bean.needCountDown = orderIdStatus != 901

        sendMqttOrder(bean)
    }

    /**
     * Always reloads tips and video. The printer status request is added only when orderIdStatus
     * is 901; otherwise printerStatus keeps its route value until an MQTT status event changes it.
     */
    private fun refreshCleanData() {
        mViewModel.residueClean(machineType)
        if (orderIdStatus == 901) {
            mViewModel.getPrinterStatus(printerId)
        }
    }

    /**
     * printerStatus 1 hides the printerState overlay and fully enables the start button. Any other
     * value, such as -1, 0 or 2, shows the overlay and disables the button at 0.4 alpha.
     */
    private fun updateStartButton() {
        if (this.printerStatus == 1) {
            mViewBind.printerState.root.visibility = View.GONE
            mViewBind.btPageOne.isClickable = true
            mViewBind.btPageOne.isEnabled = true
            mViewBind.btPageOne.alpha = 1f
        } else {
            mViewBind.printerState.root.visibility = View.VISIBLE
            mViewBind.btPageOne.isClickable = false
            mViewBind.btPageOne.isEnabled = false
            mViewBind.btPageOne.alpha = 0.4f
        }
    }

    /**
     * Retry switches back to the content and repeats the requests in refreshCleanData.
     */
    private fun showLoadErrorState() {
        multiStateContainer.onErrorState { errorState ->
            errorState.retry {
                multiStateContainer.show<SuccessState>()
                refreshCleanData()
            }
        }
    }

    /**
     * Inside apply, the bare name state is the message's string field, so the activity's
     * CleanState must be written through this@ControlResidueCleanActivity. A successful "start"
     * opens the countdown page. A successful "finished" only records SUCCESS, and a failed one
     * shows the error page at once. Other strings are ignored.
     */
    override fun onMqttPrintResidualCleanEvent(receivedMqttParam: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintResidualCleanEvent(receivedMqttParam)
        receivedMqttParam?.apply {
            if (state == "start") {
                if (isSuccessful()) {
                    startCountDownState()
                } else {
                    showToast(code.getErrorMessage())
                }
            } else if (state == "finished") {
                if (isSuccessful()) {
                    this@ControlResidueCleanActivity.state = CleanState.STATE_SUCCESS
                } else {
                    this@ControlResidueCleanActivity.state = CleanState.STATE_FAIL
                    showFailedState()
                }
            }
        }
    }

    /**
     * Gives the device about 3 s after the exposure countdown ends to report a result. On each
     * tick, roughly once a second, SUCCESS stops the timer and shows the finished page, while FAIL
     * just stops it. If the timer runs out without SUCCESS, the state becomes FAIL and the error
     * page is shown.
     */
    private fun startCountDownTimer() {
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (state == CleanState.STATE_SUCCESS) {
                    countDownTimer?.cancel()
                    showFinishedState()
                } else if (state == CleanState.STATE_FAIL) {
                    countDownTimer?.cancel()
                }
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                if (state == CleanState.STATE_SUCCESS) {
                    showFinishedState()
                } else {
                    state = CleanState.STATE_FAIL
                    showFailedState()
                }
            }
        }
        countDownTimer?.start()
    }

    /**
     * Status events matter only before cleaning starts; once state leaves START they are ignored,
     * so the start button cannot change during or after a clean. "free" sets printerStatus to 1,
     * and "offline" or "busy" set it to -1. The button is redrawn only when the value changes, and
     * other strings leave it alone.
     */
    override fun onMqttPrintStatusEvent(receivedMqttParam: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(receivedMqttParam)
        if (state != CleanState.STATE_START) {
            return
        }
        receivedMqttParam?.apply {
            when (state) {
                "free" -> {
                    if (printerStatus != 1) {
                        printerStatus = 1
                        updateStartButton()
                    }
                }
                "offline", "busy" -> {
                    if (printerStatus != -1) {
                        printerStatus = -1
                        updateStartButton()
                    }
                }
            }
        }
    }

    /**
     * A successful "cancelled" event fails the clean only during COUNT_DOWN; in any other state it
     * is ignored.
     */
    override fun onMqttPrintResidualCancelEvent(receivedMqttParam: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintResidualCancelEvent(receivedMqttParam)
        receivedMqttParam?.apply {
            if (state == "cancelled" && isSuccessful() &&
                this@ControlResidueCleanActivity.state == CleanState.STATE_COUNT_DOWN
            ) {
                this@ControlResidueCleanActivity.state = CleanState.STATE_FAIL
                showFailedState()
            }
        }
    }

    /**
     * Sends the 502 order only while counting down; in other states it just finishes.
     */
    private fun exitActivity() {
        if (state == CleanState.STATE_COUNT_DOWN) {
            sendCleanOrder(502)
        }
        finish()
    }
}
