/*
 * Shows an FDM printer's calibration items, lets the user pick some and start calibration, and
 * follows the run through a protocol object chosen per printer. On start the view model gets the
 * intent's printer status and loads the items, and the first non-empty item list is sent to the
 * protocol through refreshItems. The protocol emits FdmCalibrationEvent values that update
 * calibrationData, calibrationProgress and the printer status. A progress dialog, once open,
 * registers calibrationCallback so those updates reach it. For printers on the older protocol,
 * MQTT messages reach the protocol through the overridden base-class handlers, and the nested
 * adapter draws each item's status badge and spinning icon.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.protocol.feature.FeatureBinder
import ac.cloud.common.protocol.feature.ProtocolContext
import ac.cloud.common.utils.PrinterDetailsMemoryCache
import ac.cloud.publicbean.main.data.CalibrationItemUiModel
import ac.cloud.publicbean.main.data.DeviceCalibrationData
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.PrinterMqttDeviceCalibrationBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.uikit.dialog.DeviceCalibrationDialog
import ac.cloud.common.ext.resolveColor as color
import dimen.dp
import dimen.dpPx
import ac.cloud.common.ext.loadDrawable as drawable
import ac.cloud.common.ext.formatString as str
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource as showToast
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.ActivityFdmCalibrationBinding
import ac.cloud.workbench.control.databinding.ItemFdmCalibrationBinding
import ac.cloud.workbench.control.protocol.fdmcalibration.FdmCalibrationEvent
import ac.cloud.workbench.control.protocol.fdmcalibration.FdmCalibrationLocalProtocol
import ac.cloud.workbench.control.protocol.fdmcalibration.FdmCalibrationMqttHandler
import ac.cloud.workbench.control.protocol.fdmcalibration.FdmCalibrationMqttProtocol
import ac.cloud.workbench.control.protocol.fdmcalibration.FdmCalibrationProtocol
import ac.cloud.workbench.control.protocol.fdmcalibration.FdmCalibrationViewModelSender
import ac.cloud.workbench.control.viewmodel.FDMCalibrationViewModel
import ac.cloud.workbench.control.widget.DeviceCalibrationTipDialog
import shapedsl.shape

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.SPUtils

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Route(path = "/control/FDMCalibrationActivity")
class FDMCalibrationActivity :
    BaseMqttHandleActivity<FDMCalibrationViewModel, ActivityFdmCalibrationBinding>() {

    /**
     * Decides the protocol variant and which items are loaded; stays 0 when the extra is missing.
     */
    @Autowired(name = "printerId")
    @JvmField
    var printerId: Int = 0

    /**
     * Passed into ProtocolContext and used to match MQTT subscriptions to this device.
     */
    @Autowired(name = "DEVICE_ID")
    @JvmField
    var deviceId: String = ""

    /**
     * Stays -1 when the extra is absent; handlePrinterStatus overwrites it later.
     */
    @Autowired(name = "printerStatus")
    @JvmField
    var printerStatus: Int = -1

    /**
     * Built on first read and tied to this activity through FeatureBinder. The variant depends on
     * printerId, so it must not be read before the extras are injected.
     */
    private val protocol: FdmCalibrationProtocol by FeatureBinder.lazy(this) {
        val context = ProtocolContext(
            printerId = printerId,
            deviceId = deviceId,
            pageName = javaClass.simpleName
        )
        if (isNewMqttProtocol()) {
            // Printers on the new MQTT protocol send through the view model.
            FdmCalibrationMqttProtocol(context, FdmCalibrationViewModelSender(mViewModel))
        } else {
            // Older printers get a local protocol whose orders leave through the base activity's
            // sendMqttOrder.
            FdmCalibrationLocalProtocol(context) { order -> sendMqttOrder(order) }
        }
    }

    /**
     * Last calibration data that was not idle and had results; null until one arrives and again
     * after resetCalibration, and it sets the button text and the dialog's content.
     */
    private var calibrationData: DeviceCalibrationData? = null

    /**
     * Non-null only while a dialog is subscribed. Its arguments are the data (null for
     * progress-only updates), the progress pair, the non-idle items, and a flag that is true for
     * progress-only updates.
     */
    private var calibrationCallback: ((DeviceCalibrationData?, Pair<Int, Int>?, ArrayList<CalibrationItemUiModel>, Boolean) -> Unit)? =
        null

    /**
     * Non-null while a dialog is shown, so openCalibrationDialog never stacks a second one.
     */
    private var calibrationDialog: DeviceCalibrationDialog? = null
    /**
     * Current and total from the last Progress event, or null when that total was zero or less.
     */
    private var calibrationProgress: Pair<Int, Int>? = null

    /**
     * Makes sure submitAllItemKeys runs only once, on the first state that has items.
     */
    private var initialLoad: Boolean = true

    /**
     * A click on a disabled item, or while start is not allowed, only shows the busy toast. A
     * click on an item whose overall run is "running" reopens the dialog instead of toggling its
     * selection.
     */
    private val adapter: CalibrationAdapter by lazy {
        CalibrationAdapter { item ->
            if (!item.isEnabled || !mViewModel.uiState.value.isCalibrationStartAllowed) {
                showPrinterBusyToast()
                return@CalibrationAdapter
            }
            if (item.totalStatus == "running") {
                openCalibrationDialog(calibrationData)
            } else {
                mViewModel.toggleItemSelection(item.key)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        lifecycleScope.launch {
            // collectLatest drops an unfinished block when a newer state arrives, and a state with
            // no items leaves the list and button untouched.
            mViewModel.uiState.collectLatest { state ->
                mViewBind.printerState.root.visibility = if (!state.isCalibrationStartAllowed) View.VISIBLE else View.GONE
                if (state.items.isNotEmpty()) {
                    adapter.submitList(state.items)
                    mViewBind.btStart.isEnabled = state.isStartEnabled && !state.isLoading
                    mViewBind.btStart.text =
                        if (calibrationData?.isRunning() == true) str(R.string.main_calibration_ing)
                        else str(R.string.fdm_calibration_start)
                    // The button is dimmed exactly when it is disabled, either because start is
                    // not allowed or because loading is still in progress.
                    mViewBind.btStart.alpha = if (state.isStartEnabled && !state.isLoading) 1f else 0.5f

                    if (initialLoad) {
                        initialLoad = false
                        submitAllItemKeys()
                    }
                }
            }
        }
        observeProtocolEvents()
        // Only the older protocol needs explicit MQTT subscriptions, since the new one receives
        // data through the view model sender.
        if (!isNewMqttProtocol()) {
            observeMqttEvents()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupToolbar()
        setupRecyclerView()
        setupStartButton()
        // The starting status is applied before the items are requested for printerId.
        mViewModel.applyPrinterStatus(printerStatus)
        mViewModel.loadCalibrationItems(printerId)
        // Reading the delegate creates the protocol right away
        protocol
    }

    private fun setupToolbar() {
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        mViewBind.toolbar.titleText.text = getString(R.string.fdm_calibration_title)
    }

    private fun setupRecyclerView() {
        mViewBind.rvCalibration.layoutManager = LinearLayoutManager(this)
        mViewBind.rvCalibration.adapter = adapter
    }

    private fun setupStartButton() {
        mViewBind.btStart.setOnClickListener {
            if (!canStartCalibration()) return@setOnClickListener

            // With the "do_not_show_again" preference set, calibration starts at once. Otherwise a
            // tip dialog shows the summed value of the selected items, for example 5 and 10 giving
            // 15, and calibration starts when the dialog is dismissed.
            if (SPUtils.getInstance().getBoolean("do_not_show_again", false)) {
                startCalibration()
            } else {
                val selectedItems = getSelectedItems()
                val estimatedTime = selectedItems.sumOf { it.value }
                DeviceCalibrationTipDialog.show(
                    estimatedTime,
                    supportFragmentManager,
                    object : DeviceCalibrationTipDialog.DismissListener {
                        override fun onDismiss() {
                            startCalibration()
                        }
                    })
            }
        }
    }

    /**
     * Reads a cached flag for this printer that picks both the protocol variant and whether MQTT
     * subscriptions are registered.
     */
    private fun isNewMqttProtocol(): Boolean =
        PrinterDetailsMemoryCache.isNewMqttProtocol(printerId)

    /**
     * Subscribes to calibration, temperature and printer-status messages for this deviceId, each
     * decoded into the named target class.
     */
    private fun observeMqttEvents() {
        observeMQTTReceiveEvent<PrinterMqttDeviceCalibrationBean>(
            ReceivedMqttMsgEventParamBean<PrinterMqttDeviceCalibrationBean>().apply {
                eventMessageKey = EventMessage.MQTT_CALIBRATION
                deviceId = this@FDMCalibrationActivity.deviceId
                targetClazz = PrinterMqttDeviceCalibrationBean::class.java
            }
        )
        observeMQTTReceiveEvent<PrinterMqttPrintingBean>(
            ReceivedMqttMsgEventParamBean<PrinterMqttPrintingBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_TEMPATURE
                deviceId = this@FDMCalibrationActivity.deviceId
                targetClazz = PrinterMqttPrintingBean::class.java
            }
        )
        observeMQTTReceiveEvent<ReceivedMqttMsgBeanNoData>(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                deviceId = this@FDMCalibrationActivity.deviceId
                targetClazz = ReceivedMqttMsgBeanNoData::class.java
            }
        )
    }

    private fun observeProtocolEvents() {
        // Sends every event the protocol emits to handleProtocolEvent.
        FeatureBinder.collectEvents(this, protocol) { event ->
            handleProtocolEvent(event)
        }
    }

    private fun handleProtocolEvent(event: FdmCalibrationEvent) {
        when (event) {
            is FdmCalibrationEvent.CalibrationData -> handleCalibrationData(event.data)
            is FdmCalibrationEvent.Progress -> {
                // For example current 2 and total 5 give Pair(2, 5), while a total of 0 clears the
                // progress. The dialog is then told with null data and the progress-only flag set.
                calibrationProgress = if (event.total > 0) {
                    Pair(event.current, event.total)
                } else {
                    null
                }
                calibrationCallback?.invoke(null, calibrationProgress, getRunningItems(), true)
            }

            is FdmCalibrationEvent.PrinterStatus -> handlePrinterStatus(event.status)
            // Uses the last stored data, which may still be null.
            FdmCalibrationEvent.ShowDialog -> openCalibrationDialog(calibrationData)
            is FdmCalibrationEvent.Message -> if (event.message.isNotBlank()) {
                showToast(event.message)
            }
        }
    }

    override fun onMqttCalibration(bean: PrinterMqttDeviceCalibrationBean?) {
        super.onMqttCalibration(bean)
        // Forwarded only when the active protocol also handles MQTT; otherwise only the base
        // handling runs.
        getProtocolOrNull()?.handleCalibration(bean)
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        getProtocolOrNull()?.handlePrintStatus(data)
    }

    override fun onMqttPrintTemperatureEvent(bean: PrinterMqttPrintingBean?) {
        super.onMqttPrintTemperatureEvent(bean)
        getProtocolOrNull()?.handlePrintTemperature(bean)
    }

    /**
     * Returns null when the protocol does not implement FdmCalibrationMqttHandler, as with the
     * new-protocol variant if it lacks that interface.
     */
    private fun getProtocolOrNull(): FdmCalibrationMqttHandler? = protocol as? FdmCalibrationMqttHandler

    private fun getAllItemKeys(): List<String> = mViewModel.uiState.value.items.map { it.key }

    /**
     * Counts any item that is not idle, so completed and failed items are included. The result is
     * copied into an ArrayList to fit the callback's type.
     */
    private fun getRunningItems(): ArrayList<CalibrationItemUiModel> =
        ArrayList(mViewModel.uiState.value.items.filter { !it.isIdle })

    private fun getSelectedItems(): ArrayList<CalibrationItemUiModel> =
        ArrayList(mViewModel.uiState.value.items.filter { it.isSelected })

    private fun getSelectedKeys(): List<String> =
        mViewModel.uiState.value.items.filter { it.isSelected }.map { it.key }

    /**
     * Shows the busy toast itself on refusal, so callers only need to return.
     */
    private fun canStartCalibration(): Boolean {
        if (mViewModel.uiState.value.isCalibrationStartAllowed) {
            return true
        }
        showPrinterBusyToast()
        return false
    }

    private fun startCalibration() {
        // Checked again because the printer may have changed state while the tip dialog was open.
        if (!canStartCalibration()) return
        protocol.startCalibration(getSelectedKeys())
    }

    /**
     * Closes any dialog and drops the callback and data, so later progress events reach nothing.
     * It also resets item states and dims the list until enableItemList runs.
     */
    private fun resetCalibration() {
        calibrationDialog?.dismissAllowingStateLoss()
        calibrationDialog = null
        calibrationCallback = null
        calibrationData = null
        mViewModel.resetItemStates()
        mViewBind.rvCalibration.alpha = 0.5f
        mViewBind.btStart.text = str(R.string.fdm_calibration_start)
    }

    private fun enableItemList() {
        mViewBind.rvCalibration.alpha = 1f
    }
    private fun showPrinterBusyToast() {
        showToast(R.string.printer_busy_or_offline)
    }

    private fun submitAllItemKeys() {
        // Sends the key of every item currently in the UI state.
        protocol.refreshItems(getAllItemKeys())
    }

    /**
     * Idle reports and data without results are ignored, so they never replace the last real
     * result. Otherwise the data is stored, applied to the view model, pushed to any open dialog
     * with the progress-only flag false, and reflected in the button text.
     */
    fun handleCalibrationData(data: DeviceCalibrationData) {
        if (data.status == DeviceCalibrationDialog.CalibrationStatus.IDLE_STATUS.value
            || data.results == null
        ) return
        calibrationData = data
        mViewModel.applyCalibrationResults(data)
        calibrationCallback?.invoke(
            data,
            calibrationProgress,
            getRunningItems(),
            false
        )
        mViewBind.btStart.text =
            if (calibrationData?.isRunning() == true) str(R.string.main_calibration_ing)
            else str(R.string.fdm_calibration_start)
    }

    /**
     * Status 0 resets the calibration and 1 or 2 restore the list's opacity; any other value only
     * updates the view model.
     */
    fun handlePrinterStatus(status: Int) {
        printerStatus = status
        mViewModel.applyPrinterStatus(status)
        when (status) {
            0 -> resetCalibration()
            1, 2 -> enableItemList()
        }
    }

    /**
     * Opens a dialog only when none is tracked. Its listener stores the dialog's update function,
     * and on a result it clears both references so a later ShowDialog event or item click can open
     * a new one.
     */
    private fun openCalibrationDialog(data: DeviceCalibrationData?) {
        if (calibrationDialog == null) {
            calibrationDialog = DeviceCalibrationDialog.show(
                data,
                supportFragmentManager,
                object : DeviceCalibrationDialog.CalibrationListener {
                    override fun subscribe(
                        function: (DeviceCalibrationData?, Pair<Int, Int>?, List<CalibrationItemUiModel>?, Boolean) -> Unit
                    ) {
                        calibrationCallback = function
                    }

                    override fun notifyResult(success: Boolean, status: String) {
                        if (success) {
                            // An overall "completed" gives the completed toast and any other
                            // successful status gives the partial-failure toast. An unsuccessful
                            // result shows no toast.
                            if (status == "completed") {
                                showToast(str(R.string.main_calibration_completed))
                            } else {
                                showToast(str(R.string.main_calibration_some_one_fail))
                            }
                        }

                        calibrationDialog = null
                        calibrationCallback = null
                    }
                }
            )
        }
    }

    /**
     * Replaces the whole list on each update and passes item clicks to the activity.
     */
    class CalibrationAdapter(
        private val onItemClick: (CalibrationItemUiModel) -> Unit
    ) : RecyclerView.Adapter<CalibrationAdapter.ViewHolder>() {

        private var items: List<CalibrationItemUiModel> = emptyList()

        class ViewHolder(private val binding: ItemFdmCalibrationBinding) :
            RecyclerView.ViewHolder(binding.root) {

            fun bind(model: CalibrationItemUiModel, onItemClick: (CalibrationItemUiModel) -> Unit) {
                binding.thirdText.text = model.title
                binding.firstText.text = model.description
                binding.icon.isSelected = model.isSelected
                // Rows stay clickable even when disabled, so the activity can show the busy toast,
                // and the dimmed alpha is the only sign of the disabled state.
                binding.root.isEnabled = true
                binding.root.alpha = if (model.isEnabled) 1f else 0.5f

                binding.root.setOnClickListener {
                    onItemClick(model)
                }

                // Holders are reused, so any rotation left from an earlier item is stopped first.
                resetIcon()

                // When the overall run is idle or completed, a selectable check icon with the
                // estimated time replaces the item's own status badge.
                if (hasCheckStatus(model)) {
                    binding.icon.setImageDrawable(drawable(R.drawable.selector_calibration_check))
                    binding.icon.visibility = View.VISIBLE
                    binding.secondText.text = binding.root.context.getString(
                        R.string.fdm_calibration_estimated_time_format,
                        model.estimatedMinutes
                    )
                    binding.secondText.background = createRoundedBackground(
                        color(R.color.color_E5F1FF)
                    )
                    binding.secondText.setTextColor(color(R.color.colorPrimary))
                    return
                }

                when (model.status) {
                    "completed" -> {
                        binding.icon.visibility = View.VISIBLE
                        binding.secondText.text = str(R.string.main_task_finished)
                        binding.secondText.background = createRoundedBackground(
                            color(R.color.color_EAF9E5)
                        )
                        binding.secondText.setTextColor(color(R.color.color_35C500))
                        binding.icon.setImageDrawable(drawable(R.drawable.icon_calibration_completed))
                    }

                    "failed" -> {
                        binding.icon.visibility = View.VISIBLE
                        binding.secondText.text = str(R.string.main_calibration_faild)
                        binding.secondText.background = createRoundedBackground(
                            color(R.color.color_FFEBEA)
                        )
                        binding.secondText.setTextColor(color(R.color.color_FF3A34))
                        binding.icon.setImageDrawable(drawable(R.drawable.icon_calibration_fail))
                    }

                    "running" -> {
                        binding.icon.visibility = View.VISIBLE
                        binding.secondText.text = str(R.string.main_calibration_ing)
                        binding.secondText.background = createRoundedBackground(
                            color(R.color.color_E5F1FF)
                        )
                        binding.secondText.setTextColor(color(R.color.colorPrimary))
                        binding.icon.setImageDrawable(drawable(R.drawable.icon_calibration_loading))
                        // Spins the icon unless the overall status is "completed" or "idle".
                        updateIcon(binding.icon, model)
                    }

                    "pending" -> {
                        binding.icon.visibility = View.VISIBLE
                        binding.secondText.text = binding.root.context.getString(
                            R.string.fdm_calibration_estimated_time_format,
                            model.estimatedMinutes
                        )
                        binding.secondText.background = createRoundedBackground(
                            color(R.color.color_E5F1FF)
                        )
                        binding.secondText.setTextColor(color(R.color.colorPrimary))
                        binding.icon.setImageDrawable(drawable(R.drawable.icon_calibration_wait))
                        updateIcon(binding.icon, model)
                    }

                    else -> {
                        // Any other item status hides the icon and shows only the estimated time.
                        binding.icon.visibility = View.GONE
                        binding.secondText.text = binding.root.context.getString(
                            R.string.fdm_calibration_estimated_time_format,
                            model.estimatedMinutes
                        )
                        binding.secondText.background = createRoundedBackground(
                            color(R.color.color_E5F1FF)
                        )
                        binding.secondText.setTextColor(color(R.color.colorPrimary))
                    }
                }
            }

            // True when the overall status is "idle" or "completed" and the item's own status is
            // empty, "idle", "running" or "pending". For example, overall "completed" with item
            // "pending" shows the checkbox, while item "failed" falls through to the failure
            // badge.
            private fun hasCheckStatus(model: CalibrationItemUiModel): Boolean {
                val isReadyState =
                    model.totalStatus == "idle" ||
                            model.totalStatus == "completed"

                val hasItemSpecificStatus =
                    model.status.isEmpty() ||
                            model.status == "idle" ||
                            model.status == "running" ||
                            model.status == "pending"

                return isReadyState && hasItemSpecificStatus
            }

            // Any earlier animator is stopped first, so a view never holds two. One linear full
            // turn per second repeats forever, and the animator is kept in the view's tag so
            // stopRotation can find it.
            private fun startRotation(view: ImageView) {
                stopRotation(view)
                val animator =
                    ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).apply {
                        duration = 1000
                        repeatCount = ObjectAnimator.INFINITE
                        interpolator = LinearInterpolator()
                        start()
                    }
                view.setTag(R.id.animator_tag, animator)
            }

            private fun updateIcon(view: ImageView, model: CalibrationItemUiModel) {
                if (model.totalStatus == "completed" || model.totalStatus == "idle") {
                    stopRotation(view)
                    view.setImageDrawable(drawable(R.drawable.selector_calibration_check))
                } else {
                    startRotation(view)
                }
            }

            private fun stopRotation(view: ImageView) {
                // Cancels the tagged animator and any view animation, then resets rotation to 0 so
                // a reused icon is not left tilted.
                val animator = view.getTag(R.id.animator_tag) as? ObjectAnimator
                animator?.removeAllListeners()
                animator?.cancel()

                view.animate().cancel()
                view.clearAnimation()
                view.rotation = 0f
                view.setTag(R.id.animator_tag, null)
            }

            fun resetIcon() {
                stopRotation(binding.icon)
            }

            private fun createRoundedBackground(colorInt: Int): GradientDrawable {
                // A pill-shaped badge background: solid colorInt with a 10dp corner radius.
                return shape {
                    solid(colorInt)
                    radius(10f.dp)
                    padding {
                        horizontal(3f.dpPx)
                        vertical(3f.dpPx)
                        top(8f.dpPx)
                        bottom(8f.dpPx)
                    }
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = ItemFdmCalibrationBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position], onItemClick)
        }

        override fun getItemCount(): Int = items.size

        /**
         * Stops the endless rotation so a holder waiting for reuse does not keep animating.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
            holder.resetIcon()
        }

        @SuppressLint("NotifyDataSetChanged")
        fun submitList(newList: List<CalibrationItemUiModel>) {
            items = newList
            notifyDataSetChanged()
        }
    }

    companion object
}
