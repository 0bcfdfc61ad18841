/*
 * A bottom popup lets the user pick up to two colors from a grid and save them as a luminous color
 * group. onCreate turns solidColors into options and merges the initial colors, taken from a
 * carried-over state or from the edited item. It then fills the grid and draws the preview. Chip
 * clicks toggle selectedColors, which both the chip binding and the preview read. The add chip
 * closes the popup and passes the current picks out so a later popup can restore them through
 * initialState, and save sends a request only once two colors are picked.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.publicbean.main.data.response.MultiColorItemColorBean
import dimen.dpToPx
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.request.AddUserColorGroupRequest
import ac.cloud.workbench.main.databinding.ItemMultiColorGradientColorChipBinding
import ac.cloud.workbench.main.databinding.PopupMultiColorCustomLuminousColorBinding
import ac.cloud.workbench.main.view.setSolidBackground
import ac.cloud.workbench.main.view.toColor
import com.blankj.utilcode.util.ColorUtils
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import drawable.ShapeType
import drawable.createGradientDrawable
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import color.ColorConverter
import com.lxj.xpopup.util.XPopupUtils

/**
 * 自定义/编辑 发光颜色弹窗。按 80% 屏幕高度展示，最多选择 2 个颜色组成预览。
 */
@SuppressLint("ViewConstructor")
class MultiColorCustomLuminousColorPopup(
    context: Context,
    private val solidColors: List<MultiColorItemColorBean>,
    private val editColorItem: MultiColorItemColorBean? = null,
    private val initialState: MultiColorCustomLuminousPopupState? = null,
    private val onSaveClick: (AddUserColorGroupRequest, () -> Unit) -> Unit,
    private val onCustomSolidColorAddClick: (MultiColorCustomLuminousPopupState) -> Unit,
) : BaseBottomPopup(context) {

    /**
     * Null until onCreate binds the inflated view, so the safe calls elsewhere do nothing before
     * that.
     */
    private var binding: PopupMultiColorCustomLuminousColorBinding? = null
    /**
     * This is 80% of XPopupUtils.getAppHeight(context), truncated. For example, 2000 gives 1600.
     */
    private val popupMaxHeight = (XPopupUtils.getAppHeight(context) * MAX_POPUP_HEIGHT_RATIO).toInt()
    private val colorAdapter = LuminousColorAdapter()
    private val colorDividerDecoration = LuminousColorDividerDecoration()

    override fun getImplLayoutId(): Int = R.layout.popup_multi_color_custom_luminous_color

    override fun getMaxHeight(): Int = popupMaxHeight

    /**
     * Order matters: colorOptions must be filled before bindInitialColors matches colors against
     * it, and bindInitialColors may append options, so submitList runs after both.
     */
    override fun onCreate() {
        super.onCreate()
        binding = PopupMultiColorCustomLuminousColorBinding.bind(popupImplView)
        // Clearing first keeps the options from being added twice if onCreate runs again on the
        // same instance.
        colorOptions.clear()
        colorOptions.addAll(solidColors.toLuminousColorOptions())
        bindInitialColors()

        binding?.apply {
            tvCancel.setOnClickListener { dismiss() }
            tvSave.setOnClickListener {
                // createSaveRequest returns null while fewer than two colors are picked, so the
                // tap is ignored.
                val request = createSaveRequest() ?: return@setOnClickListener
                // Closing is handed to the caller as a callback, so the popup stays open until the
                // caller invokes it.
                onSaveClick(request) { dismiss() }
            }
            rvColorList.apply {
                layoutManager = GridLayoutManager(this@MultiColorCustomLuminousColorPopup.context, COLOR_SPAN_COUNT)
                adapter = colorAdapter
                addItemDecoration(colorDividerDecoration)
                // With no animator, the full rebinds after each click redraw the chips without
                // change animations.
                itemAnimator = null
                // submitList copies colorOptions into the adapter's own list and appends the add
                // chip, so later changes to colorOptions are not seen by the grid.
                colorAdapter.submitList(colorOptions)
            }
        }
        updatePreview()
    }

    /**
     * 可选颜色列表。在 onCreate 中由纯色列表填充，初始选中的颜色不在其中时会追加进来。
     */
    private val colorOptions = mutableListOf<LuminousColorOption>()

    /**
     * Order is meaningful: index 0 shows the sun icon and index 1 the moon, and the save request
     * lists colors in this order.
     */
    private val selectedColors = mutableListOf<LuminousColorOption>()

    private fun bindInitialColors() {
        selectedColors.clear()
        // A carried-over state wins over the edited item, so picks made before opening the custom
        // color flow are restored.
        val initialColors = initialState?.selectedColors
            ?: ColorConverter.parseColorGroup(editColorItem?.color_group)
        // Colors are matched by their int value. A color with no match becomes a custom option,
        // and the list is regrouped so defaults stay before custom colors.
        initialColors.forEach { color ->
            val option = colorOptions.firstOrNull { it.color == color }
                ?: createEditColorOption(color).also { customOption ->
                    colorOptions += customOption
                    sortDefaultColorsFirstInPlace(colorOptions)
                }
            // Colors beyond the second still become grid options but are not selected; for
            // example, three unknown colors give three new custom chips with only the first two
            // picked.
            if (selectedColors.size < MAX_SELECTED_COLOR_COUNT) {
                selectedColors += option
            }
        }
    }

    /**
     * Id 0 and an empty name; isCustomColor puts it in the custom group, after the defaults and
     * behind the divider.
     */
    private fun createEditColorOption(color: Int): LuminousColorOption {
        return LuminousColorOption(
            id = 0,
            name = "",
            value = ColorConverter.toHexString(color),
            color = color,
            isCustomColor = true,
        )
    }

    private fun createSaveRequest(): AddUserColorGroupRequest? {
        // Selection is capped at two, so this accepts exactly two picked colors.
        if (selectedColors.size < MAX_SELECTED_COLOR_COUNT) return null
        return AddUserColorGroupRequest(
            type = 3,
            pattern_type = 3,
            color_value = selectedColors.map { ColorConverter.toColorGroupValue(it.color) },
        )
    }

    /**
     * Items whose toColor gives null are dropped; type "1" marks a custom color, and the result
     * lists non-custom options first.
     */
    private fun List<MultiColorItemColorBean>.toLuminousColorOptions(): List<LuminousColorOption> {
        return mapNotNull { item ->
            item.toColor()?.let { color ->
                LuminousColorOption(
                    id = item.id,
                    name = item.name ?: "",
                    value = ColorConverter.toHexString(color),
                    color = color,
                    isCustomColor = item.type == "1",
                )
            }
        }.sortDefaultColorsFirst()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onColorClick(option: LuminousColorOption) {
        // remove and the later indexOf use data class equality over all fields. Deselecting the
        // first pick moves the second to index 0, so it switches from the moon to the sun icon.
        if (selectedColors.remove(option)) {
            // A full rebind is needed because one click can change the icon of another chip, not
            // just the clicked one.
            colorAdapter.notifyDataSetChanged()
            updatePreview()
            return
        }
        // A third pick is ignored; one of the two must be deselected first.
        if (selectedColors.size >= MAX_SELECTED_COLOR_COUNT) return
        selectedColors += option
        colorAdapter.notifyDataSetChanged()
        updatePreview()
    }

    private fun requestCustomSolidColorAdd() {
        // Only color ints are carried over; the options are rebuilt from them when the next popup
        // runs bindInitialColors.
        val pendingState = MultiColorCustomLuminousPopupState(
            selectedColors = selectedColors.map { it.color },
        )
        dismiss()
        // 等当前弹窗关闭后再打开纯色添加
        popupImplView.postDelayed(
            { onCustomSolidColorAddClick(pendingState) },
            POPUP_SWITCH_DELAY_MS,
        )
    }

    private fun updatePreview() {
        binding?.luminousPreview?.setColors(selectedColors.map { it.color })
    }

    /**
     * True only for a custom option whose previous item is not custom. Position 0 and the add chip
     * are excluded, and the add chip has isCustomColor false. For example, with [D1, D2, C1, C2,
     * Add] only position 2 qualifies.
     */
    private fun isFirstCustomColorPosition(position: Int): Boolean {
        val item = colorAdapter.data.getOrNull(position) ?: return false
        if (!item.isCustomColor || item.isCustomColorAddButton || position <= 0) return false
        return colorAdapter.data.getOrNull(position - 1)?.isCustomColor != true
    }

    /**
     * Equality covers all fields, and selection lookups rely on it.
     */
    data class LuminousColorOption(
        val id: Int,
        val name: String,
        val value: String,
        val color: Int,
        val isCustomColor: Boolean = false,
        val isCustomColorAddButton: Boolean = false,
    )

    inner class LuminousColorAdapter : RecyclerView.Adapter<LuminousColorViewHolder>() {
        val data = mutableListOf<LuminousColorOption>()

        override fun getItemCount(): Int = data.size

        @SuppressLint("NotifyDataSetChanged")
        fun submitList(list: List<LuminousColorOption>) {
            data.clear()
            data += list
            // The add chip is appended only if absent, so it sits last exactly once.
            if (data.none { it.isCustomColorAddButton }) {
                data += createCustomColorAddOption()
            }
            notifyDataSetChanged()
            // Divider offsets depend on item positions, so cached offsets are dropped after the
            // list changes.
            binding?.rvColorList?.invalidateItemDecorations()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LuminousColorViewHolder {
            val itemBinding = ItemMultiColorGradientColorChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            // The row height equals one column's width, so each cell is square; it falls back to
            // 51dp while the parent is unmeasured.
            itemBinding.root.layoutParams = itemBinding.root.layoutParams.apply {
                height = getColorItemContainerSize(parent, COLOR_SPAN_COUNT, COLOR_ITEM_CONTAINER_FALLBACK_SIZE_DP)
            }
            return LuminousColorViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: LuminousColorViewHolder, position: Int) {
            holder.bind(data[position])
        }
    }

    inner class LuminousColorViewHolder(
        private val itemBinding: ItemMultiColorGradientColorChipBinding,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Set once per holder, the listener reads the position at click time because a holder is
         * rebound to other items as it is recycled.
         */
        init {
            itemBinding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val option = colorAdapter.data.getOrNull(position) ?: return@setOnClickListener
                if (option.isCustomColorAddButton) {
                    requestCustomSolidColorAdd()
                } else {
                    onColorClick(option)
                }
            }
        }

        fun bind(option: LuminousColorOption) {
            if (option.isCustomColorAddButton) {
                bindCustomColorAddButton()
                return
            }
            // The index in selectedColors picks the icon: 0 gives the sun and 1 gives the moon.
            val selectedIndex = selectedColors.indexOf(option)
            val selected = selectedIndex >= 0
            setSolidBackground(
                itemBinding.vColor,
                getSolidOvalBackground(option.color),
                color = option.color,
            )
            itemBinding.vSelectRing.background = getSelectedRingBackground(SELECTED_RING_COLOR)
            itemBinding.vSelectRing.isInvisible = !selected
            // The order text is always hidden; the sun or moon icon shows the order instead.
            itemBinding.tvOrder.isVisible = false
            itemBinding.ivAdd.isVisible = selected
            if (selected) itemBinding.ivAdd.setImageResource(getSelectedIconRes(selectedIndex))
        }

        /**
         * The add chip never shows a selection ring and always shows the add icon.
         */
        private fun bindCustomColorAddButton() {
            itemBinding.vColor.background = getSolidOvalBackground(CUSTOM_COLOR_ADD_BACKGROUND)
            itemBinding.vSelectRing.isInvisible = true
            itemBinding.tvOrder.isVisible = false
            itemBinding.ivAdd.isVisible = true
            itemBinding.ivAdd.setImageResource(R.drawable.main_ic_multi_color_custom_add)
        }
    }

    inner class LuminousColorDividerDecoration : RecyclerView.ItemDecoration() {
        private val dividerWidth = dpToPx(CUSTOM_COLOR_DIVIDER_WIDTH_DP)
        /**
         * The bar is as tall as a 34dp chip, not as tall as the whole row.
         */
        private val dividerHeight = dpToPx(COLOR_ITEM_SIZE_DP)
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
            if (position != RecyclerView.NO_POSITION && isFirstCustomColorPosition(position)) {
                // This pushes the first custom chip right by the divider width, leaving the gap
                // that onDraw fills.
                outRect.left = dividerWidth
            }
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (index in 0 until parent.childCount) {
                val child = parent.getChildAt(index)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION || !isFirstCustomColorPosition(position)) continue
                // The bar fills that gap exactly, ending at the child's left edge.
                val left = child.left - dividerWidth
                // This centers the bar vertically; for a 150px row and a 102px bar, top is
                // child.top + 24.
                val top = child.top + (child.height - dividerHeight) / 2f
                val right = left + dividerWidth
                val bottom = top + dividerHeight
                canvas.drawRect(left.toFloat(), top, right.toFloat(), bottom, paint)
            }
        }
    }

    private fun List<LuminousColorOption>.sortDefaultColorsFirst(): List<LuminousColorOption> {
        // A stable split, not a sort: [C1, D1, C2, D2] becomes [D1, D2, C1, C2].
        return filterNot { it.isCustomColor } + filter { it.isCustomColor }
    }

    /**
     * The list is refilled in place, so callers holding colorOptions see the new order.
     */
    private fun sortDefaultColorsFirstInPlace(list: MutableList<LuminousColorOption>) {
        val sortedList = list.sortDefaultColorsFirst()
        list.clear()
        list += sortedList
    }

    companion object {
        private const val COLOR_SPAN_COUNT = 6
        private const val MAX_SELECTED_COLOR_COUNT = 2
        private const val COLOR_ITEM_SIZE_DP = 34f
        private const val COLOR_ITEM_CONTAINER_FALLBACK_SIZE_DP = 51f
        /**
         * An ARGB value: black with alpha 0x1A.
         */
        private const val CUSTOM_COLOR_DIVIDER_COLOR = 0x1A000000
        private const val CUSTOM_COLOR_DIVIDER_WIDTH_DP = 2f
        private const val CUSTOM_COLOR_ADD_NAME = "__custom_color_add__"
        private const val CUSTOM_COLOR_ADD_BACKGROUND = 0x1A000000
        /**
         * The literal is a Long because it exceeds Int's range, so toInt keeps the same ARGB bits.
         */
        private const val SELECTED_RING_COLOR = 0xFF2187FF.toInt()
        private const val MAX_POPUP_HEIGHT_RATIO = 0.8f
        /**
         * Delay between dismissing this popup and calling onCustomSolidColorAddClick.
         */
        private const val POPUP_SWITCH_DELAY_MS = 180L
    }

    /**
     * The name marks it, and isCustomColorAddButton routes clicks and binding to the add path.
     */
    private fun createCustomColorAddOption(): LuminousColorOption {
        return LuminousColorOption(
            id = 0,
            name = CUSTOM_COLOR_ADD_NAME,
            value = "",
            color = CUSTOM_COLOR_ADD_BACKGROUND,
            isCustomColorAddButton = true,
        )
    }
}

