/*
 * Extension helpers for paged screens. bindViewPager2Center builds a centred, equal-width title
 * bar on a MagicIndicator and mirrors a ViewPager2's scroll callbacks into it. The other functions
 * each give a ViewPager2 a FragmentStateAdapter with a fixed page count: two file-source pages for
 * an LCD or FDM printer, or three project-status pages. Each returns the same pager so calls can
 * be chained.
 */
package ac.cloud.workbench.main.utils

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.fragment.FDMPrinterLocalFilePrintFragment
import ac.cloud.workbench.main.fragment.LCDPrinterLocalFilePrintFragment
import ac.cloud.workbench.main.fragment.ProjectCancelFragment
import ac.cloud.workbench.main.fragment.ProjectFinishFragment
import ac.cloud.workbench.main.fragment.ProjectPrintingFragment
import ac.cloud.workbench.main.rclayout.WrapPagerWithShadowIndicator
import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * Joins the indicator to a ViewPager2 by passing the pager's callbacks on by hand. A title click
 * calls action directly only when its page is already current; otherwise onPageSelected calls it.
 */
fun MagicIndicator.bindViewPager2Center(
    viewPager: ViewPager2,
    mStringList: List<String> = ArrayList(),
    action: (position: Int) -> Unit = {}
) {
    /*定义指示器*/
    val indicator = CommonNavigator(context)
    // Adjust mode divides the width equally among the titles instead of letting them scroll.
    indicator.isAdjustMode = true
    indicator.adapter = object : CommonNavigatorAdapter() {
        // The page count comes from the title list and not from the pager, so the list needs one
        // entry per pager page; an empty list shows no titles.
        override fun getCount() = mStringList.size

        override fun getIndicator(context: Context): IPagerIndicator {
            // A rounded highlight behind the selected title: radius 6dp, 10dp of horizontal
            // padding, a white fill and a thin shadow.
            val indicator = WrapPagerWithShadowIndicator(context)
            indicator.roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
            indicator.horizontalPadding = UIUtil.dip2px(context, 10.0)
            indicator.fillColor = ContextCompat.getColor(context, R.color.color_white)
            indicator.shadowColor =
                ContextCompat.getColor(context, R.color.common_line_color)
            indicator.setShadowParams(1f, 1f, 2f, 3f)
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView =
            SimplePagerTitleView(context).apply {
                text = mStringList[index]
                textSize = 13f
                normalColor = ContextCompat.getColor(
                    context,
                    R.color.textColor
                )
                selectedColor = ContextCompat.getColor(context, R.color.colorPrimary)
                setOnClickListener {
                    // Read before setCurrentItem, because that call changes currentItem and would
                    // make every tap look unchanged.
                    val changed = viewPager.currentItem != index
                    viewPager.setCurrentItem(index)
                    if (!changed) action(index)
                }
            }
    }
    setNavigator(indicator)


    // The callback is registered on the pager and is never removed here, so calling this twice on
    // one pager adds a second set of forwarded events and a second action call.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindViewPager2Center.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindViewPager2Center.onPageScrolled(
                position,
                positionOffset,
                positionOffsetPixels
            )
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindViewPager2Center.onPageSelected(position)
            // Runs on every selection, whether it comes from a swipe, a title tap or a
            // setCurrentItem call made elsewhere.
            action(position)
        }

    })
}

/**
 * Both pages are the same fragment class with the same id: page 0 gets "local" and page 1 gets
 * "u_disk". The else branch repeats page 0 and is never reached while the count is 2.
 */
fun ViewPager2.initPrinterFileManagerPopup(
    fragment: FragmentManager,
    lifecycle: Lifecycle,
    id: Int
): ViewPager2 {
    isUserInputEnabled = true
    // A limit of 2 keeps both pages attached, so switching between them does not recreate either.
    offscreenPageLimit = 2
    adapter = object : FragmentStateAdapter(fragment, lifecycle) {
        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> LCDPrinterLocalFilePrintFragment("local", id)
                1 -> LCDPrinterLocalFilePrintFragment("u_disk", id)
                else -> LCDPrinterLocalFilePrintFragment("local", id)
            }

        override fun getItemCount(): Int = 2
    }
    return this
}

/**
 * The FDM counterpart of initPrinterFileManagerPopup, with the same two sources, page order and
 * id.
 */
fun ViewPager2.initFDMPrinterFileManagerPopup(
    fragment: FragmentManager,
    lifecycle: Lifecycle,
    id: Int
): ViewPager2 {
    isUserInputEnabled = true
    offscreenPageLimit = 2
    adapter = object : FragmentStateAdapter(fragment, lifecycle) {
        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> FDMPrinterLocalFilePrintFragment("local", id)
                1 -> FDMPrinterLocalFilePrintFragment("u_disk", id)
                else -> FDMPrinterLocalFilePrintFragment("local", id)
            }

        override fun getItemCount(): Int = 2
    }
    return this
}


/**
 * Uses the Fragment form of FragmentStateAdapter, so the pages live in that fragment's child
 * fragment manager and follow its lifecycle. Pages are printing, finished and cancelled, in that
 * order.
 */
fun ViewPager2.initPrintProject(fragment: Fragment): ViewPager2 {
    isUserInputEnabled = true
    // 3 matches the page count, so all three status pages stay alive once created.
    offscreenPageLimit = 3
    adapter = object : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> ProjectPrintingFragment()
                1 -> ProjectFinishFragment()
                2 -> ProjectCancelFragment()
                else -> ProjectPrintingFragment()
            }

        override fun getItemCount(): Int = 3
    }
    return this
}

/**
 * Same three pages as initPrintProject, but the caller supplies the fragment manager and
 * lifecycle, as an activity would.
 */
fun ViewPager2.initPrintProjectActivity(
    fragment: FragmentManager,
    lifecycle: Lifecycle
): ViewPager2 {
    isUserInputEnabled = true
    offscreenPageLimit = 3
    adapter = object : FragmentStateAdapter(fragment, lifecycle) {
        override fun createFragment(position: Int): Fragment =
            when (position) {
                0 -> ProjectPrintingFragment()
                1 -> ProjectFinishFragment()
                2 -> ProjectCancelFragment()
                else -> ProjectPrintingFragment()
            }

        override fun getItemCount(): Int = 3
    }
    return this
}
