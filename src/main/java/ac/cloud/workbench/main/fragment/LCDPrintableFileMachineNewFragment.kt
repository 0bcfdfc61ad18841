/*
 * Shows a printer's file manager as a tabbed ViewPager2, with a banner that tracks whether the
 * printer is free. initView loads printerId, printerDeviceId and printerState from the host
 * activity's intent, sets the banner, raises the pager's swipe threshold, builds the pages for
 * printerId and binds the two tab titles. createObserver subscribes to printer-status MQTT
 * messages filtered by printerDeviceId. onMqttPrintStatusEvent then maps each status string onto
 * printerState and redraws the banner.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseMqttHandleFragment
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.ext.bindMagicIndicator
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainFragmentPrintableFileMachineNewBinding
import ac.cloud.workbench.main.utils.initPrinterFileManagerPopup
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class LCDPrintableFileMachineNewFragment : BaseMqttHandleFragment<FileFragmentViewModel, MainFragmentPrintableFileMachineNewBinding>() {
    var printBean: StartPrintBean? = null
    var printerId: Int = 0
    var printerDeviceId: String = ""
    /**
     * Only 1 means free and hides the banner; -1, the default, and any other value show it.
     */
    var printerState: Int = -1

    override fun createObserver() {
        super.createObserver()
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            // The filter copies printerDeviceId when this runs, so it matches the intent's device
            // only if loadPrintBeanFromIntent has already run.
            deviceId = printerDeviceId
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
    }

    override fun lazyLoadData() {

    }

    override fun  initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        loadPrintBeanFromIntent()
        updatePrinterStateView()
        // Make ViewPager2 less sensitive to horizontal swipes by enlarging its inner RecyclerView's touch slop
        try {
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(mViewBind?.viewPager) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // With a slop of 8, for example, a drag must now travel 48 before the pager takes it
            // as a page swipe.
            touchSlopField.set(recyclerView, touchSlop * 6)
        } catch (_: Exception) {

        }
        // printerId is read here, so loadPrintBeanFromIntent must run before this call.
        mViewBind?.viewPager?.initPrinterFileManagerPopup(childFragmentManager, lifecycle, printerId)

        val titleData =
            arrayListOf(*arrayOf(getString(R.string.local), getString(R.string.main_printer_file_u)))
        mViewBind?.magicIndicator?.bindMagicIndicator(mViewBind!!.viewPager, titleData)
    }

    fun loadPrintBeanFromIntent() {
        // Without the extra, printBean is null and the three printer fields keep their defaults.
        printBean = mActivity.intent.getParcelableExtra("printBean")
        if (printBean != null) {
            printerId = (printBean ?: return).printerId
            printerDeviceId = (printBean ?: return).printerDeviceId
            printerState = (printBean ?: return).printerState
        }
    }

    fun updatePrinterStateView() {
        // Any state other than 1 keeps the banner visible.
        if (printerState == 1) {
            mViewBind?.printerState?.root?.visibility = View.GONE
        } else {
            mViewBind?.printerState?.root?.visibility = View.VISIBLE
        }
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        data?.let {
            // Both busy and offline map to -1, free maps to 1, and any other string changes
            // nothing.
            when (it.state) {
                "busy" -> {
                    // The comparison skips redrawing the banner when a repeated status leaves the
                    // state unchanged.
                    if (printerState != -1) {
                        printerState = -1
                        updatePrinterStateView()
                    }
                }
                "free" -> {
                    if (printerState != 1) {
                        printerState = 1
                        updatePrinterStateView()
                    }
                }
                "offline" -> {
                    if (printerState != -1) {
                        printerState = -1
                        updatePrinterStateView()
                    }
                }
            }
        }
    }
}
