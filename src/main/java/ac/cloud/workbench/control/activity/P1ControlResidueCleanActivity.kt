/*
 * Runs a residue-clean exposure on one printer over MQTT and moves the user through four panels:
 * setup, countdown, success and error. On load it fetches content (tips, selectable images,
 * default exposure time, optional video) through the view model, and for orderIdStatus 901 it also
 * fetches printer status; while the state is STATE_START, printer-status MQTT messages enable or
 * disable the start button. Tapping start publishes the clean command, a successful "start" reply
 * moves the state to STATE_COUNT_DOWN and starts the progress view, and "finished" or "cancelled"
 * replies set STATE_SUCCESS or STATE_FAIL. When the progress view ends, it and a follow-up
 * three-second timer read that shared state to choose the success or error panel, and leaving
 * during the countdown publishes a cancel command.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.ext.getErrorMessage
import ac.cloud.common.ext.showToast
import ac.cloud.common.glide.ImageLoadUtil as ImageLoader
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.ClickStartCleanUpEvent
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.request.SendPrinterStatus
import ac.cloud.publicbean.main.data.request.SendResidueCleanCommandRequest
import dimen.dp
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.P1ExposureTestViewAdapter
import ac.cloud.workbench.control.databinding.ActivityP1ControlResidueCleanBinding
import ac.cloud.workbench.control.response.DisplayInfo
import ac.cloud.workbench.control.response.ResidueCleanResponse
import ac.cloud.workbench.control.response.ViewBean
import ac.cloud.workbench.control.viewmodel.ControlResidueCleanViewModel
import ac.cloud.workbench.control.widget.ExposureTestDecoration
import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import ac.cloud.common.jetpackmvvm.network.NetworkError as ApiError
import com.cloud.internet.factory.data.MqttOrder
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import drawable.ShapeType
import drawable.createGradientDrawable
import app.context.appContext
import com.blankj.utilcode.util.GsonUtils
import com.zy.multistatepage.MultiStatePage
import com.zy.multistatepage.state.SuccessState
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack

@Route(path = "/control/P1ControlResidueCleanActivity")
class P1ControlResidueCleanActivity :
    BaseMqttHandleActivity<ControlResidueCleanViewModel, ActivityP1ControlResidueCleanBinding>() {

    /**
     * Sent as printer_id in every MQTT order and also used by the status fetch and the tracking
     * event; stays 0 when the extra is absent.
     */
    @JvmField
    @Autowired(name = "printerId")
    var printerId: Int = 0

    /**
     * Only passed to fetchResidueClean.
     */
    @JvmField
    @Autowired(name = "machine_type")
    var machineType: Int = 0

    /**
     * Has no explicit name, so its extra key is the field name; when it equals 901, loadData also
     * fetches printer status and clean commands carry needCountDown = false.
     */
    @Autowired
    @JvmField
    var orderIdStatus = 0

    /**
     * Progress of one clean run: START until the device confirms "start", COUNT_DOWN while
     * exposing, then SUCCESS or FAIL from MQTT replies or from the timer that runs after the
     * countdown.
     */
    enum class CleanState {
        STATE_START,
        STATE_COUNT_DOWN,
        STATE_SUCCESS,
        STATE_FAIL
    }

    /**
     * Only the value 1 enables the start button in updateStartButton. It is set from the extra,
     * from MQTT status messages (1 or -1) and from the 901 status fetch (is_printing, or 0 when
     * the response is null).
     */
    @JvmField
    @Autowired(name = "printerStatus")
    var printerStatus = -1

    /**
     * Every MQTT handler ignores a message whose deviceId differs from this value.
     */
    @JvmField
    @Autowired(name = "DEVICE_ID")
    var deviceId = ""

    /**
     * Shown in the toolbar, and its toolbar text is sent with the tracking event.
     */
    @JvmField
    @Autowired(name = "title")
    var title = ""

    private var exposureAdapter: P1ExposureTestViewAdapter? = null

    /**
     * Shared by the MQTT handlers, the countdown callbacks and cancelAndFinish; only showCountDown
     * moves it to STATE_COUNT_DOWN.
     */
    private var state = CleanState.STATE_START

    /**
     * Three-second timer started after the exposure countdown ends, while the state is still
     * STATE_COUNT_DOWN; onDestroy cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Position of the checked image in exposureAdapter, sent as index in the clean command; the
     * starting value 0 matches the item that bindResponse pre-checks.
     */
    private var selectedIndex = 0

    /**
     * Created only when a non-empty video URL arrives, so onDestroy releases the player only in
     * that case.
     */
    private var orientationUtils: OrientationUtils? = null

    private var paused = false

    /**
     * Set in onPrepared; together with paused it decides whether configuration changes reach the
     * player.
     */
    private var videoReady = false

    /**
     * Debounced, so a quick double tap does not publish the start command twice.
     */
    private val clickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
            when (v) {
                mViewBind.btPageOne -> {
                    // Publishes action 501 with the chosen exposure time and image index; the
                    // tracking event is sent on the tap itself, before any device reply.
                    sendCleanCommand(501)
                    TrackingManager.getInstance.sendClickStartCleanUp(
                        this@P1ControlResidueCleanActivity.javaClass.simpleName,
                        mViewBind.toolbar.titleText.text.toString(),
                        getString(R.string.printer_control_start_clean),
                        TrackingManager.ElementType.Button.name,
                        ClickStartCleanUpEvent().apply {
                            printerId = this@P1ControlResidueCleanActivity.printerId.toString()
                            // Same duration as sendCleanCommand's time scaled by 1000: position 2
                            // gives 30 there and 30000 here.
                            exposureDuration =
                                (mViewBind.exposureTimeView.getPosition() + 1) * 10000
                        }
                    )
                }

                mViewBind.btPageThree -> {
                    finish()
                }

                mViewBind.btPageError -> {
                    finish()
                }

                // The toolbar back arrow takes the same cancel path as the system back key.
                mViewBind.toolbar.backImage -> {
                    cancelAndFinish()
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Subscribes to printer status, residual clean and residual cancel messages for this
        // deviceId, each decoded as ReceivedMqttMsgBeanNoData.
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                this.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                this.deviceId = this@P1ControlResidueCleanActivity.deviceId
                this.targetClazz = ReceivedMqttMsgBeanNoData::class.java
            },
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                this.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_RESIDUAL_CLEAN
                this.deviceId = this@P1ControlResidueCleanActivity.deviceId
                this.targetClazz = ReceivedMqttMsgBeanNoData::class.java
            },
        )
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                this.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_RESIDUAL_CANCEL
                this.deviceId = this@P1ControlResidueCleanActivity.deviceId
                this.targetClazz = ReceivedMqttMsgBeanNoData::class.java
            },
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        applyButtonBackgrounds()

        bindTitle()
        setClickListeners()

        mViewBind.flContent.let { flContent ->
            multiStateContainer = MultiStatePage.bindMultiState(flContent)
            // The loading state stays up until loadData's success or failure callback replaces it.
            multiStateContainer.onLoadingState()
        }

        loadData()
        setupRecyclerView()
    }

    /**
     * A full-window video takes the back press first; only when none is open is a cancel sent and
     * the screen closed.
     */
    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        cancelAndFinish()
        super.onBackPressed()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Configuration changes are forwarded to the player only after onPrepared and while the
        // screen is not paused.
        if (videoReady && !paused) {
            mViewBind.videoPlayer.onConfigurationChanged(
                this,
                newConfig,
                orientationUtils,
                true,
                true,
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // orientationUtils exists only after setupVideo ran with a URL, so this releases a player
        // that was actually built.
        if (orientationUtils != null) {
            mViewBind.videoPlayer.currentPlayer?.release()
        }

        orientationUtils?.releaseListener()

        // Both the progress view timer and the grace timer are stopped, so neither calls back into
        // a destroyed screen.
        mViewBind.exposureProgressView.cancelTimer()
        countDownTimer?.cancel()
    }

    override fun onMqttPrintResidualCancelEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintResidualCancelEvent(data)
        if (data == null) {
            return
        }

        if (deviceId != data.deviceId) {
            return
        }

        // A cancel fails the run only when it succeeds during STATE_COUNT_DOWN; in START, SUCCESS
        // or FAIL it is ignored, so a late cancel cannot override a finished run.
        if (data.state == "cancelled") {
            if (!data.isSuccessful() || state != CleanState.STATE_COUNT_DOWN) {
                return
            }
            state = CleanState.STATE_FAIL
            showFailureView()
        }
    }

    override fun onMqttPrintResidualCleanEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintResidualCleanEvent(data)
        if (data == null) {
            return
        }

        if (deviceId != data.deviceId) {
            return
        }

        // On a successful "start" reply the countdown begins; on a failed one a toast shows the
        // error and the state stays STATE_START, so the start button can be tapped again.
        if (data.state == "start") {
            if (data.isSuccessful()) {
                showCountDown()
            } else {
                showToast(data.code.getErrorMessage())
            }
        } else if (data.state == "finished") {
            if (data.isSuccessful()) {
                state = CleanState.STATE_SUCCESS
            } else {
                state = CleanState.STATE_FAIL
                showFailureView()
            }
        }
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        // Status messages are ignored once a run has begun, so the start button does not change
        // mid-run.
        if (state != CleanState.STATE_START) {
            return
        }

        if (data == null) {
            return
        }

        if (deviceId != data.deviceId) {
            return
        }

        when (data.state) {
            "free" -> {
                if (printerStatus != 1) {
                    printerStatus = 1
                    updateStartButton()
                }
            }

            "busy", "offline" -> {
                if (printerStatus != -1) {
                    printerStatus = -1
                    updateStartButton()
                }
            }

            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // The paused flag set here is read by onConfigurationChanged, which stops rotating the
        // player while the screen is in the background.
        mViewBind.videoPlayer.currentPlayer.onVideoPause()
        orientationUtils?.setIsPause(true)
        paused = true
    }

    override fun onResume() {
        super.onResume()
        mViewBind.videoPlayer.currentPlayer?.onVideoResume()
        orientationUtils?.setIsPause(false)
        paused = false
    }

    /**
     * Fills the static parts of the setup and result panels from the fetched content; a null
     * response leaves them unchanged.
     */
    private fun bindResponse(response: ResidueCleanResponse?) {
        if (response == null) {
            return
        }

        response.tips?.let { tips ->
            val viewList = mutableListOf(
                mViewBind.tvPageOneContentOne,
                mViewBind.tvPageTwoContentOne,
                mViewBind.tvPageThreeContentOne,
                mViewBind.tvPageErrorContentOne,
            )

            // Tips are matched to the four panel text views in order, and extra tips are dropped:
            // with five tips the fifth is ignored.
            if (tips.isNotEmpty()) {
                tips.indices.forEach {
                    if (it < viewList.size) {
                        viewList[it].text = tips[it]
                    }
                }
            }
        }

        // display holds a JSON string, parsed with Gson into DisplayInfo; each image becomes one
        // selectable ViewBean.
        GsonUtils.fromJson(response.display, DisplayInfo::class.java)?.let { display ->
            display.images?.map {
                ViewBean(it)
            }?.let { newList ->
                if (display.images?.isNotEmpty() == true) {
                    newList[0].isCheck = true
                    exposureAdapter?.setList(newList)
                }
            }
        }

        postDefaultValue(response.default_value)

    }

    /**
     * Gives a "finished" reply up to three more seconds after the exposure countdown ends,
     * checking on each one-second tick; if success has not been recorded by the end, the run is
     * treated as failed.
     */
    private fun startCountDownTimer() {
        countDownTimer = object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // A success that arrives mid-wait is shown on the next tick instead of at the end
                // of the three seconds.
                if (state == CleanState.STATE_SUCCESS) {
                    countDownTimer?.cancel()
                    showSuccessView()
                    return
                }

                // The FAIL path already showed the error panel in the MQTT handler, so the timer
                // only stops.
                if (state == CleanState.STATE_FAIL) {
                    countDownTimer?.cancel()
                    return
                }
            }

            override fun onFinish() {
                countDownTimer?.cancel()
                if (state == CleanState.STATE_SUCCESS) {
                    showSuccessView()
                } else {
                    // Marked failed so back no longer sends a cancel for this run.
                    state = CleanState.STATE_FAIL
                    showFailureView()
                }
            }
        }.start()
    }

    /**
     * time is (position + 1) * 10, so positions 0–5 give 10–60, which matches the labels that
     * postDefaultValue sets.
     */
    private fun sendCleanCommand(action: Int) {
        sendMqttOrder(
            MqttOrder().apply {
                this.requestBean = SendResidueCleanCommandRequest().apply {
                    this.data = SendResidueCleanCommandRequest.ResidueClean().apply {
                        time = (mViewBind.exposureTimeView.getPosition() + 1) * 10
                        index = selectedIndex
                    }
                    this.order_id = action
                    this.printer_id = printerId
                }
                // needCountDown is false only when orderIdStatus is 901.
                this.needCountDown = orderIdStatus != 901
            },
        )
    }

    private fun cancelAndFinish() {
        // A cancel is published only mid-run; in START nothing has begun, and after SUCCESS or
        // FAIL the run is over.
        if (state == CleanState.STATE_COUNT_DOWN) {
            sendCleanCommand(502)
        }
        finish()
    }

    /**
     * Both result panels replace the countdown panel and stop the progress view, so its onEnd does
     * not fire again.
     */
    private fun showSuccessView() {
        mViewBind.clPageTwo.setVisibility(View.GONE)
        mViewBind.clPageThree.setVisibility(View.VISIBLE)
        mViewBind.btPageThree.setText(getString(R.string.common_finish))
        mViewBind.exposureProgressView.cancelTimer()
    }

    private fun showFailureView() {
        mViewBind.clPageTwo.setVisibility(View.GONE)
        mViewBind.clPageError.setVisibility(View.VISIBLE)
        mViewBind.exposureProgressView.cancelTimer()
    }

    @SuppressLint("StringFormatMatches")
    private fun showCountDown() {
        state = CleanState.STATE_COUNT_DOWN

        mViewBind.clPageOne.setVisibility(View.GONE)
        mViewBind.clPageTwo.setVisibility(View.VISIBLE)
        // Seconds to count down, from the selected position: position 1 gives 20 seconds.
        val countDown = (mViewBind.exposureTimeView.getPosition() + 1) * 10

        mViewBind.tvPageTwoContentThree.setText(
            getString(R.string.wait_exposure_count_down, countDown),
        )
        mViewBind.exposureProgressView.setCountDown(countDown)

        // At the end, STATE_COUNT_DOWN starts the grace timer and STATE_SUCCESS shows the success
        // panel; STATE_FAIL needs nothing because its panel is already visible.
        mViewBind.exposureProgressView.startCountDown(
            onStart = {
                mViewBind.btPageTwo.setAlpha(0.4f)
            },
            onProgress = null,
            onEnd = {
                if (state == CleanState.STATE_COUNT_DOWN) {
                    startCountDownTimer()
                } else if (state == CleanState.STATE_SUCCESS) {
                    showSuccessView()
                }
            },
        )
    }

    /**
     * Configures the player with a center-cropped thumbnail, caching while playing, touch controls
     * enabled and automatic rotation off.
     */
    private fun buildVideoBuilder(
        url: String,
        thumb: String,
        title: String = "",
    ): GSYVideoOptionBuilder? {
        val imageView = ImageView(this).apply {
            loadThumbnail(this, thumb)
        }
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setUrl(url)
            .setCacheWithPlay(true)
            .setVideoTitle(title)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
    }

    /**
     * One rounded drawable instance is shared as the background of all four page buttons.
     */
    private fun applyButtonBackgrounds() {
        mViewBind.llPageOne.background = createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(ContextCompat.getColor(this@P1ControlResidueCleanActivity, R.color.white))
            setCornerRadius(dp(8F).toFloat())
        }
        val shapeUnPressed = createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(
                ContextCompat.getColor(
                    this@P1ControlResidueCleanActivity,
                    R.color.colorPrimaryDark,
                ),
            )
            setCornerRadius(dp(8F).toFloat())
        }
        mViewBind.btPageOne.background = shapeUnPressed
        mViewBind.btPageTwo.background = shapeUnPressed
        mViewBind.btPageThree.background = shapeUnPressed
        mViewBind.btPageError.background = shapeUnPressed
    }

    private fun setClickListeners() {
        mViewBind.btPageOne.setOnClickListener(clickListener)
        mViewBind.btPageThree.setOnClickListener(clickListener)
        mViewBind.toolbar.backImage.setOnClickListener(clickListener)
        mViewBind.btPageError.setOnClickListener(clickListener)
    }

    private fun bindTitle() {
        mViewBind.toolbar.titleText.text = title
        mViewBind.toolbar.parentLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.main_workbench_bg,
            ),
        )
    }

    /**
     * Shows the images in a three-column vertical grid; the change animation is off so toggling a
     * check mark does not flash.
     */
    private fun setupRecyclerView() {
        exposureAdapter = P1ExposureTestViewAdapter(R.layout.item_exposure_test_view)
        mViewBind.rcyPageOne.apply {
            layoutManager = StaggeredGridLayoutManager(3, RecyclerView.VERTICAL)
            itemAnimator?.changeDuration = 0
            addItemDecoration(ExposureTestDecoration())
            isNestedScrollingEnabled = false
            adapter = exposureAdapter
        }
        exposureAdapter?.addChildClickViewIds(R.id.iv_view)
        exposureAdapter?.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.iv_view -> {
                    // Tapping the checked item does nothing. Otherwise the two flags swap and both
                    // rows redraw: with 0 selected, tapping 2 checks 2, unchecks 0 and sets
                    // selectedIndex to 2.
                    if (position != selectedIndex) {
                        (adapter.data[position] as ViewBean).isCheck = true
                        (adapter.data[selectedIndex] as ViewBean).isCheck = false
                        adapter.notifyItemChanged(position)
                        adapter.notifyItemChanged(selectedIndex)
                        selectedIndex = position
                    }
                }
            }
        }
    }

    /**
     * Builds the tutorial player only when the response has a non-empty video URL; otherwise
     * orientationUtils stays null and the video paths do nothing.
     */
    private fun setupVideo(response: ResidueCleanResponse) {
        response.video?.let { url ->
            if (!TextUtils.isEmpty(url)) {
                // These GSYVideoPlayer factory settings are static, so they apply to every player
                // created afterwards.
                PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
                CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)

                mViewBind.videoPlayer.apply {
                    titleTextView.visibility = View.GONE
                    backButton?.visibility = View.GONE
                }

                // Rotation stays disabled until onPrepared, so the screen does not rotate before
                // the video can play.
                orientationUtils = OrientationUtils(this, mViewBind.videoPlayer).apply {
                    setEnable(false)
                }
                // The stock fullscreen action is replaced by enterFullscreen, which rotates to
                // landscape first when needed.
                mViewBind.videoPlayer.fullscreenButton.setOnClickListener { view ->
                    orientationUtils?.let {
                        enterFullscreen(mViewBind.videoPlayer, it)
                    }
                }

                buildVideoBuilder(url, response.img)?.apply {
                    setVideoAllCallBack(object : VideoAllCallBack {
                        override fun onStartPrepared(url: String?, vararg objects: Any?) {
                        }

                        override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                        }

                        override fun onClickStartError(url: String?, vararg objects: Any?) {
                        }

                        override fun onClickStop(url: String?, vararg objects: Any?) {
                        }

                        override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {
                        }

                        // Quitting fullscreen and the end of playback both return the screen to
                        // portrait.
                        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                            orientationUtils?.backToProtVideo()
                        }

                        override fun onPlayError(url: String?, vararg objects: Any?) {
                            showToast(appContext.getString(R.string.video_play_error))
                        }

                        override fun onClickResume(url: String?, vararg objects: Any?) {
                        }

                        override fun onAutoComplete(url: String?, vararg objects: Any?) {
                            orientationUtils?.backToProtVideo()
                        }

                        override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {
                        }

                        override fun onClickSeekbar(url: String?, vararg objects: Any?) {
                        }

                        // Enables rotation and marks the player ready, which
                        // onConfigurationChanged checks before forwarding changes.
                        override fun onPrepared(url: String?, vararg objects: Any?) {
                            orientationUtils?.setEnable(true)
                                ?: throw NullPointerException("initVideo() or initVideoBuilderMode() first")
                            videoReady = true
                        }

                        override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {
                        }

                        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                        }

                        override fun onComplete(url: String?, vararg objects: Any?) {
                            orientationUtils?.backToProtVideo()
                        }

                        override fun onQuitSmallWidget(s: String?, vararg objects: Any?) {
                        }

                        override fun onEnterSmallWidget(s: String?, vararg objects: Any?) {
                        }

                        override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {
                        }

                        override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {
                        }

                        override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
                        }

                        override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                        }

                        override fun onClickBlank(url: String?, vararg objects: Any?) {
                        }

                        override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
                        }
                    })
                    build(mViewBind.videoPlayer)
                }
            }
        }
    }

    /**
     * getIsLand() returning anything other than 1 means the screen is not yet landscape.
     */
    private fun enterFullscreen(player: StandardGSYVideoPlayer, orientationUtils: OrientationUtils) {
        if (orientationUtils.getIsLand() != 1) {
            //直接横屏
            orientationUtils.resolveByClick()
        }

        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        player.startWindowFullscreen(this, true, true)
    }

    private fun loadThumbnail(view: ImageView, thumb: String) {
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageLoader.loadSimple(this, thumb, view)
    }

    /**
     * printerStatus 1 hides the printer-state banner and enables start; any other value shows the
     * banner and dims start to 0.4 alpha.
     */
    private fun updateStartButton() {
        if (printerStatus == 1) {
            mViewBind.printerState.root.visibility = View.GONE
            mViewBind.btPageOne.apply {
                isClickable = true
                isEnabled = true
                alpha = 1.0f
            }
        } else {
            mViewBind.printerState.root.visibility = View.VISIBLE
            mViewBind.btPageOne.apply {
                isClickable = false
                isEnabled = false
                alpha = 0.4f
            }
        }
    }

    /**
     * Fetches the page content for machineType; success shows the content, binds it, refreshes the
     * start button and builds the video, and failure shows a toast and a retryable error page.
     */
    private fun loadData() {
        mViewModel.fetchResidueClean(machineType, onSuccess = { response ->
            multiStateContainer.show<SuccessState>()
            bindResponse(response)
            updateStartButton()
            response?.let { data ->
                setupVideo(data)
            }
        }, onFailed = { error ->
            showToast(error.errorMsg)
            showErrorState()
        })
        // Only for orderIdStatus 901 is printer status fetched here; failures of this fetch are
        // passed to a no-op handler.
        if (orderIdStatus == 901) {
            mViewModel.fetchPrinterStatus(printerId, onSuccess = {
                if (it != null) {
                    // When device_status is 1 and is_printing is 2, a printer-status order with
                    // status 0 is published, carrying orderIdStatus as its order_id.
                    if (it.device_status == 1 && it.is_printing == 2) {
                        val mqttOrder = MqttOrder().apply {
                            this.requestBean = SendPrinterStatus().apply {
                                this.data = SendPrinterStatus.PrinterStatus().apply {
                                    this.status = 0
                                }
                                this.order_id = orderIdStatus
                                this.printer_id = printerId
                            }
                            // Inside this branch orderIdStatus is 901, so this is always false.
                            this.needCountDown = orderIdStatus != 901
                        }
                        sendMqttOrder(mqttOrder)
                    }
                }

                this@P1ControlResidueCleanActivity.printerStatus = it?.is_printing ?: 0
                updateStartButton()
            }, onFailed = EmptyResultHandler)
        }
    }

    /**
     * Retry shows loading again and reruns loadData, which repeats both fetches.
     */
    private fun showErrorState() {
        multiStateContainer.onErrorState { errorState ->
            errorState.retry {
                multiStateContainer.onLoadingState()
                loadData()
            }
        }
    }

    /**
     * Posted to the exposure view's queue before the labels are set. The matching label becomes
     * the default: value 30 gives "30s" at index 2, and a value with no label falls back to index
     * 0 ("10s").
     */
    private fun postDefaultValue(value: Int) {
        mViewBind.exposureTimeView.post {
            val list = listOf("10s", "20s", "30s", "40s", "50s", "60s")
            var defaultPos = 0

            list.forEachIndexed { index, s ->
                if (s == "${value}s") {
                    defaultPos = index
                    return@forEachIndexed
                }
            }

            mViewBind.exposureTimeView.setLabels(list, defaultPos)
        }
    }

    /**
     * Shared no-op failure callback, so a failed status fetch leaves printerStatus and the button
     * as they were.
     */
    private object EmptyResultHandler: (ApiError) -> Unit {
        override fun invoke(error: ApiError) {
        }
    }
}
