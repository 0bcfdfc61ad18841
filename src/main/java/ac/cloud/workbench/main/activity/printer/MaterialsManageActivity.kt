/*
 * Shows a printer's material slots as three pages in a swipe-disabled pager: two multi-color box
 * pages and an external rack page, with a tab indicator above them. Startup first copies the
 * routed status into stateLiveData, then builds the pager, then the tabs, and then sends an MQTT
 * order for multi-color box info. MQTT listeners registered with this device's id deliver the info
 * reply and printer status changes to the handler overrides. The info handler stores the box list
 * in the view model and picks a default page, and the status handler drives the visibility of the
 * status bar.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.response.MultiBoxInfoResponse
import ac.cloud.common.ext.isNotEmptyList
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.BoxViewPagerAdapter
import ac.cloud.workbench.main.databinding.ActivityMaterialsManageBinding
import ac.cloud.workbench.main.fragment.ExternalRackFragment
import ac.cloud.workbench.main.fragment.MultiColorBoxFragment
import ac.cloud.workbench.main.viewmodel.MaterialsViewModel

import android.os.Bundle

import androidx.core.view.isVisible

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/main/MaterialsManageActivity")
class MaterialsManageActivity : BaseMqttHandleActivity<MaterialsViewModel, ActivityMaterialsManageBinding>() {

    /**
     * Injected by ARouter; sent as printer_id in the info order and handed to every page fragment.
     */
    @JvmField
    @Autowired
    var printerId = 0

    /**
     * Filled from the route key "key"; used to register both MQTT listeners and passed to every
     * page fragment.
     */
    @JvmField
    @Autowired(name = "key")
    var deviceId = ""

    /**
     * Stays -1 when the route supplies no value; initView copies it into stateLiveData.
     */
    @JvmField
    @Autowired(name = "printerStatus")
    var printerStatus = -1

    /**
     * Set once a reply carries a non-empty box list, so the first reply never shows a toast.
     * Example: the first reply has boxes, so the flag is set silently; a later empty reply then
     * shows the disconnected toast.
     */
    var boxConnected = false

    private val pagerAdapter by lazy { BoxViewPagerAdapter(this) }

    override fun createObserver() {
        super.createObserver()
        // 状态为 0 或 2 时显示打印机状态栏
        mViewModel.stateLiveData.observe(this) {
            // Values come from the route argument or from onMqttPrintStatusEvent, which maps
            // busy/offline to 2, online/free to 1 and anything else to -1.
            mViewBind.printerState.layoutContent.isVisible =
                it == 2 || it == 0
        }
        // The target class tells the listener what type to parse the reply into before
        // onMqttPrintMultiColorBoxGetInfoEvent runs.
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<MultiBoxInfoResponse>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_GET_INFO
                deviceId = this@MaterialsManageActivity.deviceId
                targetClazz = MultiBoxInfoResponse::class.java
            }
        )

        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ReceivedMqttMsgBeanNoData>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_PRINTER_STATUS
                deviceId = this@MaterialsManageActivity.deviceId
                targetClazz = ReceivedMqttMsgBeanNoData::class.java
            }
        )
    }

    /**
     * 默认选中逻辑
     * 无数据时选中其他，仅一个多色盒时选中该盒，
     * 多个时选中已上料的多色盒，都未上料则选中第一个
     */
    private fun selectDefaultBox() {
        // A null list counts as empty, so the external rack page (index 2) is chosen.
        val data = mViewModel.multiColorBoxLiveData.value.orEmpty()
        ACLogUtil.getLogd("defaultSelectBox: $data")
        when (data.size) {
            0 -> {
                mViewBind.magicIndicator.onPageSelected(2)
                mViewBind.viewPager.setCurrentItem(2, false)
            }
            1 -> {
                // The box id is used directly as the page index, matching initViewPager, where
                // pages 0 and 1 are the two box fragments.
                val position = data[0].id
                mViewBind.magicIndicator.onPageSelected(position)
                mViewBind.viewPager.setCurrentItem(position, false)
            }
            else -> {
                // Example: boxes [id 0 with loaded_slot -1, id 1 with loaded_slot 3] select page
                // 1. If every slot is -1, page 0 is selected.
                val position = data.firstOrNull {
                    it.loaded_slot != -1
                }?.id ?: run {
                    mViewBind.magicIndicator.onPageSelected(0)
                    mViewBind.viewPager.setCurrentItem(0, false)
                    // Returns early so the shared selection below is not run with a missing id.
                    return
                }
                mViewBind.magicIndicator.onPageSelected(position)
                mViewBind.viewPager.setCurrentItem(position, false)
            }
        }
    }

    private fun sendMaterialsOrder() {
        // The reply arrives later through onMqttPrintMultiColorBoxGetInfoEvent, not as a return
        // value.
        sendMqttOrder(
            SendMqttOrderParamBean().apply {
                requestBean = BaseOrderRequest().apply {
                    order_id = MQTTConstants.COMMAND_ID_GET_MULTI_COLOR_BOX_INFO
                    printer_id = this@MaterialsManageActivity.printerId
                }
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Seeds the status bar from the route argument before any MQTT status message arrives.
        mViewModel.stateLiveData.value = printerStatus
        mViewBind.ivBack.setOnClickListener { finish() }
        // The pager is built before the tabs and before the request, so the pages and the
        // navigator exist when the reply triggers selectDefaultBox.
        initViewPager()
        initTabs()
        refreshMaterials()
    }

    private fun initTabs() {
        // These three titles pair one-to-one with the three pager pages by index; the first two
        // use the same string.
        val tabs = arrayListOf(
            getString(R.string.printer_material_manager_tab_title),
            getString(R.string.printer_material_manager_tab_title),
            getString(R.string.printer_material_manager_box_other),
        )
        val commonNavigator = CommonNavigator(this).apply {
            adapter = TabAdapter(tabs, this@MaterialsManageActivity)
            isAdjustMode = true
        }
        mViewBind.magicIndicator.navigator = commonNavigator
    }

    private fun initViewPager() {
        mViewBind.viewPager.run {
            // Swiping is off, so pages change only through tab selection or selectDefaultBox.
            isUserInputEnabled = false
            // A limit of 2 keeps all three fragments alive while any page is shown.
            offscreenPageLimit = 2
            adapter = pagerAdapter
            pagerAdapter.replaceFragments(
                arrayListOf(
                    MultiColorBoxFragment.newInstance(printerId, deviceId, 0),
                    MultiColorBoxFragment.newInstance(printerId, deviceId, 1),
                    ExternalRackFragment.newInstance(printerId, deviceId)
                )
            )
        }
    }

    private fun refreshMaterials() {
        sendMaterialsOrder()
    }

    override fun onMqttPrintMultiColorBoxGetInfoEvent(bean: MultiBoxInfoResponse) {
        super.onMqttPrintMultiColorBoxGetInfoEvent(bean)
        val temp = bean?.data?.multi_color_box
        ACLogUtil.getLogd("MultiColorBox getInfo: $temp")
        // The toast check comes before the flag update, which keeps the first non-empty reply
        // silent.
        if (boxConnected) {
            val msg = getString(if (temp.isNotEmptyList()) R.string.multi_color_box_connected
            else R.string.multi_color_box_disconnected)
            showToast(msg)
        }
        if (temp.isNotEmptyList()) {
            boxConnected = true
        }
        // Must be stored before selectDefaultBox, which reads this LiveData.
        mViewModel.multiColorBoxLiveData.value = temp
        selectDefaultBox()
    }

    override fun onMqttPrintStatusEvent(msg: ReceivedMqttMsgBeanNoData?) {
        super.onMqttPrintStatusEvent(msg)
        mViewModel.stateLiveData.value = when (msg?.state) {
            "online", "free" -> 1
            "busy", "offline" -> 2
            else -> -1
        }
    }

}
