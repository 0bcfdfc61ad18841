/*
 * Runs a printer beginner guide of three or four steps: levelling, placing the trough, picking a
 * file to print, and a result page. The guide entries come from the view model, which is requested
 * by machine type. The number of entries decides which GuidePage path is used, and GuidePage.value
 * indexes those entries for titles, videos and files. Z-axis buttons send MQTT move orders through
 * sendZAxleMove. Axis and printer-status MQTT events then reset the pressed control and enable or
 * disable the next button. After a successful load, loadParams must set guidePage before
 * updatePrinterStatus and initVideo2 read it.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.data.request.SendOrderData
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.request.SendZAxleMoveOrderRequest
import ac.cloud.common.ext.getErrorMessage
import ac.cloud.common.ext.isNotEmptyList
import ac.cloud.common.ext.createItemDecoration as linearLayoutManagerItemDecoration
import ac.cloud.common.ext.openStartPrint
import ac.cloud.common.ext.showToast
import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.tracking.event.AxisMovementEvent
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.adapter.BeginnerGuideAdapter
import ac.cloud.workbench.control.databinding.ActivityControlBeginnerGuideBinding
import ac.cloud.workbench.control.response.BeginnerGuideParamItem
import ac.cloud.workbench.control.response.File
import ac.cloud.workbench.control.viewmodel.ControlBeginnerGuideViewModel
import ac.cloud.workbench.control.widget.PrinterControlMoveView
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ClickUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import drawable.ShapeType
import drawable.createGradientDrawable
import dialog.DialogBuilder
import androidx.appcompat.app.AlertDialog
import com.zy.multistatepage.MultiStatePage
import dimen.DimenUtils
import kotlinx.coroutines.Job
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

/**
 * Route target whose public fields are filled from intent extras by the generated injector class.
 * All button presses funnel through one debounced listener, which moves guidePage forward.
 */
@Route(path = "/control/ControlBeginnerGuideActivity")
class ControlBeginnerGuideActivity : BaseMqttHandleActivity<ControlBeginnerGuideViewModel, ActivityControlBeginnerGuideBinding>() {

    /**
     * Sent as printer_id in every move and print order and in every tracking event.
     */
    @JvmField
    @Autowired(name = "printerId")
    var printerId: Int = 0

    /**
     * Chooses which guide the view model requests, and is passed on to openStartPrint.
     */
    @JvmField
    @Autowired(name = "machine_type")
    var machineType: Int = 0

    /**
     * Created only when some guide entry carries files, so it stays null otherwise and the
     * adapter?. calls do nothing.
     */
    private var adapter: BeginnerGuideAdapter? = null

    private var job: Job? = null
    /**
     * The control that issued the latest axis command. MQTT replies, timeouts and send errors use
     * it to reset that control and to choose the toast text. It is null before the first press.
     */
    private var moveView: MoveView? = null
    /**
     * Step read from zoomValues when an up or down arrow is pressed; the start and finish toasts
     * reuse it.
     */
    private var moveDistance = 0F

    /**
     * Created only in initVideo2 when the current page has a video URL; releaseVideo checks it to
     * tell whether a player was set up.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * True between onPause and onResume; together with videoStarted it decides whether
     * configuration changes reach the player.
     */
    private var paused = false
    private var videoStarted = false
    /**
     * One entry per page, indexed by GuidePage.value; null until the first successful response.
     */
    private var beginnerGuideParams: List<BeginnerGuideParamItem>? = null
    /**
     * Kept so releaseAndReloadVideo can rebuild the player for the next page with the same options
     * and callbacks.
     */
    private var videoBuilder: GSYVideoOptionBuilder? = null

    /**
     * 1 means free; status events store -1 for busy or offline. Any value other than 1 is treated
     * as not free.
     */
    @JvmField
    @Autowired(name = "printerStatus")
    var printerStatus: Int = -1

    /**
     * Limits the MQTT subscriptions to this device's messages.
     */
    @JvmField
    @Autowired(name = "DEVICE_ID")
    var deviceId: String = ""

    @JvmField
    @Autowired(name = "title")
    var title: String = ""

    // 打印内容
    private val fileList: MutableList<File> by lazy { arrayListOf() }

    /**
     * False from a successful "start" axis reply until a "done" reply; finishGuide sends a stop
     * when leaving while it is false.
     */
    private var axisIdle = true

