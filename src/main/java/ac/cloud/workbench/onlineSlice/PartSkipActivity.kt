/*
 * A screen that lets the user pick parts of a print to skip, using a checklist and a tappable SVG
 * drawn from images cached on disk. The adapter rows and the SVG drawing share the same SvgPart
 * objects, so a change of state shows in both after a redraw. Newly picked parts are kept in the
 * view model's parts LiveData, and its observer updates the count bar. Ids that were skipped
 * earlier come from the intent or from an MQTT query reply and are marked Disabled. Confirming
 * either returns the group ids to the caller or sends a skip command over MQTT after a warning
 * dialog.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.mqtt.MQTTConstants
import ac.cloud.publicbean.main.data.mqtt.PartSkipCommandRequest
import ac.cloud.publicbean.main.data.mqtt.PartSkipData
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgEventParamBean
import ac.cloud.publicbean.main.data.mqtt.SkipPartMqttReceiveInfo
import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import dialog.DialogBuilder as AlertDialogBuilder
import ac.cloud.common.ext.BackgroundStyle as ButtonStyle
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.applyButtonStyle as setButton
import ac.cloud.uikit.svg.PartState
import ac.cloud.uikit.svg.SvgPart
import ac.cloud.uikit.svg.SvgView
import ac.cloud.uikit.svg.parts
import ac.cloud.workbench.onlineSlice.databinding.ActivityPartSkipBinding
import ac.cloud.workbench.onlineSlice.viewmodel.PartSkipViewModel

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.util.DisplayMetrics
import android.view.View
import android.widget.CheckBox

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CacheDiskUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cloud.internet.factory.data.MqttOrder

import java.io.ByteArrayInputStream
import java.util.Locale

import kotlinx.coroutines.launch

@Route(path = "/file/PartSkipActivity")
class PartSkipActivity : BaseMqttHandleActivity<PartSkipViewModel, ActivityPartSkipBinding>() {

    /**
     * The row list for the checklist. It is filled from the SVG's parts once the SVG has loaded,
     * and it is empty before that.
     */
    private val partGroupAdapter: PartGroupAdapter = PartGroupAdapter()

    @JvmField
    @Autowired
    var projectId: Int = 0
    @JvmField
    @Autowired
    var printerId: Int = 0

    /**
     * Group ids that have already been skipped. The intent sets this at first, and an MQTT query
     * reply replaces it later. Parts with these ids become Disabled.
     */
    @JvmField
    @Autowired(name = "selected_part_list")
    var selectedPartList: ArrayList<String>? = null

    // projectId<=0 时只回传选择结果,不发送命令
    val isProjectIdInvalid: Boolean by lazy { projectId <= 0 }


    /**
     * A row's checkbox is ticked when its part is in the view model's list, and the checkbox is
     * greyed out when the part is Disabled.
     */
    private inner class PartGroupAdapter : BaseQuickAdapter<SvgPart, BaseViewHolder>(R.layout.item_part_skip_check_layout) {
        override fun convert(holder: BaseViewHolder, item: SvgPart) {
            val checkBox = holder.getView<CheckBox>(R.id.check_box)
            checkBox.text = item.groupId
            checkBox.isChecked = mViewModel.parts.value?.contains(item) == true
            checkBox.isEnabled = item.state != PartState.Disabled
        }

        /**
         * Works on a copy of the list and assigns a new list back, so the parts observer runs on
         * each toggle. A null part or a Disabled part is ignored, so these clicks change nothing.
         */
        fun toggleItem(part: SvgPart?) {
            if (part != null && part.state != PartState.Disabled) {
                val set = mViewModel.parts.value?.toMutableList() ?: mutableListOf()
                if (part.state == PartState.Selected) {
                    set.remove(part)
                    mViewModel.parts.value = set
                    part.state = PartState.Unselected
                } else if (part.state == PartState.Unselected) {
                    part.state = PartState.Selected
                    set.add(part)
                    mViewModel.parts.value = set
                }
                // The adapter data came from the SVG's own parts, so the SVG must redraw to show
                // the new state.
                mViewBind.svgView.invalidate()

                notifyDataSetChanged()
            }
        }

        /**
         * Only Selected parts are reset to Unselected. Disabled parts from earlier skips stay as
         * they are.
         */
        fun clearSelection() {
            mViewModel.parts.value = listOf()

            data.forEach {
                if (it.state == PartState.Selected) it.state = PartState.Unselected
            }

            mViewBind.svgView.invalidate()
            notifyDataSetChanged()
        }
    }

    /**
     * The adapter and listeners are set up before the query and the SVG load start, because both
     * of those later write into the adapter.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.part_skip)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }

        mViewBind.btCancel.setButton(
            getString(R.string.common_cancel),
            ButtonStyle.CHEEK
        ) {
            finish()
        }
        mViewBind.btConfirm.setButton(getString(R.string.common_ok)) {
            confirmSelection()
        }

        mViewBind.tvClear.setOnClickListener {
            partGroupAdapter.clearSelection()
        }

        setupAdapter()
        querySkippedList()
        loadPartsInfo()
    }

    /**
     * Removes the cached images that loadPartsInfo reads, so they are not used again after this
     * screen closes.
     */
    override fun onDestroy() {
        CacheDiskUtils.getInstance().remove("svgImage")
        CacheDiskUtils.getInstance().remove("pngImage")
        super.onDestroy()
    }

    /**
     * If nothing new is selected, the screen just closes. Otherwise the result holds both the new
     * picks and the already Disabled parts, so the list sent is the full set of skipped groups.
     */
    private fun confirmSelection() {
        val value = mViewModel.parts.value
        if (value.isNullOrEmpty()) {
            finish()
            return
        }

        val selectedParts =
            partGroupAdapter.data.filter { it.state == PartState.Selected || it.state == PartState.Disabled }

        // At least one part must stay printing. For example, with 5 parts, 2 Disabled and 3
        // Selected, 5 equals 5, so a toast is shown and nothing is sent.
        if (selectedParts.size == partGroupAdapter.data.size) {
            showToast(getString(R.string.part_skip_number_max_tip))
            return
        }

        // Without a project, the choice goes back to the caller as group ids and no command is sent.
        if (isProjectIdInvalid) {
            setResult(RESULT_OK, Intent().apply {
                putStringArrayListExtra("selected_part_list", ArrayList(selectedParts.map { it.groupId }))
            })
            finish()
            return
        }

        val groupIds = mutableListOf<String>()
        selectedParts.forEach { groupIds.add(it.groupId) }
        // The request is built now but is sent only when the user presses the dialog's positive
        // button.
        val commandRequest = PartSkipCommandRequest().apply {
            order_id = MQTTConstants.COMMAND_ID_SKIP_PART
            project_id = this@PartSkipActivity.projectId
            printer_id = this@PartSkipActivity.printerId
            data = PartSkipData(
                groupIds
            )
        }
        AlertDialogBuilder(this)
            .setMessage(getString(R.string.part_skip_can_not_recover))
            .setPositiveButton {
                sendPartSkipCommand(commandRequest)
            }
            .show()
    }

    /**
     * On success the screen closes. On error the loading state is dismissed and the screen stays
     * open, so the user can try again.
     */
    private fun sendPartSkipCommand(requestBean: PartSkipCommandRequest) {
        val mqttOrder = MqttOrder()
        mqttOrder.requestBean = requestBean
        mqttOrder.sendCommandApiCallSuccessCallBack = {
            ACLogUtil.getLogd("ConfirmPartSkip SendCommand Success")
            finish()
        }
        mqttOrder.sendCommandApiCallErrorCallBack = { code, errMsg ->
            ACLogUtil.getLogd("ConfirmPartSkip SendCommand Error: $errMsg")
            dismissLoading()
        }
        sendMqttOrder(mqttOrder)
    }

    /**
     * Asks the printer which parts have already been skipped. The answer arrives in
     * onMqttQuerySkipPart, not in the success callback.
     */
    private fun querySkippedList() {
        val queryListCommandRequest = BaseCommandRequest().apply {
            order_id = MQTTConstants.COMMAND_ID_SKIPPED_PART
            project_id = this@PartSkipActivity.projectId
            printer_id = this@PartSkipActivity.printerId
        }
        val mqttOrder = MqttOrder()
        mqttOrder.requestBean = queryListCommandRequest
        mqttOrder.sendCommandApiCallSuccessCallBack = {
            ACLogUtil.getLogd("QuerySkippedList SendCommand Success")
        }
        mqttOrder.sendCommandApiCallErrorCallBack = { code, errMsg ->
            ACLogUtil.getLoge("QuerySkippedList SendCommand Error: $errMsg")
            dismissLoading()
        }
        sendMqttOrder(mqttOrder)
    }


    /**
     * When the reply has no objects_skip_parts, the earlier list is kept. Otherwise the reply
     * replaces it and the matching parts are disabled.
     */
    override fun onMqttQuerySkipPart(receiveInfo: SkipPartMqttReceiveInfo?) {
        super.onMqttQuerySkipPart(receiveInfo)
        ACLogUtil.getLogd("PartSkipActivity: onMqttQuerySkipPart: ${receiveInfo?.data}")
        dismissLoading()
        receiveInfo?.data?.objects_skip_parts?.let {
            selectedPartList = it as ArrayList<String>
            markSelectedParts()
        }
    }

    // 去掉 data URI 前缀,只保留 base64 内容
    private fun extractBase64Payload(data: String): String {
        // For example, "data:image/png;base64,AAAA" becomes "AAAA". A string without the prefix is
        // returned unchanged.
        return if (data.isNotBlank() && data.contains("data:image/")) data.split(",")[1] else data
    }

    /**
     * Returns null for null or empty bytes and for decode errors. The image is scaled from the
     * default 160 dpi to the screen's density, so a 100 px wide image becomes 300 px wide on a 480
     * dpi screen.
     */
    private fun decodeBitmap(bytes: ByteArray?): Bitmap? {
        var bitmap: Bitmap? = null
        if (bytes != null && bytes.isNotEmpty()) {
            val displayMetrics = resources.displayMetrics
            val options = BitmapFactory.Options().apply {
                inDensity = DisplayMetrics.DENSITY_DEFAULT
                inTargetDensity = displayMetrics.densityDpi
                inScaled = true
            }
            try {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
            } catch (e: Exception) {
                e.message?.let { ACLogUtil.getLoge(it) }
            }
        }
        return bitmap
    }

    @SuppressLint("SetTextI18n")
    private fun loadPartsInfo() {
        // An empty or invalid cached PNG leaves the model image unset.
        val base64Png = CacheDiskUtils.getInstance().getString("pngImage", "")
        if (base64Png.isNotBlank()) {
            val bitmap = decodeBitmap(
                try {
                    Base64.decode(extractBase64Payload(base64Png), Base64.NO_WRAP)
                } catch (e: IllegalArgumentException) {
                    e.message?.let { ACLogUtil.getLoge(it) }
                    null
                }
            )
            bitmap?.let { mViewBind.ivModel.setImageBitmap(it) }
        }

        val base64Svg = CacheDiskUtils.getInstance().getString("svgImage", "")
        if (base64Svg.isNotBlank()) {
            // Invalid base64 becomes an empty stream, so the SVG load still runs but has no data.
            val svgInputStream = ByteArrayInputStream(try {
                Base64.decode(extractBase64Payload(base64Svg), Base64.NO_WRAP)
            } catch (e: IllegalArgumentException) {
                e.message?.let { ACLogUtil.getLoge(it) }
                ByteArray(0)
            })
            // The SVG must finish loading before its parts exist. Only then are the count, the
            // rows and the Disabled marks set.
            lifecycleScope.launch {
                mViewBind.svgView.loadSvgResource(svgInputStream)
                val parts = mViewBind.svgView.getMSvg()?.parts
                mViewBind.tvPartNum.text =
                    getString(R.string.part_skip_count) + ": ${parts?.size}"

                partGroupAdapter.setList(parts)

                markSelectedParts()
            }
        }
    }

    private fun setupAdapter() {
        // A tap on a list row and a tap on the SVG both go through toggleItem, so the two views
        // stay in step.
        partGroupAdapter.setOnItemClickListener { _, _, position ->
            val item = partGroupAdapter.data[position]
            partGroupAdapter.toggleItem(item)
        }
        mViewBind.checkList.adapter = partGroupAdapter
        mViewBind.checkList.layoutManager = LinearLayoutManager(this)

        mViewBind.svgView.setGroupPickListener(object : SvgView.GroupPickListener {
            override fun onGroupPicked(groupId: String) {
                // The SVG reports only a group id, so the matching row is found by comparing group
                // ids.
                val svgPart = partGroupAdapter.data.first {
                    it.groupId == groupId
                }
                partGroupAdapter.toggleItem(svgPart)
            }
        })
    }

    /**
     * Runs both after the SVG loads and after the query reply. Whichever of the two comes second
     * has both the parts and the ids, so the marks are applied then. Disabled parts cannot be
     * toggled and count toward the total in confirmSelection.
     */
    private fun markSelectedParts() {
        if (!selectedPartList.isNullOrEmpty()) {
            partGroupAdapter.data.forEachIndexed { index, part ->
                if (selectedPartList?.contains(part.groupId) == true) {
                    part.state = PartState.Disabled
                    partGroupAdapter.notifyItemChanged(index)
                    mViewBind.svgView.invalidate()
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.parts.observe(this) {
            mViewBind.selectorCard.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            val selectValue = SpannableString(
                String.format(
                    Locale.getDefault(),
                    getString(R.string.part_skip_selected_count),
                    it.size
                )
            )

            // Colours the first place where the count's digits appear in the formatted text. For
            // example, with the text "Selected 3" and a count of 3, only the "3" is coloured.
            val countPosition =
                selectValue.indexOf(it.size.toString())
            if (countPosition >= 0) {
                val countLength = it.size.toString().length
                selectValue.setSpan(
                    ForegroundColorSpan(R.color.color_2187ff.resolveColor()),
                    countPosition,
                    countPosition + countLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mViewBind.tvSelectNum.text = selectValue
        }
        // Skip command results are observed only when a project id is present, but query replies
        // are always observed.
        if (!isProjectIdInvalid) {
            observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<BaseReceivedMqttMsgBean>().apply {
                eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SKIP_PART
                targetClazz = BaseReceivedMqttMsgBean::class.java
            })
        }
        observeMQTTReceiveEvent(ReceivedMqttMsgEventParamBean<SkipPartMqttReceiveInfo>().apply {
            eventMessageKey = EventMessage.MQTT_RECEIVED_MESSAGE_SKIP_PART_QUERY
            targetClazz = SkipPartMqttReceiveInfo::class.java
        })
    }
}
