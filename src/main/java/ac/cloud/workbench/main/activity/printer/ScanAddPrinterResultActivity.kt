/*
 * Shows the outcome of adding a scanned printer. On success the user can edit the printer name,
 * and confirm either renames it through WorkbenchViewModel or moves on at once. After a successful
 * rename, navigateNextPage opens a details page for ADD_PRINTER_AB flows, closes the earlier
 * add-flow screens and resets the global flag. On failure with a positive machineType,
 * printerFunction is requested. printerFunctionsResult then decides whether confirm appears and
 * which network-reset page it opens. The focus listener swaps the name field between two drawables
 * built in initView.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.bean.enum_.GlobalFlag
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityScanAddPrinterResultBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import drawable.createGradientDrawable
import dimen.DimenUtils

@Route(path = "/main/ScanAddPrinterResultActivity")
class ScanAddPrinterResultActivity :
    BaseActivity<WorkbenchViewModel, MainActivityScanAddPrinterResultBinding>() {
    @Autowired(name = "result")
    @JvmField
    var resultFlag = false

    @Autowired(name = "machine_type")
    @JvmField
    var machineType: Int = 0

    /**
     * Selects the page for the failure path. It stays 0 until printerFunctionsResult sets it, and
     * with 0 confirm opens no page and only finishes.
     */
    private var printerType = 0

    /**
     * Built in initView and swapped by updateFocusBackground, so both drawables are null until
     * initView has run.
     */
    private var normalBackground: GradientDrawable? = null

    private var focusedBackground: GradientDrawable? = null

    @Autowired(name = "param")
    @JvmField
    var resultInfo = ""

    @Autowired(name = "code")
    @JvmField
    var code = ""

    @Autowired(name = "printer_name")
    @JvmField
    var printerName = ""
    /**
     * With no name given, the key is the field name, so the extras are read as "url" and
     * "printerId".
     */
    @Autowired
    @JvmField
    var url = ""
    /**
     * Must hold a decimal integer when a rename or navigateNextPage runs, because both call
     * toInt() on it.
     */
    @Autowired
    @JvmField
    var printerId = ""

    private var deviceName = ""
    /**
     * Replaced as a whole by printerFunctionsResult and forwarded unchanged to the reset-network
     * page.
     */
    private var netFunctionIds = ArrayList<Int>()


    /**
     * Debounced, so repeated taps inside the debounce window do not start duplicate renames or
     * navigations.
     */
    private val clickListener = object : ClickUtils.OnDebouncingClickListener() {

        override fun onDebouncingClick(view: View) {
            when (view) {
                // Tapping outside the name field clears its focus, and the focus listener then
                // restores normalBackground. The keyboard is also hidden.
                mViewBind.ctlContent -> {
                    ACLogUtil.getLogd("clickListener:------------->")
                    mViewBind.inputDeviceCn.clearFocus()
                    hideKeyboard(mViewBind.rootLayout)
                }


                mViewBind.toolbar.backImage -> {
                    finish()
                }

                mViewBind.btConfirm -> {
                    // Success path: an unchanged name skips the server call and navigates at once.
                    // A changed name waits for renamePrinterResult before navigating.
                    if (resultFlag) {
                        val str = mViewBind.inputDeviceCn.text.toString()
                        if (str.isNotEmpty()) {
                            if (str != printerName) {
                                mViewModel.renamePrinter(printerId.toInt(), str)
                            } else {
                                navigateNextPage()
                            }
                        } else {
                            CommonExtUtils.showToast(getString(R.string.main_input_printer_name))
                        }
                    } else {
                        // Failure path: printerType comes from printerFunctionsResult, and any
                        // other value, including the initial 0, opens no page.
                        if (printerType == 2003) {
                            ARouter.getInstance().build("/main/PrinterResetNetworkActivity")
                                .withInt("modelId", machineType)
                                .withString("name", deviceName)
                                .withIntegerArrayList("net_function_ids", netFunctionIds)
                                .navigation()
                        } else if (printerType == 2002) {
                            ARouter.getInstance().build("/main/PrinterResetNetworkWithBleActivity")
                                .withInt("modelId", machineType)
                                .withString("name", deviceName)
                                .withIntegerArrayList("net_function_ids", netFunctionIds)
                                .navigation()
                        }
                        // Runs on every failure-path press, whether or not a page was opened.
                        finish()
                    }
                }

            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Only a successful rename response navigates. A failed response or a request error shows
        // a toast and leaves the user here to try again.
        mViewModel.renamePrinterResult.observe(this) {
            parseState(it, { data ->
                if (data.isSuccess) {
                    navigateNextPage()
                } else {
                    CommonExtUtils.showToast(data.msg)
                }

            }, { message ->
                CommonExtUtils.showToast(message.errorMsg)
            })
        }

        mViewModel.printerFunctionsResult.observe(this) {
            parseState(it, { response ->
                if (response.isSuccess) {
                    this.deviceName = response.data.name
                    this.netFunctionIds = response.data.net_function_ids
                    // Confirm is shown only when there is more than one function id. Removing one
                    // 2001 still leaves at least one entry, so list[0] always exists. For example,
                    // [2001, 2003] gives printerType 2003, and [2002, 2003] gives 2002.
                    if (netFunctionIds.size > 1) {
                        // Works on a copy, so removing 2001 leaves netFunctionIds intact for the
                        // reset page.
                        val list = ArrayList(netFunctionIds)
                        if (list.contains(2001)) {
                            list.remove(2001)
                        }
                        printerType = list[0]
                        mViewBind.tvResultInfo2.visibility = View.VISIBLE
                        mViewBind.btConfirm.visibility = View.VISIBLE
                    } else {
                        mViewBind.tvResultInfo2.visibility = View.GONE
                        mViewBind.btConfirm.visibility = View.GONE
                    }
                }
            }, { message ->
                CommonExtUtils.showToast(message.errorMsg)
            })
        }

    }

    /**
     * Only the failure state changes the views, and on success they stay as laid out. In the
     * failure state the second info text and confirm stay hidden until printerFunctionsResult
     * shows them.
     */
    private fun showResultState(resultFlag: Boolean) {
        if (!resultFlag) {
            mViewBind.tvResultInfo.text = resultInfo
            mViewBind.ivResult.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.main_add_printer_result_fail
                )
            )
            // INVISIBLE rather than GONE keeps the space of the name row in the layout.
            mViewBind.llCnNum.visibility = View.INVISIBLE
            mViewBind.tvResultInfo2.visibility = View.GONE
            mViewBind.btConfirm.visibility = View.GONE
            mViewBind.btConfirm.text = getString(R.string.add_APP_network)
            // machineType is 0 when the extra is missing, so no function lookup runs and confirm
            // stays hidden on this page.
            if (machineType > 0) {
                mViewModel.printerFunction(machineType)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        bindClickListeners()
        showResultState(resultFlag)
        // Pre-filling with printerName is what lets the confirm handler recognise an unchanged
        // name.
        mViewBind.inputDeviceCn.setText(printerName)

        normalBackground = createGradientDrawable {
            setCornerRadius(DimenUtils.dpToPxFloat(8f))

            stroke {
                width = DimenUtils.dpToPx(0.5f)
                color = ContextCompat.getColor(this@ScanAddPrinterResultActivity, R.color.color_line)
            }

            setSolidColor(ContextCompat.getColor(this@ScanAddPrinterResultActivity, R.color.main_workbench_bg))
        }

        focusedBackground = createGradientDrawable {
            setCornerRadius(DimenUtils.dpToPxFloat(8f))

            stroke {
                width = DimenUtils.dpToPx(1f)
                color = ContextCompat.getColor(this@ScanAddPrinterResultActivity, R.color.colorPrimary)
            }

            setSolidColor(ContextCompat.getColor(this@ScanAddPrinterResultActivity, R.color.main_workbench_bg))
        }

        // Starts in the unfocused style, and updateFocusBackground swaps the drawables on every
        // later focus change.
        mViewBind.inputDeviceCn.background = normalBackground
    }

    // region 绑定事件
    private fun bindClickListeners() {
        mViewBind.toolbar.backImage.setOnClickListener(clickListener)
        mViewBind.ctlContent.setOnClickListener(clickListener)
        mViewBind.btConfirm.setOnClickListener(clickListener)

        mViewBind.inputDeviceCn.setOnFocusChangeListener { v, hasFocus ->
            updateFocusBackground(v, hasFocus)
        }
    }
    // endregion

    // region 更新焦点背景
    private fun updateFocusBackground(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            mViewBind.inputDeviceCn.background = focusedBackground
        } else {
            mViewBind.inputDeviceCn.background = normalBackground
        }
    }
    // endregion

    // region 页面跳转
    private fun navigateNextPage() {
        ACLogUtil.getLogd("AddPrinterResultActivity,navigationNextPage: navigateFlag = ${AppViewModel.globalFlag}")
        when {
            // Only ADD_PRINTER_AB flows open a details page with AUTO_POPUP set. PrinterTypeUtils
            // maps machineType, and type 2 chooses the FDM page while any other type chooses the
            // LCD page.
            AppViewModel.globalFlag.value == GlobalFlag.ADD_PRINTER_AB.value -> {

                if (PrinterTypeUtils.getPrinterTypeById(machineType) == 2) {
                    ARouter.getInstance().build("/main/FDMPrinterDetailsActivity")
                        .withInt("printerId", printerId.toInt())
                        .withBoolean("AUTO_POPUP", true)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/main/LCDPrinterDetailsActivity")
                        .withInt("printerId", printerId.toInt())
                        .withBoolean("AUTO_POPUP", true)
                        .navigation()
                }
            }

            // 默认跳转逻辑
            else -> {
                if (AppViewModel.globalFlag.value == GlobalFlag.ADD_PRINTER_E.value) {

                }
            }
        }
        // Closes earlier add-flow screens still on the back stack and then this page, so Back does
        // not return into the finished flow.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(PrinterTypeSelectActivity::class.java)
        com.blankj.utilcode.util.ActivityUtils.finishActivity(WifiConnectActivity::class.java)
        finish()
        // Reset after navigating so that a later flow does not inherit this add-printer mode.
        AppViewModel.globalFlag = GlobalFlag.DEFAULT
    }
    // endregion
}
