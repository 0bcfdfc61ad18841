/*
 * Shows one printer's files in a two-tab pager, with the local tab first and the printer U tab
 * second, and shows a status banner whenever the printer is not known to be free. The route
 * supplies the printer, device and starting status. initView draws the banner from that starting
 * status, then builds the pager and the tab indicator. createObserver subscribes to MQTT status
 * messages for deviceId. onMqttPrintStatusEvent turns each state string into the status code and
 * redraws the banner only when the code changes.
 */
package ac.cloud.workbench.control.activity

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.ext.bindMagicIndicator
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.workbench.control.R
import ac.cloud.workbench.control.databinding.MainLayoutPrinterFileManagerActivityBinding
import ac.cloud.workbench.control.util.setupFdmFileManagerPager
import ac.cloud.workbench.control.viewmodel.ControlFileManagerViewModel
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import java.lang.reflect.Field

@Route(path = "/control/FDMPrinterFileManagerActivity")
class FDMPrinterFileManagerActivity :
    BaseMqttHandleActivity<ControlFileManagerViewModel, MainLayoutPrinterFileManagerActivityBinding>() {

    @JvmField
    @Autowired
    var printerId: Int = 0

    /**
     * Status code: 1 means free and hides the banner. Any other value shows it, including the
     * default -1. The MQTT handler only ever writes 1 or -1.
     */
    @JvmField
    @Autowired
    var printerStatus: Int = -1

    /**
     * Used as the MQTT filter in createObserver, so it must hold the real device before that
     * subscription is built.
     */
    @JvmField
    @Autowired(name = "DEVICE_ID")
    var deviceId: String = ""

    @JvmField
    @Autowired(name = "title")
    var title: String = ""

    override fun createObserver() {
        super.createObserver()
        // Messages for the printer status key and this deviceId are parsed into
        // ReceivedMqttMsgBeanNoData and arrive in onMqttPrintStatusEvent.
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().also {
                it.eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                it.deviceId = deviceId
                it.targetClazz = ReceivedMqttMsgBeanNoData::class.java
            }
        )
    }

    fun updatePrinterStatusView() {
        if (printerStatus == 1) {
            mViewBind.printerState.root.visibility = View.GONE
        } else {
            mViewBind.printerState.root.visibility = View.VISIBLE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Runs before any MQTT update, so the first banner state comes from the route's
        // printerStatus.
        updatePrinterStatusView()
        // Make horizontal swipes on the pager less sensitive
        try {
            // ViewPager2 keeps its RecyclerView in a private field. If reflection fails on either
            // field, the catch keeps the default slop and the screen still works.
            val field: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView = field.get(mViewBind.viewPager) as RecyclerView
            val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlop.isAccessible = true
            val mTouchSlopValue = touchSlop.get(recyclerView) as Int
            // A drag must now travel six times the stock slop before a page swipe starts; for
            // example, a slop of 16 becomes 96.
            touchSlop.set(recyclerView, mTouchSlopValue * 6)
        } catch (e: Exception) {
            // ignore
        }
        mViewBind.toolbar.titleText.text = title

        mViewBind.toolbar.backImage.setOnClickListener { finish() }

        mViewBind.viewPager.setupFdmFileManagerPager(supportFragmentManager, lifecycle, printerId)
        // The list order is the order handed to the indicator: local first, printer U second.
        val tabTitleList = arrayListOf(getString(R.string.local), getString(R.string.main_printer_file_u))
        mViewBind.magicIndicator.bindMagicIndicator(mViewBind.viewPager, tabTitleList)
    }

    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)
        data?.let {
            // "busy" and "offline" both map to -1, and "free" maps to 1. Other states and null
            // data change nothing. The inequality checks skip redundant view updates.
            when (it.state) {
                "busy" -> {
                    if (printerStatus != -1) {
                        printerStatus = -1
                        updatePrinterStatusView()
                    }
                }
                "offline" -> {
                    if (printerStatus != -1) {
                        printerStatus = -1
                        updatePrinterStatusView()
                    }
                }
                "free" -> {
                    if (printerStatus != 1) {
                        printerStatus = 1
                        updatePrinterStatusView()
                    }
                }
            }
        }
    }
}
