/*
 * Feeds a ViewPager2 from a caller-supplied list of prebuilt fragments, one page per entry.
 */
package ac.cloud.common.data.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

@SuppressLint("NotifyDataSetChanged")
class BigImageViewPagerAdapter(val activity: FragmentActivity, val list: MutableList<Fragment>) :
    FragmentStateAdapter(activity) {
    /**
     * Returns the stored instance rather than building one; position must be below list.size.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }

    override fun getItemCount(): Int = list.size
}
