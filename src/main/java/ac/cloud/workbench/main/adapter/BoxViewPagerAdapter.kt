package ac.cloud.workbench.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class BoxViewPagerAdapter(
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * createFragment returns these stored instances rather than building new ones.
     */
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun replaceFragments(items: List<Fragment>) {
        fragments.clear()
        fragments.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = fragments.size

    override fun getItemId(position: Int): Long {
        // Ids come from the fragment's hashCode, so new instances get new ids.
        return if (fragments.isEmpty()) 0 else fragments[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        // An id is in the data set while one of the current fragments has it, as getItemId gives it.
        return fragments.any { it.hashCode().toLong() == itemId }
    }
}
