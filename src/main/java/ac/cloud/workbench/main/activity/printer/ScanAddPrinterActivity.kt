/*
 * Shows the scan-to-bind screen for one printer model, using the model id, network function ids
 * and name passed in through ARouter. initView builds the toolbar, banner, step list and buttons,
 * then asks the view model for help content. createObserver turns the reply into either the
 * content page or an error page whose retry shows loading and asks again. A successful reply fills
 * imageUrls and helpUrl, which the banner and toolbar click handlers read later. The confirm
 * button needs camera permission before it opens ScanCodeActivity, and a second button sends the
 * same extras to one of two reset-network screens chosen by connectType.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.RequestPermissionResultListener
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.adapter.AddPrinterBannerAdapter
import ac.cloud.workbench.main.adapter.AddPrinterStepTextAdapter
import ac.cloud.workbench.main.databinding.MainActivityScanAddPrinterBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.zhpan.bannerview.BannerViewPager
import dimen.DimenUtils
import drawable.createGradientDrawable
import com.blankj.utilcode.util.GsonUtils
import com.zy.multistatepage.bindMultiState

@Route(path = "/main/ScanAddPrinterActivity")
class ScanAddPrinterActivity : BaseActivity<WorkbenchViewModel, MainActivityScanAddPrinterBinding>() {

    private var stepTextAdapter: AddPrinterStepTextAdapter? = null
    private var bannerPager: BannerViewPager<String>? = null

    @JvmField
    @Autowired
    var modelId: Int = 0

    /**
     * The list is forwarded unchanged, under the same key, to whichever reset-network screen the
     * other button opens.
     */
    @JvmField
    @Autowired(name = "net_function_ids")
    var netFunctionIds: ArrayList<Int> = ArrayList()

    @JvmField
    @Autowired(name = "name")
    var printerName: String = ""

    /**
     * Stays 0 unless at least two ids arrive. Because 0 is not 2003, the click handler would route
     * to the BLE screen, but in that case the button is hidden.
     */
    private var connectType = 0
    private var imageUrls: List<String> = ArrayList()

    private var helpUrl = ""

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.run {
            titleText.text = getString(R.string.main_bind_printer_title)
        }
        mViewBind.tvTitle.text = getString(R.string.printer_machine_type) + printerName
        // 状态页面配置
        multiStateContainer = mViewBind.scrollView.bindMultiState()
        multiStateContainer.onLoadingState()

        bindClickListeners()

        setupBanner()

        setupStepList()

        requestHelpInfo()

        // The same two-id threshold decides both whether the button shows and whether connectType
        // is set.
        mViewBind.other.visibility = if (netFunctionIds.size >= 2) View.VISIBLE else View.GONE
        if (netFunctionIds.size >= 2) {
            // the first id left after dropping 2001 selects the alternative setup flow
            val newIds = netFunctionIds.clone() as ArrayList<Int>
            newIds.remove(2001)
            
            connectType = newIds[0].toInt()
            if (connectType == 2002) {
                mViewBind.other.text = getString(R.string.bluetooth_network)
            }
        }

        mViewBind.other.setOnClickListener {
            // 2003 opens the plain reset-network screen. Every other value, 2002 included, opens
            // the BLE variant.
            if (connectType == 2003) {
                ARouter.getInstance()
                    .build("/main/PrinterResetNetworkActivity")
                    .withInt("modelId", modelId)
                    .withString("name", printerName)
                    .withIntegerArrayList("net_function_ids", netFunctionIds)
                    .navigation()
            } else {
                ARouter.getInstance()
                    .build("/main/PrinterResetNetworkWithBleActivity")
                    .withInt("modelId", modelId)
                    .withString("name", printerName)
                    .withIntegerArrayList("net_function_ids", netFunctionIds)
                    .navigation()
            }
        }
    }

    private fun setupStepList() {
        stepTextAdapter = AddPrinterStepTextAdapter(R.layout.main_add_printer_step_text)
        mViewBind.rcyStep.run {
            background = createGradientDrawable {
                setCornerRadius(DimenUtils.dp2px(8F))
                setSolidColor(ContextCompat.getColor(this@ScanAddPrinterActivity, R.color.main_workbench_bg))
            }
            layoutManager = LinearLayoutManager(this@ScanAddPrinterActivity)
            adapter = stepTextAdapter
        }

        // A tapped step opens the in-app web page only when that step carries a url. Steps whose
        // url is null ignore the tap.
        stepTextAdapter?.setOnItemClickListener { _, _, position ->
            stepTextAdapter?.data?.get(position)?.url?.let {
                ARouter.getInstance()
                    .build("/common/H5RouterActivity")
                    .withString("url", PropertiesUtil.getLoadUrl(it, 8))
                    .navigation()
            }
        }
    }

    private fun setupBanner() {
        // Unchecked cast, so the adapter and refreshData are typed as String image urls.
        bannerPager = mViewBind.bannerViewPager as BannerViewPager<String>
        bannerPager?.let { banner ->
            banner.run {
                setAdapter(AddPrinterBannerAdapter(this@ScanAddPrinterActivity))
                setLifecycleRegistry(lifecycle)
                setAutoPlay(false)
                setCanLoop(false)
                setIndicatorSlideMode(2)
                setIndicatorStyle(4)
                setIndicatorSliderColor(
                    ContextCompat.getColor(this@ScanAddPrinterActivity, R.color.colorPrimary_alpha_30),
                    ContextCompat.getColor(this@ScanAddPrinterActivity, R.color.colorPrimary)
                )
                setIndicatorSliderWidth(
                    resources.getDimensionPixelOffset(R.dimen.size_6dp),
                    resources.getDimensionPixelOffset(R.dimen.size_7dp)
                )
                setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.size_2dp))
                // Before the help reply arrives imageUrls is empty, so taps do nothing. After it
                // arrives, the full list goes as a JSON string with the tapped position as the
                // starting index.
                setOnPageClickListener { _, position ->
                    if (imageUrls.isNotEmpty()) {
                        val list = ArrayList<String>()
                        for (url in imageUrls) {
                            list.add(url)
                        }
                        ARouter.getInstance()
                            .build("/common/BigImageViewPagerActivity")
                            .withString("imageUrlList", GsonUtils.getGson().toJson(list))
                            .withInt("imageIndex", position)
                            .navigation()
                    }
                }
                // All configuration calls come before create(). The pages themselves arrive later
                // through refreshData in the observer.
                create()
            }
        }
    }

    private fun bindClickListeners() {
        // rootLayout has no branch in ToolbarClickListener, so clicks on it reach the listener but
        // take no action.
        mViewBind.rootLayout.setOnClickListener(clickListener)
        mViewBind.toolbar.backImage.setOnClickListener(clickListener)
        mViewBind.btConfirm.setOnClickListener(clickListener)
    }

    override fun createObserver() {
        super.createObserver()
        // The first lambda handles a reply that came back. The second handles a failed request.
        // Both failure paths offer the same retry, which shows loading again and calls
        // requestHelpInfo.
        mViewModel.printerAddHelpResult.observe(this) { resultState ->
            parseState(resultState, {
                // A reply that arrived but is flagged unsuccessful is treated like a failed
                // request.
                if (it.isSuccess) {
                    multiStateContainer.onCustomState()
                    val data = it.data
                    // The help button appears in the toolbar only after a successful reply. Its
                    // clicks go through the shared debouncing listener to the commitButton branch.
                    mViewBind.toolbar.commitButton.run {
                        text = getString(R.string.printer_network_help)
                        setTextColor(ContextCompat.getColor(this@ScanAddPrinterActivity, R.color.colorPrimary))
                        textSize = 15F
                        visibility = View.VISIBLE
                        setOnClickListener(clickListener)
                    }
                    data?.let { response ->
                        helpUrl = response.help_url ?: ""
                        imageUrls = response.imgs
                        // refreshData and setList replace the banner pages and the step rows
                        // wholesale, so each retry or re-delivery shows only the latest reply.
                        bannerPager?.refreshData(imageUrls)
                        stepTextAdapter?.setList(response.tips)
                    }
                } else {
                    multiStateContainer.onErrorState { errorState ->
                        errorState.retry {
                            multiStateContainer.onLoadingState()
                            requestHelpInfo()
                        }
                    }
                }
            }, {
                multiStateContainer.onErrorState { errorState ->
                    errorState.retry {
                        multiStateContainer.onLoadingState()
                        requestHelpInfo()
                    }
                }
            })
        }
    }

    /**
     * One debouncing instance is shared by all views, so rapid taps across any of these buttons
     * are filtered together.
     */
    private var clickListener = ToolbarClickListener()

    inner class ToolbarClickListener : ClickUtils.OnDebouncingClickListener() {
        override fun onDebouncingClick(v: View?) {
            // Each branch matches by comparing the clicked view with the bound views.
            when(v) {
                mViewBind.toolbar.backImage -> {
                    finish()
                }

                mViewBind.btConfirm -> {
                    // Only the granted callback is handled, and it opens the scanner. A denial
                    // leaves the user on this screen.
                    checkAndRequestPermission(Manifest.permission.CAMERA,
                        object : RequestPermissionResultListener {
                            override fun onRequestPermissionSuccess(permission: String) {
                                val intent = Intent()
                                intent.setClass(this@ScanAddPrinterActivity,
                                    ScanCodeActivity::class.java)
                                startActivity(intent)
                            }
                        })
                }

                mViewBind.toolbar.commitButton -> {
                    ARouter.getInstance()
                        .build("/common/H5RouterActivity")
                        .withString("url", PropertiesUtil.getLoadUrl(helpUrl, 8))
                        .navigation()
                }
            }
        }
    }

    /**
     * Called once from initView and again from each retry. The result comes back only through
     * printerAddHelpResult, handled in createObserver.
     */
    private fun requestHelpInfo() {
        mViewModel.printerAddHelp(modelId)
    }
}
