/*
 * Shows print tasks in three tabs (printing, finished and canceled) on a screen locked to
 * portrait. initView fixes the orientation, sets up the toolbar title and back button, then builds
 * the tabs. initTab first enlarges the pager's swipe threshold through reflection, then attaches
 * the pages with initPrintProjectActivity and binds the centred MagicIndicator to the same
 * ViewPager2.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainFragmentTaskBinding
import ac.cloud.workbench.main.utils.bindViewPager2Center
import ac.cloud.workbench.main.utils.initPrintProjectActivity
import ac.cloud.workbench.main.viewmodel.MainTaskViewModel

import android.content.pm.ActivityInfo
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/main/TaskActivity")
class TaskActivity : BaseActivity<MainTaskViewModel, MainFragmentTaskBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        initToolbar()
        initTab()
    }

    override fun createObserver() {
        super.createObserver()
    }

    private fun initToolbar() {
        mViewBind.toolbar.titleText.text = getString(R.string.main_task)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
    }

    /**
     * The touch slop is changed before the pages and indicator are attached, so it is in place
     * before the first swipe.
     */
    private fun initTab() {
        //选项卡集合
        val tabs = arrayListOf(
            getString(R.string.main_task_printing),
            getString(R.string.main_task_finished),
            getString(R.string.main_task_canceled)
        )

        // Reflection reaches private fields of ViewPager2 and RecyclerView; any failure, such as a
        // missing field or an unexpected type, is swallowed, and the pager keeps its default slop.
        try {
            //通过反射将 ViewPager2 内部 RecyclerView 的 TouchSlop 放大 5 倍
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView: RecyclerView = field.get(mViewBind.viewPager) as RecyclerView
            val touchSlop = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlop.isAccessible = true
            val slopValue = touchSlop.get(recyclerView) as Int
            // For example, a slop of 8 pixels becomes 40, so a drag must travel that far before
            // the pager treats it as a page swipe.
            touchSlop.set(recyclerView, slopValue * 5)
        } catch (e: Exception) {
        }

        //这里使用 MagicIndicator + ViewPager2 结合使用
        mViewBind.viewPager.initPrintProjectActivity(
            this.supportFragmentManager,
            this.lifecycle
        )
        val mi = mViewBind.magicIndicator
        val viewPager2 = mViewBind.viewPager
        // The three titles are shown in the order printing, finished, canceled, and tab positions
        // follow the pager's page positions.
        mi.bindViewPager2Center(viewPager2, tabs)
    }
}
