/*
 * Serves a fixed list of already created fragments to a ViewPager2. The page count equals the list
 * size, and each position returns the fragment instance held at that index.
 */
package ac.cloud.workbench.main.adapter

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

@SuppressLint("NotifyDataSetChanged")
internal class BigImageViewPagerAdapter(private val activity: FragmentActivity, private val fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
