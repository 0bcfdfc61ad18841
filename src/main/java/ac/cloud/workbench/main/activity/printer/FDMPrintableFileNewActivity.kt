/*
 * Hosts a two-page file picker for starting a print, with a cloud-files page and a machine-files
 * page in a ViewPager2 under two tab labels. initView first checks the injected printBean and then
 * requests printer details through WorkbenchViewModel. The response sets hasFileManager, which
 * decides whether the tab bar is shown and whether swiping between pages is allowed. Tab clicks
 * and page changes both go through updateTabStyle, so the highlighted tab follows the current
 * page.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.PrinterDetailsNewResponse
import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.utils.PrinterFuncUtils
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityPrintableFileNewBinding
import ac.cloud.workbench.main.fragment.FDMPrintableFileCloudNewFragment
import ac.cloud.workbench.main.fragment.FDMPrintableFileMachineNewFragment
import ac.cloud.workbench.main.viewmodel.FileFragmentViewModel
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/main/FDMPrintableFileNewActivity")
class FDMPrintableFileNewActivity : BaseActivity<FileFragmentViewModel, MainActivityPrintableFileNewBinding>() {

    /**PrintBean*/
    @Autowired(name = "printBean")
    @JvmField
    var printBean: StartPrintBean? = null
    /**
     * Stays false until a successful printer details response arrives, so by default the tab bar
     * is hidden and swiping is disabled.
     */
    var hasFileManager = false
    /**
     * Holds the last successfully loaded details and is null until then.
     */
    var printerDetails: PrinterDetailsNewResponse? = null

    private val viewModel by viewModels<WorkbenchViewModel>()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        checkPrintBean()
        setupBottomBar()
        setupViewPager()
        bindTabClicks()
    }


    /**
     * Shows the tab bar and enables swiping only when the printer has the file manager function;
     * otherwise the user has no tab or swipe to leave the first, cloud page.
     */
    private fun updateMagicView() {
        val isManageUser = hasFileManager
        mViewBind.ctlMagic.visibility = if (isManageUser) View.VISIBLE else View.GONE
        mViewBind.viewpager2.isUserInputEnabled = isManageUser
    }

    private fun loadPrinterDetails() {
        // Falls back to printer id 0 when printBean or its printerId is null.
        getWorkbenchViewModel().getPrinterDetailsNew(printBean?.printerId?: 0)
        // The observer is bound to this activity's lifecycle, so results are delivered only while
        // it is active.
        getWorkbenchViewModel().printerDetails.observe(this) {
            parseState(it, onSuccess = { data: ApiResponse<PrinterDetailsNewResponse> ->
                if (data.isSuccess) {
                    printerDetails = data.data
                    // A missing function id list is treated as an empty list.
                    val functionIds = printerDetails?.type_function_ids ?: arrayListOf()
                    hasFileManager = PrinterFuncUtils.hasFileManagerFunc(functionIds)
                    updateMagicView()
                }
            })
        }
    }

    private fun getWorkbenchViewModel(): WorkbenchViewModel {
        return viewModel
    }

    private fun checkPrintBean() {
        // printBean comes from the router injection, and without it there is no printer to load,
        // so the screen shows an error toast and closes.
        if (printBean == null) {
            showToast(getString(R.string.mine_holder_check_update_error))
            finish()
            return
        }

        loadPrinterDetails()
    }


    private fun bindTabClicks() {
        // 云文件
        mViewBind.tvCloud.setOnClickListener {
            // Styles the tab right away, and setCurrentItem then fires onPageSelected, which
            // applies the same style again.
            updateTabStyle(0)
            mViewBind.viewpager2.setCurrentItem(0)
        }
        // 机器文件
        mViewBind.tvLocal.setOnClickListener {
            updateTabStyle(1)
            mViewBind.viewpager2.setCurrentItem(1)
        }
    }

    private fun setupBottomBar() {
        /**toolbar ===>>>> */
        mViewBind.toolbar.titleText.text = getString(R.string.main_initiate_printing)
        mViewBind.toolbar.backImage.setOnClickListener { finish() }
    }

    private fun setupViewPager() {
        // Enlarge the inner RecyclerView's touch slop so horizontal swipes trigger less easily
        try {
            // Reaches ViewPager2's private inner RecyclerView and multiplies its touch slop by 7,
            // so a slop of 8 px becomes 56 px and a drag must travel farther before it counts as a
            // page swipe.
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val mRecyclerView = field.get(mViewBind.viewpager2) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(mRecyclerView)
            touchSlopField.set(mRecyclerView, touchSlop as Int * 7)
        } catch (e: Exception) {
        }
        // Uses the current hasFileManager, which is false unless the details have already arrived;
        // updateMagicView changes it later.
        mViewBind.viewpager2.isUserInputEnabled = hasFileManager
        mViewBind.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // Position 0 is the cloud file page, and every other position is the machine file
                // page.
                return if (position == 0) {
                    FDMPrintableFileCloudNewFragment()
                } else {
                    FDMPrintableFileMachineNewFragment()
                }
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
        mViewBind.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps the tab styles in step with swipes as well as with tab clicks.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateTabStyle(position)
            }
        })

    }

    private fun updateTabStyle(position: Int) {
        // Positions other than 0 and 1 leave the styles unchanged.
        when (position) {
            0 -> {
                // 云文件

                mViewBind.tvCloud.setTypeface(Typeface.DEFAULT_BOLD)
                mViewBind.tvCloud.setTextColor(ContextCompat.getColor(this, R.color.textColor))

                // The indicator under the selected tab gets the primary color, and the other
                // indicator is set to white.
                mViewBind.ivCanPrint.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))

                mViewBind.tvLocal.setTypeface(Typeface.DEFAULT)
                mViewBind.tvLocal.setTextColor(ContextCompat.getColor(this, R.color.forget_pwd_color))

                mViewBind.ivOther.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
            }
            1 -> {
                // 机器文件
                mViewBind.tvCloud.setTypeface(Typeface.DEFAULT)
                mViewBind.tvCloud.setTextColor(ContextCompat.getColor(this, R.color.forget_pwd_color))

                mViewBind.ivCanPrint.setBackgroundColor(ContextCompat.getColor(this, R.color.white))

                mViewBind.tvLocal.setTypeface(Typeface.DEFAULT_BOLD)
                mViewBind.tvLocal.setTextColor(ContextCompat.getColor(this, R.color.textColor))

                mViewBind.ivOther.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))
            }
        }
    }
}
