/*
 * Relays ViewPager2 page events to a MagicIndicator so its tabs follow swipes, and then passes
 * each selected page to listener. Assign both indicator and listener before registering the
 * callback, because reading an unset lateinit throws. On selection the indicator is updated first
 * and listener runs after it.
 */
package ac.cloud.common.ext

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

class CenterIndicatorPageListener : ViewPager2.OnPageChangeCallback() {

    lateinit var indicator: MagicIndicator

    lateinit var listener: (Int) -> Unit

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        indicator.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        indicator.onPageSelected(position)
        listener(position)
    }
}
