/*
 * Shows a two-page picker of printable files for a printer passed in through routing, with the
 * first page for cloud files and the second for files on the machine. On start the activity checks
 * that a printer is selected, then asks the WorkbenchViewModel for that printer's details. If the
 * printer's function ids include file management, the tab bar is shown and swiping between pages
 * is turned on; otherwise both stay off. The tab labels and the pager are kept in step in both
 * directions: a tab click moves the pager, and a page change restyles the tabs.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.publicbean.main.data.response.PrinterDetailsNewResponse
import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.utils.PrinterFuncUtils
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityPrintableFileNewBinding
import ac.cloud.workbench.main.fragment.LCDPrintableFileCloudNewFragment
import ac.cloud.workbench.main.fragment.LCDPrintableFileMachineNewFragment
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

@Route(path = "/main/LCDPrintableFileNewActivity")
class LCDPrintableFileNewActivity :
    BaseActivity<FileFragmentViewModel, MainActivityPrintableFileNewBinding>() {
    @JvmField
    @Autowired(name = "printBean")
    var startPrintBean: StartPrintBean? = null

    //文件管理权限
    private var fileManagerEnabled: Boolean = false
    /**
     * Set only when the details request reports success; until then it is null.
     */
    private var printerDetails: PrinterDetailsNewResponse? = null

    private val viewModel: WorkbenchViewModel by viewModels()

    /**
     * Setup continues after checkPrinterSelected even if it called finish(), because finish() does
     * not leave this method early, so the pager and tabs are still built.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        checkPrinterSelected()
        setupBottomBar()
        setupViewPager()
        bindTabClicks()
    }

    /**
     * Called only after a successful details response; before that the ctlMagic visibility is
     * whatever the layout gives it.
     */
    private fun updateMagicView() {
        val visibility = if (fileManagerEnabled) View.VISIBLE else View.GONE
        mViewBind.ctlMagic.visibility = visibility
        mViewBind.viewpager2.isUserInputEnabled = fileManagerEnabled
    }

    /**
     * With no bean, or a bean that has no selected printer, the activity shows a toast and closes.
     */
    private fun checkPrinterSelected() {
        if (startPrintBean?.isSelectPrinter() == true) {
            loadPrinterDetails()
        } else {
            val msg = getString(R.string.mine_holder_check_update_error)
            showToast(msg)
            finish()
        }
    }

    /**
     * The observer is added after the request is sent, so the result reaches it through LiveData;
     * each new emission recomputes the flag and the views.
     */
    private fun loadPrinterDetails() {
        // A null printerId is sent as 0.
        viewModel.getPrinterDetailsNew(startPrintBean?.printerId ?: 0)
        viewModel.printerDetails.observe(this) { result ->
            parseState(
                result,
                {
                    // A failed or unsuccessful response leaves fileManagerEnabled false, so the
                    // tab bar stays as the layout sets it and swiping stays off.
                    if (it.isSuccess) {
                        printerDetails = it.data
                        // A missing list counts as empty, so the printer is treated as having no
                        // file-management function.
                        val functionIds = printerDetails?.type_function_ids ?: arrayListOf()
                        fileManagerEnabled = PrinterFuncUtils.hasFileManagerFunc(functionIds)
                        updateMagicView()
                    }
                }
            )
        }

    }

    private fun bindTabClicks() {
        mViewBind.tvCloud.setOnClickListener {
            onCloudTabClick(it)
        }

        mViewBind.tvLocal.setOnClickListener {
            onMachineTabClick(it)
        }
    }

    private fun setupBottomBar() {
        mViewBind.toolbar.titleText.text = getString(R.string.main_initiate_printing)
        mViewBind.toolbar.backImage.setOnClickListener {
            onBackClick(it)
        }
    }

    private fun setupViewPager() {

        // Raise the pager's touch slop sevenfold so that swipes start less easily
        try {
            // The lookups depend on the private field names mRecyclerView and mTouchSlop, and any
            // lookup or cast failure lands in the catch.
            val mRecyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            mRecyclerViewField.isAccessible = true
            val recyclerView = mRecyclerViewField.get(mViewBind.viewpager2) as RecyclerView
            val touchSlopField = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlopField.isAccessible = true
            val touchSlop = touchSlopField.get(recyclerView) as Int
            // For example, a slop of 8 pixels becomes 56, so a drag must cover about seven times
            // the distance before it scrolls the pages.
            touchSlopField.set(recyclerView, touchSlop * 7)
        } catch (e: Exception) {
            // The default touch slop stays if reflection fails
        }

        // The flag is still false at this point unless details have already arrived, so the user
        // cannot swipe until updateMagicView turns swiping on.
        mViewBind.viewpager2.isUserInputEnabled = fileManagerEnabled
        mViewBind.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return 2
            }

            // Position 0 is the cloud list and any other position is the machine list, matching
            // the 0 and 1 cases in selectTab.
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) LCDPrintableFileCloudNewFragment() else LCDPrintableFileMachineNewFragment()
            }
        }
        // This restyles the tabs after a swipe and also after setting currentItem in code, so a
        // tab click styles the tabs twice with the same result.
        mViewBind.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                selectTab(position)
            }
        })
    }

    /**
     * Bolds the chosen label and gives its underline the primary colour, while the other label
     * goes plain with a white underline; positions other than 0 and 1 change nothing.
     */
    private fun selectTab(position: Int) {
        when (position) {
            0 -> {
                mViewBind.tvCloud.typeface = Typeface.DEFAULT_BOLD
                mViewBind.tvCloud.setTextColor(ContextCompat.getColor(this, R.color.textColor))
                mViewBind.ivCanPrint.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )

                mViewBind.tvLocal.typeface = Typeface.DEFAULT
                mViewBind.tvLocal.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.forget_pwd_color
                    )
                )
                mViewBind.ivOther.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
            }

            1 -> {
                mViewBind.tvCloud.typeface = Typeface.DEFAULT
                mViewBind.tvCloud.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.forget_pwd_color
                    )
                )
                mViewBind.ivCanPrint.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )

                mViewBind.tvLocal.typeface = Typeface.DEFAULT_BOLD
                mViewBind.tvLocal.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.textColor
                    )
                )
                mViewBind.ivOther.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
            }
        }
    }

    /**
     * Setting currentItem still moves the pager when user input is disabled, because that setting
     * only blocks swiping.
     */
    private fun onCloudTabClick(v: View){
        selectTab(0)
        mViewBind.viewpager2.currentItem = 0
    }

    private fun onMachineTabClick(v: View){
        selectTab(1)
        mViewBind.viewpager2.currentItem = 1
    }

    private fun onBackClick(v: View){
        finish()
    }
}