    //倍率
    private val zoomValues = listOf("0.1", "1", "10", "50")
    /**
     * Only the starting value; loadParams replaces it based on how many guide entries arrive.
     */
    private var guidePage = GuidePage.PAGE_FOUR_LEVELLING
    /**
     * Index of the checked row in fileList, or -1 when none. The item click handler keeps it
     * matching the File.isChecked flags, so at most one row is checked.
     */
    private var selectedIndex = -1
    /**
     * True until homing is first requested. While it is true, the first up or down press offers
     * homing instead of moving.
     */
    private var makeZeroPending = true
    /**
     * Holds the most recent confirm dialog; both dialog buttons dismiss whatever this points to.
     */
    private var dialog: AlertDialog? = null

    private var lastMoveDone = false

    /**
     * Identifies which control the pending axis command came from.
     */
    enum class MoveView {
        VIEW_TOP, VIEW_MIDDLE, VIEW_BOTTOM, VIEW_MAKE_ZERO
    }

    /**
     * value is the index into beginnerGuideParams. The FOUR path serves four-entry guides and the
     * THREE path serves three-entry guides, so indexes repeat across the paths:
     * PAGE_FOUR_PLACE_TROUGH and PAGE_THREE_PRINT both read entry 1.
     */
    enum class GuidePage(var value: Int) {
        PAGE_FOUR_LEVELLING(0),
        PAGE_FOUR_PLACE_TROUGH(1),
        PAGE_FOUR_PRINT(2),
        PAGE_FOUR_RESULT(3),
        PAGE_THREE_PLACE_TROUGH(0),
        PAGE_THREE_PRINT(1),
        PAGE_THREE_RESULT(2)
    }

    /**
     * Adds the guide-data and MQTT observers after the base class's own observers.
     */
    override fun createObserver() {
        super.createObserver()
        observeGuideData()
        observeMqttEvents()
    }

    /**
     * On success it shows the content and stores the entries. loadParams then sets guidePage,
     * which updatePrinterStatus and initVideo2 both depend on.
     */
    private fun observeGuideData() {
        mViewModel.beginnerGuideLiveData.observe(this) { result ->
            parseState(result, {
                if (it.isSuccess) {
                    multiStateContainer.onCustomState()
                    mViewBind.llNext.visibility = View.VISIBLE
                    beginnerGuideParams = it.data.param
                    loadParams()
                    updatePrinterStatus()
                    initVideo2()
                } else {
                    showToast(it.msg)
                    showErrorState()
                }
            }, {
                showToast(it.errorMsg)
                showErrorState()
            })
        }
    }

    /**
     * Two subscriptions for the same deviceId: one for printer status, one for axis-move replies.
     */
    private fun observeMqttEvents() {
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            deviceId = this@ControlBeginnerGuideActivity.deviceId
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_AXIS
            deviceId = this@ControlBeginnerGuideActivity.deviceId
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
    }

