/*
 * Shows the result of adding a printer over the network, and lets the user name the printer or
 * pick another way to add it. Fields marked for ARouter injection carry the outcome, error details
 * and ids. initView fills the name box, sets up listeners and backgrounds, then calls showResult
 * last. On failure, showResult asks the view model for the model's network functions, and the
 * printerFunctionsResult observer fills deviceName, netFunctionIds and addType for the "other"
 * button. On success, confirming renames through the view model, whose observer then calls
 * navigationNextPage, or goes there directly when the name is unchanged.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.AppViewModel
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.bean.enum_.GlobalFlag
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityPrinterNetworkResultBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import drawable.createGradientDrawable
import dimen.DimenUtils

@Route(path = "/main/PrinterNetworkResultActivity")
class PrinterNetworkResultActivity : BaseActivity<WorkbenchViewModel, MainActivityPrinterNetworkResultBinding>() {

    /**
     * showResult checks only for 16; any other value, the default included, shows the general
     * failure layout.
     */
    @JvmField
    @Autowired(name = "errorType")
    var errorType: Int = 32

    /**
     * showResult changes the layout only when this is false; when it is true, the layout stays as
     * first built.
     */
    @JvmField
    @Autowired(name = "result")
    var resultSuccess = false

    @JvmField
    @Autowired(name = "printer_name")
    var printerName: String = ""

    /**
     * This is parsed with toInt before renaming and before opening the details screen, so a
     * non-numeric value throws NumberFormatException there.
     */
    @JvmField
    @Autowired(name = "printerId")
    var printerId: String = ""

    @JvmField
    @Autowired(name = "errorUrl")
    var errorUrl: String = ""

    @JvmField
    @Autowired(name = "modelId")
    var modelId = 0

    /**
     * The printerFunctionsResult observer sets these three fields; addType stays 0 until then, and
     * a click on "other" with 0 opens nothing but still finishes.
     */
    var deviceName = ""

    var netFunctionIds = arrayListOf<Int>()

    var addType = 0

    /**
     * These are assigned in initView before the focus listener that swaps them is installed.
     */
    private lateinit var normalBackground: GradientDrawable
    private lateinit var focusBackground: GradientDrawable

    override fun createObserver() {
        super.createObserver()
        // A successful rename moves on, while a failed reply or a request error shows a toast with
        // its message.
        mViewModel.renamePrinterResult.observe(this) { result ->
            parseState(result, { data ->
                if (data.isSuccess) {
                    navigationNextPage()
                } else {
                    showToast(data.msg)
                }
            }, {
                showToast(it.errorMsg)
            })
        }
        mViewModel.printerFunctionsResult.observe(this) { result ->
            parseState(result, {
                if (it.isSuccess) {
                    deviceName = it.data.name
                    netFunctionIds = it.data.net_function_ids

                    // For ids [2003, 2002], the copy drops the value 2003 and addType becomes
                    // 2002; for [2001, 2002], addType is 2001. Removing from a clone keeps the
                    // full list for the next screen. With one id or none, no other way is offered.
                    if (netFunctionIds.size > 1) {
                        val newIds = netFunctionIds.clone() as ArrayList<Int>
                        // the first remaining function is offered as the other way of adding
                        newIds.remove(2003)
                        addType = newIds[0]
                        mViewBind.other.visibility = View.VISIBLE
                    } else {
                        mViewBind.other.visibility = View.GONE
                    }
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        mViewBind.inputDeviceCn.setText(printerName)
        mViewBind.toolbar.backImage.visibility = View.GONE

        // Clearing focus here also resets the input's background through the focus listener below.
        mViewBind.ctlContent.setOnClickListener {
            mViewBind.inputDeviceCn.clearFocus()
            hideKeyboard(mViewBind.layoutRoot)
        }

        // An empty name only shows a toast, and an unchanged name skips the rename request.
        mViewBind.btConfirm.setOnClickListener {
            val name = mViewBind.inputDeviceCn.text.toString()

            if (name.isNotEmpty()) {
                if (name != printerName) {
                    mViewModel.renamePrinter(printerId.toInt(), name)
                } else {
                    navigationNextPage()
                }
            } else {
                val msg = getString(R.string.main_input_printer_name)

                showToast(msg)
            }
        }

        // Code 2001 opens scan-to-add and code 2002 opens Bluetooth network reset; this screen
        // finishes in every case.
        this.mViewBind.other.setOnClickListener {
            when (this.addType) {
                2001 -> {
                    ARouter.getInstance().build("/main/ScanAddPrinterActivity")
                        .withInt("modelId", this.modelId)
                        .withIntegerArrayList("net_function_ids", this.netFunctionIds)
                        .withString("name", this.deviceName)
                        .navigation()
                }

                2002 -> {
                    ARouter.getInstance().build("/main/PrinterResetNetworkWithBleActivity")
                        .withInt("modelId", this.modelId)
                        .withIntegerArrayList("net_function_ids", this.netFunctionIds)
                        .withString("name", this.deviceName)
                        .navigation()
                }
            }
            finish()
        }

        // Both backgrounds share 8dp corners and fill; focus changes the stroke from a thin line
        // colour to a 1dp primary-colour stroke.
        this.normalBackground = createGradientDrawable {
            setCornerRadius(DimenUtils.dpToPxFloat(8.0f))
            stroke {
                width = DimenUtils.dpToPx(0.5f)
                color = ContextCompat.getColor(this@PrinterNetworkResultActivity, R.color.color_line)
            }
            setSolidColor(ContextCompat.getColor(this@PrinterNetworkResultActivity, R.color.main_workbench_bg))
        }

        this.focusBackground = createGradientDrawable {
            setCornerRadius(DimenUtils.dpToPxFloat(8.0f))
            stroke {
                width = DimenUtils.dpToPx(1.0f)
                color = ContextCompat.getColor(this@PrinterNetworkResultActivity, R.color.colorPrimary)
            }
            setSolidColor(ContextCompat.getColor(this@PrinterNetworkResultActivity, R.color.main_workbench_bg))
        }

        mViewBind.inputDeviceCn.background = this.normalBackground
        mViewBind.inputDeviceCn.setOnFocusChangeListener { _, hasFocus ->
            mViewBind.inputDeviceCn.background = if (hasFocus) this.focusBackground else this.normalBackground
        }

        showResult(resultSuccess)
    }

    /**
     * This runs after initView has set its listeners, so on failure the confirm listener set here
     * replaces the rename listener.
     */
    private fun showResult(success: Boolean) {
        if (!success) {
            mViewBind.ivResult.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.main_add_printer_result_fail))
            mViewBind.llCnNum.visibility = View.INVISIBLE
            //失败调接口
            mViewModel.printerFunction(modelId)
            // For errorType 16, confirm just closes this screen so the user can go back and enter
            // the Wi-Fi password again.
            if(errorType == 16) {
                mViewBind.tvResultInfo.setText(R.string.bluetooth_wifipassword_error_add)
                mViewBind.otherTips.setText(R.string.bluetooth_wifipassword_error_tips)
                mViewBind.otherTips.visibility = View.VISIBLE
                mViewBind.questionTips.visibility = View.GONE
                mViewBind.btConfirm.setText(R.string.bluetooth_retypepassword)
                mViewBind.other.setText(R.string.other_way_add)

                mViewBind.btConfirm.setOnClickListener { finish() }
            } else {
                mViewBind.tvResultInfo.text = getString(R.string.printer_add_failed)
                mViewBind.otherTips.visibility = View.VISIBLE
                mViewBind.questionTips.visibility = View.VISIBLE
                mViewBind.btConfirm.text = getString(R.string.common_error_state_retry)
                mViewBind.other.setText(R.string.network_connect_scan)

                // The help link opens an H5 page whose address is built from errorUrl.
                mViewBind.questionTips.setOnClickListener {
                    ARouter.getInstance().build("/common/H5RouterActivity")
                        .withString(
                            "url",
                            PropertiesUtil.getLoadUrl(errorUrl, 8)
                        ).navigation()
                }
                // Retry closes every activity above PrinterTypeSelectActivity and keeps that
                // screen open.
                mViewBind.btConfirm.setOnClickListener {
                    com.blankj.utilcode.util.ActivityUtils.finishToActivity(PrinterTypeSelectActivity::class.java, false)
                }
            }
        }
    }

    /**
     * This is reached after a successful rename, or directly when the name is kept.
     */
    private fun navigationNextPage() {
        ACLogUtil.getLogd("PrinterNetworkResultActivity,navigationNextPage: navigateFlag = ${AppViewModel.globalFlag}")
        // Only the ADD_PRINTER_AB flag opens a details screen, with AUTO_POPUP set. Under
        // ADD_PRINTER_E or any other flag, the screen just closes.
        if (AppViewModel.globalFlag.value == GlobalFlag.ADD_PRINTER_AB.value) {
            // type 2 opens the FDM printer details
            if (PrinterTypeUtils.getPrinterTypeById(modelId) == 2) {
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
        } else if (AppViewModel.globalFlag.value == GlobalFlag.ADD_PRINTER_E.value) {
        }
        // Closing the type-selection and Wi-Fi screens keeps back navigation from returning into
        // the add flow.
        com.blankj.utilcode.util.ActivityUtils.finishActivity(PrinterTypeSelectActivity::class.java)
        com.blankj.utilcode.util.ActivityUtils.finishActivity(WifiConnectActivity::class.java)
        finish()
        // The global flag is reset after leaving, so a later entry into this screen does not reuse
        // the previous flow's value.
        AppViewModel.globalFlag = GlobalFlag.DEFAULT
    }

}
