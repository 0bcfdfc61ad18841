/*
 * Shows a printer's filament slots, in multi-color boxes and on an external shelf, and lets the
 * user feed a slot and control box drying. The route snapshot in shelvesResponse is drawn first.
 * After that, a MaterialsProtocol chosen lazily per printer supplies a versioned state flow and
 * feed events, which onProtocolState, onProtocolEvent and handleFeedEvent fold into the activity's
 * fields. Feed state lives in feedTarget, feedStatus, feedErrorCode and pendingFeedRecord, plus
 * per-slot marks in FeedMarkStore keyed by printer, device, type, box and slot. A progress popup
 * mirrors that state, and a 60-second timeout clears it if no reply arrives. Drying reads the box
 * of the current tab into dryingUiModel, fetches that model's material dry list, and then sends a
 * drying order through the protocol.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.zy.multistatepage.state.SuccessState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import com.lxj.xpopup.XPopup
import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource as showToast
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.common.protocol.feature.bindFeature as lazyProtocolDelegate
import ac.cloud.common.protocol.feature.collectEvents
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.common.utils.PrinterFeaturesUtils
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.response.DryStatusParam
import ac.cloud.common.data.response.DryStatusResponse
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse
import ac.cloud.publicbean.main.data.response.ExternalShelve
import ac.cloud.publicbean.main.data.response.FeedFilamentParam
import ac.cloud.common.data.response.FeedFilamentResponse
import ac.cloud.common.data.response.FilamentControlResponse
import ac.cloud.publicbean.main.data.response.MaterialDry
import ac.cloud.common.data.response.MultiBoxInfoResponse
import ac.cloud.publicbean.main.data.response.MultiColorBox
import ac.cloud.publicbean.main.data.response.PrinterHomeMaterialShelvesResponse
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.data.response.SlotLoadedUpdateResponse
import ac.cloud.publicbean.main.data.response.SlotRefreshResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.ActivityMaterialsManageV2Binding
import ac.cloud.workbench.main.popup.DryTimePickerPopup
import ac.cloud.workbench.main.popup.MaterialDryConfigDialog
import ac.cloud.workbench.main.popup.MaterialDryOverLimitConfirmPopup
import ac.cloud.workbench.main.popup.MaterialFeedActionPopup
import ac.cloud.workbench.main.popup.MaterialFeedConfirmPopup
import ac.cloud.workbench.main.popup.MaterialFeedForceExitPopup
import ac.cloud.workbench.main.popup.MaterialFeedProgressPopup
import ac.cloud.workbench.main.protocol.materials.LegacyMaterialsProtocol
import ac.cloud.workbench.main.protocol.materials.MaterialsFeedEvent
import ac.cloud.workbench.main.protocol.materials.MaterialsPageState
import ac.cloud.workbench.main.protocol.materials.MaterialsProtocol
import ac.cloud.workbench.main.protocol.materials.MaterialsProtocolCallback
import ac.cloud.workbench.main.protocol.materials.MaterialsProtocolEvent
import ac.cloud.workbench.main.protocol.materials.MaterialsState
import ac.cloud.workbench.main.protocol.materials.MqttMaterialsProtocol
import ac.cloud.workbench.control.protocol.fdmintelligentassist.FdmAssistViewModelAdapter as MqttMaterialsRepository
import ac.cloud.workbench.main.viewmodel.MaterialsViewModel
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.GsonUtils
import com.zy.multistatepage.MultiStatePage
import kotlinx.coroutines.launch
import com.gyf.immersionbar.ImmersionBar
import material.AdjustMode
import material.FeedProgressModel
import material.FeedStage
import feed.FeedTarget
import material.DryingLimits
import material.MaterialSelection
import material.MaterialStatusInfo
import material.DryingUiModel
import material.OverLimitInfo
import slot.SlotData
import material.applyFeedParam
import material.applySlotLoaded
import material.boxTarget
import material.buildProgressModel
import material.MaterialSelectionFactory
import material.findSlotTarget
import material.findTabBox
import material.isFeedActive
import material.isFeedComplete
import material.isFeedFinished
import material.isFeeding
import material.resolveErrorCode
import material.shelfFeedStatus
import material.shelfTarget
import material.slotLabel
import material.statusText
import material.toDryingUiModel
import material.toEchoBean
import navigation.MaterialEditNavigator
import record.FeedMarkStore

/**
 * The Autowired fields take the route extras under the given names, and each default stays in
 * place when its extra is missing.
 */
@Route(path = "/main/MaterialsManageV2Activity")
class MaterialsManageV2Activity : BaseMqttHandleActivity<MaterialsViewModel, ActivityMaterialsManageV2Binding>() {

    /**
     * Together with deviceKey, this keys the protocol context, the feature checks and every
     * FeedMarkStore mark.
     */
    @Autowired
    @JvmField
    var printerId: Int = 0

    /**
     * Also sets the deviceId filter on every MQTT observation bean registered below.
     */
    @Autowired(name = "key")
    @JvmField
    var deviceKey: String = ""

    /**
     * Seeded into stateLiveData in initView, so the busy check works before the protocol reports a
     * status. The default of -1 is neither of the two blocking codes.
     */
    @Autowired(name = "printerStatus")
    @JvmField
    var printerStatus: Int = -1

    @Autowired(name = "support_multi_box_count")
    @JvmField
    var supportMultiBoxCount: Int = 2

    /**
     * Only read by isMultiColorBoxMode, where one exact value turns on multi-color box mode.
     */
    @Autowired(name = "machine_type")
    @JvmField
    var machineType: Int = 0

    /**
     * The materials snapshot handed over by the previous screen, drawn before the protocol
     * answers.
     */
    @Autowired(name = "data")
    @JvmField
    var shelvesResponse: PrinterHomeMaterialShelvesResponse? = null

    /**
     * The tab to open first; currentTabKey starts from it, and the chosen tab is echoed back
     * through setResult.
     */
    @Autowired(name = "material_selected_tab_key")
    @JvmField
    var selectedTabKey: String? = null

    /**
     * Once content has been shown, later loading or error page states no longer replace it.
     */
    var isContentShown: Boolean = false
    /**
     * Passed to findSlotTarget, and in onMaterialsInfoLoaded a value of 1 counts as loaded data
     * even when the box list is empty.
     */
    var headToolsModel: Int = 0
    var multiColorBoxes: List<MultiColorBox>? = null
    var externalShelf: ExternalShelve? = null
    /**
     * Changed by the card's tab listener and by updateTabState. It picks the box that findTabBox
     * uses for drying.
     */
    var currentTabKey: String? = null
    /**
     * Null when the current tab has no drying box; every drying action then shows the unavailable
     * toast and stops.
     */
    var dryingUiModel: DryingUiModel? = null
    /**
     * The slot the current feed belongs to. Several handlers keep the old value when a fresh
     * lookup returns null, through the ?: feedTarget pattern.
     */
    var feedTarget: FeedTarget? = null
    var feedStatus: MultiColorBox.FeedStatus? = null
    /**
     * Null means no error; the feed event path passes -1 when the event carries no code.
     */
    var feedErrorCode: Int? = null
    var currNozzleTemp: Int = 0
    var targetNozzleTemp: Int = 0
    /**
     * Reference time for isRapidClick's 500 ms window.
     */
    var lastClickTime: Long = 0L
    /**
     * The keyboard state seen on the previous layout pass, so onLayoutChanged can detect the
     * open-to-closed edge.
     */
    var keyboardVisible: Boolean = false
    var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    val handler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance, so that removeCallbacks in cancelFeedTimeout and
     * scheduleFeedTimeout can find and cancel it.
     */
    val timeoutRunnable = Runnable { handleFeedTimeout() }
    /**
     * Built on first access. printerId and deviceKey must already be injected by then, which is
     * why initView touches it early. Printers on the new MQTT protocol get a repository adapter
     * wrapping mViewModel; all others get the legacy protocol with an order sender bound to this
     * activity.
     */
    val protocolDelegateLazy: Lazy<MaterialsProtocol> = lazyProtocolDelegate {
        val context = ProtocolContext(printerId, deviceKey, javaClass.simpleName)
        if (PrinterDetailsMemoryCache.isNewMqttProtocol(printerId)) {
            MqttMaterialsProtocol(context, MqttMaterialsRepository(mViewModel))
        } else {
            LegacyMaterialsProtocol(context, MqttOrderSender(this))
        }
    }
    /**
     * Starts at -1, so the first state is handled unless its version is also -1.
     */
    var lastStateVersion: Long = -1L
    /**
     * At most one progress popup is tracked. Its dismiss listener clears this field only if it
     * still points at that same popup.
     */
    var feedProgressPopup: MaterialFeedProgressPopup? = null
    /**
     * Remembers the target and action of a progress popup the user closed, so that a tap on the
     * same slot does not reopen it for the same action.
     */
    var pendingFeedRecord: PendingFeedRecord? = null
    /**
     * Shown after the stop confirmation. It is closed by a Stop event with action 3, or by
     * resetFeedState.
     */
    var forceExitPopup: MaterialFeedForceExitPopup? = null

