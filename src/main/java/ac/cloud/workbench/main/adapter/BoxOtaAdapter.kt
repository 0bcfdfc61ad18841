/*
 * Shows one firmware row per OtaInfo: the device icon, model, current and latest versions, and an
 * update button. The button's label, colours and enabled state follow renewableState. Clicks on
 * btn_update are registered in init as child clicks, so the host decides what happens when an
 * update is requested.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.common.glide.ImageLoadUtil
import ac.cloud.workbench.main.R
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BoxOtaAdapter : BaseQuickAdapter<OtaInfo, BaseViewHolder>(R.layout.item_device_ota) {

    init {
        addChildClickViewIds(R.id.btn_update)
    }

    override fun convert(holder: BaseViewHolder, ota: OtaInfo) {
        ImageLoadUtil.loadSimple(
            context,
            ota.icon,
            holder.getView(R.id.iv_cover)

        )
        // model_number and printer_firmware_latest_firmware are filled as format strings with one
        // argument. The current version is simply appended to task_firmware_version.
        holder.setText(R.id.tv_model_name, context.getString(R.string.model_number).format(ota.type))
        holder.setText(
            R.id.tv_ota_version,
            context.getString(R.string.task_firmware_version) + ota.curVersion
        )
        holder.setText(
            R.id.tv_last_version,
            context.getString(R.string.printer_firmware_latest_firmware).format(ota.lastVersion)
        )

        val btn = holder.getView<TextView>(R.id.btn_update)

        val text = btn.context.getString(
            when (ota.renewableState) {
                RenewalState.NON_RENEWABLE -> R.string.printer_firmware_latest_version
                RenewalState.RENEWABLE -> R.string.printer_firmware_update_now
                RenewalState.UPDATING -> R.string.printer_firmware_updating
            }
        )
        btn.text = text

        // Only RENEWABLE gives an enabled button in the common_button_round_8 style with white
        // text. NON_RENEWABLE and UPDATING both give a disabled button in the slice-setting style,
        // each with its own label.
        val isUpdatableFirmware = ota.renewableState == RenewalState.RENEWABLE
        btn.setTextColor(
            btn.context.getColor(if (isUpdatableFirmware) R.color.white else R.color.forget_pwd_color)
        )
        btn.setBackgroundResource(if (isUpdatableFirmware) R.drawable.common_button_round_8 else R.drawable.common_fdm_slice_setting_bg)
        btn.isEnabled = isUpdatableFirmware
    }
}
