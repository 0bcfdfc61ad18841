/*
 * A bottom popup that lists the solid colors in a six-column grid. The user picks up to four of
 * them, in order, for a gradient and previews it in the horizontal or vertical direction. onCreate
 * builds colorOptions with default colors first and custom colors after. It then restores the
 * selection and hands the list to GradientColorAdapter, which appends an add-custom-color tile.
 * Chip taps change selectedColors and refresh the grid and the preview. Save sends the ordered
 * colors with iconType to onSaveClick. The add tile closes the popup and passes the current state
 * out, so the caller can reopen it with initialState.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.publicbean.main.data.response.MultiColorItemColorBean
import ac.cloud.uikit.BoxSlotView.ColorMode
import dimen.dpToPx
import com.blankj.utilcode.util.ColorUtils
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.request.AddUserColorGroupRequest
import ac.cloud.workbench.main.databinding.ItemMultiColorGradientColorChipBinding
import ac.cloud.workbench.main.databinding.PopupMultiColorCustomGradientColorBinding
import ac.cloud.workbench.main.view.setSolidBackground
import ac.cloud.workbench.main.view.toColor
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import color.ColorConverter
import com.lxj.xpopup.util.XPopupUtils

@SuppressLint("ViewConstructor")
class MultiColorCustomGradientColorPopup(
    context: Context,
    private val solidColors: List<MultiColorItemColorBean>,
    private val editColorItem: MultiColorItemColorBean? = null,
    private val initialState: MultiColorCustomGradientPopupState? = null,
    private val onSaveClick: (AddUserColorGroupRequest, () -> Unit) -> Unit,
    private val onCustomSolidColorAddClick: (MultiColorCustomGradientPopupState) -> Unit,
) : BaseBottomPopup(context) {

    /**
     * Selection uses data-class equality, so remove and indexOf on selectedColors match any option
     * whose fields are all equal, not only the same instance.
     */
    data class GradientColorOption(
        val id: Int,
        val name: String,
        val value: String,
        val color: Int,
        val isCustomColor: Boolean = false,
        val isCustomColorAddButton: Boolean = false,
        val isTransparentColor: Boolean = false,
    )

    /**
     * This is null until onCreate binds the layout, so calls that touch views before then do
     * nothing.
     */
    private var binding: PopupMultiColorCustomGradientColorBinding? = null

    /**
     * The popup is limited to 80% of the app height, for example 1600 px becomes 1280 px.
     */
    private val popupMaxHeight = (XPopupUtils.getAppHeight(context) * MAX_POPUP_HEIGHT_RATIO).toInt()
    private val colorAdapter = GradientColorAdapter()
    private val colorDividerDecoration = GradientColorDividerDecoration()

    private val colorOptions = mutableListOf<GradientColorOption>()
    private val selectedColors = mutableListOf<GradientColorOption>()
    /**
     * The direction comes from initialState first, then from the edited item, then defaults to
     * horizontal.
     */
    private var iconType = initialState?.iconType ?: editColorItem?.icon_type ?: ColorMode.MULTI_COLOR_HORIZONTAL.value

    override fun getImplLayoutId() = R.layout.popup_multi_color_custom_gradient_color

    override fun getMaxHeight(): Int {
        return popupMaxHeight
    }

    override fun onCreate() {
        super.onCreate()

        binding = PopupMultiColorCustomGradientColorBinding.bind(popupImplView)
        // colorOptions must be filled before bindInitialColors, which searches it and may append
        // edit-only colors. submitList must come after, so those colors appear in the grid.
        colorOptions.clear()
        colorOptions.addAll(solidColors.toGradientColorOptions())
        bindInitialColors()
        binding?.apply {
            tvCancel.setOnClickListener {
                dismiss()
            }
            tvSave.setOnClickListener {
                // A null request means nothing is selected, so the tap is ignored. The popup
                // closes only when the caller runs the completion lambda.
                createSaveRequest()?.let { request ->
                    onSaveClick.invoke(request) {
                        dismiss()
                    }
                }
            }
            ivSwitchDirection.setOnClickListener {
                toggleGradientDirection()
            }

            rvColorList.layoutManager = GridLayoutManager(context, COLOR_SPAN_COUNT)
            rvColorList.adapter = colorAdapter
            rvColorList.addItemDecoration(colorDividerDecoration)
            // With no item animator, each rebind after a selection change is shown at once.
            rvColorList.itemAnimator = null
            colorAdapter.submitList(colorOptions)
        }
        updateDirectionIcon()
        updatePreview()
    }

    /**
     * Colors carried over from a reopened popup take priority over the edited item's stored color
     * group.
     */
    private fun bindInitialColors() {
        val initialColors = initialState?.selectedColors
            ?: ColorConverter.parseColorGroup(editColorItem?.color_group)
        selectedColors.clear()
        initialColors.forEach { color ->
            val option = colorOptions.find { it.color == color }
                ?: createEditColorOption(color).also {
                    colorOptions.add(it)
                    colorOptions.sortDefaultColorsInPlace()
                }
            // Only the first four initial colors are selected. Any extra colors are still added as
            // options.
            if (selectedColors.size < MAX_SELECTED_COLOR_COUNT) {
                selectedColors.add(option)
            }
        }
    }

    /**
     * id 0 and an empty name mark options that exist only because an edited or restored color was
     * not in the list.
     */
    private fun createEditColorOption(color: Int): GradientColorOption {
        return GradientColorOption(
            id = 0,
            name = "",
            value = ColorConverter.toHexString(color),
            color = color,
            isCustomColor = true,
            isTransparentColor = Color.alpha(color) < 255,
        )
    }

    /**
     * The sentinel name and flag let the adapter and click handling treat this entry as the add
     * tile rather than a color.
     */
    private fun createCustomColorAddOption(): GradientColorOption {
        return GradientColorOption(
            id = 0,
            name = CUSTOM_COLOR_ADD_NAME,
            value = "",
            color = CUSTOM_COLOR_ADD_BACKGROUND,
            isCustomColorAddButton = true,
        )
    }

    private fun createSaveRequest(): AddUserColorGroupRequest? {
        if (selectedColors.isEmpty()) {
            return null
        }
        // Colors keep their tap order, so the first selected chip is the first stop of the
        // gradient.
        return AddUserColorGroupRequest(
            color_group = selectedColors.map { ColorConverter.toColorGroupValue(it.color) },
            category = 2,
            icon_type = iconType,
        )
    }

    /**
     * For example, with [default, default, custom, custom, add], only position 2 is true. Position
     * 3 follows a custom color, the add tile is not custom, and position 0 is never true.
     */
    private fun isFirstCustomColorPosition(colors: List<GradientColorOption>, position: Int): Boolean {
        val option = colors.getOrNull(position) ?: return false
        return option.isCustomColor &&
            !option.isCustomColorAddButton &&
            position > 0 &&
            colors.getOrNull(position - 1)?.isCustomColor != true
    }

    private fun onColorClick(option: GradientColorOption) {
        // A tap on a selected chip deselects it. Every chip is rebound because the order numbers
        // of the chips after it change.
        if (selectedColors.remove(option)) {
            colorAdapter.notifyDataSetChanged()
            updatePreview()
            return
        }
        // When four colors are already selected, taps on unselected chips are ignored.
        if (selectedColors.size >= MAX_SELECTED_COLOR_COUNT) {
            return
        }
        selectedColors.add(option)
        colorAdapter.notifyDataSetChanged()
        updatePreview()
    }

    private fun requestCustomSolidColorAdd() {
        val state = MultiColorCustomGradientPopupState(
            iconType = iconType,
            selectedColors = selectedColors.map { it.color },
        )
        // The state is captured before dismiss so the selection and direction can be restored
        // through initialState.
        dismiss()
        // Wait for this popup to close before opening the next one.
        popupImplView.postDelayed({
            onCustomSolidColorAddClick.invoke(state)
        }, POPUP_SWITCH_DELAY_MS)
    }

    private fun sortDefaultColorsFirst(colors: List<GradientColorOption>): List<GradientColorOption> {
        // This is a stable partition that keeps the original order within the default group and
        // within the custom group.
        return colors.filterNot { it.isCustomColor } + colors.filter { it.isCustomColor }
    }

    private fun MutableList<GradientColorOption>.sortDefaultColorsInPlace() {
        // A copy is sorted first, because clear() empties the list that the sort reads.
        val sortedColors = sortDefaultColorsFirst(toList())
        clear()
        addAll(sortedColors)
    }

    /**
     * 将接口返回的颜色转换成弹窗内通用的颜色选项模型。
     */
    private fun List<MultiColorItemColorBean>.toGradientColorOptions(): List<GradientColorOption> {
        // Beans whose toColor() returns null are dropped. A bean of type "1" counts as a custom
        // color.
        return sortDefaultColorsFirst(
            mapNotNull { bean ->
                val color = bean.toColor() ?: return@mapNotNull null
                GradientColorOption(
                    id = bean.id,
                    name = bean.name.orEmpty(),
                    value = ColorConverter.toHexString(color),
                    color = color,
                    isCustomColor = bean.type == "1",
                    isTransparentColor = Color.alpha(color) < 255,
                )
            },
        )
    }

    private fun toggleGradientDirection() {
        // Any value other than horizontal switches to horizontal, so an unexpected stored type
        // becomes horizontal after one tap.
        iconType = if (iconType == ColorMode.MULTI_COLOR_HORIZONTAL.value) {
            ColorMode.MULTI_COLOR_VERTICAL.value
        } else {
            ColorMode.MULTI_COLOR_HORIZONTAL.value
        }
        updateDirectionIcon()
        updatePreview()
    }

    private fun updateDirectionIcon() {
        // The icon shows the direction a tap will switch to, not the current one.
        val iconRes = if (iconType == ColorMode.MULTI_COLOR_HORIZONTAL.value) {
            R.drawable.main_ic_multi_color_gradient_switch_vertical
        } else {
            R.drawable.main_ic_multi_color_gradient_switch_horizontal
        }
        binding?.ivSwitchDirection?.setImageResource(iconRes)
    }

    private fun updatePreview() {
        // The preview gets the colors in selection order together with the current direction.
        binding?.gradientPreview?.setColors(selectedColors.map { it.color }, iconType)
    }

    /**
     * 负责渲染单个颜色圆点、选中状态和选择编号。
     */
    inner class GradientColorViewHolder(
        private val itemBinding: ItemMultiColorGradientColorChipBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        init {
            itemBinding.root.setOnClickListener {
                // NO_POSITION appears while the adapter is updating, and such taps are dropped.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return@setOnClickListener
                }
                colorAdapter.data.getOrNull(position)?.let { option ->
                    if (option.isCustomColorAddButton) {
                        requestCustomSolidColorAdd()
                    } else {
                        onColorClick(option)
                    }
                }
            }
        }

        fun bind(option: GradientColorOption) {
            if (option.isCustomColorAddButton) {
                bindCustomColorAddButton()
                return
            }
            // The index in selectedColors gives the order badge, for example the second selected
            // color shows "2".
            val selectedIndex = selectedColors.indexOf(option)
            val isSelected = selectedIndex >= 0
            setSolidBackground(
                view = itemBinding.vColor,
                background = getSolidOvalBackground(option.color),
                color = option.color,
            )
            itemBinding.vSelectRing.background = getSelectedRingBackground(SELECTED_RING_COLOR)
            itemBinding.vSelectRing.visibility = if (isSelected) View.VISIBLE else View.INVISIBLE
            itemBinding.tvOrder.visibility = if (isSelected) View.VISIBLE else View.GONE
            itemBinding.tvOrder.text = (selectedIndex + 1).toString()
            // Colors with alpha below 255 get a fixed dark text color. Opaque colors get a color
            // derived from the chip color through ColorConverter.
            itemBinding.tvOrder.setTextColor(
                if (option.isTransparentColor) {
                    ColorUtils.getColor(R.color.color_303133)
                } else {
                    ColorConverter.fromRgbList(ColorConverter.toColorGroupValue(option.color))
                },
            )
            itemBinding.ivAdd.visibility = View.GONE
        }

        /**
         * The add tile never shows the selection ring or an order badge.
         */
        private fun bindCustomColorAddButton() {
            itemBinding.vColor.background = getSolidOvalBackground(CUSTOM_COLOR_ADD_BACKGROUND)
            itemBinding.vSelectRing.visibility = View.INVISIBLE
            itemBinding.tvOrder.visibility = View.GONE
            itemBinding.ivAdd.visibility = View.VISIBLE
            itemBinding.ivAdd.setImageResource(R.drawable.main_ic_multi_color_custom_add)
        }
    }

    /**
     * 在自定义颜色区域第一个子项左侧绘制竖线分割。
     */
    inner class GradientColorDividerDecoration : RecyclerView.ItemDecoration() {

        /**
         * The width of the vertical divider line in front of the first custom color.
         */
        private val dividerWidth = dpToPx(CUSTOM_COLOR_DIVIDER_WIDTH_DP)
        /**
         * The divider is as tall as a color dot, not the whole cell.
         */
        private val dividerHeight = COLOR_ITEM_SIZE_DP.dpToPx()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = CUSTOM_COLOR_DIVIDER_COLOR
            style = Paint.Style.FILL
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position != RecyclerView.NO_POSITION && isFirstCustomColorPosition(colorAdapter.data, position)) {
                // This inset makes the gap that onDraw paints the divider into.
                outRect.left = dividerWidth
            }
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (index in 0 until parent.childCount) {
                val child = parent.getChildAt(index)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION || !isFirstCustomColorPosition(colorAdapter.data, position)) {
                    continue
                }
                // The divider fills the inset left of the child and is centred vertically, for
                // example a 120 px child with a 90 px divider starts 15 px below its top.
                val left = child.left - dividerWidth
                val top = child.top + (child.height - dividerHeight) / 2f
                val right = left + dividerWidth
                val bottom = top + dividerHeight
                canvas.drawRect(left.toFloat(), top, right.toFloat(), bottom, paint)
            }
        }
    }

    /**
     * 负责展示预设颜色数据，并添加末尾的自定义颜色入口。
     */
    inner class GradientColorAdapter : RecyclerView.Adapter<GradientColorViewHolder>() {

        /**
         * The adapter's own copy of the options plus the add tile. Click handling and the divider
         * decoration read positions from it.
         */
        val data = mutableListOf<GradientColorOption>()

        fun submitList(colors: List<GradientColorOption>) {
            data.clear()
            data.addAll(colors)
            // The add tile is appended only once, even if the given list already contains one.
            if (data.none { it.isCustomColorAddButton }) {
                data.add(createCustomColorAddOption())
            }
            notifyDataSetChanged()
            // Decorations are recomputed because the position of the first custom color may have
            // moved.
            binding?.rvColorList?.invalidateItemDecorations()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GradientColorViewHolder {
            val colorItemBinding = ItemMultiColorGradientColorChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            colorItemBinding.root.layoutParams = colorItemBinding.root.layoutParams.apply {
                // The row height comes from getColorItemContainerSize for six columns, with 51 dp
                // as the fallback.
                height = getColorItemContainerSize(parent, COLOR_SPAN_COUNT, COLOR_ITEM_CONTAINER_FALLBACK_SIZE_DP)
            }
            return GradientColorViewHolder(colorItemBinding)
        }

        override fun onBindViewHolder(holder: GradientColorViewHolder, position: Int) {
            holder.bind(data[position])
        }

        override fun getItemCount() = data.size
    }

    companion object {
        /**
         * The number of grid columns. It also feeds the row height calculation.
         */
        private const val COLOR_SPAN_COUNT = 6
        private const val COLOR_ITEM_SIZE_DP = 34f
        private const val COLOR_ITEM_CONTAINER_FALLBACK_SIZE_DP = 51f
        /**
         * The limit on selected colors, which applies to both taps and restored colors.
         */
        private const val MAX_SELECTED_COLOR_COUNT = 4
        /**
         * The delay after dismiss before onCustomSolidColorAddClick runs.
         */
        private const val POPUP_SWITCH_DELAY_MS = 180L
        private const val CUSTOM_COLOR_DIVIDER_WIDTH_DP = 2f
        private const val CUSTOM_COLOR_DIVIDER_COLOR = 0x1A000000
        private const val SELECTED_RING_COLOR = 0xFF2187FF.toInt()
        private const val CUSTOM_COLOR_ADD_NAME = "__custom_color_add__"
        private const val CUSTOM_COLOR_ADD_BACKGROUND = 0x1A000000
        private const val MAX_POPUP_HEIGHT_RATIO = 0.8f
    }
}
