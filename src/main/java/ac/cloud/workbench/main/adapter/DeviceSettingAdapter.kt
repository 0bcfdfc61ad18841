/*
 * Binds device-setting rows of two view types: type 1 shows up to two setting cards side by side,
 * and type 2 shows one setting as a full row with an optional badge or value text. Editable cards
 * and every single row pass the tapped bean to the constructor callback. Screen-off rows get
 * rounded top corners and dormancy rows get rounded bottom corners. The decoration built here
 * drops the top spacing for a dormancy row directly after a screen-off row, so the pair reads as
 * one card. Paired cards are set to equal heights in a pass posted after layout.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.response.DeviceSettingItemBean
import ac.cloud.publicbean.main.data.response.DeviceSettingMultiBean
import ac.cloud.common.ext.resolveColor as color
import dimen.dp
import dimen.dpSize
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.widget.DeviceSettingItemView
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import drawable.ShapeType
import drawable.createGradientDrawable as buildShape
import kotlin.math.max

/**
 * description 设备设置 adapter
 */
class DeviceSettingAdapter(private val clickButtonFunction: (DeviceSettingItemBean) -> Unit) :
    BaseMultiItemQuickAdapter<DeviceSettingMultiBean, BaseViewHolder>(ArrayList()) {

    companion object {
        /**
         * A 14 dp radius converted once by the dp extension and shared by every instance.
         */
        private val CORNER_RADIUS = 14f.dp.toFloat()
    }

    init {
        // The type key is DeviceSettingMultiBean.itemType: 1 is the two-card container and 2 is
        // the single-row layout.
        addItemType(1, R.layout.device_setting_item_container)
        addItemType(2, R.layout.lcd_device_setting_single_row)
    }

    fun createItemDecoration(left: Int, right: Int): RecyclerView.ItemDecoration {
        // The lambda reads the adapter's data each time it is asked, so the spacing rule follows
        // later data changes without building a new decoration.
        return SpacingItemDecoration(left, right) { position ->
            shouldRemoveTopSpacing(position)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DeviceSettingMultiBean) {
        // Any other type binds nothing, so a recycled holder keeps its old content.
        when (item.itemType) {
            1 -> bindDoubleRow(holder, item)
            2 -> bindSingleRow(holder, item)
        }
    }

    /**
     * Only the first bean of each row is compared. For position 0, getOrNull(-1) gives null, so
     * the result is false; out-of-range positions or null data also give false.
     */
    private fun shouldRemoveTopSpacing(position: Int): Boolean {
        val currentItemType = data.getOrNull(position)?.data?.first?.itemType
        val previousItemType = data.getOrNull(position - 1)?.data?.first?.itemType

        return currentItemType == "item_type_setting_dormancy" &&
                previousItemType == "item_type_setting_screen_off"
    }

    @SuppressLint("SetTextI18n")
    private fun bindSingleRow(holder: BaseViewHolder, item: DeviceSettingMultiBean) {
        // Only the first bean is used. A row with no data returns early and keeps whatever the
        // recycled holder last showed.
        val settingItem = item.data?.first ?: return
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
        val tvNew = holder.getView<AppCompatTextView>(R.id.tv_new)

        tvTitle.text = settingItem.title

        // The update type is checked first, so it always gets the badge style even if it has a
        // value. It restores text size, background and colour on each bind because the value
        // branch may have overwritten them on a recycled holder.
        when {
            settingItem.itemType == "item_type_setting_update" -> {
                tvNew.text = "NEW"
                tvNew.textSize = 12f
                tvNew.isVisible = settingItem.isUpdate
                tvNew.background = createNewBadgeBackground()
                tvNew.setTextColor(color(R.color.white))
            }

            settingItem.value.isNotEmpty() -> {
                tvNew.text = settingItem.value
                tvNew.isVisible = true
                tvNew.background = null
                tvNew.textSize = 14f
                tvNew.setTextColor(color(R.color.color_80000000))
            }

            else -> tvNew.isVisible = false
        }

        // The background is rebuilt on every bind so a recycled holder never keeps corner shapes
        // from another setting type.
        setItemBackground(holder, settingItem.itemType)

        holder.itemView.setOnClickListener { handleItemClick(settingItem, it) }
    }

    private fun bindDoubleRow(holder: BaseViewHolder, item: DeviceSettingMultiBean) {
        val leftItemView = holder.getView<DeviceSettingItemView>(R.id.device_setting_left_item_view)
        val rightItemView =
            holder.getView<DeviceSettingItemView>(R.id.device_setting_right_item_view)

        item.data?.first?.let { leftItem ->
            leftItemView.isVisible = true
            leftItemView.updateItem(leftItem)
            if (leftItem.editable) {
                leftItemView.setOnClickListener { handleLeftClick(leftItem, it) }
            } else {
                // Clearing the listener stops a recycled card from keeping a click handler from an
                // earlier editable item.
                leftItemView.setOnClickListener(null)
            }
        } ?: let {
            // A missing first bean sets the left card to GONE.
            leftItemView.isVisible = false
        }

        item.data?.second?.let { rightItem ->
            rightItemView.isVisible = true
            rightItemView.updateItem(rightItem)
            if (rightItem.editable) {
                rightItemView.setOnClickListener { handleRightClick(rightItem, it) }
            } else {
                rightItemView.setOnClickListener(null)
            }
        } ?: let {
            // With only a left card, the right card becomes INVISIBLE so it still takes up its
            // space. With neither card, it is GONE.
            if (leftItemView.isVisible) {
                rightItemView.isInvisible = true
            } else {
                rightItemView.isVisible = false
            }
        }

        // A recycled holder keeps the fixed height of its previous row, so both go back to
        // wrap_content before they are measured again.
        leftItemView.layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        rightItemView.layoutParams.height = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        // This is posted so it runs after the wrap_content layout, when measuredHeight is current.
        // For example, left 120 px and right 96 px sets the right card to 120 and leaves the left
        // card unchanged.
        leftItemView.post {
            matchItemHeights(leftItemView, rightItemView)
        }
    }

    private fun handleLeftClick(item: DeviceSettingItemBean, view: android.view.View) {
        clickButtonFunction.invoke(item)
    }

    private fun handleRightClick(item: DeviceSettingItemBean, view: android.view.View) {
        clickButtonFunction.invoke(item)
    }

    /**
     * 统一处理 item 点击
     */
    private fun handleItemClick(item: DeviceSettingItemBean, view: android.view.View) {
        clickButtonFunction.invoke(item)
    }

    /**
     * 创建 NEW 标签的背景
     */
    private fun createNewBadgeBackground(): GradientDrawable {
        // Builds a red pill: 9 dp corners, 1 dp vertical and 7 dp horizontal padding.
        return buildShape(ShapeType.RECTANGLE) {
            setSolidColor(color(R.color.color_FF3A34))
            setCornerRadius(9f.dp.toFloat())
            padding {
                val verticalPadding = 1f.dpSize
                val horizontalPadding = 7f.dpSize
                top = verticalPadding
                bottom = verticalPadding
                left = horizontalPadding
                right = horizontalPadding
            }
        }
    }

    /**
     * 创建 item 背景
     */
    private fun createItemBackground(
        isScreenOff: Boolean,
        isDormancy: Boolean
    ): GradientDrawable {
        return buildShape(ShapeType.RECTANGLE) {
            setSolidColor(color(R.color.white))
            padding {
                val verticalPadding = 10f.dpSize
                val horizontalPadding = 16f.dpSize
                top = verticalPadding
                bottom = verticalPadding
                left = horizontalPadding
                right = horizontalPadding
            }
            corners {
                // Screen-off is tested first. setItemBackground derives both flags from one
                // string, so they can never both be true.
                when {
                    isScreenOff -> {
                        topLeft = CORNER_RADIUS
                        topRight = CORNER_RADIUS
                        bottomLeft = 0f
                        bottomRight = 0f
                    }

                    isDormancy -> {
                        topLeft = 0f
                        topRight = 0f
                        bottomLeft = CORNER_RADIUS
                        bottomRight = CORNER_RADIUS
                    }

                    else -> {
                        topLeft = CORNER_RADIUS
                        topRight = CORNER_RADIUS
                        bottomLeft = CORNER_RADIUS
                        bottomRight = CORNER_RADIUS
                    }
                }
            }
        }
    }

    /**
     * 设置 item 背景
     */
    private fun setItemBackground(
        holder: BaseViewHolder,
        settingItemId: String
    ) {
        val isScreenOff = settingItemId == "item_type_setting_screen_off"
        val isDormancy = settingItemId == "item_type_setting_dormancy"

        holder.itemView.background = createItemBackground(isScreenOff, isDormancy)
    }

    private fun matchItemHeights(itemLeft: DeviceSettingItemView, itemRight: DeviceSettingItemView) {
        val hLeft = itemLeft.measuredHeight
        val hRight = itemRight.measuredHeight
        val maxHeight = max(hLeft, hRight)

        // 设置左 item 高度
        if (hLeft != maxHeight) {
            val params = itemLeft.layoutParams
            params.height = maxHeight
            itemLeft.requestLayout()
        }

        // 设置右 item 高度
        if (hRight != maxHeight) {
            val params = itemRight.layoutParams
            params.height = maxHeight
            itemRight.requestLayout()
        }
    }
}
