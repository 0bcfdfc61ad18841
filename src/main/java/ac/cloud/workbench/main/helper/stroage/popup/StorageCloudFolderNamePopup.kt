/*
 * Bottom popup for entering a folder name. It is prefilled with initialName, shows a live length
 * counter and a clear icon, and puts focus and the soft keyboard on the field once it is shown.
 * Save reads the field, dismisses, then hands the text to onSave; cancel only dismisses.
 */
package ac.cloud.workbench.main.helper.stroage.popup

import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainPopupStorageCloudFolderNameBinding
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

class StorageCloudFolderNamePopup(
    context: Context,
    private val title: String,
    private val initialName: String,
    private val onSave: (String) -> Unit
) : BaseBottomPopup(context) {

    /**
     * Held from onCreate until onDismiss sets it back to null.
     */
    private var popupBinding: MainPopupStorageCloudFolderNameBinding? = null

    override fun onCreate() {
        super.onCreate()
        val binding = MainPopupStorageCloudFolderNameBinding.bind(popupImplView)
        binding.tvTitle.text = title
        setupInputField(binding)
        bindClickListeners(binding)
        popupBinding = binding
    }

    override fun onDismiss() {
        super.onDismiss()
        popupBinding = null
    }

    override fun getImplLayoutId(): Int = R.layout.main_popup_storage_cloud_folder_name

    private fun setupInputField(binding: MainPopupStorageCloudFolderNameBinding) {
        binding.etFolderName.setText(initialName)
        // Puts the cursor after the prefilled name.
        binding.etFolderName.setSelection(initialName.length)
        setRenameCountText(binding, initialName.length)
        setClearIconVisible(binding, initialName)
        // Keeps the counter and clear icon in step with every edit, including programmatic ones
        // such as the clear button's setText.
        binding.etFolderName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString().orEmpty()
                setRenameCountText(binding, input.length)
                setClearIconVisible(binding, input)
            }
        })
        binding.ivClear.setOnClickListener { handleClearClick(binding, it) }
        // post defers focus and the keyboard request until after onCreate returns and the field is
        // in the laid-out popup.
        binding.etFolderName.post { focusNameInput(binding) }
    }

    private fun bindClickListeners(binding: MainPopupStorageCloudFolderNameBinding) {
        binding.tvCancel.setOnClickListener { handleCancelClick(it) }
        binding.tvSave.setOnClickListener { handleSaveClick(binding, it) }
    }

    private fun handleCancelClick(view: View) {
        dismiss()
    }

    private fun handleSaveClick(binding: MainPopupStorageCloudFolderNameBinding, view: View) {
        // The text is read before dismiss and passed as typed: it is not trimmed or
        // length-checked, and an empty name is passed too.
        val inputName = binding.etFolderName.text?.toString().orEmpty()
        dismiss()
        onSave(inputName)
    }

    private fun handleClearClick(binding: MainPopupStorageCloudFolderNameBinding, view: View) {
        // Going through setText triggers the watcher, which shows a count of 0 and hides the clear
        // icon.
        binding.etFolderName.setText("")
        binding.etFolderName.requestFocus()
        showKeyboard(binding.etFolderName)
    }

    private fun focusNameInput(binding: MainPopupStorageCloudFolderNameBinding) {
        binding.etFolderName.requestFocus()
        showKeyboard(binding.etFolderName)
    }

    /**
     * The format string receives the current length and the fixed maximum.
     */
    private fun setRenameCountText(binding: MainPopupStorageCloudFolderNameBinding, count: Int) {
        val textRes = context.getString(
            R.string.main_storage_detail_rename_count,
            count,
            MAX_FOLDER_NAME_LENGTH
        )
        binding.tvCount.text = textRes
    }

    private fun setClearIconVisible(binding: MainPopupStorageCloudFolderNameBinding, name: String) {
        binding.ivClear.visibility = if (name.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun showKeyboard(view: View) {
        // A failed cast leaves imm null, and then no keyboard is requested.
        val imm = context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        // Upper bound shown in the name length counter
        private const val MAX_FOLDER_NAME_LENGTH = 30
    }
}
