/*
 * Serves pages from a list the caller supplies. Assign fragments before attaching the adapter,
 * because both the item count and each page are read from it.
 */
package ac.cloud.common.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class FragmentListStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    lateinit var fragments: ArrayList<Fragment>

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount() = fragments.size
}
