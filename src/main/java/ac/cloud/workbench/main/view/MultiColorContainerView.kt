/*
 * Shows two optional colour lists as chips in a wrapping container, with the second list set off
 * by a thin divider, and lets the user pick one colour at a time. Each chip's root carries its
 * bean as a tag. Taps go through onChipClicked, which moves the single visible selection frame and
 * reports the bean. bindColors adds long-press handling and a trailing add chip, and it calls
 * setColorLists first because it reads the tags that setColorLists attaches.
 */
package ac.cloud.workbench.main.view

import ac.cloud.publicbean.main.data.response.MultiColorItemColorBean
import ac.cloud.common.ext.resolveColor
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.uikit.AutoWrapBaseView
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MultiColorItemChipBinding

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ConvertUtils

class MultiColorContainerView(context: Context, attrs: AttributeSet) : AutoWrapBaseView(context, attrs) {

    /**
     * Parses each bean's value into its color field in place; a null value falls back to white,
     * and beans whose value fails to parse are dropped. A null list leaves visibility untouched.
     * An empty or fully unparseable soft list hides the view unless light chips are added
     * afterwards.
     */
    fun setColorLists(
        softList: ArrayList<MultiColorItemColorBean>?,
        lightList: ArrayList<MultiColorItemColorBean>?,
        selectColorItemFunction: (colorBean: MultiColorItemColorBean) -> Unit
    ) {
        // Clearing first means repeated calls replace the chips rather than append to them.
        removeAllViews()
        if (softList != null) {
            val list = arrayListOf<MultiColorItemColorBean>()
            softList.forEach {
                try {
                    it.color = Color.parseColor(it.value ?: "#FFFFFF")
                    list.add(it)
                } catch (e: Exception) {
                    ACLogUtil.getLogd("color format fail")
                }
            }
            if (list.isEmpty()) {
                // 说明没有数据
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                addChips(list, selectColorItemFunction)
            }
        }
        if (lightList != null) {
            val list = arrayListOf<MultiColorItemColorBean>()
            lightList.forEach {
                try {
                    it.color = Color.parseColor(it.value ?: "#FFFFFF")
                    list.add(it)
                } catch (e: Exception) {
                    ACLogUtil.getLogd("color format fail")
                }
            }
            // This runs after the soft list, so it decides the final visibility: an empty
            // lightList hides the view only when no soft chips were added.
            if (list.isEmpty()) {
                // 说明没有数据
                if (childCount == 0) visibility = View.GONE
            } else {
                visibility = View.VISIBLE
                // The divider is added only when light chips follow, so a light-only list still
                // starts with a divider.
                addDivider()
                addChips(list, selectColorItemFunction)
            }
        }
    }

    private fun addDivider() {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ConvertUtils.dp2px(0.5f)
        )
        val divider = View(context)
        divider.setBackgroundColor(resolveColor(R.color.color_E2E4E6))
        divider.layoutParams = params
        addView(divider)
    }

    @SuppressLint("InflateParams")
    private fun addChips(
        chips: ArrayList<MultiColorItemColorBean>?,
        selectColorItemFunction: (colorBean: MultiColorItemColorBean) -> Unit
    ) {
        // A chip's stock view starts visible only when its bean has isSelect set, so the initial
        // selection comes from the data.
        chips?.forEach { color ->
            val inflate = LayoutInflater.from(context).inflate(R.layout.multi_color_item_chip, null, false)
            val itemBinding = MultiColorItemChipBinding.bind(inflate)
            val chip = itemBinding.multiColorItem
            chip.background = color.color.getCusBackground()
            val stockView = itemBinding.multiColorItemStock
            stockView.visibility = if (color.isSelect) View.VISIBLE else View.INVISIBLE
            // onChipClicked and bindColors read this tag to get the bean back.
            itemBinding.root.setTag(R.id.chip_view_id, color)
            itemBinding.root.setOnClickListener { view -> onChipClicked(this, selectColorItemFunction, view) }
            addView(inflate)
        }
    }

    /**
     * 如果选择框在显示状态，则让其不显示，用于保证与代码逻辑统一
     */
    private fun hideOtherStockViews(showStockView: View) {
        // Hides the stock view in every child that differs from the argument; the divider has no
        // such view, so the ?. call does nothing for it.
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            if (showStockView != view) {
                val stockView = view.findViewById<View>(R.id.multi_color_item_stock)
                stockView?.visibility = View.INVISIBLE
            }
        }
    }

    companion object {
        /**
         * 选择颜色
         */
        private fun onChipClicked(
            multiColorContainerView: MultiColorContainerView,
            selectColorItemFunction: (colorBean: MultiColorItemColorBean) -> Unit,
            view: View
        ) {
            // Views without a bean tag are ignored.
            val tag = view.getTag(R.id.chip_view_id)
            if (tag == null) {
                ACLogUtil.getLogd("MultiColorContainerView color is null")
                return
            }
            // Assumes the chip root is a ConstraintLayout whose first child is the stock view; a
            // different layout would fail the cast or toggle the wrong view.
            val constraintLayout = view as ConstraintLayout
            val stockView = constraintLayout.getChildAt(0)
            // Only an unselected chip reacts, so tapping the current choice fires no callback.
            if (stockView.visibility == View.INVISIBLE) {
                ACLogUtil.getLogd("MultiColorContainerView set item stock color is VISIBLE")
                multiColorContainerView.hideOtherStockViews(stockView) // 将其他选中条目取消选中
                stockView.visibility = View.VISIBLE // 选中该条目
                selectColorItemFunction.invoke(tag as MultiColorItemColorBean)
            }
        }
    }
}

/**
 * Shows [colors] (and [lightColors] below a divider) as chips, then an add chip that calls
 * [onAddClick]. A long press on a chip hands its bean to [onLongClick]; a tap selects it through
 * [onSelect]. With [hideWhenEmpty] false the view stays shown with no colours, so the add chip
 * can still be reached.
 */
fun MultiColorContainerView.bindColors(
    colors: List<MultiColorItemColorBean>?,
    lightColors: List<MultiColorItemColorBean>?,
    hideWhenEmpty: Boolean,
    onAddClick: () -> Unit,
    onLongClick: (MultiColorItemColorBean) -> Unit,
    onSelect: (MultiColorItemColorBean) -> Unit
) {
    // The lists are copied into ArrayLists because setColorLists takes that type. The caller's
    // lists are not changed, though setColorLists writes the beans' color fields.
    setColorLists(colors?.let { ArrayList(it) }, lightColors?.let { ArrayList(it) }, onSelect)
    // Overrides the GONE that setColorLists sets when the lists are empty.
    if (!hideWhenEmpty) visibility = View.VISIBLE
    for (i in 0 until childCount) {
        val chip = getChildAt(i)
        // The divider has no tag and is skipped. This loop runs before the add chip exists, so
        // only colour chips get long-press handling.
        val bean = chip.getTag(R.id.chip_view_id) as? MultiColorItemColorBean ?: continue
        chip.setOnLongClickListener {
            onLongClick(bean)
            true
        }
    }
    // Inflated against this view for its layout params but not attached, then added last by hand.
    // With its stock view hidden and no tag, it never shows as selected.
    val addChip = MultiColorItemChipBinding.inflate(LayoutInflater.from(context), this, false)
    addChip.multiColorItemStock.visibility = View.INVISIBLE
    addChip.root.setOnClickListener { onAddClick() }
    addView(addChip.root)
}
