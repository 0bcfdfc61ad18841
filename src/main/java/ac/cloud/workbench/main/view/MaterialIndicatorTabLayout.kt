/*
 * A scrollable tab strip in which each tab uses an inflated custom view with a title and its own
 * indicator bar, in place of the built-in indicator. setTabTitle creates or reuses that view. Each
 * change then posts a refresh that reapplies spacing padding and selected or normal colours to
 * every tab. The selection listener updates colours for single tabs between refreshes. Colours,
 * spacing and the indicator's width cap come from XML attributes, with the defaults taken from
 * resources.
 */
package ac.cloud.workbench.main.view

import ac.cloud.workbench.main.R

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.tabs.TabLayout

class MaterialIndicatorTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Total horizontal gap in pixels between two neighbouring tabs; init reads it with a 32dp
     * default.
     */
    private var tabSpacing = 0
    /**
     * Upper bound in pixels for the indicator bar under a title.
     */
    private var indicatorMaxWidth = resources.getDimensionPixelSize(R.dimen.size_42dp)
    private var selectedTextColor = ContextCompat.getColor(context, R.color.color_303133)
    private var normalTextColor = ContextCompat.getColor(context, R.color.color_606266)

    private val tabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            updateTabColors(tab, true)
        }

        override fun onTabUnselected(tab: Tab) {
            updateTabColors(tab, false)
        }

        override fun onTabReselected(tab: Tab) {}
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.MaterialIndicatorTabLayout).apply {
            tabSpacing = getDimensionPixelSize(
                R.styleable.MaterialIndicatorTabLayout_materialTabSpacing,
                resources.getDimensionPixelSize(R.dimen.size_32dp)
            )
            indicatorMaxWidth = getDimensionPixelSize(
                R.styleable.MaterialIndicatorTabLayout_materialIndicatorMaxWidth,
                indicatorMaxWidth
            )
            selectedTextColor = getColor(
                R.styleable.MaterialIndicatorTabLayout_materialSelectedTextColor,
                selectedTextColor
            )
            normalTextColor = getColor(
                R.styleable.MaterialIndicatorTabLayout_materialNormalTextColor,
                normalTextColor
            )
            recycle()
        }

        // Removes the ripple and the built-in indicator, because each custom view draws its own
        // bar.
        tabRippleColor = null
        setSelectedTabIndicator(null)
        tabMode = MODE_SCROLLABLE
        tabGravity = GRAVITY_START
        // Affects only tabs shown with the default text view; custom views get their colour in
        // updateTabColors.
        setTabTextColors(ColorStateList.valueOf(normalTextColor))
        addOnTabSelectedListener(tabSelectedListener)
    }

    fun setTabTitle(tab: Tab, title: String) {
        val customView = tab.customView
        // The custom view is inflated only once per tab and reused on later calls.
        val view = customView ?: LayoutInflater.from(context).inflate(
            R.layout.item_multi_color_material_color_mode_tab,
            this,
            false
        ).also {
            tab.customView = it
        }
        val titleView = view.findViewById<TextView>(R.id.tv_tab_title)
        // Resets text and indicator width only for a new view or a changed title, which avoids
        // extra layout passes.
        if (customView == null || titleView.text != title) {
            titleView.text = title
            syncIndicatorWidth(view)
        }
        // A refresh is needed even when the title is unchanged, because adding tabs changes which
        // tab is last and needs edge padding.
        scheduleRefresh()
    }

    fun setTabSpacing(spacingPx: Int) {
        tabSpacing = spacingPx.coerceAtLeast(0)
        scheduleRefresh()
    }

    /**
     * Posted so the refresh runs after pending tab additions and layout. Every tab's padding and
     * colours are rebuilt, because the first and last positions and the selection may have
     * changed.
     */
    fun scheduleRefresh() {
        post {
            for (index in 0 until tabCount) {
                getTabAt(index)?.customView?.let { view ->
                    applyTabPadding(view, index)
                }
                getTabAt(index)?.let { tab ->
                    updateTabColors(tab, tab.isSelected)
                }
            }
        }
    }

    // Splits the spacing between neighbouring tabs; the outer edges get none.
    private fun applyTabPadding(view: View, index: Int) {
        val start = if (index == 0) 0 else tabSpacing / 2
        // With a spacing of 33, a tab gets start 16 and end 17, so neighbours add up to exactly
        // 33. A lone tab gets 0 on both sides.
        val end = if (index == tabCount - 1) 0 else tabSpacing - tabSpacing / 2
        view.setPaddingRelative(start, view.paddingTop, end, view.paddingBottom)
    }

    private fun syncIndicatorWidth(view: View) {
        val titleView = view.findViewById<TextView>(R.id.tv_tab_title)
        val indicatorView = view.findViewById<View>(R.id.v_tab_indicator)
        // Waits until the title has been measured; a width of 0 means it has not been laid out,
        // and the update is skipped.
        titleView.post {
            // The bar matches the title but never exceeds the cap. For example, a 200px title with
            // a 120px cap gives 120px, and a 90px title gives 90px.
            val targetWidth = titleView.width.coerceAtMost(indicatorMaxWidth)
            if (targetWidth > 0 && indicatorView.layoutParams.width != targetWidth) {
                indicatorView.layoutParams = indicatorView.layoutParams.apply { width = targetWidth }
            }
        }
    }

    private fun updateTabColors(tab: Tab, selected: Boolean) {
        // Tabs without a custom view have nothing to recolour.
        val view = tab.customView ?: return
        view.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(
            if (selected) selectedTextColor else normalTextColor
        )
        // INVISIBLE keeps the bar's space in the layout, so tab height does not change when the
        // selection moves.
        view.findViewById<View>(R.id.v_tab_indicator)?.visibility = if (selected) VISIBLE else INVISIBLE
    }
}
