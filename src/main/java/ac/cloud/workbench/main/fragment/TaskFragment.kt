/*
 * Builds a three-tab page: printing, finished and canceled. ViewPager2 pages are tied to a
 * MagicIndicator through helper extensions. Before binding, the pager's horizontal swipe is made
 * harder to trigger, so vertical scrolling inside the pages is less likely to switch tabs.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainFragmentTaskBinding
import ac.cloud.workbench.main.utils.bindViewPager2Center
import ac.cloud.workbench.main.utils.initPrintProject
import ac.cloud.workbench.main.viewmodel.MainTaskViewModel

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

class TaskFragment: BaseFragment<MainTaskViewModel, MainFragmentTaskBinding>() {

    override fun lazyLoadData() {
    }

    override fun createObserver() {
        super.createObserver()

    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //导航栏
        var mDataList = arrayListOf<String>(
            getString( R.string.main_task_printing),
            getString( R.string.main_task_finished),
            getString( R.string.main_task_canceled),
        )

        //将ViewPager2内部RecyclerView的滑动阈值放大5倍
        try {
            // Reaches the pager's private inner RecyclerView and its private mTouchSlop field by
            // reflection, then multiplies the slop by 5. For example, a slop of 8 px becomes 40
            // px. If a field lookup or cast fails, the exception is swallowed and the default slop
            // stays.
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")

            field.isAccessible = true

            mViewBind?.run {
                val recyclerView = field.get(viewPager) as RecyclerView

                val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")

                touchSlopField.isAccessible = true

                val touchSlop = touchSlopField.get(recyclerView) as Int

                touchSlopField.set(recyclerView, touchSlop * 5)
            }
        } catch (e: Exception) {
        }


        // The titles go to the indicator in the order printing, finished, canceled.
        mViewBind?.run {
            //        viewpager2初始化
            viewPager.initPrintProject(this@TaskFragment)

            //        viewpager2与指示器MagicIndicator绑定
            magicIndicator.bindViewPager2Center(viewPager,mDataList)
        }


    }

}
