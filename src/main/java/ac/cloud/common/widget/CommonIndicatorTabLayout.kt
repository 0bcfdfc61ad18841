/*
 * A TabLayout that drops the built-in indicator and ripple and gives each tab a custom view
 * holding a title TextView and its own indicator view. setTabTitle inflates that view on first use
 * and sizes the indicator once the title has a width. The selection listener swaps the title
 * colour and indicator visibility. refreshTabs, queued through postRefresh, reapplies padding and
 * colours to every tab. Tabs that never went through setTabTitle have no custom view and are
 * skipped by these updates.
 */
package ac.cloud.common.widget

import ac.cloud.common.R
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout

class CommonIndicatorTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * These four values are defaults that init replaces with any matching XML attributes.
     */
    private var tabSpacing: Int = resources.getDimensionPixelSize(R.dimen.size_32dp)

    private var indicatorMaxWidth: Int = resources.getDimensionPixelSize(R.dimen.size_42dp)
    
    private var selectedTextColor: Int = ContextCompat.getColor(context, R.color.textColor)
    
    private var normalTextColor: Int = ContextCompat.getColor(context, R.color.color_50_textColor)
    
    /**
     * Only selection changes alter colours; a reselected tab's state stays the same, so it is
     * ignored.
     */
    private val tabSelectedListener = object : OnTabSelectedListener {
        override fun onTabSelected(tab: Tab) {
            this@CommonIndicatorTabLayout.updateTabColors(tab, selected = true)
        }
    
        override fun onTabUnselected(tab: Tab) {
            this@CommonIndicatorTabLayout.updateTabColors(tab, selected = false)
        }
    
        override fun onTabReselected(tab: Tab) = Unit
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CommonIndicatorTabLayout).apply {
            tabSpacing = getDimensionPixelSize(R.styleable.CommonIndicatorTabLayout_commonTabSpacing, tabSpacing)
            indicatorMaxWidth = getDimensionPixelSize(R.styleable.CommonIndicatorTabLayout_commonIndicatorMaxWidth, indicatorMaxWidth)
            selectedTextColor = getColor(R.styleable.CommonIndicatorTabLayout_commonSelectedTextColor, selectedTextColor)
            normalTextColor = getColor(R.styleable.CommonIndicatorTabLayout_commonNormalTextColor, normalTextColor)
        }.recycle()
        // The custom view draws its own indicator, so the ripple and the stock indicator are
        // removed.
        tabRippleColor = null
        setSelectedTabIndicator(null)
        // This only colours stock tab text; custom titles get their colours in updateTabColors.
        setTabTextColors(ColorStateList.valueOf(normalTextColor))
        addOnTabSelectedListener(tabSelectedListener)
    }

    // Splits the spacing between neighbouring tabs; the outer edges get none.
    private fun applyTabPadding(tabView: View, position: Int) {
        // With tabSpacing 33 a middle tab gets start 16 and end 17, so each gap between two tabs
        // sums to 33, while the first tab's start and last tab's end stay 0.
        tabView.setPaddingRelative(
            if (position == 0) 0 else tabSpacing / 2,
            tabView.paddingTop,
            if (position == tabCount - 1) 0 else tabSpacing - tabSpacing / 2,
            tabView.paddingBottom
        )
    }

    /**
     * Posted so it runs after the title has been laid out; before layout its width is 0 and
     * adjustIndicatorWidth leaves the indicator as is.
     */
    private fun updateIndicatorWidth(tabView: View) {
        val indicatorView = tabView.findViewById<TextView>(R.id.tv_common_tab_title)
        val v = tabView.findViewById<View>(R.id.v_common_tab_indicator)
        indicatorView.post { adjustIndicatorWidth(indicatorView, indicatorMaxWidth, v) }
    }

    /**
     * Padding depends on tabCount, so every tab is redone; adding a tab changes the end padding of
     * the previous last tab.
     */
    private fun refreshTabs() {
        repeat(tabCount) { i ->
            getTabAt(i)?.customView?.let { tabView ->
                applyTabPadding(tabView, i)
            }
            getTabAt(i)?.let { t -> updateTabColors(t, t.isSelected) }
        }
    }

    private fun updateTabColors(tab: Tab, selected: Boolean) {
        val tabView = tab.customView ?: return
        val titleView = tabView.findViewById<TextView>(R.id.tv_common_tab_title)
        if (titleView != null) {
            val targetTextColor = if (selected) selectedTextColor else normalTextColor
            titleView.setTextColor(targetTextColor)
        }

        val indicatorView = tabView.findViewById<View>(R.id.v_common_tab_indicator)
        if (indicatorView != null) {
            indicatorView.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        }
    }

    fun setTabTitle(tab: Tab, title: String) {
        val existingView = tab.customView
        // Inflated against this layout for its layout params but not attached; assigning
        // customView hands it to the tab.
        val tabView = existingView ?: LayoutInflater.from(context)
            .inflate(R.layout.common_item_indicator_tab, this, false)
            .also { tab.customView = it }

        val textView = tabView.findViewById<TextView>(R.id.tv_common_tab_title)
        // The indicator is resized only when the view is new or the text actually changes.
        if (existingView == null || textView.text != title) {
            textView.text = title
            updateIndicatorWidth(tabView)
        }
        // The refresh runs even for an unchanged title, since the tab count or selection may have
        // changed.
        postRefresh()
    }

    fun setTabSpacing(spacing: Int) {
        // Negative spacing is clamped to 0.
        tabSpacing = spacing.coerceAtLeast(0)
        postRefresh()
    }

    fun postRefresh() {
        post { refreshTabs() }
    }
}

private fun adjustIndicatorWidth(titleView: TextView, indicatorMaxWidth: Int, indicatorView: View) {
    // With a 42px cap, a 60px title gives 42, a 30px title gives 30, and a 0px title returns
    // without change.
    val targetWidth = titleView.width.coerceAtMost(indicatorMaxWidth)
        .takeIf { it > 0 } ?: return
    // Skips reassigning layoutParams, which would request another layout, when the width already
    // matches.
    if (indicatorView.layoutParams.width != targetWidth) {
        val layoutParams = indicatorView.layoutParams
        layoutParams.width = targetWidth
        indicatorView.layoutParams = layoutParams
    }
}
