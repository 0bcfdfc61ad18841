/*
 * Shows one printer's details and statistics and lets the user copy its CN code or rename it.
 * initView styles the toolbar, fills the views from printerInfo, then attaches the click
 * listeners. The nickname field mirrors printerInfo.name. The rename popup is seeded from it, and
 * confirmed input is compared against it. It changes only when updatePrinterName reports success,
 * at the same time as printerInfo.name and the on-screen name.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.common.base.BaseMqttHandleActivity
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToast as showMessage
import ac.cloud.common.utils.DatetimeUtil
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.common.ext.formatString as stringOf
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityDeviceInfoBinding
import ac.cloud.workbench.main.popup.DeviceNicknameInputPopup
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import java.text.SimpleDateFormat
import java.util.Locale
import com.lxj.xpopup.XPopup

@Route(path = "/main/DeviceInfoActivity")
class DeviceInfoActivity : BaseMqttHandleActivity<WorkbenchViewModel, MainActivityDeviceInfoBinding>() {
    @Autowired(name = "printer_info")
    @JvmField
    var printerInfo: PrinterHomePrinterResponse? = null

    /**
     * Stays empty when printerInfo was not supplied, so the rename popup then opens blank.
     */
    private var nickname: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        setupTitleBar()
        bindPrinterInfo()
        bindClickListeners()
    }

    private fun setupTitleBar() {
        mViewBind.toolBar.visibility = View.VISIBLE
        mViewBind.toolBar.setLineSplitVisibility(View.GONE)
        mViewBind.toolBar.setBackground(R.color.color_fff1f2f3)
        mViewBind.toolBar.setTitle(stringOf(R.string.main_device_setting_printer_info))
    }

    /**
     * 展示当前打印机的基础信息和统计表。
     * 昵称走 popup 编辑后再通过 updatePrinterName 回写。
     */
    @SuppressLint("SetTextI18n")
    private fun bindPrinterInfo() {
        // With no printer info, no view is filled and nickname keeps its empty value.
        val printer = printerInfo ?: return
        nickname = printer.name
        with(mViewBind) {
            nameValue.setText(nickname)
            cnValue.setText(printer.cn_code)
            versionValue.setText("v${printer.version?.firmware_version}")
            modelValue.setText(printer.model_name)
            macValue.setText(printer.machine_mac)
            // create_time is treated as seconds; formatTime turns zero or negative values into an
            // empty string.
            timeValue.setText(formatTime(printer.create_time.toLong()))
            printerStatisticsLayout.bindStatistics(printer.model_id, printer.statistics)
        }
    }

    /**
     * 统一处理复制码、昵称编辑三处点击入口。
     */
    private fun bindClickListeners() {
        with(mViewBind) {
            copyIcon.setOnClickListener { copyCnCode() }
            // One shared listener, so the label, the value and the arrow text all open the same
            // rename popup.
            val nicknameClick = View.OnClickListener { showNicknameDialog() }
            nameLabel.setOnClickListener(nicknameClick)
            nameValue.setOnClickListener(nicknameClick)
            nextText.setOnClickListener(nicknameClick)
        }
    }

    /**
     * 将当前 CN 码写入系统剪贴板，并提示复制成功。
     */
    private fun copyCnCode() {
        val clipboardManager =
            getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText("copy_cn", printerInfo?.cn_code),
        )
        showMessage(stringOf(R.string.main_copy_success))
    }

    /**
     * 弹出昵称输入框，并处理确认后的请求和错误提示。
     */
    private fun showNicknameDialog() {
        val inputPopup = DeviceNicknameInputPopup(this, nickname)
        inputPopup.setOnConfirmListener { input ->
            val newName = input.trim()
            // Input is trimmed first. Blank input keeps the popup open and shows a prompt. An
            // unchanged name closes the popup without sending a request.
            if (newName.isEmpty()) {
                showToast(stringOf(R.string.main_input_printer_name))
                return@setOnConfirmListener
            }
            if (newName == nickname) {
                inputPopup.dismiss()
                return@setOnConfirmListener
            }

            // A missing printer id ends the confirm silently and leaves the popup open. On success
            // the nickname, the model and the view are updated, then the popup closes. On error
            // only a toast appears and the popup stays open for another try.
            mViewModel.updatePrinterName(
                lanModel = printerInfo?.id ?: return@setOnConfirmListener,
                name = newName,
                onSuccess = {
                    nickname = newName
                    printerInfo?.name = newName
                    mViewBind.nameValue.setText(newName)
                    inputPopup.dismiss()
                },
                onError = { showToast(it.message) },
            )
        }
        // Because the popup is destroyed on dismiss, a new DeviceNicknameInputPopup is built on
        // every call, seeded with the current nickname.
        val popup = XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .isDestroyOnDismiss(true)
            .asCustom(inputPopup)
        popup.show()
    }

    /**
     * 将秒级时间戳按指定格式格式化为字符串。
     */
    fun formatTime(
        time: Long,
        format: String = DatetimeUtil.DATE_PATTERN_MM,
    ): String {
        // Seconds become milliseconds: a time of 60 becomes 60000 ms. That is formatted with the
        // given pattern in the default locale and time zone.
        if (time <= 0L) return ""
        return SimpleDateFormat(format, Locale.getDefault()).format(
            time * 1000,
        )
    }
}
