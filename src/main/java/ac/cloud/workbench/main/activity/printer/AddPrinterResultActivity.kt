/*
 * Shows the outcome of adding a printer and, on success, lets the user rename it. Route extras
 * choose the mode and the texts, and initView builds the screen, applies the failure layout when
 * resultMode is false, and wires clicks and the name field's focus. In success mode, confirm may
 * call WorkbenchViewModel.renamePrinter. Its result comes back through renamePrinterResult to
 * handleResult, which closes the screen only on a successful response. Both border drawables must
 * exist before the name field first takes focus, because the focus handler reads them.
 */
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

import ac.cloud.common.ext.showToast
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.utils.ACLogUtil
import app.state.UiState
import dimen.dp
import dimen.dpF
import drawable.createGradientDrawable

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route


/**
 * 添加打印机结果界面
 *
 */
@Route(path = "/main/AddPrinterResultActivity")
class AddPrinterResultActivity : BaseActivity<WorkbenchViewModel, MainActivityAddPrinterResultBinding>() {

    /**
     * These are the borders that onFocusChanged swaps on the name field. They are assigned only at
     * the end of initView, so reading them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mNoFocusBg: GradientDrawable
    lateinit var mFocusBg: GradientDrawable

    /**
     * Shown as the result text only in failure mode. Each route field keeps its default when its
     * extra is absent.
     */
    @Autowired(name = "param")
    @JvmField
    var failureMessage: String = ""

    @Autowired(name = "code")
    @JvmField
    var printerCode: String = ""

    @Autowired(name = "printer_name")
    @JvmField
    var printerName: String = ""

    /**
     * Parsed with toInt when renaming, so it must hold a decimal integer or the click throws
     * NumberFormatException.
     */
    @Autowired(name = "printerId")
    @JvmField
    var printerId: String = ""

    /**
     * True means the printer was added and its name may be edited. False switches the screen to
     * the failure layout and makes confirm simply close it.
     */
    @Autowired(name = "result")
    @JvmField
    var resultMode: Boolean = false

    override fun createObserver() {
        super.createObserver()
        mViewModel.renamePrinterResult.observe(this) {
            handleResult(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.apply {
            toolbar.titleText.text = getString(R.string.main_add_printer)
            tvCnNum.text = getString(R.string.printer_cn) + printerCode
            bindClickListeners()
            updateResultView(resultMode)
            // The received name prefills the field, and confirm compares the edited text against
            // printerName to decide whether a rename request is needed.
            inputDeviceCn.setText(printerName)

            ctlStep.background = createGradientDrawable {
                setCornerRadius(8f.dpF)
                setSolidColor(ContextCompat.getColor(
                    this@AddPrinterResultActivity,
                    R.color.main_workbench_bg
                ))
            }

            mNoFocusBg = createGradientDrawable {
                setCornerRadius(8f.dpF)
                stroke {
                    width = 0.5f.dp
                    color = ContextCompat.getColor(
                        this@AddPrinterResultActivity,
                        R.color.color_line
                    )
                }
                setSolidColor(ContextCompat.getColor(
                    this@AddPrinterResultActivity,
                    R.color.main_workbench_bg
                ))
            }

            mFocusBg = createGradientDrawable {
                setCornerRadius(8f.dpF)
                stroke {
                    width = 1f.dp
                    color = ContextCompat.getColor(
                        this@AddPrinterResultActivity,
                        R.color.colorPrimary
                    )
                }
                setSolidColor(ContextCompat.getColor(
                    this@AddPrinterResultActivity,
                    R.color.main_workbench_bg
                ))
            }
            // The field starts with the 0.5 dp line-coloured border and switches to the 1 dp
            // primary-colour border while it has focus.
            inputDeviceCn.background = mNoFocusBg
        }
    }

    /**
     * Created with the activity, but it reads mViewBind only when a click arrives, after initView
     * has bound the views.
     */
    val clickListener = View.OnClickListener { view ->
            when {
                // Tapping the blank content area clears the field's focus, which restores the
                // unfocused border through onFocusChanged, and hides the keyboard.
                view == mViewBind.ctlContent -> {
                    ACLogUtil.getLogd("clickListener:------------->")
                    mViewBind.inputDeviceCn.clearFocus()
                    hideKeyboard(mViewBind.layout)
                }
                view == mViewBind.toolbar.backImage -> finish()
                view == mViewBind.btConfirm -> {
                    if (resultMode) {
                        val printerName = mViewBind.inputDeviceCn.text.toString()
                        if (printerName.isNotEmpty()) {
                            // If printerName is "P1" and the text is "P1", the screen closes
                            // without a request. If the text is "Office", renamePrinter(printerId,
                            // "Office") is sent and the screen stays open until the response
                            // arrives.
                            if (printerName != this@AddPrinterResultActivity.printerName) {
                                mViewModel.renamePrinter(printerId.toInt(), printerName)
                            } else {
                                finish()
                            }
                        } else {
                            showToast(getString(R.string.main_input_printer_name))
                        }
                    } else {
                        finish()
                    }
                }
            }
    }

    /**
     * 处理结果
     */
    private fun handleResult(result: UiState<ApiResponse<Any>>) {
        // The first lambda gets the response of a completed request and the second the error of a
        // failed one. A response whose isSuccess is false keeps the screen open and shows its
        // message.
        parseState(result, {
            if (it.isSuccess) {
                finish()
            } else {
                showToast(it.msg)
            }
        }, {
            showToast(it.errorMsg)
        })
    }

    fun updateResultView(resultMode: Boolean) {
        // Only the failure case changes views; with true the layout is left as inflated.
        if (!resultMode) {
            mViewBind.tvStepTwo.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(this, R.drawable.main_add_printer_result_step_fail),
                null,
                null,
                null
            )
            mViewBind.tvResultInfo.text = failureMessage
            mViewBind.ivResult.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.main_add_printer_result_fail
                )
            )
            // INVISIBLE rather than GONE keeps the row's space, so the rest of the layout does not
            // shift.
            mViewBind.llCnNum.visibility = View.INVISIBLE
            mViewBind.btConfirm.text = getString(R.string.common_back)
        }
    }

    fun bindClickListeners() {
        mViewBind.toolbar.backImage.setOnClickListener(clickListener)
        mViewBind.ctlContent.setOnClickListener(clickListener)
        mViewBind.btConfirm.setOnClickListener(clickListener)
        mViewBind.inputDeviceCn.setOnFocusChangeListener { v, hasFocus -> onFocusChanged(v, hasFocus) }
    }

    private fun onFocusChanged(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            mViewBind.inputDeviceCn.background = mFocusBg
        } else {
            mViewBind.inputDeviceCn.background = mNoFocusBg
        }
    }
}