    /**
     * Order matters here: the tab key is set before restoreShelvesResponse calls updateTabState,
     * and the multi-state container is bound before anything shows a page state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewModel.stateLiveData.value = printerStatus
        currentTabKey = selectedTabKey
        // Forces the lazy protocol to be created now, while the injected ids are already in place.
        getProtocolDelegate()
        bindTopBar()
        initMultiStateContainer()
        setupWorkbenchListeners()
        bindViews()
        // Runs last because it binds the card, updates drying and shows content, all of which need
        // the views and container set up above.
        restoreShelvesResponse()
    }

    private fun bindTopBar() {
        mViewBind.toolbar.root.background = null
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
        mViewBind.toolbar.titleText.text = getString(R.string.file_consumable)
        // The status bar is not fitted by the window; viewTop stands in for it, with dark
        // status-bar icons.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarDarkFont(true).statusBarView(mViewBind.viewTop).init()
    }

    fun initMultiStateContainer() {
        // The scroll content is wrapped so that loading, error and success states can replace it;
        // the page starts in loading.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.scrollContent)
        multiStateContainer.onLoadingState()
    }

    fun setupWorkbenchListeners() {
        // The built card has no title, slot edit icons or slot names to set.
        mViewBind.materialCard.setOnWorkbenchMaterialTabChangedListener { key ->
            currentTabKey = key
            // Reporting each tab change lets the caller reopen on the same tab. Drying and feed
            // text are then recomputed for the new tab's box.
            setResultWithTab()
            updateDryingInfo()
            updateFeedStatusText()
        }
        mViewBind.materialCard.setOnWorkbenchMaterialSlotClickListener { data ->
            handleSlotClick(data)
        }
        // Resolves a target from the current status when none is held. The progress popup opens as
        // a status tap (isFromStatus true), and only when both a target and a status are known.
        mViewBind.materialCard.setOnFeedStatusClickListener {
            val target = getFeedTargetOrFallback()
            feedTarget = target ?: feedTarget
            if (feedTarget != null && feedStatus != null) {
                showFeedProgress(true)
            }
        }
        // The completion control only appears when shouldShowFeedStatusComplete allows it, so this
        // path finishes the feed and clears its mark.
        mViewBind.materialCard.setOnFeedStatusCompleteClickListener {
            finishFeedAndReset()
        }
    }

    fun setResultWithTab() {
        setResult(RESULT_OK, Intent().putExtra("material_selected_tab_key", currentTabKey))
    }

    /**
     * While a feed is running, any slot tap goes to handleFeedStatusClick and skips the busy
     * check. Otherwise the printer must be idle before the action popup opens for the tapped slot.
     */
    fun handleSlotClick(data: SlotData) {
        // A tap that maps to no box or shelf slot for the current tab is ignored.
        val target = findSlotTarget(currentTabKey, data, multiColorBoxes, externalShelf, headToolsModel) ?: return
        if (isFeeding(feedStatus)) {
            handleFeedStatusClick(target)
            return
        }
        if (showBusyIfUnavailable()) return
        feedTarget = target
        showFeedActionPopup(target)
    }

    /**
     * The same type, box and slot as the running feed reopens its progress popup with skipMatch
     * set. If that popup cannot be shown, because there is no model or the user closed it for this
     * action, the action popup opens instead without a busy check. A different slot gets the
     * action popup directly.
     */
    fun handleFeedStatusClick(target: FeedTarget) {
        val current = getFeedTargetOrFallback()
        if (isSameFeedTarget(current, target)) {
            feedTarget = current
            if (!showFeedProgress(true, true)) {
                showFeedActionPopup(target, false)
            }
        } else {
            showFeedActionPopup(target, false)
        }
    }

    /**
     * checkBusy is also passed to the popup, so a popup opened during a feed is built with false.
     */
    fun showFeedActionPopup(target: FeedTarget, checkBusy: Boolean = true) {
        if (checkBusy && showBusyIfUnavailable()) return
        val popup = MaterialFeedActionPopup(
            this,
            target,
            checkBusy,
            isMaterialRemoveSupported(),
            object : MaterialFeedActionPopup.Listener {
                override fun onEditMaterial(target: FeedTarget) {
                    // Opens the material editor with an echo bean built from the target and
                    // printerId.
                    MaterialEditNavigator.open(toEchoBean(target, printerId), deviceKey)
                }

                override fun onFeedAction(target: FeedTarget, action: Int) {
                    // feedTarget must be set before sendFeedAction, which reads it and returns
                    // early when it is null.
                    feedTarget = target
                    sendFeedAction(action)
                }

                override fun onRecognizedMaterialEditBlocked() {
                    showToast(R.string.material_feed_rfid_recognized_spool_locked)
                }
            }
        )
        XPopup.Builder(this).isTouchThrough(true).asCustom(popup).show()
    }

    /**
     * Returns true only when a popup was updated or created. With no model, such as when there is
     * no status, it returns false. An open popup is always just updated. A new popup is created
     * only for status taps. With skipMatch, a pending record matching the same target and action
     * blocks it. Example: the user closes the popup during action a on box 2 slot 0, which records
     * (type, 2, 0, a); tapping that slot again returns false here.
     */
    fun showFeedProgress(isFromStatus: Boolean = false, skipMatch: Boolean = false): Boolean {
        val model = buildProgressModel(feedStatus, feedTarget?.type, currNozzleTemp, targetNozzleTemp, feedErrorCode)
            ?: return false
        feedProgressPopup?.let { popup ->
            popup.update(model)
            return true
        }
        if (!isFromStatus) return false
        if (skipMatch && isMatchingPendingRecord(model)) return false
        val newPopup = MaterialFeedProgressPopup(
            this,
            model,
            object : MaterialFeedProgressPopup.Listener {
                override fun onCloseFeedProgress(model: FeedProgressModel) {
                    // Closing the popup stores a pending record, unless the feed has already
                    // reached the STOP stage.
                    updatePendingRecord(model)
                }

                override fun onCompleteFeed() {
                    finishFeedAndReset()
                }

                override fun onRetryFeed(action: Int) {
                    // The error is cleared first, so the next status update is not read against
                    // the old code.
                    feedErrorCode = null
                    sendFeedAction(action)
                }

                override fun onStopFeed() {
                    showFeedConfirmPopup()
                }
            }
        )
        // The identity check keeps a late dismissal of an older popup from clearing a newer one.
        newPopup.setOnDismissListener {
            if (feedProgressPopup === newPopup) {
                feedProgressPopup = null
            }
        }
        feedProgressPopup = newPopup
        // Outside taps do not close it; only its own controls or a reset do.
        XPopup.Builder(this).dismissOnTouchOutside(false).isTouchThrough(true).asCustom(newPopup).show()
        return true
    }

    /**
     * On confirmation it first shows the force-exit popup, then sends action 3, then starts the
     * 60-second timeout. If no reply comes, handleFeedTimeout toasts and resets, provided a status
     * is held.
     */
    fun showFeedConfirmPopup() {
        XPopup.Builder(this).dismissOnTouchOutside(false).isTouchThrough(true).asCustom(
            MaterialFeedConfirmPopup(this) {
                showForceExitPopup()
                sendFeedAction(3)
                scheduleFeedTimeout()
            }
        ).show()
    }

