/*
 * Sets up a ViewPager2 as a two-page swipeable file browser for one printer: page 0 shows the
 * "local" source and page 1 the "u_disk" source. The FDM and LCD functions differ only in the
 * fragment class they build, and each returns the same pager through apply so calls can be
 * chained.
 */
package ac.cloud.workbench.control.util

import ac.cloud.workbench.control.fragment.FDMPrinterLocalFileManagerFragment
import ac.cloud.workbench.control.fragment.LCDPrinterLocalFileManagerFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setupFdmFileManagerPager(
    fragment: FragmentManager,
    lifecycle: Lifecycle,
    printerId: Int,
) = apply {
    isUserInputEnabled = true
    // With just two pages, this keeps the other page alive instead of rebuilding it on each swipe.
    offscreenPageLimit = 2
    adapter = object : FragmentStateAdapter(fragment, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Position 0, the only other value getItemCount allows, gets the local page.
                1 -> FDMPrinterLocalFileManagerFragment("u_disk", printerId)
                else -> FDMPrinterLocalFileManagerFragment("local", printerId)
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }
}

fun ViewPager2.setupLcdFileManagerPager(
    fragment: FragmentManager,
    lifecycle: Lifecycle,
    printerId: Int,
) = apply {
    isUserInputEnabled = true
    offscreenPageLimit = 2
    adapter = object : FragmentStateAdapter(fragment, lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> LCDPrinterLocalFileManagerFragment("u_disk", printerId)
                else -> LCDPrinterLocalFileManagerFragment("local", printerId)
            }
        }
        override fun getItemCount(): Int {
            return 2
        }
    }
}
