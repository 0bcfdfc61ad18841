/*
 * Lets the user change the material type and color of one slot, either in a multi-color box or on
 * an external shelf, and sends the change to the printer over MQTT. initView starts two view-model
 * loads. The color-group result fills the color grid, echoes the current slot from echoBean and
 * wires Save and Cancel, while the material-list result wires the material picker popup. The
 * chosen values live only in the title and color-value text views, which refreshSaveButton and
 * both send methods read back. A reply to either send closes the screen on success or shows its
 * message on failure.
 */
package ac.cloud.workbench.main.activity

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import com.lxj.xpopup.XPopup

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.publicbean.main.data.request.SendExternalShelveInfoCommandRequest
import ac.cloud.publicbean.main.data.request.SendMultiColorBoxInfoCommandRequest
import ac.cloud.publicbean.main.data.response.ColorGroupListResponse
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse
import ac.cloud.publicbean.main.data.response.MultiColorEchoBean
import ac.cloud.publicbean.main.data.response.MultiColorEditMaterialPopItemBean
import ac.cloud.publicbean.main.data.response.MultiColorItemColorBean
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.ext.BackgroundStyle
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.applyButtonStyle
import ac.cloud.common.ext.formatString
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.common.mqtt.model.SendMqttOrderParamBean
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.ActivityMultiColorBoxEditMaterialsBinding
import ac.cloud.workbench.main.popup.MultiColorEditMaterialBottomPopup
import ac.cloud.workbench.main.viewmodel.MultiColorViewModel
import android.graphics.Color
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/onlineSlice/MultiColorBoxEditMaterialsActivity")
class MultiColorBoxEditMaterialsActivity :
    BaseMqttHandleActivity<MultiColorViewModel, ActivityMultiColorBoxEditMaterialsBinding>() {

    /**
     * Filled from the "data" extra by the generated injector. It supplies the slot's current
     * material, color, box id, slot index and printer id.
     */
    @JvmField
    @Autowired(name = "data")
    var echoBean: MultiColorEchoBean? = null

    /**
     * Filled from the "key" extra and passed into both MQTT reply subscriptions set up in
     * createObserver.
     */
    @JvmField
    @Autowired(name = "key")
    var deviceId: String? = null

    /**
     * Material options from the last successful material-list load. It is assigned before the
     * picker click listener is attached.
     */
    private var popItems: ArrayList<MultiColorEditMaterialPopItemBean>? = null
    /**
     * Kept so the selection callback can refresh the tapped row through notifyItemChanged.
     */
    private var popup: MultiColorEditMaterialBottomPopup? = null

    //All available color entries
    private var colorList: List<MultiColorItemColorBean> = emptyList()

    override fun createObserver() {
        super.createObserver()
        //get color list data through viewModel
        mViewModel.colorGroupListLiveData.observe(this) { state ->
            parseState(state, {
                if (it.isSuccess) {
                    // Flattens every group's colors into one list, treating a null color list as
                    // empty; for example, groups with 3 and 2 colors give 5 entries.
                    // bindSelectedColor searches this list for the color's name.
                    colorList =
                        it.data.flatMap { it.color ?: arrayListOf<MultiColorItemColorBean>() }
                    ACLogUtil.getLogd("After translation mColorList: $colorList")
                    // The raw groups go to the grid, where only the first two are shown.
                    bindColorGroups(it.data)
                } else {
                    ACLogUtil.getLogd("MultiColorBoxEditMaterialsActivity get group color fail $it")
                }
            })
        }
        mViewModel.materialListLiveData.observe(this) { state ->
            parseState(state, {
                if (it.isSuccess) {
                    popItems = it.data
                    // If several entries match the echoed material name and have non-blank tips,
                    // the last one's tips remain shown.
                    popItems?.forEach {
                        if (!it.tips.isNullOrBlank() && it.name == echoBean?.materialType) {
                            mViewBind.tvTips.text = it.tips
                        }
                    }
                    mViewBind.groupEditMaterialsSelect.run {
                        // The handler reads popItems at click time, so a later successful load is
                        // picked up without rebinding.
                        CommonExtUtils.setOnClickListenerForGroup(this) {
                            popItems?.let { showMaterialPopup(it) }
                        }
                    }
                } else {
                    ACLogUtil.getLogd("MultiColorBoxEditMaterialsActivity get material list fail $it")
                }
            })
        }

        //Monitor the event of returning to modify a single material for a multi-color box
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<SlotInfoResponse>().apply {
                // Reply to the multi-color box slot command, parsed as SlotInfoResponse and
                // handled in onMqttPrintMultiColorBoxSetInfoEvent.
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_INFO
                deviceId = this@MultiColorBoxEditMaterialsActivity.deviceId
                targetClazz = SlotInfoResponse::class.java
            }
        )
        //Monitor the event of external shelf modification of a single material
        observeMQTTReceiveEvent(
            ReceivedMqttMsgEventParamBean<ExternalRackSlotInfoResponse>().apply {
                // Reply to the external shelf slot command, parsed as ExternalRackSlotInfoResponse
                // and handled in onMqttPrintExternalRackEditSlotEvent.
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_EXTERNAL_RACK_EDIT_SLOT
                deviceId = this@MultiColorBoxEditMaterialsActivity.deviceId
                targetClazz = ExternalRackSlotInfoResponse::class.java
            }
        )
    }

    /**
     * Starts both loads; the material list uses "FDM" when echoBean or its type is null.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.ivEditMaterialsToolbarBack.setOnClickListener { finish() }
        // Retrieve the list of all available colors via viewModel and assign values
        mViewModel.getColorGroupListById()
        //get all the type of material through viewModel
        mViewModel.getMaterialList(echoBean?.type ?: "FDM")
        ACLogUtil.getLogd("selectColorItem is $echoBean")
    }

    override fun onMqttPrintExternalRackEditSlotEvent(event: ExternalRackSlotInfoResponse) {
        super.onMqttPrintExternalRackEditSlotEvent(event)
        // Any state other than "failed", including null, counts as success and closes the screen.
        if (event?.state == "failed") {
            CommonExtUtils.showToast(event.msg)
        } else {
            finish()
        }
    }

    override fun onMqttPrintMultiColorBoxSetInfoEvent(event: SlotInfoResponse) {
        super.onMqttPrintMultiColorBoxSetInfoEvent(event)
        // Same rule as the external shelf reply: only "failed" keeps the screen open and shows the
        // message.
        if (event?.state == "failed") {
            CommonExtUtils.showToast(event.msg)
        } else {
            finish()
        }
    }

    /**
     * Bind the buttons and the color grid (up to two color groups).
     */
    private fun bindColorGroups(bean: ArrayList<ColorGroupListResponse>) {
        with(mViewBind) {
            // Save picks the command by echoBean.isExternalShelves; a null echoBean or a null flag
            // goes down the multi-color box path.
            btEditMaterialsSelectColorSave.applyButtonStyle(
                formatString(R.string.login_forget_save),
                BackgroundStyle.SOLID_BLUE_GRAY_8_CORNER
            ) {
                if (echoBean?.isExternalShelves == true) {
                    sendExternalShelveInfo()
                } else {
                    sendMultiColorBoxInfo()
                }
            }
            btEditMaterialsSelectColorCancel.applyButtonStyle(
                formatString(R.string.common_cancel),
                BackgroundStyle.SOLID_GRAY
            ) {
                finish()
            }
            // Bind the color grid
            if (bean.isNotEmpty()) {
                // Items whose value equals the echoed hex start selected; for example, an echo
                // value of "#FF0000" marks each color with that value. These are the same bean
                // objects that colorList holds.
                cgEditMaterialsSelectColorGroup.setColorLists(
                    bean[0].color?.apply {
                        forEach { itemColorBean ->
                            itemColorBean.isSelect = itemColorBean.value == echoBean?.value
                        }
                    },
                    if (bean.size > 1) bean[1].color?.apply {
                        forEach { itemColorBean ->
                            itemColorBean.isSelect = itemColorBean.value == echoBean?.value
                        }
                    } else null,
                ) { itemBean ->
                    ACLogUtil.getLogd("MultiColorBoxEditMaterialsActivity color is $itemBean")
                    // A tapped color becomes the shown choice, and then Save is rechecked against
                    // the echo.
                    bindSelectedColor(this, itemBean)
                    refreshSaveButton()
                }
                // Echo current material color
                echoBean?.run {
                    //If the historical colour is empty, the mapping will be performed through the hex.
                    if (color == 0) {
                        // A zero color means none was stored, so it is derived from the hex value,
                        // with white used when the value is null. A parse failure leaves the color
                        // at 0.
                        try {
                            color = Color.parseColor(
                                value ?: "#FFFFFF"
                            )
                        } catch (e: Exception) {
                            ACLogUtil.getLogd("MultiColorBoxEditMaterialsActivity color format fail")
                        }
                    }
                    // The title text holds the current material, and both send paths send whatever
                    // this text says.
                    mViewBind.tvEditMaterialsTitleValue.text = materialType
                    // Builds a bean from the echo so the slot's current color shows as selected
                    // before any tap.
                    MultiColorItemColorBean().apply {
                        this.name = this@run.name
                        this.value = this@run.value
                        color = this@run.color
                        type = materialType
                    }.run {
                        bindSelectedColor(mViewBind, this)
                    }
                }
            }
        }
    }

    /**
     * Determine whether to enable the save button
     */
    private fun refreshSaveButton() {
        // The choice is read back from the views, so these texts must be kept in step by
        // bindSelectedColor and the popup callback.
        val materialType = mViewBind.tvEditMaterialsTitleValue.text.toString()
        val colorHex = mViewBind.tvEditMaterialsSelectColorValue.text.toString()
        ACLogUtil.getLogd("materialType = $materialType, colorHex = $colorHex, selectColorItem = $echoBean")
        // Save is enabled only when both texts are set and at least one of them differs from the
        // echo. For example, with an echo of PLA/#FFFFFF, choosing PLA/#000000 enables Save, and
        // going back to PLA/#FFFFFF disables it.
        val isEnable =
            if (materialType.isNotEmpty() && colorHex.isNotEmpty()
                && (materialType != echoBean?.materialType || colorHex != echoBean?.value)
            ) true else false
        ACLogUtil.getLogd(
            ACLogUtil.ACLog(
                "Judge save button enable $isEnable",
                "MultiColorBoxEditMaterialsActivity"
            )
        )
        mViewBind.btEditMaterialsSelectColorSave.isEnabled = isEnable
    }

    /**
     * Send the edited material and color of an external shelf slot.
     */
    private fun sendExternalShelveInfo() {
        val binding = mViewBind
        // The color text holds the hex set by bindSelectedColor; the result of parseHexRgb is what
        // gets sent.
        val changeColor = binding.tvEditMaterialsSelectColorValue.text.toString().parseHexRgb()
        ACLogUtil.getLogd("MultiColorBoxEditMaterialsActivity changeColor is $changeColor")
        SendExternalShelveInfoCommandRequest().apply {
            data = SendExternalShelveInfoCommandRequest.ExternalShelveInfoBean(
                binding.tvEditMaterialsTitleValue.text.toString(),
                changeColor
            )
            // The order id is a fixed literal here, unlike the constant used by the multi-color
            // box command. The printer id is 0 when there is no echo.
            order_id = 1229
            printer_id = echoBean?.printer_id ?: 0
        }.run {
            SendMqttOrderParamBean().apply {
                requestBean = this@run
            }.run {
                sendMqttOrder(this)
            }
        }
    }

    /**
     * Send the edited material and color of the selected multi-color box slot.
     */
    private fun sendMultiColorBoxInfo() {
        // Sends one box holding one slot. The box id and slot index come from echoBean, falling
        // back to 0, while the type and color come from the views.
        SendMultiColorBoxInfoCommandRequest().apply {
            data = SendMultiColorBoxInfoCommandRequest.ColorBoxInfoBean().apply {
                multi_color_box = arrayListOf(
                    SendMultiColorBoxInfoCommandRequest.MultiColorBoxBean().apply {
                        id = echoBean?.id ?: 0
                        slots = arrayListOf(
                            SendMultiColorBoxInfoCommandRequest.SlotsInfoBean().apply {
                                index = echoBean?.index ?: 0
                                type = mViewBind.tvEditMaterialsTitleValue.text.toString()
                                color = mViewBind.tvEditMaterialsSelectColorValue.text.toString().run {
                                    this.parseHexRgb().apply {
                                        ACLogUtil.getLogd("MultiColorBoxEditMaterialsActivity hexToRgb is $this")
                                    }
                                }
                            }
                        )
                    }
                )
            }
            order_id = MQTTConstants.COMMAND_ID_SET_SLOT_INFO
            printer_id = echoBean?.printer_id ?: 0
        }.run {
            SendMqttOrderParamBean().apply {
                requestBean = this@run
            }.run {
                sendMqttOrder(this)
            }
        }

    }

    private fun bindSelectedColor(
        binding: ActivityMultiColorBoxEditMaterialsBinding,
        itemColorBean: MultiColorItemColorBean
    ) {
        // The swatch uses the bean's color int. The name is looked up in colorList by hex value,
        // where the last match wins and an unknown hex shows an empty name.
        binding.vEditMaterialsSelectColor.background = createColorBackground(itemColorBean.color)
        binding.tvEditMaterialsSelectColorName.text = colorList.findLast {
            itemColorBean.value == it.value
        }?.name ?: ""

        // refreshSaveButton compares this value text, and both send methods parse it.
        binding.tvEditMaterialsSelectColorValue.text = itemColorBean.value
    }

    private fun showMaterialPopup(list: ArrayList<MultiColorEditMaterialPopItemBean>) {
        // No popup is shown for an empty list.
        if (list.isEmpty()) return
        // Marks the row whose name matches the current title, so the popup opens on the current
        // material.
        list.forEach {
            it.isSelect = it.name == mViewBind.tvEditMaterialsTitleValue.text.toString()
        }
        // A pick updates the title and tips at once, then rechecks Save. The popup is stored in
        // the field before it is shown because the callback refers to it through that field.
        popup = MultiColorEditMaterialBottomPopup(
            this, list
        ) { position, bean ->
            mViewBind.tvEditMaterialsTitleValue.text = bean.name
            mViewBind.tvTips.text = bean.tips
            popup?.notifyItemChanged(position)
            refreshSaveButton()
        }
        // Touching outside does not dismiss the popup, so it closes only through its own controls.
        XPopup.Builder(this)
            .hasShadowBg(true)
            .hasAnimation(false)
            .dismissOnTouchOutside(false).asCustom(popup).show()
    }

    companion object
}
