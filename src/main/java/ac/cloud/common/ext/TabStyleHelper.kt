/*
 * Sets the text size of a TabLayout's tab titles and, when isSelected is true, keeps the selected
 * tab's title bold. applyTabStyle styles the tabs that exist at call time, then registers a
 * listener that restyles tabs as the selection moves. Both paths go through styleTab.
 */
package ac.cloud.common.ext

import android.graphics.Typeface
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DimenRes
import com.google.android.material.tabs.TabLayout

/**
 * The text style of a page's tabs: every tab title at the given size, and (isSelected) the
 * selected tab's title in bold, following the selection.
 */
object TabStyleHelper {
    /**
     * Only tabs 0 until titles.size are styled. Each call with isSelected true adds one more
     * listener to tabLayout.
     */
    fun applyTabStyle(tabLayout: TabLayout, titles: List<String>, @DimenRes textSizeRes: Int, isSelected: Boolean) {
        // getDimension returns pixels, which is why styleTab sets the size with COMPLEX_UNIT_PX.
        val textSize = tabLayout.resources.getDimension(textSizeRes)
        for (i in titles.indices) {
            // An index with no tab is skipped. A title is bold only when bolding is asked for and
            // that tab is the selected one now.
            tabLayout.getTabAt(i)?.let { tab -> styleTab(tab, textSize, isSelected && tab.isSelected) }
        }
        // Without bolding, no listener is added, so every title stays in the regular typeface.
        if (!isSelected) return
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let { styleTab(it, textSize, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { styleTab(it, textSize, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    private fun styleTab(tab: TabLayout.Tab, textSize: Float, bold: Boolean) {
        // Only the TextView children of the tab's view are styled. Other children, such as an
        // icon, fail the as? cast and are left alone.
        val tabView = tab.view as ViewGroup
        for (i in 0 until tabView.childCount) {
            (tabView.getChildAt(i) as? TextView)?.let { title ->
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                title.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }
}
