/*
 * Maps a selected tab's position to a HistoryTab and tells the activity to select it; reselect and
 * unselect events do nothing.
 */
package ac.cloud.workbench.main.activity.printer

import com.google.android.material.tabs.TabLayout

class TabSelectionListener(private val tabs: Array<PrintHistoryNewActivity.HistoryTab>,
                           private val activity: PrintHistoryNewActivity,
                           ) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(p0: TabLayout.Tab?) {

    }

    override fun onTabSelected(p0: TabLayout.Tab?) {
        // A null tab falls back to position 0, and a position outside the array returns without
        // selecting anything.
        val tab = tabs.getOrNull(p0?.position ?: 0) ?: return
        PrintHistoryNewActivity.selectTab(activity, tab)
        PrintHistoryNewActivity.currentFilter(activity).status
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {

    }
}
