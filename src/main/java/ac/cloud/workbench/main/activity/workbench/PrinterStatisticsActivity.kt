/*
 * Shows printer statistics as two swipeable pages, a details page and a calendar page, under a
 * centred tab indicator. initView builds the tab titles and binds the indicator to the ViewPager2
 * first, then installs the page adapter, then makes the back button finish the screen. The tab
 * titles and the adapter pages are matched by position, so they must keep the same count and
 * order.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityPrinterStatisticsBinding
import ac.cloud.workbench.main.fragment.StatisticsCalenderFragment
import ac.cloud.workbench.main.fragment.StatisticsDetailsFragment
import ac.cloud.workbench.main.utils.bindViewPager2Center
import ac.cloud.workbench.main.viewmodel.PrinterStatisticsViewModel

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/main/PrinterStatisticsActivity")
class PrinterStatisticsActivity: BaseActivity<PrinterStatisticsViewModel, MainActivityPrinterStatisticsBinding>() {


    override fun createObserver() {
        super.createObserver()

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        initTabs()
        initViewPager()
        initBackButton()
    }


    private fun initBackButton() {
        mViewBind.backImage.setOnClickListener {
            finish()
        }
    }

    private fun initTabs() {
        val tabs = arrayListOf(getString(R.string.statistics), getString(R.string.statistics_calender))
        val magicIndicator = mViewBind.magicIndicator
        val viewPager = mViewBind.viewPager
        magicIndicator.bindViewPager2Center(viewPager, tabs)
    }

    private fun initViewPager() {
        val viewPager = mViewBind.viewPager
        viewPager.isUserInputEnabled = true
        // With only two pages, a limit of 2 keeps the page that is not showing alive, so swiping
        // back does not recreate it.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = object : FragmentStateAdapter(this@PrinterStatisticsActivity) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 is the statistics details page and 1 the calendar page, in the same
                // order as the tab titles; any other position falls back to the details page.
                return when (position) {
                    0 -> StatisticsDetailsFragment()
                    1 -> StatisticsCalenderFragment()
                    else -> StatisticsDetailsFragment()
                }
            }

            // Must equal the number of tab titles built in initTabs.
            override fun getItemCount(): Int = 2
        }
    }
}
