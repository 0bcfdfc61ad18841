/*
 * Shows one device-setting row built from a DeviceSettingItemBean. The constructor inflates the
 * row layout into the view itself, pads it and gives it a rounded background. bind() then fills
 * the title, an optional description, a "next" marker and an icon. The icon comes from getIconRes,
 * looked up by the item's itemType string. Since bind() sets every field, a row can be bound again
 * to a different item; an unlisted type sets no drawable, so the icon keeps what it showed before.
 */
package ac.cloud.workbench.main.widget

import ac.cloud.publicbean.main.data.response.DeviceSettingItemBean
import dimen.dp
import ac.cloud.common.ext.loadDrawable as drawable
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.LcdDeviceSettingItemLayoutBinding
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

class LcdDeviceSettingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private var binding: LcdDeviceSettingItemLayoutBinding? = null

    init {
        // Inflating with this as root adds the layout's children to this view, and bind() wraps
        // the views that were added.
        binding = LcdDeviceSettingItemLayoutBinding.bind(LayoutInflater.from(context).inflate(R.layout.lcd_device_setting_item_layout, this))
        setPadding(0, 16f.dp, 0, 10f.dp)
        background = drawable(R.drawable.common_bg_round_16)
    }

    /**
     * 指示图标
     */
    fun AppCompatImageView.bindIcon(itemBean: DeviceSettingItemBean) {
        // A null result skips setImageDrawable, so the image view keeps its current drawable.
        getIconRes(itemBean.itemType)?.apply {
            setImageDrawable(drawable(this))
        }
    }

    fun bind(itemBean: DeviceSettingItemBean) {
        binding?.apply {
            tvTitle.text = itemBean.title

            tvDes.text = itemBean.titleDes
            // An empty description uses GONE so the line takes no space, not just INVISIBLE.
            tvDes.visibility = if (itemBean.titleDes.isNotEmpty()) VISIBLE else GONE

            // Only editable items show the next marker.
            tvNext.visibility = if (itemBean.editable) VISIBLE else GONE
            ivIcon.bindIcon(itemBean)
        }
    }

    @DrawableRes
    fun getIconRes(itemType: String): Int? {
        // Only the six listed strings map to an icon; for example "item_type_lcd_exposure_test"
        // gives app_icon_print_test, and any other string, including an empty one, gives null.
        return when (itemType) {
            "item_type_lcd_intelligent_materials_box" ->
                R.mipmap.app_intelligent_materials_box_icon
            "item_type_lcd_exposure_test" ->
                R.mipmap.app_icon_print_test
            "item_type_lcd_residue_clean" ->
                R.mipmap.app_residue_clean_icon
            "item_type_lcd_device_info" ->
                R.mipmap.app_icon_printer_info

            "item_type_auto_out_in_materials" -> R.mipmap.app_item_type_auto_out_in_materials_icon

            "item_type_lcd_release_film" ->
                R.mipmap.app_release_film_icon
            else ->
                null
        }
    }
}
