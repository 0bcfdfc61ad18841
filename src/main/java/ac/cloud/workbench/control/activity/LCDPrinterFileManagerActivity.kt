/*
 * Shows a printer's files on two tabs of a ViewPager2 and covers the screen with an overlay
 * whenever the printer is not free. The four fields come from the launching intent and must be set
 * before createObserver and initView read them. createObserver subscribes to printer-status MQTT
 * messages for deviceId. onMqttPrintStatusEvent turns each state string into printerStatus, which
 * is the only input to updateOverlayVisibility. initView raises the pager's swipe threshold, then
 * wires the toolbar, the pager pages and the tab indicator.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.ext.bindMagicIndicator
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.MainLayoutPrinterFileManagerActivityBinding
import ac.cloud.workbench.control.util.setupLcdFileManagerPager
import ac.cloud.workbench.control.viewmodel.ControlFileManagerViewModel

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/control/LCDPrinterFileManagerActivity")
class LCDPrinterFileManagerActivity : BaseMqttHandleActivity<ControlFileManagerViewModel, MainLayoutPrinterFileManagerActivityBinding>() {


    //Print Machine Object
    @Autowired
    @JvmField
    var printerId: Int = 0

    /**
     * 1 means free and -1 means offline or busy. The default of -1 keeps the overlay visible until
     * the intent or an MQTT message reports the printer as free.
     */
    @Autowired
    @JvmField
    var printerStatus: Int = -1

    /**
     * Used as the filter for incoming status messages, so an empty value subscribes without naming
     * any device.
     */
    @Autowired(name = "DEVICE_ID")
    @JvmField
    var deviceId: String = ""

    @Autowired(name = "title")
    @JvmField
    var title: String = ""

    /**
     * Status messages for this device are delivered to onMqttPrintStatusEvent.
     */
    override fun createObserver() {
        super.createObserver()
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            // The qualified this is needed here: inside apply, an unqualified deviceId would refer
            // to the bean's own property, not the activity's.
            this.deviceId = this@LCDPrinterFileManagerActivity.deviceId
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
    }

    /**
     * Only status 1 hides the overlay; -1 and any other injected value show it.
     */
    private fun updateOverlayVisibility() {
        if (printerStatus == 1) {
            mViewBind.printerState.root.visibility = View.GONE
        } else {
            mViewBind.printerState.root.visibility = View.VISIBLE
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //Monitor printer oline/ mqtt status change  and show / hide maskView berfore initView
        updateOverlayVisibility()

        // --- 反射核心代码 ---
        try {
            // 1. 反射获取 ViewPager2 内部的 RecyclerView
            val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            // mRecyclerView is private inside ViewPager2, so access has to be enabled before it
            // can be read.
            recyclerViewField.isAccessible = true
            val recyclerView = recyclerViewField.get(mViewBind.viewPager) as RecyclerView

            // 2. 反射获取 RecyclerView 的 mTouchSlop
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            // mTouchSlop is private in RecyclerView, so access is enabled before reading and
            // writing it.
            touchSlopField.isAccessible = true

            // The slop is the distance a finger must move before the list starts a drag.
            // Multiplying it below by 6 turns a slop of 8 px into 48 px, so short or slanted
            // swipes stay with the page content instead of switching tabs.
            val touchSlop = touchSlopField[recyclerView] as Int

            // 3. 将 Slop 增大，这里乘上一个倍数，增强拦截阈值
            touchSlopField[recyclerView] = touchSlop * 6
        } catch (e: Exception) {
            // Keep the default touch slop if reflection fails
        }

        // Setting the title here requires title to be injected before initView runs.
        mViewBind.toolbar.titleText.text = title
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }

        // The pages are hosted with this activity's fragment manager and lifecycle, and printerId
        // is passed on to them.
        mViewBind.viewPager.setupLcdFileManagerPager(
            supportFragmentManager,
            lifecycle,
            printerId
        )


        // The two labels are passed to the indicator in this order, together with the pager they
        // switch.
        val tabTitles = arrayListOf(
            getString(R.string.local),
            getString(R.string.main_printer_file_u)
        )

        mViewBind.magicIndicator.bindMagicIndicator(
            mViewBind.viewPager,
            tabTitles
        )

    }

    /**
     * A null message, or a state other than the three listed, leaves printerStatus and the overlay
     * unchanged. Each branch updates the overlay only when the status really changes; for example,
     * a second "busy" after -1 does nothing.
     */
    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        when (data?.state) {
            "offline", "busy" -> {
                if (printerStatus != -1) {
                    printerStatus = -1
                    updateOverlayVisibility()
                }
            }

            "free" -> {
                if (printerStatus != 1) {
                    printerStatus = 1
                    updateOverlayVisibility()
                }
            }
        }
    }


}
