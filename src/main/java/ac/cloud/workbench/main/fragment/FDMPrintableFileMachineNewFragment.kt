/*
 * Shows one printer's file manager: a ViewPager2 with two titled pages bound to a tab indicator,
 * and a banner that is shown whenever the printer is not idle. initView reads a StartPrintBean
 * from the host activity's intent, sets the banner, widens the swipe threshold, then builds the
 * pages. createObserver subscribes to printer-status MQTT messages filtered by printerDeviceId, as
 * that field stands when it runs. onMqttPrintStatusEvent maps each status string onto printerState
 * and refreshes the banner.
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
import ac.cloud.workbench.main.utils.initFDMPrinterFileManagerPopup
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import java.lang.reflect.Field

class FDMPrintableFileMachineNewFragment : BaseMqttHandleFragment<FileFragmentViewModel, MainFragmentPrintableFileMachineNewBinding>() {

    //打印机的机号
    @JvmField
    var printerId: Int = 0

    //上个界面传过来的Bean
    @JvmField
    var printBean: StartPrintBean? = null

    //打印机的设备ID
    @JvmField
    var printerDeviceId: String = ""

    //打印机的状态：-1：离线或忙碌状态；   1：空闲状态
    @JvmField
    var printerState: Int = -1

    override fun createObserver() {
        super.createObserver()

        //接收MQTT的在线状态推送
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
            // Status events are matched on this device id, so an empty id here means the filter
            // uses the empty value.
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
            deviceId = printerDeviceId
            targetClazz = ReceivedMqttMsgBeanNoData::class.java
        })
    }



    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //加载从上个界面传过来的数据
        loadPrintBean()
        //更新机器当前的一些状态
        updatePrinterStateView()

        //修改ViewPager2的触发机制
        try {
            // Reads private fields by reflection; if either field is missing or inaccessible, the
            // exception is swallowed and the default swipe sensitivity stays.
            val recyclerViewField: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            recyclerViewField.isAccessible = true
            mViewBind?.apply {
                val recyclerView = recyclerViewField[viewPager] as RecyclerView
                val touchSlopField: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
                touchSlopField.isAccessible = true
                val touchSlop = touchSlopField[recyclerView] as Int
                // A slop of 8 becomes 48, so a drag must travel six times as far before the pager
                // starts switching pages.
                touchSlopField[recyclerView] = touchSlop * 6
            }
        } catch (e: Exception) {
        }


        mViewBind?.apply {
            //顶部菜单栏
            viewPager.initFDMPrinterFileManagerPopup(childFragmentManager, lifecycle, printerId)
            //MagicIndicator
            val mTitleList = arrayListOf(getString(R.string.local), getString(R.string.main_printer_file_u))
            magicIndicator.bindMagicIndicator(viewPager, mTitleList)
        }

    }

    override fun lazyLoadData() {
    }



    /**
     * 加载从上个界面传过来的数据
     */
    fun loadPrintBean() {
        //获取上个界面传过来的参数Bean
        printBean = mActivity.intent.getParcelableExtra("printBean")

        printBean?.let {
            // Without a bean the defaults stay: id 0, empty device id and state -1, so the banner
            // is shown.
            printerId = it.printerId
            printerDeviceId = it.printerDeviceId
            printerState = it.printerState
        }
    }

    /**
     * 更新机器状态相关的ui
     */
    fun updatePrinterStateView() {
        if (printerState == 1) {
            mViewBind?.apply {
                // Inside apply, printerState resolves to the binding's view, not the Int field.
                printerState.root.visibility = View.GONE
            }
        } else {
            mViewBind?.apply {
                printerState.root.visibility = View.VISIBLE
            }
        }
    }


    override fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(data)

        // A null message or a null state ends handling here.
        val state: String = data?.state ?: return
        when (state) {
            "free" -> {
                // A repeated state returns early, so the view is only redrawn on a change; strings
                // other than these three are ignored.
                if (printerState == 1) return
                printerState = 1
                updatePrinterStateView()
            }
            "offline", "busy" -> {
                if (printerState == -1) return
                printerState = -1
                updatePrinterStateView()
            }
        }
    }


}