    /**
     * A successful "start" marks the axis busy. A failed start frees the pressed control. "done"
     * always marks the axis idle and resets the control, whether it succeeded or not. Other states
     * and null data are ignored.
     */
    override fun onMqttPrintAxisEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintAxisEvent(data)
        data?.let {
            when (it.state) {
                "start" -> {
                    if (it.isSuccessful()) {
                        axisIdle = false
                        showToast(getStartMoveText())
                    } else {
                        updateMoveView()
                        showToast(it.code.getErrorMessage())
                    }
                }

                "done" -> {
                    axisIdle = true
                    updateMoveView()
                    if (it.isSuccessful()) {
                        showToast(getFinishMoveText())
                    } else {
                        showToast(it.code.getErrorMessage())
                    }
                }
            }
        }
    }

    /**
     * value % 1f == 0f tests for a whole number. For example, 50f becomes "50" through toInt,
     * while 0.1f leaves a remainder and keeps Float.toString.
     */
    private fun formatDistance(value: Float): String =
        if (value % 1f == 0f) value.toInt().toString() else value.toString()

    /**
     * Chooses the start text from moveView. With a null moveView the result is an empty string.
     */
    private fun getStartMoveText(): String {
        var text = ""
        when (moveView) {
            MoveView.VIEW_TOP -> {
                // Whole steps are shown without a fraction, so a 0.1 step is shown as "0.1".
                text = getString(R.string.move_up_distance_start, formatDistance(moveDistance))
            }

            MoveView.VIEW_BOTTOM -> {
                text = getString(R.string.move_down_distance_start, formatDistance(moveDistance))
            }

            MoveView.VIEW_MIDDLE -> {
                text = getString(R.string.have_start_stop_moving)
            }

            MoveView.VIEW_MAKE_ZERO -> {
                text = getString(R.string.start_make_zero)
            }

            else -> {
            }
        }
        return text
    }

    /**
     * Mirrors getStartMoveText for the "done" reply; the middle control's finish text is the stop
     * message.
     */
    private fun getFinishMoveText(): String {
        var text = ""
        when (moveView) {
            MoveView.VIEW_TOP -> {
                text = getString(R.string.move_up_distance_finish, formatDistance(moveDistance))
            }

            MoveView.VIEW_BOTTOM -> {
                text =
                    getString(R.string.move_down_distance_finish, formatDistance(moveDistance))
            }

            MoveView.VIEW_MIDDLE -> {
                text = getString(R.string.printer_control_axis_move_stop)
            }

            MoveView.VIEW_MAKE_ZERO -> {
                text = getString(R.string.finish_make_zero)
            }

            else -> {
            }
        }
        return text

    }

    /**
     * "free" maps to 1, and "busy" or "offline" map to -1. The views are redrawn only when the
     * value actually changes. Null data and other states leave printerStatus as it is.
     */
    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        when (data?.state) {
            "free" -> {
                if (printerStatus != 1) {
                    printerStatus = 1
                    updatePrinterStatus()
                }
            }

            "busy", "offline" -> {
                if (printerStatus != -1) {
                    printerStatus = -1
                    updatePrinterStatus()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Toggles the offline banner and the move control's online flag. On the two result pages
     * btNext is left alone, so the user can still finish while the printer is offline.
     */
    private fun updatePrinterStatus() {
        if (printerStatus == 1) {
            mViewBind.printerState.root.visibility = View.GONE
            mViewBind.pcmv.setPrinterOnline(true)
            if (guidePage != GuidePage.PAGE_FOUR_RESULT && guidePage != GuidePage.PAGE_THREE_RESULT) {
                setMoveButtonEnabled(true)
            }
        } else {
            mViewBind.printerState.root.visibility = View.VISIBLE
            mViewBind.pcmv.setPrinterOnline(false)
            if (guidePage != GuidePage.PAGE_FOUR_RESULT && guidePage != GuidePage.PAGE_THREE_RESULT) {
                setMoveButtonEnabled(false)
            }
        }
    }

    /**
     * All four views share one debounced listener, which tells them apart by view identity.
     */
    private fun bindClickListeners() {
        mViewBind.toolbar.backImage.setOnClickListener(clickListener)
        mViewBind.btNext.setOnClickListener(clickListener)
        mViewBind.tvEnd.setOnClickListener(clickListener)
        mViewBind.clMakeZero.setOnClickListener(clickListener)
    }

    private val clickListener = object : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View) {
            when (v) {
                mViewBind.toolbar.backImage -> {
                    // Leaving always asks first; finishGuide also stops a running axis move.
                    showConfirmDialog(R.string.beginner_guide_exit_des) {
                        finishGuide()
                    }
                }

                // Skips printing: from either print page it jumps to that path's result page. It
                // then shows the result layout and enables btNext as a finish button regardless of
                // printer status.
                mViewBind.tvEnd -> {
                    when (guidePage) {
                        GuidePage.PAGE_FOUR_PRINT -> {
                            guidePage = GuidePage.PAGE_FOUR_RESULT
                            sendGuideClickTracking(3, 0, 2)
                        }

                        GuidePage.PAGE_THREE_PRINT -> {
                            guidePage = GuidePage.PAGE_THREE_RESULT
                            sendGuideClickTracking(2, 0, 2)
                        }

                        else -> {}
                    }
                    updateTitleAndButton(R.string.common_finish)
                    setMoveButtonEnabled(true)
                    mViewBind.rcyThree.visibility = View.GONE
                    mViewBind.tvEnd.visibility = View.GONE
                    mViewBind.ivFour.visibility = View.VISIBLE
                }

                // Advances guidePage one step per press. The print pages stay in place and send
                // the checked file instead.
                mViewBind.btNext -> {
                    when (guidePage) {
                        // Entry 1 has its own video, so the player is rebuilt before the title is
                        // updated.
                        GuidePage.PAGE_FOUR_LEVELLING -> {
                            guidePage = GuidePage.PAGE_FOUR_PLACE_TROUGH
                            releaseAndReloadVideo()
                            updateTitleAndButton()
                            sendGuideClickTracking(1)
                        }

                        GuidePage.PAGE_FOUR_PLACE_TROUGH -> {
                            guidePage = GuidePage.PAGE_FOUR_PRINT
                            showPrintPage()
                            sendGuideClickTracking(2)
                        }

                        GuidePage.PAGE_THREE_PLACE_TROUGH -> {
                            guidePage = GuidePage.PAGE_THREE_PRINT
                            showPrintPage()
                            sendGuideClickTracking(1)
                        }

                        // Reads the checked row from the isChecked flags. printSelectedFile shows
                        // a toast when none is checked, and tracking is sent only when a file was
                        // chosen.
                        GuidePage.PAGE_FOUR_PRINT -> {
                            val selectedIndex = findCheckedIndex()
                            printSelectedFile(selectedIndex)
                            if (selectedIndex >= 0) {
                                sendGuideClickTracking(
                                    3,
                                    fileList[selectedIndex].file_id,
                                    1
                                )
                            }
                        }

                        GuidePage.PAGE_THREE_PRINT -> {
                            val selectedIndex = findCheckedIndex()
                            printSelectedFile(selectedIndex)
                            if (selectedIndex >= 0) {
                                sendGuideClickTracking(
                                    2,
                                    fileList[selectedIndex].file_id,
                                    1
                                )
                            }
                        }

                        GuidePage.PAGE_THREE_RESULT -> {
                            finishGuide()
                            sendGuideClickTracking(3)
                        }

                        GuidePage.PAGE_FOUR_RESULT -> {
                            finishGuide()
                            sendGuideClickTracking(4)
                        }

                        else -> {}
                    }
                }

                // Homing requires a free printer and an unlocked control before the confirm dialog
                // appears.
                mViewBind.clMakeZero -> {
                    ensurePrinterOnlineThen {
                        if (isMoveLocked()) {
                            showToast(getString(R.string.main_control_wait_last_move))
                        } else {
                            showConfirmDialog(R.string.make_zero_tips) { makeZeroStep() }
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears makeZeroPending before showing the dialog and drops the requested move. Cancelling
     * the dialog therefore still lets the next arrow press move normally. Confirming homes the
     * axis and scrolls to the bottom of the page.
     */
    private fun ensureMakeZeroThen(action: () -> Unit) {
        if (makeZeroPending) {
            makeZeroPending = false
            updateMoveView()
            showConfirmDialog(R.string.make_zero_before_up_or_down_tips) {
                makeZeroStep()
                mViewBind.nsv.fullScroll(View.FOCUS_DOWN)
            }
        } else {
            action()
        }
    }

    /**
     * updateMoveView runs while moveView still holds the previous button, which resets that button
     * before moveView switches to homing. showLoading2 then locks the control until a reply,
     * timeout or error calls updateMoveView again.
     */
    private fun makeZeroStep() {
        if (makeZeroPending) makeZeroPending = false
        updateMoveView()
        showLoading2()
        moveView = MoveView.VIEW_MAKE_ZERO
        sendZAxleMove(2)
    }

    private fun ensurePrinterOnlineThen(action: () -> Unit) {
        if (printerStatus != 1) {
            showToast(getString(R.string.printer_busy_or_offline))
            return
        }
        action()
    }

    /**
     * canClick is false while homing is in progress, because showLoading2 sets it.
     */
    private fun isMoveLocked(): Boolean {
        if (!mViewBind.pcmv.canClick) return true
        return lastMoveDone
    }

    /**
     * Confirm dismisses the dialog and then runs action; cancel only dismisses.
     */
    private fun showConfirmDialog(messageRes: Int, action: () -> Unit) {
        dialog = DialogBuilder(this)
            .title(getString(R.string.main_tips))
            .message(getString(messageRes))
            .setCancelText(getString(R.string.common_cancel))
            .setConfirmText(getString(R.string.common_ok))
            .setOnCancel {
                dialog?.dismiss()
            }
            .setOnConfirmListener {
                dialog?.dismiss()
                action()
            }
            .show()
    }

    /**
     * Returns the first checked row, or -1 for an empty list or no checked row.
     */
    private fun findCheckedIndex(): Int {
        var index = -1
        for (i in 0 until fileList.size) {
            if (fileList[i].isChecked) {
                index = i
                break
            }
        }
        return index
    }

    private fun printSelectedFile(selectedIndex: Int) {
        if (selectedIndex == -1) {
            showToast(getString(R.string.please_checked_first))
            return
        }
        sendFilePrintOrder(fileList[selectedIndex].file_id)
    }

    /**
     * Up sends move_type 1 and down sends 0, both with the step shown in the picker. The middle
     * button sends 3, the same value finishGuide uses to halt a move.
     */
    private fun initMoveView() {
        mViewBind.pcmv.apply {
            setTopClick {
                moveView = MoveView.VIEW_TOP
                ensureMakeZeroThen {
                    // The step is read at tap time: picker position 2 gives zoomValues[2] = "10",
                    // which becomes 10f.
                    moveDistance = zoomValues[mViewBind.exposureTimeView.getPosition()].toFloat()
                    sendZAxleMove(1, moveDistance)
                }
            }
            // The middle control skips the homing check. It resets the previously pressed control
            // before recording itself.
            setMidClick {
                updateMoveView()
                moveView = MoveView.VIEW_MIDDLE
                sendZAxleMove(3)
            }
            setBottomClick {
                moveView = MoveView.VIEW_BOTTOM
                ensureMakeZeroThen {
                    moveDistance = zoomValues[mViewBind.exposureTimeView.getPosition()].toFloat()
                    sendZAxleMove(0, moveDistance)
                }
            }
        }
    }

    /**
     * The adapter works on the same fileList instance that loadParams fills.
     */
    private fun initFileRecycler() {
        adapter = BeginnerGuideAdapter(R.layout.item_beginner_guide_print, fileList)
        mViewBind.rcyThree.apply {
            layoutManager = LinearLayoutManager(this@ControlBeginnerGuideActivity)
            addItemDecoration(linearLayoutManagerItemDecoration { all(10, 0, 0, 0) })
            adapter = this@ControlBeginnerGuideActivity.adapter
        }
        adapter?.run {
            setOnItemClickListener { _, _, position ->
                if (selectedIndex != position) {
                    if (selectedIndex != -1) {
                        fileList[selectedIndex].isChecked = false
                    }
                    fileList[position].isChecked = true
                    selectedIndex = position
                    // A full refresh redraws both the previously checked row and the newly checked
                    // one.
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The video is paused only if onPrepared already ran; the page-one block is hidden and the
     * file list and skip link are shown.
     */
    private fun showPrintPage() {
        if (videoStarted) {
            mViewBind.videoPlayer.currentPlayer.onVideoPause()
        }
        updateTitleAndButton(R.string.main_slice_goto_print)
        mViewBind.clPageOne.visibility = View.GONE
        mViewBind.rcyThree.visibility = View.VISIBLE
        mViewBind.tvEnd.visibility = View.VISIBLE
    }

    private fun showTitle() {
        mViewBind.toolbar.titleText.text = title
    }

    /**
     * The multi-state container wraps nsv and shows loading before the guide request goes out; the
     * observer replaces that state later.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initShape()
        showTitle()
        initMoveView()
        bindClickListeners()
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.nsv)
        multiStateContainer.onLoadingState()
        requestGuide()
    }

    private fun initShape() {
        mViewBind.btNext.background = createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(ContextCompat.getColor(this@ControlBeginnerGuideActivity,R.color.colorPrimaryDark))
            setCornerRadius(DimenUtils.dp2px(8f))
        }
    }

    /**
     * Reads title and description from the entry at guidePage.value; PAGE_THREE_RESULT, for
     * example, reads entry 2. A hint of 0 keeps the button's current text. The method does nothing
     * before the entries arrive.
     */
    private fun updateTitleAndButton(@StringRes nextButtonHint: Int = 0) {
        if (beginnerGuideParams == null) return
        mViewBind.tvGuideTitle.text = beginnerGuideParams?.get(guidePage.value)?.title ?: ""
        mViewBind.tvGuideContent.text = beginnerGuideParams?.get(guidePage.value)?.des ?: ""
        if (nextButtonHint != 0) {
            mViewBind.btNext.text = getString(nextButtonHint)
        }
    }

    /**
     * A null or empty URL leaves the ImageView blank.
     */
    private fun loadThumbnail(imageView: ImageView, url: String?) {
        if (!TextUtils.isEmpty(url)) {
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoadUtil.loadSimple(this, url, imageView)
        }
    }

    /**
     * Releases the current player and rebuilds it from the saved builder with this page's video
     * and thumbnail. It resets both flags so pause and rotation handling wait for the next
     * onPrepared. Nothing is rebuilt when videoBuilder is null because the first page had no
     * video.
     */
    private fun releaseAndReloadVideo() {
        mViewBind.videoPlayer.currentPlayer.release()
        val url = beginnerGuideParams?.get(guidePage.value)?.video_url ?: ""
        val picUrl = beginnerGuideParams?.get(guidePage.value)?.img_url ?: ""
        val ivThumb = ImageView(this)
        loadThumbnail(ivThumb, picUrl)
        videoBuilder?.apply {
            setUrl(url)
            setThumbImageView(ivThumb)
            build(mViewBind.videoPlayer)
        }
        videoStarted = false
        paused = false
    }

    /**
     * Sets up the player only when the current page's entry has a video URL. Rotation stays
     * disabled until playback is preparing and is switched off again when playback completes
     * automatically.
     */
    private fun initVideo2() {
        val model = this.beginnerGuideParams
        val index = guidePage.value
        if (model != null && model.isNotEmpty()) {
            if (!TextUtils.isEmpty(model[index].video_url)) {
                // PlayerFactory and CacheFactory settings are static, so they apply to every GSY
                // player in the process.
                PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
                CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)
                val videoPlayer = mViewBind.videoPlayer
                videoPlayer.titleTextView.visibility = View.GONE
                videoPlayer.backButton?.visibility = View.GONE
                //外部辅助的旋转
                orientationUtils = OrientationUtils(this, videoPlayer)
                orientationUtils?.isEnable = false
                videoPlayer.fullscreenButton.setOnClickListener {
                    startFullscreen(
                        videoPlayer,
                        orientationUtils
                    )
                }
                val url = model[index].video_url
                val picUrl = model[index].img_url ?: ""
                videoBuilder = buildVideoPlayer(url, picUrl)
                videoBuilder?.setVideoAllCallBack(object : VideoAllCallBack {
                    override fun onClickStartIcon(url: String?, vararg objects: Any?) {}

                    override fun onClickStartError(url: String?, vararg objects: Any?) {}

                    override fun onStartPrepared(url: String?, vararg objects: Any?) {
                        orientationUtils?.isEnable = true
                    }

                    override fun onClickStop(url: String?, vararg objects: Any?) {}

                    override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {}

                    override fun onClickResume(url: String?, vararg objects: Any?) {}

                    override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {}

                    override fun onQuitFullscreen(url: String?, vararg objects: Any?) {}

                    override fun onPlayError(url: String?, vararg objects: Any?) {
                        showToast(getString(R.string.video_play_error))
                    }

                    override fun onClickSeekbar(url: String?, vararg objects: Any?) {}

                    override fun onAutoComplete(url: String?, vararg objects: Any?) {
                        orientationUtils?.backToProtVideo()
                        orientationUtils?.isEnable = false
                    }

                    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {}

                    override fun onEnterFullscreen(url: String?, vararg objects: Any?) {}

                    // Throws when orientationUtils is missing. Otherwise it sets videoStarted.
                    override fun onPrepared(url: String?, vararg objects: Any?) {
                        if (orientationUtils == null) {
                            throw NullPointerException("initVideo() or initVideoBuilderMode() first")
                        }
                        // The only place videoStarted becomes true. It gates pausing and
                        // orientation handling.
                        videoStarted = true
                    }

                    override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {}

                    override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {}

                    override fun onComplete(url: String?, vararg objects: Any?) {
                        orientationUtils?.backToProtVideo()
                    }

                    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {}

                    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {}

                    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {
                    }

                    override fun onClickStartThumb(url: String?, vararg objects: Any?) {
                    }

                    override fun onClickBlank(url: String?, vararg objects: Any?) {
                    }

                    override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {
                    }

                })
                videoBuilder?.build(mViewBind.videoPlayer)
            }
        }
    }

    /**
     * Each call loads the thumbnail into a fresh ImageView, and playback caches while it plays.
     */
    private fun buildVideoPlayer(url: String?, picUrl: String, title: String = ""): GSYVideoOptionBuilder {
        val ivThumb = ImageView(this)
        loadThumbnail(ivThumb, picUrl)
        return GSYVideoOptionBuilder()
            .setThumbImageView(ivThumb)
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
     * Requests landscape through resolveByClick unless isLand is already 1, then opens the
     * full-window player.
     */
    private fun startFullscreen(videoPlayer: StandardGSYVideoPlayer, orientationUtils: OrientationUtils?) {
        if (orientationUtils?.isLand != 1) {
            orientationUtils?.resolveByClick()
        }
        videoPlayer.startWindowFullscreen(this, true, true)
    }

    /**
     * Shows the spinner and blocks presses on the move control; showMoveControl reverses each of
     * these three changes.
     */
    private fun showLoading2() {
        mViewBind.pb.visibility = View.VISIBLE
        mViewBind.ivIcon.visibility = View.GONE
        mViewBind.pcmv.canClick = false
    }

    private fun showMoveControl() {
        mViewBind.pb.visibility = View.GONE
        mViewBind.ivIcon.visibility = View.VISIBLE
        mViewBind.pcmv.canClick = true
    }

    /**
     * distance is set only when positive, so stop and homing orders, which pass the default 0f,
     * leave it unset. A reply timeout or a failed send resets the pressed control. Tracking is
     * sent right away with the requested distance, without waiting for any reply.
     */
    private fun sendZAxleMove(moveType: Int, distance: Float = 0f) {
        val request = SendZAxleMoveOrderRequest()
        val move = SendZAxleMoveOrderRequest.ZAxleMove()
        move.move_type = moveType
        if (distance > 0) {
            move.distance = distance
        }
        request.data = move
        sendMqttOrder(SendMqttOrderParamBean(
            requestBean = request.apply {
                order_id = MQTTConstants.ORDER_ID_MOVE
                printer_id = printerId
            },
            isShowDialog = false,
            mqttCountDownFinishCallBack = {
                updateMoveView()
                showToast(getString(R.string.receive_mqtt_msg_time_out_retry))
            },
            sendCommandApiCallErrorCallBack = { _, errorMessage ->
                updateMoveView()
                showToast(errorMessage)
            }
        ))
        TrackingManager.getInstance.sendAxisMovement(
            ControlBeginnerGuideActivity::class.java.simpleName,
            mViewBind.toolbar.titleText.text.toString(),
            AxisMovementEvent(
                printerId = printerId.toString(),
                clickType = moveType,
                movementDistance = distance
            )
        )

    }

    /**
     * Returns at once when no control has been pressed yet. Arrow controls go back to the NORMAL
     * touch state, and homing hides the spinner and unlocks the control.
     */
    private fun updateMoveView() {
        when (moveView ?: return) {
            MoveView.VIEW_TOP -> {
                mViewBind.pcmv.applyState(
                    PrinterControlMoveView.Position.TOP,
                    PrinterControlMoveView.TouchType.NORMAL
                )
            }

            MoveView.VIEW_MIDDLE -> {
                mViewBind.pcmv.applyState(
                    PrinterControlMoveView.Position.MIDDLE,
                    PrinterControlMoveView.TouchType.NORMAL
                )
            }

            MoveView.VIEW_BOTTOM -> {
                mViewBind.pcmv.applyState(
                    PrinterControlMoveView.Position.BOTTOM,
                    PrinterControlMoveView.TouchType.NORMAL
                )
            }
            MoveView.VIEW_MAKE_ZERO-> {
                showMoveControl()
            }
        }
    }

    /**
     * Rotation is forwarded to the player only while the video has started and is not paused.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (videoStarted && !paused) {
            mViewBind.videoPlayer.onConfigurationChanged(
                this,
                newConfig,
                orientationUtils,
                true,
                true
            )
        }
    }

    /**
     * Leaves full-window video first when backFromWindowFull reports it handled the press.
     * Otherwise it asks for confirmation, and exit goes through finishGuide instead of super.
     */
    override fun onBackPressed() {
        orientationUtils?.backToProtVideo()
        if (GSYVideoManager.backFromWindowFull(this)) return
        showConfirmDialog(R.string.beginner_guide_exit_des) {
            finishGuide()
        }

    }

    /**
     * A move still running is stopped with move_type 3 before the activity closes.
     */
    private fun finishGuide() {
        if (!axisIdle) {
            sendZAxleMove(3)
        }
        finish()
    }

    /**
     * Pauses playback and orientation handling; onResume undoes each step.
     */
    override fun onPause() {
        super.onPause()
        mViewBind.videoPlayer.currentPlayer.onVideoPause()
        orientationUtils?.setIsPause(true)
        paused = true
    }

    override fun onResume() {
        super.onResume()
        val currentPlayer = mViewBind.videoPlayer.currentPlayer
        currentPlayer?.onVideoResume()
        orientationUtils?.setIsPause(false)
        paused = false
    }

    private fun releaseVideo() {
        // Release runs once a player was set up, even if playback never started; the orientation
        // listener is released either way.
        if (orientationUtils != null) {
            mViewBind.videoPlayer.currentPlayer?.release()
        }
        orientationUtils?.releaseListener()
    }

    /**
     * The player and orientation listener are released after the base class's teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        releaseVideo()
        job?.cancel()
    }

    /**
     * Builds a start-print order for the chosen file on this printer; openStartPrint receives it
     * together with printerId and machineType.
     */
    private fun sendFilePrintOrder(fileId: Int) {
        val request = SendOrderRequest(
            data = SendOrderData(file_id = fileId, filetype = 0, project_type = 1)
        ).apply {
            printer_id = printerId
            order_id = MQTTConstants.ORDER_ID_START
        }
        openStartPrint(printerId, machineType, request)
    }

    /**
     * Runs after layout through post. It picks the first label whose parsed value equals value,
     * and falls back to index 0 when none matches. A default of 10f, for example, scrolls to index
     * 2.
     */
    private fun updateMoveDistance(value: Float) {
        mViewBind.exposureTimeView.post {
            var scrollTo = 0
            for (i in zoomValues.indices) {
                if (zoomValues[i].toFloat() == value) {
                    scrollTo = i
                    break
                }
            }
            mViewBind.exposureTimeView.setLabels(zoomValues, scrollTo)
        }
    }


    private fun requestGuide() {
        mViewModel.beginnerGuide(machineType)
    }

    /**
     * Retry returns to the loading state and requests the guide again.
     */
    private fun showErrorState() {
        multiStateContainer.onErrorState {
            it.retry {
                multiStateContainer.onLoadingState()
                requestGuide()
            }
        }
    }

    /**
     * Four entries start at levelling and three start at placing the trough; any other size keeps
     * the current guidePage. Files come from the first entry that has any, and the picker default
     * comes from entry 0, or 0F when that is null.
     */
    private fun loadParams() {
        val localBeginnerGuideParams = beginnerGuideParams ?: return
        if (!localBeginnerGuideParams.isNotEmptyList()) return
        if (localBeginnerGuideParams.size == 4) {
            guidePage = GuidePage.PAGE_FOUR_LEVELLING
        } else if (localBeginnerGuideParams.size == 3) {
            guidePage = GuidePage.PAGE_THREE_PLACE_TROUGH
        }
        updateTitleAndButton()
        for (i in localBeginnerGuideParams.indices) {
            val guideFileList = localBeginnerGuideParams[i].file
            if (!guideFileList.isNullOrEmpty()) {
                // Items are appended to fileList and it is not cleared first.
                fileList.addAll(guideFileList)
                initFileRecycler()
                adapter?.setList(fileList)
                break
            }
        }
        val defaultValue: Float = localBeginnerGuideParams[0].default_value ?: 0F
        updateMoveDistance(defaultValue)
    }

    /**
     * Dims btNext to 0.4 alpha and blocks it when disabled, and restores it fully when enabled.
     */
    private fun setMoveButtonEnabled(enabled: Boolean) {
        if (enabled) {
            mViewBind.btNext.isEnabled = true
            mViewBind.btNext.isClickable = true
            mViewBind.btNext.alpha = 1f
        } else {
            mViewBind.btNext.isEnabled = false
            mViewBind.btNext.isClickable = false
            mViewBind.btNext.alpha = 0.4f
        }
    }
    /**
     * Step, file id and button numbers go out as strings, together with the screen name, title and
     * printer id; file id and button default to 0.
     */
    private fun sendGuideClickTracking(stepNo: Int, fileId: Int = 0, buttonNo: Int = 0) {
        TrackingManager.getInstance.sendClickNoviceGuide(
            ControlBeginnerGuideActivity::class.java.simpleName,
            mViewBind.toolbar.titleText.text.toString(),
            stepNo,
            fileId.toString(),
            buttonNo.toString(),
            printerId.toString()
        )
    }
}
