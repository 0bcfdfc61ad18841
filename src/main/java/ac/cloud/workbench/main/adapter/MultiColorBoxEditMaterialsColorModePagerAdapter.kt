/*
 * Serves a pager of up to three colour pages (flat, gradient and luminous), each filled from the
 * entry of the colour-group list whose key matches that page. setData stores the list and the
 * current selection. Each bind then marks at most one item per page as selected by comparing it
 * with that selection. A tap goes through selectColor, which records the tapped bean, rebinds
 * every page and then reports the bean. Add and long-press actions on the gradient and luminous
 * pages also receive unselected copies of the flat colours.
 */
package ac.cloud.workbench.main.adapter

import ac.cloud.publicbean.main.data.response.ColorGroupListResponse
import ac.cloud.publicbean.main.data.response.MultiColorItemColorBean
import ac.cloud.uikit.BoxSlotView
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.view.MultiColorContainerView
import ac.cloud.workbench.main.view.bindColors
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class MultiColorBoxEditMaterialsColorModePagerAdapter(
    private val onCustomColorAddClick: () -> Unit,
    private val onCustomGradientColorAddClick: (ArrayList<MultiColorItemColorBean>) -> Unit,
    private val onCustomLuminousColorAddClick: (ArrayList<MultiColorItemColorBean>) -> Unit,
    private val onCustomColorLongClick: (Int, MultiColorItemColorBean, ArrayList<MultiColorItemColorBean>) -> Unit,
    private val onColorSelected: (MultiColorItemColorBean) -> Unit
) : RecyclerView.Adapter<MultiColorBoxEditMaterialsColorModePagerAdapter.ColorModeViewHolder>() {

    companion object {
        const val PAGE_FLAT_COLOR = 0
        const val PAGE_GRADIENT_COLOR = 1
        const val PAGE_LUMINOUS_COLOR = 2
    }

    private var colorGroups: ArrayList<ColorGroupListResponse>? = null
    /**
     * An id of 0 means no id-based selection, so matching falls back to colour group, name or
     * value.
     */
    private var selectedId: Int = 0
    private var selectedColorGroup: List<List<Int?>>? = null
    private var selectedName: String = ""
    private var selectedValue: String = ""
    private var selectedIconType: Int = BoxSlotView.ColorMode.NORMAL.value
    /**
     * When false, only the flat page is shown.
     */
    private var fullMode = true

    override fun getItemCount(): Int {
        // In single mode only position 0 exists, so just the flat page is bound.
        return if (fullMode) 3 else 1
    }

    override fun onBindViewHolder(holder: ColorModeViewHolder, position: Int) {
        // Holders are reused and a bind may hide the container, so visibility is restored before
        // every bind.
        holder.container.visibility = View.VISIBLE
        when (position) {
            PAGE_FLAT_COLOR -> bindFlatPage(holder.container)
            PAGE_GRADIENT_COLOR -> bindGradientPage(holder.container)
            PAGE_LUMINOUS_COLOR -> bindLuminousPage(holder.container)
            else -> holder.container.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorModeViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_multi_color_material_color_page, parent, false)
        return ColorModeViewHolder(view)
    }

    fun setFullMode(isFull: Boolean) {
        if (fullMode == isFull) return
        fullMode = isFull
        // The item count changes between 3 and 1, so the whole set is refreshed.
        notifyDataSetChanged()
    }

    fun setData(
        list: ArrayList<ColorGroupListResponse>,
        selectedValue: String,
        currentIconType: Int,
        currentColorGroup: List<List<Int?>>?
    ) {
        colorGroups = list
        // Clearing id and name makes the incoming selection match by value, icon type and colour
        // group rather than by a stale id.
        selectedId = 0
        selectedName = ""
        setSelectionState(selectedValue, currentIconType, currentColorGroup)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectColor(bean: MultiColorItemColorBean) {
        // The selection state must be updated before rebinding so markSelectedItems sees the new
        // choice. The listener runs last, after the pages already show it.
        applySelection(bean)
        notifyDataSetChanged()
        onColorSelected.invoke(bean)
    }

    fun bindFlatPage(container: MultiColorContainerView) {
        val flatGroup = findColorGroup("flat_color")
        val flatColors = flatGroup?.color
        // Only the flat page is hidden when it has no colours. The gradient and luminous pages are
        // still bound with an empty list.
        if (flatColors.isNullOrEmpty()) {
            container.visibility = View.GONE
            return
        }
        markSelectedItems(flatColors)
        // Long-press reports page code 1 here, 2 on the gradient page and 3 on the luminous page,
        // with no flat colours attached.
        container.bindColors(
            flatColors,
            null,
            false,
            onCustomColorAddClick,
            { bean -> onCustomColorLongClick.invoke(1, bean, ArrayList()) },
            { bean -> selectColor(bean) }
        )
    }

    fun bindGradientPage(container: MultiColorContainerView) {
        val gradientGroup = findColorGroup("gradient_color")
        val gradientColors = gradientGroup?.color.orEmpty()
        val flatColors = findColorGroup("flat_color")?.color.orEmpty()
        markSelectedItems(gradientColors)
        // Add and long-press receive copies of the flat colours with isSelect cleared, so later
        // changes to those copies do not touch the beans the flat page shows.
        container.bindColors(
            ArrayList(gradientColors),
            null,
            false,
            { onCustomGradientColorAddClick.invoke(ArrayList(flatColors.map { it.copy(isSelect = false) })) },
            { bean ->
                onCustomColorLongClick.invoke(
                    2,
                    bean,
                    ArrayList(flatColors.map { it.copy(isSelect = false) })
                )
            },
            { bean -> selectColor(bean) }
        )
    }

    fun bindLuminousPage(container: MultiColorContainerView) {
        // Normal items with several color groups are shown as flash colors
        val luminousColors = findColorGroup("luminous_color")?.color.orEmpty()
            .map { item ->
                if (item.icon_type == BoxSlotView.ColorMode.NORMAL.value &&
                    item.color_group.orEmpty().size >= 2
                ) {
                    // This changes the stored bean in place, so it keeps FLASH_COLOR on later
                    // binds. For example, a NORMAL item with two colour-group entries becomes
                    // FLASH_COLOR, and isColorSelected still matches it against a NORMAL selection
                    // with the same group.
                    item.icon_type = BoxSlotView.ColorMode.FLASH_COLOR.value
                }
                item
            }
        val flatColors = findColorGroup("flat_color")?.color.orEmpty()
        markSelectedItems(luminousColors)
        container.bindColors(
            ArrayList(luminousColors),
            null,
            false,
            { onCustomLuminousColorAddClick.invoke(ArrayList(flatColors.map { it.copy(isSelect = false) })) },
            { bean ->
                onCustomColorLongClick.invoke(
                    3,
                    bean,
                    ArrayList(flatColors.map { it.copy(isSelect = false) })
                )
            },
            { bean -> selectColor(bean) }
        )
    }

    private fun findColorGroup(key: String): ColorGroupListResponse? =
        colorGroups?.firstOrNull { it.key == key }

    private fun setSelectionState(
        value: String,
        iconType: Int,
        colorGroup: List<List<Int?>>?
    ) {
        selectedValue = value
        selectedIconType = iconType
        selectedColorGroup = colorGroup
    }

    private fun applySelection(bean: MultiColorItemColorBean) {
        selectedId = bean.id
        selectedName = bean.name.orEmpty()
        setSelectionState(bean.value.orEmpty(), bean.icon_type, bean.color_group)
    }

    /**
     * Every item is rewritten, so stale marks from an earlier selection are cleared. If two items
     * match, only the first becomes selected and the second gets false.
     */
    private fun markSelectedItems(items: List<MultiColorItemColorBean>) {
        var hasSelected = false
        items.forEach { item ->
            val selected = !hasSelected && isColorSelected(item)
            item.isSelect = selected
            if (selected) {
                hasSelected = true
            }
        }
    }

    private fun isColorSelected(bean: MultiColorItemColorBean): Boolean {
        // Types must be equal, or the item is FLASH_COLOR while the selection is NORMAL with an
        // equal colour group, which covers items converted on the luminous page.
        val typeMatched = bean.icon_type == selectedIconType ||
            (bean.icon_type == BoxSlotView.ColorMode.FLASH_COLOR.value &&
                selectedIconType == BoxSlotView.ColorMode.NORMAL.value &&
                bean.color_group == selectedColorGroup)
        if (!typeMatched) return false
        // A nonzero id, set only by a tap, overrides every other criterion.
        if (selectedId != 0) {
            return bean.id == selectedId
        }

        // With no colour groups on either side, name is preferred and value is used only when no
        // name was recorded. Otherwise groups are compared element by element through list
        // equality.
        return if (bean.color_group.isNullOrEmpty() && selectedColorGroup.isNullOrEmpty()) {
            if (selectedName.isNotEmpty()) {
                bean.name == selectedName
            } else {
                bean.value == selectedValue
            }
        } else {
            bean.color_group == selectedColorGroup
        }
    }

    inner class ColorModeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The single view each page binds its colours into.
         */
        val container: MultiColorContainerView =
            itemView.findViewById(R.id.cg_edit_materials_select_color_group)
    }
}
