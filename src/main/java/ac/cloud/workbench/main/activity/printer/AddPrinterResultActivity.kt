package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityAddPrinterResultBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import core.app.base.arch.ext.ResultDispatcher
import core.app.base.arch.ext.dimension.dp
import core.app.base.arch.ext.dimension.dpInt
import core.app.base.arch.log.DebugLog
import core.app.base.arch.state.ApiResult
import core.app.base.ui.shape.createCorneredBackground
import core.app.base.util.ToastUtil

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route

import lib.widget.view.click.ClickListener

/**
 * 添加打印机结果界面
 *
 */
@Route(path = "/main/AddPrinterResultActivity")
class AddPrinterResultActivity : BaseActivity<WorkbenchViewModel, MainActivityAddPrinterResultBinding>() {

    /**
     * onFocusChanged reads both lateinit backgrounds, so they must be assigned before the edit
     * field first gains or loses focus.
     */
    lateinit var mNoFocusBg: GradientDrawable
    lateinit var mFocusBg: GradientDrawable

    @Autowired(name = "param")
    @JvmField
    var failureMessage: String = ""

    @Autowired(name = "code")
    @JvmField
    var printerCode: String = ""

    @Autowired(name = "printer_name")
    @JvmField
    var printerName: String = ""

    @Autowired(name = "printerId")
    @JvmField
    var printerId: String = ""

    /**
     * Defaults to false when the extra is absent, so the page then shows the failure layout.
     */
    @Autowired(name = "result")
    @JvmField
    var resultMode: Boolean = false

    override fun createObserver() {
        super.createObserver()
        // Observed with this activity as lifecycle owner, so results are not delivered after it is
        // destroyed.
        mViewModel.updatePrinterNameResult.observe(this) {
            handleResult(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.apply {
            toolbar.titleText.text = getString(R.string.main_add_printer)
            cnNumText.text = getString(R.string.printer_cn) + printerCode
            bindClickListeners()
            // Only the failure case changes views; success keeps the layout's own icon, step
            // drawable and visible code row.
            updateResultView(resultMode)
            inputDeviceEdit.setText(printerName)

            stepLayout.background = createCorneredBackground {
                cornerRadius = 8f.dp
                solidColor = ContextCompat.getColor(
                    this@AddPrinterResultActivity,
                    R.color.main_workbench_bg
                )
            }

            mNoFocusBg = createCorneredBackground {
                cornerRadius = 8f.dp
                strokeBuilder {
                    width = 0.5f.dpInt
                    color = ContextCompat.getColor(
                        this@AddPrinterResultActivity,
                        R.color.color_line
                    )
                }
                solidColor = ContextCompat.getColor(
                    this@AddPrinterResultActivity,
                    R.color.main_workbench_bg
                )
            }

            mFocusBg = createCorneredBackground {
                cornerRadius = 8f.dp
                strokeBuilder {
                    width = 1f.dpInt
                    color = ContextCompat.getColor(
                        this@AddPrinterResultActivity,
                        R.color.colorPrimary
                    )
                }
                solidColor = ContextCompat.getColor(
                    this@AddPrinterResultActivity,
                    R.color.main_workbench_bg
                )
            }
            // Starts in the unfocused style; the focus listener swaps between the two backgrounds
            // afterwards.
            inputDeviceEdit.background = mNoFocusBg
        }
    }

    val clickListener = object : ClickListener() {
        override fun onViewClick(view: View?) {
            when {
                // Clearing focus also triggers onFocusChanged, which restores the thin unfocused
                // border.
                view == mViewBind.contentLayout -> {
                    DebugLog.log("clickListener:------------->")
                    mViewBind.inputDeviceEdit.clearFocus()
                    mViewBind.layoutWindow.hideKeyboard()
                }
                view == mViewBind.toolbar.backImage -> finish()
                view == mViewBind.confirmButton -> {
                    // Renaming is offered only in success mode; in failure mode the button reads
                    // back and just closes the page.
                    if (resultMode) {
                        val printerName = mViewBind.inputDeviceEdit.text.toString()
                        if (printerName.isNotEmpty()) {
                            // An unchanged name closes without a request; only a different,
                            // non-empty name is sent.
                            if (printerName != this@AddPrinterResultActivity.printerName) {
                                // printerId must hold a decimal integer here, because toInt throws
                                // on an empty or non-numeric value.
                                mViewModel.updatePrinterName(printerId.toInt(), printerName)
                            } else {
                                finish()
                            }
                        } else {
                            ToastUtil.showToast(getString(R.string.main_input_printer_name))
                        }
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * 处理结果
     */
    private fun handleResult(result: ApiResult<ApiResponse<Any>>) {
        // The page closes only when the response reports success; otherwise the server message is
        // shown and the user can edit the name and retry.
        ResultDispatcher.dispatch(this, result, onSuccess = {
            if (it.isSuccess) {
                finish()
            } else {
                ToastUtil.showToast(it.msg)
            }
        }, onFailed = {
            ToastUtil.showToast(it.errorMessage)
        })
    }

    fun updateResultView(resultMode: Boolean) {
        if (!resultMode) {
            mViewBind.stepTwoText.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.main_add_printer_result_step_fail),
                null,
                null,
                null
            )
            mViewBind.resultInfoText.text = failureMessage
            mViewBind.resultIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.main_add_printer_result_fail
                )
            )
            // INVISIBLE keeps the row's space, so the layout below it does not shift.
            mViewBind.cnNumLayout.visibility = View.INVISIBLE
            mViewBind.confirmButton.text = getString(R.string.common_back)
        }
    }

    fun bindClickListeners() {
        mViewBind.toolbar.backImage.setOnClickListener(clickListener)
        mViewBind.contentLayout.setOnClickListener(clickListener)
        mViewBind.confirmButton.setOnClickListener(clickListener)
        mViewBind.inputDeviceEdit.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
    }

    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            mViewBind.inputDeviceEdit.background = mFocusBg
        } else {
            mViewBind.inputDeviceEdit.background = mNoFocusBg
        }
    }
}