internal fun getColorItemContainerSize(container: ViewGroup, columnCount: Int, fallbackDp: Float): Int {
    // Width inside the padding, clamped at 0 so an unmeasured container does not give a negative
    // size.
    val availableWidth = (container.measuredWidth - container.paddingStart - container.paddingEnd).coerceAtLeast(0)
    // Integer division; for example 1080px wide with 24px padding on each side gives 1032 / 6 =
    // 172.
    if (availableWidth > 0) return availableWidth / columnCount
    return dpToPx(fallbackDp)
}

/**
 * Index 0 gets the sun; any other index gets the moon.
 */
private fun getSelectedIconRes(position: Int): Int {
    return if (position == 0) R.drawable.main_ic_multi_color_luminous_sun
    else R.drawable.main_ic_multi_color_luminous_moon
}

internal fun getSelectedRingBackground(ringColor: Int): GradientDrawable {
    // A transparent fill with a 3dp stroke draws only a ring over the chip.
    return createGradientDrawable(ShapeType.OVAL) {
        setSolidColor(Color.TRANSPARENT)
        setStroke(dpToPx(3f), ringColor)
    }
}

internal fun getSolidOvalBackground(color: Int): GradientDrawable {
    // A white fill gets a light border so it stays visible on a white background
    return if (color == Color.WHITE) {
        createGradientDrawable(ShapeType.OVAL) {
            setSolidColor(color)
            setStroke(dpToPx(1f), ColorUtils.getColor(R.color.color_EAEBEC))
        }
    } else {
        createGradientDrawable(ShapeType.OVAL) { setSolidColor(color) }
    }
}
