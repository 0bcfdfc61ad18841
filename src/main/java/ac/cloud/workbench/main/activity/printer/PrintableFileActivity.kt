/*
 * Hosts the printable-file screen, a ViewPager2 of file sources with a centred tab indicator
 * labelled cloud, local and U, both set up by extension functions. Any fragment result posted
 * under the key "type" closes the activity, as does the toolbar back button.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityPrintableFileBinding
import ac.cloud.workbench.main.utils.bindViewPager2Center
import ac.cloud.workbench.main.utils.initPrintableFileActivity
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * 打印机文件
 */
class PrintableFileActivity : BaseActivity<FileFragmentViewModel, MainActivityPrintableFileBinding>() {
    private fun onBackClick(view: View) { finish() }
    private fun onFragmentResult(requestKey: String, result: Bundle) { finish() }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.main_printable_file)
        mViewBind.toolbar.backImage.setOnClickListener(::onBackClick)

        val types = arrayListOf(
            getString(R.string.main_printer_file_cloud),
            getString(R.string.main_printer_file_local),
            getString(R.string.main_printer_file_u)
        )
        // 放大 ViewPager2 内部 RecyclerView 的 touchSlop，降低横向滑动的灵敏度
        try {
            // Reads and writes private fields by reflection, and any failure, such as a missing
            // field, is swallowed so the default slop stays. For example, a slop of 16 px becomes
            // 80 px, so a drag must travel five times as far before the pages scroll.
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView = field.get(mViewBind.viewPager) as RecyclerView
            val touchField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchField.isAccessible = true
            val touchSlop = touchField.get(recyclerView) as Int
            touchField.set(recyclerView, touchSlop * 5)
        } catch (e: Exception) {
        }

        mViewBind.viewPager.initPrintableFileActivity(
            supportFragmentManager = supportFragmentManager,
            lifecycle = lifecycle
        )
        mViewBind.magicIndicator.bindViewPager2Center(mViewBind.viewPager, types)

        // Bound to this activity's lifecycle, so results are delivered only while it is at least
        // started, and the listener is removed when the activity is destroyed.
        supportFragmentManager.setFragmentResultListener("type", this, ::onFragmentResult)
    }

}
