/*
 * Shows one device setting as a rounded card row. The row inflates its own layout when it is
 * built, then fills its title, description, edit hint and icon from a DeviceSettingItemBean.
 * bindData fills the views and picks the icon from itemType through setItemIcon. updateItem
 * records a selected flag and then rebinds.
 */
package ac.cloud.workbench.main.widget

import ac.cloud.publicbean.main.data.response.DeviceSettingItemBean
import dimen.dpToPx
import ac.cloud.common.ext.loadDrawable as drawableOf
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.DeviceSettingItemLayoutBinding
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Device setting item view.
 */
class DeviceSettingItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Is set in init, so bind calls made after construction reach the views.
     */
    private var binding: DeviceSettingItemLayoutBinding? = null

    /**
     * is selected
     */
    var isItemSelected = false

    /**
     * Initialization method, which calls initView.
     */
    init {
        initView()
    }

    /**
     * Initialize view initialization.
     */
    private fun initView() {
        // Inflating with this view as root attaches the layout's children to this ConstraintLayout
        // and returns this view, which the binding then wraps.
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.device_setting_item_layout, this)
        // Converts the padding to pixels: 16 dp on top and 10 dp at the bottom, with no side
        // padding.
        setPadding(0, dpToPx(16f), 0, dpToPx(10f))
        binding = DeviceSettingItemLayoutBinding.bind(rootView)
        background = drawableOf(R.drawable.common_bg_round_16)
    }

    /**
     * Bind data.
     *
     * @param data the data
     */
    @SuppressLint("SetTextI18n")
    fun bindData(data: DeviceSettingItemBean) {
        binding?.run {
            settingTitle.text = data.title
            settingDesc.text = data.titleDes
            // GONE frees the description's space in the layout, so an empty titleDes leaves no
            // blank gap.
            settingDesc.visibility = if (data.titleDes.isNotEmpty()) View.VISIBLE else View.GONE
            // The next-text hint shows only for editable settings.
            nextText.visibility =
                if (data.editable) View.VISIBLE else View.GONE
            setItemIcon(data, icon)
        }
    }

    fun setItemIcon(item: DeviceSettingItemBean, view: AppCompatImageView) {
        // Any itemType other than the four listed gets the generic placeholder drawable.
        view.setImageDrawable(
            when (item.itemType) {
                "item_type_printer_info" -> drawableOf(R.mipmap.app_icon_printer_info)
                "item_type_printer_nozzle" -> drawableOf(R.mipmap.app_icon_printer_nozzle)
                "item_type_hot_bed_temperature" -> drawableOf(R.mipmap.app_icon_hot_bed)
                "item_type_ace_info" -> drawableOf(R.mipmap.app_icon_ace_info)
                else -> drawableOf(R.drawable.common_model_place_holder)
            }
        )
    }

    fun updateItem(sliceFileItem: DeviceSettingItemBean, selected: Boolean = false) {
        // Stores the flag for callers to read through isItemSelected, then rebinds every view from
        // the bean.
        this.isItemSelected = selected
        bindData(sliceFileItem)
    }
}