    fun showForceExitPopup() {
        val popup = MaterialFeedForceExitPopup(this)
        forceExitPopup = popup
        // Neither outside taps nor Back can close it; a Stop event with action 3 or a reset does.
        XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).isTouchThrough(true).asCustom(popup).show()
    }

    /**
     * A record needs a held target, and closes at the STOP stage leave no record.
     */
    fun updatePendingRecord(model: FeedProgressModel) {
        if (model.stage == FeedStage.STOP) return
        val target = feedTarget ?: return
        pendingFeedRecord = createPendingRecord(target, model.feedAction)
    }

    fun createPendingRecord(target: FeedTarget, action: Int): PendingFeedRecord {
        return PendingFeedRecord(target.type, target.boxId, target.slotIndex, action)
    }

    fun reportFeedStart(target: FeedTarget) {
        // Marks the slot as fed by this app in FeedMarkStore. Later completion and active statuses
        // on marked slots are treated differently, in handleFeedStatus, isBoxFeedReady and
        // isFeedStatusActive.
        FeedMarkStore.markFeed(printerId, deviceKey, target.type, target.boxId, target.slotIndex)
    }

    fun reportFeedStop(target: FeedTarget) {
        FeedMarkStore.clearFeed(printerId, deviceKey, target.type, target.boxId, target.slotIndex)
    }

    /**
     * Marks the held target only when the status is feeding and resolveErrorCode finds no error.
     */
    fun reportFeedStartIfFeeding(status: MultiColorBox.FeedStatus?, errorCode: Int?) {
        if (isFeeding(status) && resolveErrorCode(status, errorCode) == null) {
            feedTarget?.let(::reportFeedStart)
        }
    }

    /**
     * A clean feeding status drops any pending record, so a new feed can open its progress popup
     * again. The status and code are then stored, and the card text is rebuilt.
     */
    fun updateFeedStatus(status: MultiColorBox.FeedStatus?, errorCode: Int? = null) {
        if (isFeeding(status) && resolveErrorCode(status, errorCode) == null) {
            pendingFeedRecord = null
        }
        feedStatus = status
        feedErrorCode = errorCode
        updateFeedStatusText()
    }

    /**
     * Clears only in-memory state and popups. The FeedMarkStore mark stays unless
     * clearFeedAndReset or finishFeedAndReset cleared it first.
     */
    fun resetFeedState() {
        // The timeout is cancelled first, so it cannot fire against state that has already been
        // cleared.
        cancelFeedTimeout()
        feedTarget = null
        feedStatus = null
        feedErrorCode = null
        pendingFeedRecord = null
        mViewBind.materialCard.setFeedStatusText(null)
        // Only popups still showing are dismissed. The fields are nulled afterwards either way, so
        // no stale reference survives.
        feedProgressPopup?.let { popup ->
            if (popup.isShow()) popup.dismiss()
        }
        forceExitPopup?.let { popup ->
            if (popup.isShow()) popup.dismiss()
        }
        feedProgressPopup = null
        forceExitPopup = null
    }

    /**
     * Does nothing in multi-color box mode. Otherwise it clears the mark and sends action 3 before
     * resetting, because both steps read feedTarget, which the reset sets to null.
     */
    fun finishFeedAndReset() {
        if (isMultiColorBoxMode()) return
        feedTarget?.let(::reportFeedStop)
        sendFeedAction(3)
        resetFeedState()
    }

    fun clearFeedAndReset() {
        // The mark is cleared while feedTarget is still held, since resetFeedState nulls it.
        feedTarget?.let(::reportFeedStop)
        resetFeedState()
    }

    fun handleFeedTimeout() {
        // Without a held status there is nothing to time out, so no toast appears.
        if (feedStatus == null) return
        showToast(R.string.material_feed_timeout)
        resetFeedState()
    }

    /**
     * With no target or a blank slot label, the card shows no feed text. When statusText gives
     * nothing, the text becomes null, and shouldShowFeedStatusComplete then hides the completion
     * control.
     */
    fun updateFeedStatusText() {
        val label = feedTarget?.let { slotLabel(it) }
        if (label.isNullOrBlank()) {
            mViewBind.materialCard.setFeedStatusText(null)
            return
        }
        val info = statusText(feedStatus, feedErrorCode, currNozzleTemp, targetNozzleTemp)
        val text = info?.let {
            getString(R.string.material_feed_status_with_slot, label, formatFeedStatusText(it))
        }
        mViewBind.materialCard.setFeedStatusText(text)
        mViewBind.materialCard.setFeedStatusCompleteVisible(shouldShowFeedStatusComplete(text))
    }

    /**
     * Formatting arguments, when present, are spread into the string resource; otherwise the plain
     * resource is used.
     */
    fun formatFeedStatusText(status: MaterialStatusInfo): String {
        return if (status.formatArgs.isEmpty()) {
            getString(status.textRes)
        } else {
            getString(status.textRes, *status.formatArgs.toTypedArray())
        }
    }

    /**
     * The first box whose status passes isBoxFeedReady wins. Failing that, the shelf status is
     * used if isFeedStatusActive accepts it. When neither applies, shelfTarget gets a null status
     * and updateFeedStatus(null) clears the held status.
     */
    fun restoreFeedStateFromBoxes() {
        val boxFeeding = multiColorBoxes.orEmpty().firstOrNull { isBoxFeedReady(it, it.feed_status) }
        if (boxFeeding != null) {
            val status = boxFeeding.feed_status
            feedTarget = boxTarget(multiColorBoxes, status)
            updateFeedStatus(status)
            return
        }
        val shelfStatus = shelfFeedStatus(externalShelf)?.takeIf { isFeedStatusActive(it) }
        feedTarget = shelfTarget(externalShelf, shelfStatus)
        updateFeedStatus(shelfStatus)
    }

    /**
     * Unlike restoreFeedStateFromBoxes, this never looks at the shelf and keeps the previous
     * target when no box qualifies. The status still becomes the box's status, or null.
     */
    fun selectFirstFeedingBox() {
        val boxFeeding = multiColorBoxes.orEmpty().firstOrNull { isBoxFeedReady(it, it.feed_status) }
        val status = boxFeeding?.feed_status
        feedTarget = boxTarget(multiColorBoxes, status) ?: feedTarget
        updateFeedStatus(status)
    }

    /**
     * A feeding status always counts. Any other active status counts only outside multi-color box
     * mode, and only when its slot is not already marked in FeedMarkStore.
     */
    fun isBoxFeedReady(box: MultiColorBox, status: MultiColorBox.FeedStatus?): Boolean {
        if (isFeeding(status)) return true
        // Example: outside box mode, an active non-feeding status on box 3 slot 1 counts while
        // that slot has no mark. After reportFeedStart marks it, the same status no longer counts.
        return !isMultiColorBoxMode() && isFeedActive(status) &&
            !isFeedStatusMatched(MaterialSelection.MULTI_COLOR_BOX, box.id, feedTargetSlot(status, box.loaded_slot))
    }

    /**
     * Same rule as isBoxFeedReady, applied to the external shelf. Marks are checked with -1 as the
     * box id and the shelf's loaded slot as the fallback.
     */
    fun isFeedStatusActive(status: MultiColorBox.FeedStatus): Boolean {
        if (isFeeding(status)) return true
        return !isMultiColorBoxMode() && isFeedActive(status) &&
            !isFeedStatusMatched(MaterialSelection.EXTERNAL_RACK, -1, feedTargetSlot(status, externalShelf?.loaded_slot))
    }

    // Prefers the status slot index and falls back to the loaded slot; negative values mean none.
    fun feedTargetSlot(status: MultiColorBox.FeedStatus?, loadedSlot: Int?): Int? {
        if (status == null) return null
        // Example: slot_index -1 with loaded slot 2 gives 2. If both are negative, it gives null,
        // and isFeedStatusMatched then returns false.
        val slotIndex = status.slot_index.takeIf { it >= 0 }
        return slotIndex ?: loadedSlot?.takeIf { it >= 0 }
    }

    /**
     * The completion control needs visible text, must not be in multi-color box mode, and needs a
     * status that isFeedComplete accepts with the held error code.
     */
    fun shouldShowFeedStatusComplete(text: String?): Boolean {
        return !text.isNullOrBlank() && !isMultiColorBoxMode() && isFeedComplete(feedStatus, feedErrorCode)
    }

    fun isMaterialRemoveSupported(): Boolean {
        return PrinterFeaturesUtils.materialRemoveSupport(printerId)
    }

    /**
     * When no target is held, one is derived from the boxes, then from the shelf, using the
     * current status. The result is cached in feedTarget even when it is null.
     */
    fun getFeedTargetOrFallback(): FeedTarget? {
        feedTarget?.let { return it }
        val target = boxTarget(multiColorBoxes, feedStatus) ?: shelfTarget(externalShelf, feedStatus)
        feedTarget = target
        return target
    }

    fun isMatchingPendingRecord(model: FeedProgressModel): Boolean {
        val record = pendingFeedRecord
        return record != null && isMatchingTarget(record, feedTarget, model.feedAction)
    }

    /**
     * A pending record matches only on the same type, box id, slot index and feed action, and only
     * when a target exists.
     */
    fun isMatchingTarget(record: PendingFeedRecord, target: FeedTarget?, action: Int): Boolean {
        return target != null && record.type == target.type && record.boxId == target.boxId &&
            record.slotIndex == target.slotIndex && record.feedAction == action
    }

    /**
     * Compares slot identity only; the action plays no part here.
     */
    fun isSameFeedTarget(first: FeedTarget?, second: FeedTarget?): Boolean {
        return first != null && second != null && first.type == second.type && first.boxId == second.boxId &&
            first.slotIndex == second.slotIndex
    }

    fun isCurrentFeedMarked(): Boolean {
        val target = feedTarget ?: return false
        return isFeedStatusMatched(target.type, target.boxId, target.slotIndex)
    }

    fun isFeedStatusMatched(type: MaterialSelection, id: Int, slot: Int?): Boolean {
        // A null slot never counts as marked.
        return slot != null && FeedMarkStore.isFeedMarked(printerId, deviceKey, type, id, slot)
    }

    fun bindViews() {
        mViewBind.imgDryingSwitch.setOnClickListener { onDryingToggle() }
        mViewBind.layoutDryTemperature.setOnClickListener { focusDryTemperature() }
        mViewBind.tvDryTemperature.setOnClickListener { focusDryTemperature() }
        mViewBind.tvDryTemperature.setOnEditorActionListener { _, actionId, event ->
            onEditorActionDone(actionId, event)
        }
        // The layout listener watches for the keyboard closing, so a typed drying temperature is
        // applied without pressing Done.
        registerLayoutListener()
        mViewBind.layoutDryTime.setOnClickListener { showDryTimePicker() }
    }

    /**
     * The keyboard counts as open when the root view is taller than the visible frame by more than
     * the size_100dp dimension. Example: a 2400 px root with a 1500 px visible frame leaves 900
     * px, which is over that threshold.
     */
    fun isKeyboardOpen(): Boolean {
        val rect = Rect()
        val root = mViewBind.root.rootView
        root.getWindowVisibleDisplayFrame(rect)
        return root.height - rect.height() > resources.getDimensionPixelSize(R.dimen.size_100dp)
    }

    fun getProtocolDelegate(): MaterialsProtocol {
        return protocolDelegateLazy.value
    }

    /**
     * Two channels: page states arrive through the protocol's state flow, collected in
     * lifecycleScope, and one-off feed events arrive through collectEvents.
     */
    private fun observeProtocolDelegateEvents() {
        lifecycleScope.launch { getProtocolDelegate().states.collect { state -> onProtocolState(state) } }
        collectEvents(getProtocolDelegate()) { event -> handleFeedEvent(event) }
    }

    /**
     * Without a snapshot, the page stays in its loading state until the protocol reports.
     */
    fun restoreShelvesResponse() {
        val response = shelvesResponse ?: return
        // Head tools model and box count are replaced only by non-null values from the snapshot.
        headToolsModel = response.head_tools_model ?: headToolsModel
        supportMultiBoxCount = response.max_box_num ?: supportMultiBoxCount
        multiColorBoxes = response.multi_color_box
        externalShelf = response.external_shelves
        // Feed state is restored before the nozzle temperatures, so the status text built by
        // restoreNozzleTemps already has its target and status.
        restoreFeedStateFromBoxes()
        restoreNozzleTemps()
        updateTabState()
        updateDryingInfo()
        showContentState()
    }

    /**
     * Temperatures come from the first feeding box, or else the first box. With no boxes, the
     * temperatures and text are left unchanged.
     */
    fun restoreNozzleTemps() {
        val boxes = multiColorBoxes.orEmpty()
        val box = boxes.firstOrNull { isFeeding(it.feed_status) } ?: boxes.firstOrNull() ?: return
        currNozzleTemp = box.curr_nozzle_temp
        targetNozzleTemp = box.target_nozzle_temp
        updateFeedStatusText()
    }

    /**
     * A finished shelf status clears the mark and resets. An active one becomes the held target
     * and status. Any other status is ignored, while the shelf data, tabs and drying are still
     * refreshed.
     */
    fun onProtocolStateChanged(event: MaterialsProtocolEvent.Ready) {
        externalShelf = event.shelf
        event.feedStatus?.let {
            if (isFeedFinished(it)) {
                clearFeedAndReset()
            } else if (isFeedStatusActive(it)) {
                feedTarget = shelfTarget(externalShelf, it) ?: feedTarget
                updateFeedStatus(it)
            }
        }
        updateTabState()
        updateDryingInfo()
        showContentState()
    }

    /**
     * Status events refresh the held status, show or update progress, and restart the 60-second
     * timeout. Filament and Slot events turn a missing error code into -1, whereas the
     * MaterialsProtocolEvent path passes null.
     */
    fun handleFeedEvent(event: MaterialsFeedEvent) {
        when (event) {
            is MaterialsFeedEvent.Message -> showToast(event.message)
            is MaterialsFeedEvent.Failure -> showToast(event.message)
            is MaterialsFeedEvent.Status -> {
                event.feedStatus?.let {
                    updateFeedStatus(it)
                    showFeedProgress(event.showProgress)
                    scheduleFeedTimeout()
                }
            }
            is MaterialsFeedEvent.Stop -> {
                cancelFeedTimeout()
                showToast(event.message)
                // Action 3 is what the stop confirmation sends, so its reply closes the force-exit
                // popup. Other stops reprocess the held status with error code -1.
                if (event.action == 3) {
                    forceExitPopup?.dismiss()
                } else {
                    handleFeedStatus(feedStatus, -1)
                }
            }
            is MaterialsFeedEvent.Filament -> handleFeedFilamentParam(event.param, event.feedStatus, event.errorCode ?: -1)
            is MaterialsFeedEvent.Slot -> onFeedSlotResult(event.loaded, event.feedStatus, event.errorCode ?: -1)
            is MaterialsFeedEvent.Timeout -> {
                if (event.message.isNullOrBlank()) {
                    showToast(R.string.receive_mqtt_msg_time_out_retry)
                } else {
                    showToast(event.message)
                }
                // Drying is refreshed on a timeout so the drying views show the data currently
                // held.
                updateDryingInfo()
            }
            else -> {}
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The printerState banner is shown whenever the status is one of the codes that block
        // material actions.
        mViewModel.stateLiveData.observe(this) {
            mViewBind.printerState.visibility = if (isFeedingStatus(it)) View.VISIBLE else View.GONE
        }
        observeProtocolDelegateEvents()
        // Only a delegate that implements MaterialsProtocolCallback receives the MQTT messages
        // forwarded below, so the subscriptions are registered only in that case.
        if (hasProtocolCallback()) {
            observeMultiBoxInfoEvent()
            observeNoDataEvent()
            observeExternalRackEvent()
            observeDryStatusEvent()
            observeSlotInfoEvents()
            observeSlotLoadedEvent()
            observeFeedFilamentEvent()
            observeFilamentControlEvent()
            observePrintingEvent()
        }
        // Runs after the collectors are attached, so the refresh result is observed.
        reloadMaterials()
    }

    private fun reloadMaterials() {
        getProtocolDelegate().refresh()
    }

    fun requestMaterialsInfo() {
        getProtocolDelegate().requestMaterialsInfo()
    }

    fun isMultiColorBoxMode(): Boolean {
        // Only this exact machineType enables multi-color box mode. In that mode, completion
        // resets without a toast, finishFeedAndReset does nothing, and only feeding statuses are
        // restored.
        return machineType == 20030
    }

    fun hasProtocolCallback(): Boolean {
        return getProtocolDelegateOrNull() != null
    }

    /**
     * Null when the delegate does not implement the callback interface; every forwarding override
     * then does nothing beyond its super call.
     */
    fun getProtocolDelegateOrNull(): MaterialsProtocolCallback? = getProtocolDelegate() as? MaterialsProtocolCallback

    fun observeDryStatusEvent() {
        // Each observe method pairs an event message key with the class its payload is parsed into
        // and the device filter, then registers the bean through observeMQTTReceiveEvent.
        val bean = ReceivedMqttMsgEventParamBean<DryStatusResponse>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_DRY
        bean.deviceId = deviceKey
        bean.targetClazz = DryStatusResponse::class.java
        observeMQTTReceiveEvent(bean)
    }

    fun observeFilamentControlEvent() {
        val bean = ReceivedMqttMsgEventParamBean<FilamentControlResponse>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_EXTERNAL_RACK_FILAMENT_CONTROL
        bean.deviceId = deviceKey
        bean.targetClazz = FilamentControlResponse::class.java
        observeMQTTReceiveEvent(bean)
    }

    fun observeExternalRackEvent() {
        val bean = ReceivedMqttMsgEventParamBean<ExternalRackSlotInfoResponse>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_EXTERNAL_RACK_EDIT_SLOT
        bean.deviceId = deviceKey
        bean.targetClazz = ExternalRackSlotInfoResponse::class.java
        observeMQTTReceiveEvent(bean)
    }

    fun observeFeedFilamentEvent() {
        val bean = ReceivedMqttMsgEventParamBean<FeedFilamentResponse>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_FEED_FILAMENT
        bean.deviceId = deviceKey
        bean.targetClazz = FeedFilamentResponse::class.java
        observeMQTTReceiveEvent(bean)
    }

    fun observeSlotLoadedEvent() {
        val bean = ReceivedMqttMsgEventParamBean<SlotLoadedUpdateResponse>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SLOT_LOADED_UPDATE
        bean.deviceId = deviceKey
        bean.targetClazz = SlotLoadedUpdateResponse::class.java
        observeMQTTReceiveEvent(bean)
    }

    fun observeMultiBoxInfoEvent() {
        val bean = ReceivedMqttMsgEventParamBean<MultiBoxInfoResponse>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_GET_INFO
        bean.deviceId = deviceKey
        bean.targetClazz = MultiBoxInfoResponse::class.java
        observeMQTTReceiveEvent(bean)
    }

    fun observePrintingEvent() {
        val bean = ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE_AUTO
        bean.deviceId = deviceKey
        bean.targetClazz = PrinterMqttPrintingBean::class.java
        observeMQTTReceiveEvent(bean)
    }

    fun observeNoDataEvent() {
        val bean = ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
        bean.deviceId = deviceKey
        bean.targetClazz = ReceivedMqttMsgBeanNoData::class.java
        observeMQTTReceiveEvent(bean)
    }

    fun observeSlotInfoEvents() {
        val bean = ReceivedMqttMsgEventParamBean<SlotInfoResponse>()
        bean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_INFO
        bean.deviceId = deviceKey
        bean.targetClazz = SlotInfoResponse::class.java
        observeMQTTReceiveEvent(bean)
        // Refresh messages carry the same SlotInfoResponse type as set-info messages, so a second
        // bean is registered under the refresh key.
        val setInfoBean = ReceivedMqttMsgEventParamBean<SlotInfoResponse>()
        setInfoBean.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_REFRESH
        setInfoBean.deviceId = deviceKey
        setInfoBean.targetClazz = SlotInfoResponse::class.java
        observeMQTTReceiveEvent(setInfoBean)
    }

    override fun onMqttPrintMultiColorBoxFeedFilamentEvent(bean: FeedFilamentResponse) {
        // Each override runs the base handling first, then passes the bean to the callback
        // delegate if there is one.
        super.onMqttPrintMultiColorBoxFeedFilamentEvent(bean)
        getProtocolDelegateOrNull()?.onFeedFilament(bean)
    }

    override fun onMqttPrintMultiColorBoxRefreshEvent(bean: SlotInfoResponse) {
        super.onMqttPrintMultiColorBoxRefreshEvent(bean)
        getProtocolDelegateOrNull()?.onSlotRefresh(bean)
    }

    override fun onMqttPrintMultiColorBoxSetInfoEvent(bean: SlotInfoResponse) {
        super.onMqttPrintMultiColorBoxSetInfoEvent(bean)
        getProtocolDelegateOrNull()?.onSlotSetInfo(bean)
    }

    override fun onMqttPrintBoxSlotLoadedUpdate(bean: SlotLoadedUpdateResponse) {
        super.onMqttPrintBoxSlotLoadedUpdate(bean)
        getProtocolDelegateOrNull()?.onSlotLoadedUpdate(bean)
    }

    override fun onMqttPrintExternalRackFilamentControlEvent(bean: FilamentControlResponse) {
        super.onMqttPrintExternalRackFilamentControlEvent(bean)
        getProtocolDelegateOrNull()?.onFilamentControl(bean)
    }

    override fun onMqttPrintTemperatureAutoEvent(bean: PrinterMqttPrintingBean) {
        super.onMqttPrintTemperatureAutoEvent(bean)
        getProtocolDelegateOrNull()?.onPrinting(bean)
    }

    override fun onMqttPrintStatusEvent(bean: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(bean)
        getProtocolDelegateOrNull()?.onPrintStatus(bean)
    }

    override fun onMqttPrintExternalRackEditSlotEvent(bean: ExternalRackSlotInfoResponse) {
        super.onMqttPrintExternalRackEditSlotEvent(bean)
        getProtocolDelegateOrNull()?.onExternalRackEditSlot(bean)
    }

    override fun onMqttPrintMultiColorBoxDryEvent(bean: DryStatusResponse) {
        super.onMqttPrintMultiColorBoxDryEvent(bean)
        getProtocolDelegateOrNull()?.onDryStatus(bean)
    }

    override fun onMqttPrintMultiColorBoxGetInfoEvent(bean: MultiBoxInfoResponse) {
        super.onMqttPrintMultiColorBoxGetInfoEvent(bean)
        getProtocolDelegateOrNull()?.onMultiBoxInfo(bean)
    }

    // Ignores repeated states carrying an already handled version.
    fun onProtocolState(state: MaterialsState) {
        if (lastStateVersion == state.version) return
        lastStateVersion = state.version
        // Other page states leave the container as it is.
        when (state.pageState) {
            MaterialsPageState.LOADING -> showLoadingState()
            MaterialsPageState.CONTENT -> showContentState()
            MaterialsPageState.LOAD_ERROR -> showLoadErrorState()
            else -> {}
        }
        // The attached event is handled after the page state has been applied.
        state.event?.let { onProtocolEvent(it) }
    }

    fun onProtocolEvent(event: MaterialsProtocolEvent) {
        when (event) {
            is MaterialsProtocolEvent.Loaded -> {
                // The live data is written only when the status changed, which avoids waking the
                // banner observer with the same value.
                val value = mViewModel.stateLiveData.value
                if (value == null || value != event.status) {
                    mViewModel.stateLiveData.value = event.status
                }
            }
            is MaterialsProtocolEvent.Info -> onMaterialsInfoLoaded(event)
            is MaterialsProtocolEvent.Ready -> onProtocolStateChanged(event)
            is MaterialsProtocolEvent.Box -> {
                updateDryingStatus(event.dryStatus)
                updateDryingInfo()
            }
            is MaterialsProtocolEvent.Rack -> {
                // Rack events merge loaded-slot updates into the box list before drying is
                // recomputed.
                multiColorBoxes = applySlotLoaded(multiColorBoxes, event.slots)
                updateDryingInfo()
            }
            is MaterialsProtocolEvent.Refresh -> {
                updateSlotRefresh(event.slots)
                updateTabState()
                updateDryingInfo()
            }
            is MaterialsProtocolEvent.BoxFeed -> onBoxFeedChanged(event)
            is MaterialsProtocolEvent.FeedAction -> handleFeedFilamentParam(event.param, event.feedStatus)
            is MaterialsProtocolEvent.FeedSlot -> onFeedSlotResult(event.loaded, event.feedStatus)
            is MaterialsProtocolEvent.Temp -> {
                // Null temperatures keep the previous readings. showFeedProgress is called with
                // its defaults, so it only updates a popup that is already open.
                currNozzleTemp = event.current ?: currNozzleTemp
                targetNozzleTemp = event.target ?: targetNozzleTemp
                updateFeedStatusText()
                showFeedProgress()
            }
            else -> {}
        }
    }

    /**
     * Boxes, or a head tools model of 1, count as loaded data and are drawn. Otherwise a full
     * materials-info request is sent. Example: an empty box list with headToolsModel 0 calls
     * requestMaterialsInfo and keeps the page as it is.
     */
    fun onMaterialsInfoLoaded(info: MaterialsProtocolEvent.Info) {
        headToolsModel = info.headToolsModel
        multiColorBoxes = info.boxes
        if (!multiColorBoxes.isNullOrEmpty() || headToolsModel == 1) {
            selectFirstFeedingBox()
            restoreNozzleTemps()
            updateTabState()
            updateDryingInfo()
            showContentState()
            return
        }
        requestMaterialsInfo()
    }

    /**
     * Replaces the status of the box whose id matches the event, through copy, and leaves the
     * other boxes as they are.
     */
    fun onBoxFeedChanged(event: MaterialsProtocolEvent.BoxFeed) {
        multiColorBoxes = multiColorBoxes?.map { box ->
            if (box.id == event.boxId) {
                box.copy(status = event.status)
            } else {
                box
            }
        }
        updateTabState()
        updateDryingInfo()
    }

    /**
     * Shelf reply path. A clean finished status clears the mark and resets. Otherwise the shelf
     * target is kept, and an error is reported against the held status rather than the incoming
     * one.
     */
    fun onFeedSlotResult(loaded: Int?, status: MultiColorBox.FeedStatus?, errorCode: Int? = null) {
        cancelFeedTimeout()
        if (loaded != null) {
            // A non-null loaded slot is written into the held shelf, if there is one.
            externalShelf?.loaded = loaded
        }
        if (errorCode == null && isFeedFinished(status)) {
            clearFeedAndReset()
            updateTabState()
            return
        }
        feedTarget = shelfTarget(externalShelf, status) ?: feedTarget
        if (errorCode == null) {
            handleFeedStatus(status)
        } else {
            handleFeedStatus(feedStatus, errorCode)
        }
        updateTabState()
        updateFeedStatusText()
    }

    /**
     * Box reply path, mirroring onFeedSlotResult. The feed parameter is merged into the box list,
     * the target is looked up from that list, and the parameter's own feed_status takes precedence
     * over the status argument.
     */
    fun handleFeedFilamentParam(
        param: FeedFilamentParam?,
        status: MultiColorBox.FeedStatus?,
        errorCode: Int? = null
    ) {
        cancelFeedTimeout()
        val safeParam = param?.takeIf { target ->
            feedTarget?.let { target.id == it.boxId } ?: true
        } ?: param
        val safeStatus = safeParam?.feed_status ?: status
        multiColorBoxes = applyFeedParam(multiColorBoxes, safeParam)
        feedTarget = boxTarget(multiColorBoxes, safeStatus) ?: feedTarget
        if (errorCode == null) {
            handleFeedStatus(safeStatus)
        } else {
            handleFeedStatus(feedStatus, errorCode)
        }
        updateTabState()
        updateFeedStatusText()
        updateDryingInfo()
    }

    /**
     * showProgress defaults to false, so these paths only update a popup that is already open.
     */
    fun handleFeedStatus(status: MultiColorBox.FeedStatus?, errorCode: Int? = null, showProgress: Boolean = false) {
        val resolvedCode = resolveErrorCode(status, errorCode)
        val complete = isFeedComplete(status, resolvedCode)
        // A complete feed on a slot already marked in FeedMarkStore is reset without a toast.
        // Both checks run before updateFeedStatus, so the completed status is never shown.
        if (complete && isCurrentFeedMarked()) {
            resetFeedState()
            return
        }
        if (complete && isMultiColorBoxMode()) {
            resetFeedState()
            return
        }
        // Marks the slot only for a clean feeding status, before the status is stored.
        reportFeedStartIfFeeding(status, resolvedCode)
        updateFeedStatus(status, resolvedCode)
        showFeedProgress(showProgress)
        if (resolvedCode != null) {
            val message = CommonExtUtils.getErrorMessage(resolvedCode)
            // Uses the mapped error message, or falls back to the unknown-error text followed by
            // the code when no message is mapped.
            showToast(if (message.isBlank()) getString(R.string.unknown_error) + ": " + resolvedCode else message)
        }
    }

    /**
     * When buildCardModel returns null, the card keeps its old state. Otherwise the card's chosen
     * tab becomes current and is reported back.
     */
    fun updateTabState() {
        val state = MaterialSelectionFactory.buildCardModel(
            null,
            multiColorBoxes,
            externalShelf,
            currentTabKey
        ) ?: return
        mViewBind.materialCard.bindMaterialState(state)
        currentTabKey = state.selectedTabKey
        setResultWithTab()
    }

    fun updateDryingStatus(param: DryStatusParam) {
        multiColorBoxes = multiColorBoxes?.map { box ->
            if (box.id == param.id) {
                // The matching box's drying status is set on the existing box object; the list
                // itself is rebuilt by map.
                box.drying_status = param.drying_status
            }
            box
        }
    }

    // Replaces refreshed slots by index and appends slots not known yet.
    fun updateSlotRefresh(list: List<SlotRefreshResponse>?) {
        // Example: a box holds slots with index 0 and 1, and the refresh brings index 1 and 2.
        // Slot 1 is replaced and slot 2 is appended, giving 0, 1 refreshed, and 2. Boxes without
        // an entry are unchanged, and a null list changes nothing.
        val refreshById = list.orEmpty().associateBy { it.id }
        multiColorBoxes = multiColorBoxes?.map { box ->
            val response = refreshById[box.id] ?: return@map box
            val slots = ArrayList(box.slots.orEmpty())
            response.slots.orEmpty().forEach { slot ->
                val index = slots.indexOfFirst { it.index == slot.index }
                if (index >= 0) {
                    slots[index] = slot
                } else {
                    slots.add(slot)
                }
            }
            box.copy(slots = slots)
        }
    }

    /**
     * With no drying model, the whole drying section and its edit buttons are hidden and the
     * keyboard is closed. Otherwise the inline readout, buttons, switch and time follow isDrying.
     */
    fun updateDryingInfo() {
        val model = toDryingUiModel(findTabBox(multiColorBoxes, currentTabKey))
        dryingUiModel = model
        mViewBind.layoutDrying.visibility = if (model != null) View.VISIBLE else View.GONE
        if (model == null) {
            setDryingVisible(false)
            setDryButtonsVisible(false)
            return
        }
        val dried = model.isDrying
        updateDryingInline(model)
        setDryButtonsVisible(dried)
        updateDryTemperatureText(model)
        // The time field shows minutes only while drying; otherwise it shows the placeholder.
        mViewBind.tvDryTime.text = formatDryTimeText(if (dried) model.dryMinutes else null)
        mViewBind.imgDryingSwitch.setImageResource(if (dried) R.drawable.common_switch_open else R.drawable.common_switch_off)
    }

    fun updateDryingInline(model: DryingUiModel?) {
        setDryingVisible(true)
        mViewBind.tvDryingTemperatureInline.text = formatTemperatureText(model?.dryTemperature)
        val humidityVisible = model?.humidityVisible == true
        mViewBind.ivDryHumidityIcon.visibility = if (humidityVisible) View.VISIBLE else View.GONE
        mViewBind.tvDryingHumidityInline.visibility = if (humidityVisible) View.VISIBLE else View.GONE
        mViewBind.tvDryingHumidityInline.text = formatDryHumidity(model?.humidity)
    }

    fun updateDryTemperatureText(model: DryingUiModel?) {
        // Incoming updates do not overwrite a temperature the user is typing.
        if (mViewBind.tvDryTemperature.hasFocus()) return
        mViewBind.tvDryTemperature.setText(formatTemperatureText(model?.dryTemperature))
    }

    fun formatTemperatureText(temperature: Int?): String {
        return temperature?.let {
            getString(R.string.fdm_basic_control_temperature_value, it)
        } ?: getPlaceholderText()
    }

    fun getPlaceholderText(): String {
        return getString(R.string.common_placeholder_double_dash)
    }

    fun formatDryHumidity(humidity: Int?): String {
        return humidity?.let {
            getString(R.string.fdm_basic_control_percent_value, it)
        } ?: getPlaceholderText()
    }

    fun formatDryTimeText(minutes: Int?): String {
        // Negative or null minutes show the placeholder.
        val text = minutes?.takeIf { it >= 0 }?.let(::formatDuration)
        return text ?: getPlaceholderText()
    }

    /**
     * Example: 90 gives "1h30min", 120 gives "2h", and 45 gives "0h45min".
     */
    fun formatDuration(totalMinutes: Int): String {
        val hours = totalMinutes / 60
        val minutes = totalMinutes % 60
        return if (minutes == 0) "${hours}h" else "${hours}h${minutes}min"
    }

    fun showContentState() {
        isContentShown = true
        // After this, loading and error states no longer take over the page.
        multiStateContainer.show<SuccessState>()
    }

    fun showLoadingState() {
        if (!isContentShown) {
            multiStateContainer.onLoadingState()
        }
    }

    fun showLoadErrorState() {
        // Retry re-runs the protocol refresh.
        if (isContentShown) return
        multiStateContainer.onErrorState { errorState ->
            errorState.retry { reloadMaterials() }
        }
    }

    /**
     * When the box is drying, it sends DryingStatus(0) with no temperature or duration. Starting
     * instead fetches the material list and opens the config dialog, which sends DryingStatus(1,
     * ...) through setDryingStatus.
     */
    fun onDryingToggle() {
        val model = dryingUiModel ?: run {
            showToast(R.string.printer_material_manager_colorBox_unavailabel)
            return
        }
        if (model.isDrying) {
            sendDryingStatus(model.boxId, MultiColorBox.DryingStatus(0))
        } else {
            loadDryingMaterials()
        }
    }

    fun loadDryingMaterials() {
        val model = dryingUiModel ?: run {
            showToast(R.string.printer_material_manager_colorBox_unavailabel)
            return
        }
        val request = RequestBean<List<MaterialDry>>()
        request.showLoading = true
        // An empty or null list opens no dialog and shows no message.
        request.onSuccess = { list ->
            if (!list.isNullOrEmpty()) {
                showDryConfigDialog(list, model.boxId)
            }
        }
        request.onError = { showToast(it.errorMsg) }
        // The list is fetched by the box model's modelId with the "FDM" type.
        mViewModel.getMaterialDryList("FDM", model.modelId, request)
    }

    /**
     * Only available while drying. The field is reset to the current temperature, focused and
     * fully selected, and the keyboard opens on the next frame.
     */
    fun focusDryTemperature() {
        val model = dryingUiModel?.takeIf { it.isDrying } ?: run {
            showToast(R.string.printer_material_manager_colorBox_unavailabel)
            return
        }
        mViewBind.tvDryTemperature.apply {
            setText(formatTemperatureText(model.dryTemperature))
            requestFocus()
            selectAll()
            showKeyboardDelayed(this)
        }
    }

    fun showDryTimePicker() {
        val model = dryingUiModel?.takeIf { it.isDrying } ?: run {
            showToast(R.string.printer_material_manager_colorBox_unavailabel)
            return
        }
        // The first material of the fetched list sets the allowed range. The preselected value is
        // coerced into it, so a saved duration outside the range starts at the nearer end.
        applyDryingToBox(model) { box, _, material ->
            val range = DryingLimits.dryTimeRange(material)
            val selectedMinutes = calcDryTimeMinutes(model, material).coerceIn(range)
            val popup = DryTimePickerPopup(this, range.first, range.last, selectedMinutes) { minutes ->
                setDryingStatus(box.id, minutes, model.dryTemperature)
            }
            XPopup.Builder(this).hasStatusBar(false).asCustom(popup).show()
        }
    }

    fun showDryConfigDialog(materialList: List<MaterialDry>, boxId: Int) {
        val box = multiColorBoxes?.firstOrNull { it.id == boxId }
        MaterialDryConfigDialog.newInstance(
            GsonUtils.toJson(materialList),
            object : MaterialDryConfigDialog.OnDialogListener {
                // The dialog gives hours; the order takes minutes, as the box screen sends them.
                override fun onConfirm(temperature: Int, duration: Int) {
                    // Example: a duration of 4 from the dialog is sent as 240.
                    setDryingStatus(boxId, duration * 60, temperature)
                }
            }
        ).show(supportFragmentManager, "MaterialDryConfigDialog")
    }

    fun getDryingTempFromBox(boxId: Int): Int? {
        val model = dryingUiModel
        // Null unless the drying model belongs to this box and the box is drying.
        return model?.takeIf { it.boxId == boxId && it.isDrying }?.dryTemperature
    }

    fun getDryMinutes(boxId: Int): Int? {
        val model = dryingUiModel
        return model?.takeIf { it.boxId == boxId && it.isDrying }?.dryMinutes
    }

    fun getActiveDryingLabel(boxId: Int): String? {
        val model = dryingUiModel?.takeIf { it.boxId == boxId && it.isDrying } ?: return null
        val name = model.materialName
        // A blank name or the placeholder text counts as no label.
        return name.takeIf { it.isNotBlank() && it != getPlaceholderText() }
    }

    /**
     * Looks up the model's box, fetches the material dry list, and passes the box, the list and
     * its first entry to handle. When the box is missing, a toast is shown and nothing is
     * requested.
     */
    fun applyDryingToBox(
        model: DryingUiModel,
        handle: (MultiColorBox, List<MaterialDry>, MaterialDry?) -> Unit
    ) {
        val box = multiColorBoxes?.firstOrNull { it.id == model.boxId } ?: run {
            showToast(R.string.printer_material_manager_colorBox_unavailabel)
            return
        }
        val request = RequestBean<List<MaterialDry>>()
        request.showLoading = true
        request.onSuccess = { list ->
            val materialList = list.orEmpty()
            handle(box, materialList, materialList.firstOrNull())
        }
        request.onError = { showToast(it.errorMsg) }
        mViewModel.getMaterialDryList("FDM", model.modelId, request)
    }

    fun calcDryTimeMinutes(model: DryingUiModel, material: MaterialDry?): Int {
        val range = DryingLimits.dryTimeRange(material)
        // A positive saved duration is kept; zero or negative falls back to the start of the
        // material's range.
        return model.dryMinutes.takeIf { it > 0 } ?: range.first
    }

    fun confirmOverLimitIfNeeded(
        boxId: Int,
        value: Int,
        slotList: List<MultiColorBox.Slot>,
        materialList: List<MaterialDry>,
        mode: AdjustMode,
        onConfirm: () -> Unit
    ): Boolean {
        // Returns false when DryingLimits finds no over-limit case, so the caller can go ahead.
        // True means onConfirm now waits on the user's answer in the popup.
        val info = DryingLimits.checkOverLimit(boxId, value, slotList, materialList, mode) ?: return false
        showOverLimitConfirm(info, onConfirm)
        return true
    }

    fun showOverLimitConfirm(info: OverLimitInfo, onConfirm: () -> Unit) {
        val args = info.formatArgs.toTypedArray()
        XPopup.Builder(this).dismissOnTouchOutside(false).hasStatusBar(false).asCustom(
            MaterialDryOverLimitConfirmPopup(
                this,
                getString(info.titleRes),
                getString(info.messageRes, *args),
                {},
                onConfirm
            )
        ).show()
    }

    fun showTempRangeTips(range: IntRange) {
        showToast(
            getString(
                R.string.multi_color_material_temp_range_tips,
                range.first.toString(),
                range.last.toString()
            )
        )
    }

    fun setDryingVisible(dried: Boolean) {
        mViewBind.divider.visibility = if (dried) View.VISIBLE else View.GONE
        mViewBind.ivDryIcon.visibility = if (dried) View.VISIBLE else View.GONE
        mViewBind.tvDryingTemperatureInline.visibility = if (dried) View.VISIBLE else View.GONE
        // Hiding also hides the humidity views, which updateDryingInline shows only when humidity
        // is visible.
        if (!dried) {
            mViewBind.ivDryHumidityIcon.visibility = View.GONE
            mViewBind.tvDryingHumidityInline.visibility = View.GONE
        }
    }

    fun setDryButtonsVisible(dried: Boolean) {
        mViewBind.layoutDryTemperature.visibility = if (dried) View.VISIBLE else View.GONE
        mViewBind.layoutDryTime.visibility = if (dried) View.VISIBLE else View.GONE
        // Hiding the edit buttons also drops focus and closes the keyboard, so a half-typed value
        // is not left pending.
        if (!dried) {
            mViewBind.tvDryTemperature.clearFocus()
            hideKeyboard(mViewBind.tvDryTemperature)
        }
    }

    fun onEditorActionDone(actionId: Int, event: KeyEvent?): Boolean {
        val isDone = actionId == EditorInfo.IME_ACTION_DONE
        // Either the IME Done action or an Enter key release applies the value and consumes the
        // event.
        val isEnterUp = event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP
        if (!isDone && !isEnterUp) {
            return false
        }
        applyDryTemperatureInput()
        return true
    }

    fun applyDryTemperatureInput() {
        // Both Done and the keyboard-closing layout pass can call this within moments; the 500 ms
        // guard lets only the first one through.
        if (isRapidClick()) return
        val model = dryingUiModel?.takeIf { it.isDrying } ?: run {
            showToast(R.string.printer_material_manager_colorBox_unavailabel)
            return
        }
        hideKeyboard(mViewBind.tvDryTemperature)
        val dryTemp = DryingLimits.parseTemperature(mViewBind.tvDryTemperature.text?.toString())
        // An unparsable entry fetches the list and then restores the shown temperature. A new
        // value is sent together with the current or range-start duration. The same value just
        // restores the text and clears focus, with no request.
        if (dryTemp == null || dryTemp != model.dryTemperature) {
            applyDryingToBox(model) { box, _, material ->
                if (dryTemp == null) {
                    setDryTemperatureText(model.dryTemperature)
                    return@applyDryingToBox
                }
                setDryingStatus(box.id, calcDryTimeMinutes(model, material), dryTemp)
            }
            return
        }
        setDryTemperatureText(model.dryTemperature)
    }

    fun setDryTemperatureText(temp: Int) {
        mViewBind.tvDryTemperature.setText(formatTemperatureText(temp))
        mViewBind.tvDryTemperature.clearFocus()
    }

    fun registerLayoutListener() {
        val listener = ViewTreeObserver.OnGlobalLayoutListener { onLayoutChanged() }
        layoutListener = listener
        mViewBind.root.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }

    // Applies the typed temperature once the soft keyboard closes.
    fun onLayoutChanged() {
        val isVisible = isKeyboardOpen()
        // Only the open-to-closed edge applies the value. The stored state is updated every layout
        // pass.
        val shouldApply = keyboardVisible && !isVisible
        keyboardVisible = isVisible
        if (shouldApply && isDryTempFocusedAndDrying()) {
            applyDryTemperatureInput()
        }
    }

    fun isDryTempFocusedAndDrying(): Boolean {
        return mViewBind.tvDryTemperature.hasFocus() && dryingUiModel?.isDrying == true
    }

    fun removeLayoutListener() {
        val listener = layoutListener ?: return
        mViewBind.root.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        layoutListener = null
    }

    fun setDryingStatus(id: Int, dryingTime: Int, temperature: Int) {
        // The duration is in minutes, and the status value 1 goes with a target temperature.
        sendDryingStatus(id, MultiColorBox.DryingStatus(1, target_temp = temperature, duration = dryingTime))
    }

    fun showBusyIfUnavailable(): Boolean {
        // Checks only the printer status code, not the head temperature test in
        // checkPrinterAvailable.
        if (!isPrinterBusyOrOffline()) return false
        showToast(R.string.printer_busy_or_offline)
        return true
    }

    fun isPrinterBusyOrOffline(): Boolean {
        return isFeedingStatus(mViewModel.stateLiveData.value)
    }

    fun checkPrinterAvailable(): Boolean {
        if (isPrinterBusyOrOffline()) {
            showToast(R.string.printer_busy_or_offline)
            return false
        }
        // Printers with the keep-head-temperature feature are busy when the view model reports the
        // head temperature busy. Others are busy unless isStateOne holds.
        val busy = if (PrinterFeaturesUtils.keepPrintHeadTempSupport(printerId)) {
            mViewModel.isHeadTempBusy()
        } else {
            !mViewModel.isStateOne()
        }
        if (busy) {
            showToast(R.string.printer_busy_or_offline)
            return false
        }
        return true
    }

    fun isRapidClick(): Boolean {
        val currentTime = SystemClock.elapsedRealtime()
        // Only calls outside the window move the reference time. Taps inside it keep being
        // rejected until 500 ms after the last accepted one.
        val isRapid = currentTime - lastClickTime < 500L
        if (!isRapid) lastClickTime = currentTime
        return isRapid
    }

    fun hideKeyboard(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    private fun showKeyboardDelayed(view: View) {
        // Posting defers the request until the view has taken focus.
        view.post { showSoftInput(view) }
    }

    fun showSoftInput(view: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Returns silently without a target, when the printer is unavailable, or for action 4 when
     * material removal is not supported. A sent action clears the pending record, and every action
     * except 3 marks the slot first.
     */
    fun sendFeedAction(action: Int) {
        val target = feedTarget ?: return
        if (!checkPrinterAvailable()) return
        if (action == 4 && !isMaterialRemoveSupported()) return
        pendingFeedRecord = null
        if (action != 3) {
            reportFeedStart(target)
        }
        getProtocolDelegate().sendFeedAction(target, action)
    }

    fun sendDryingStatus(boxId: Int, status: MultiColorBox.DryingStatus) {
        getProtocolDelegate().setDryingStatus(boxId, status)
    }

    // Printer status codes 0 and 2 block material actions.
    fun isFeedingStatus(state: Int?): Boolean {
        return state == 2 || state == 0
    }

    fun scheduleFeedTimeout() {
        handler.removeCallbacks(timeoutRunnable)
        // Any earlier timeout is removed first, so each new status restarts the full 60-second
        // window.
        handler.postDelayed(timeoutRunnable, 60000L)
    }

    fun cancelFeedTimeout() {
        handler.removeCallbacks(timeoutRunnable)
    }

    override fun onDestroy() {
        // The timeout and layout listener are removed before super.onDestroy, so neither fires
        // against a destroyed view hierarchy.
        cancelFeedTimeout()
        removeLayoutListener()
        super.onDestroy()
    }
}
