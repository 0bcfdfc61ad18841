/*
 * A screen for renaming either a printer or a file, chosen by the "type" extra, which returns the
 * new name to its caller. initView reads the id, name and type from the launching intent, fills
 * the edit field, sets a length limit and wires the buttons. The commit button sends a rename
 * request through WorkbenchViewModel. The observers registered in createObserver receive the
 * result and, on success, set RESULT_OK with a "name" extra and finish.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityRenameBinding
import ac.cloud.workbench.main.viewmodel.WorkbenchViewModel
import app.state.UiState
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/main/RenameActivity")
class RenameActivity : BaseActivity<WorkbenchViewModel, MainActivityRenameBinding>() {
    private var targetId = 0
    private var originalName = ""
    private var renameType = ""
    /**
     * Both the rename requests and the result observers use this instance.
     */
    private val viewModel: WorkbenchViewModel by viewModels()
    /**
     * Holds the text first placed in the edit field, which for files excludes the extension.
     * Commit compares against it, and a successful rename overwrites it.
     */
    var currentName = ""
    /**
     * For files, holds the suffix from the last dot onward, including the dot, so it can be
     * appended again on commit.
     */
    private var currentExtension = ""
    private val textWatcherHelper by lazy { CommonTextWatcherHelper() }

    override fun createObserver() {
        super.createObserver()

        viewModel.renamePrinterResult.observe(this) { handlePrinterRenameResult(it) }
        viewModel.renameFileResult.observe(this) { handleFileRenameResult(it) }
    }

    private fun handlePrinterRenameResult(result: UiState<ApiResponse<Any>>) {
        parseState(
            result,
            onSuccess = { response ->
                if (response.isSuccess) {
                    // The name comes from the edit field, untrimmed, rather than from the
                    // response.
                    currentName = mViewBind.printerName.text.toString()

                    val intent = Intent()
                    intent.putExtra("name", currentName)
                    setResult(Activity.RESULT_OK, intent)

                    // Only the printer path posts this event on FlowBus.
                    FlowBus.postAppKeyEvent(EventMessage(EventMessage.ADD_OR_DELETE_PRINTER_SUCCESS))

                    finish()
                }
                showToast(response.msg)
            },
            onError = { error -> showToast(error.errorMsg) },
        )
    }

    private fun handleFileRenameResult(result: UiState<ApiResponse<Any>>) {
        parseState(
            result,
            onSuccess = { response ->
                if (response.isSuccess) {
                    // Here the returned name is the string form of response.data, so it can differ
                    // from what was typed, for example by including the extension.
                    currentName = response.data.toString()

                    val intent = Intent()
                    intent.putExtra("name", currentName)
                    setResult(Activity.RESULT_OK, intent)

                    finish()
                }
                showToast(response.msg)
            },
            onError = { error -> showToast(error.errorMsg) },
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        targetId = intent.getIntExtra("id", 0)
        // If an extra is missing, Kotlin's toString on null yields the text "null", so these
        // fields are never null.
        originalName = intent.getStringExtra("name").toString()
        renameType = intent.getStringExtra("type").toString()

        mViewBind.toolbar.titleText.text = getString(R.string.main_rename)
        mViewBind.toolbar.commitButton.visibility = View.VISIBLE
        if (renameType == "file") {
            // File names are edited without their extension
            currentName = originalName.substringBeforeLast(".")
            // For "report.pdf" this gives "report" and ".pdf". For "notes", which has no dot,
            // substringBeforeLast returns the whole string and the extension is empty.
            currentExtension = originalName.substring(currentName.length)
        } else if (renameType == "printer") {
            currentName = originalName
        }

        mViewBind.printerName.setText(currentName)
        if (renameType == "file") {
            mViewBind.tvLength.visibility = View.GONE
            // Appending a LengthFilter of Int.MAX_VALUE adds no practical cap for file names.
            mViewBind.printerName.filters = mViewBind.printerName.filters + InputFilter.LengthFilter(Int.MAX_VALUE)
        } else if (renameType == "printer") {
            mViewBind.tvLength.text = "(${currentName.length}/30)"
            // Printer names are capped at 30 characters, matching the counter text.
            mViewBind.printerName.filters = mViewBind.printerName.filters + InputFilter.LengthFilter(30)
        }

        mViewBind.clearText.setOnClickListener { onClearClicked(it) }

        mViewBind.toolbar.backImage.setOnClickListener { onBackClicked(it) }

        mViewBind.printerName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // This runs for both types, but the counter is hidden for files.
                mViewBind.tvLength.text = "(${s?.length}/30)"
            }
        })

        mViewBind.toolbar.commitButton.setOnClickListener { onCommitClicked(it) }

        textWatcherHelper.setToolbarBtn(mViewBind.toolbar.commitButton).addViews(mViewBind.printerName)
    }

    private fun onClearClicked(view: View) {
        mViewBind.printerName.setText("")
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onCommitClicked(view: View) {
        // The comparison uses untrimmed text, so unchanged input closes the screen without any
        // request.
        if (currentName == mViewBind.printerName.text.toString()) {
            finish()
        } else {
            // Trimming means input made only of whitespace counts as empty and is rejected.
            val name = mViewBind.printerName.text.toString().trim()
            if (name.isEmpty()) {
                val emptyWarn = getString(R.string.main_not_empty)
                showToast(emptyWarn)
                return
            }

            // Any other type value sends nothing.
            when (renameType) {
                "printer" -> viewModel.renamePrinter(targetId, name)
                "file" -> viewModel.renameFile(targetId, name + currentExtension)
            }
        }
    }
}
