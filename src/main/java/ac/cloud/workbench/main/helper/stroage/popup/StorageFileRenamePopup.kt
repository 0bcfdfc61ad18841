/*
 * Shows a bottom sheet for renaming a file, with a preview image, a text field, a character
 * counter, a clear button, and Cancel and Save. The field is prefilled from RenameFormatter's
 * state for initialName. onCreate loads the preview, sets up the field and then the click handlers
 * before storing the binding, and onDismiss clears it. Save trims the text and rejects a blank
 * name. It calls onSave only when the formatter state allows saving, given whether the user edited
 * the field.
 */
package ac.cloud.workbench.main.helper.stroage.popup

import ac.cloud.common.ext.showToast
import ac.cloud.common.utils.FileUtil
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainPopupStorageFileRenameBinding
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.DrawableRes
import ac.cloud.common.glide.ImageLoadUtil
import rename.RenameFormatter

class StorageFileRenamePopup(
    context: Context,
    private val initialName: String,
    private val previewBase64: String,
    private val previewUrl: String = "",
    @DrawableRes private val placeholderRes: Int = R.drawable.storage_model_place_holder,
    private val onSave: ((String) -> Unit)
) : BaseBottomPopup(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.main_popup_storage_file_rename
    }

    private var binding: MainPopupStorageFileRenameBinding? = null
    private val renameFormatter = RenameFormatter()
    /**
     * Rebuilt in setupEditText; the field's starting text comes from this state rather than
     * straight from initialName.
     */
    private var renameState = renameFormatter.createState(initialName)
    /**
     * Becomes true on any text change after the watcher is attached. The prefill setText runs
     * before that, so it does not count as an edit.
     */
    private var edited = false

    override fun onCreate() {
        super.onCreate()
        val bd = MainPopupStorageFileRenameBinding.bind(popupImplView)
        loadPreview(bd)
        setupEditText(bd)
        bindClickListeners(bd)
        binding = bd
    }

    override fun onDismiss() {
        super.onDismiss()
        binding = null
    }

    private fun bindClickListeners(bd: MainPopupStorageFileRenameBinding) {
        bd.tvCancel.setOnClickListener { onCancelClick(it) }
        bd.tvSave.setOnClickListener { onConfirmClick(bd, it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(bd: MainPopupStorageFileRenameBinding, view: View) {
        // Surrounding whitespace is trimmed, so input of only spaces counts as blank.
        val newName = bd.etFileName.text?.toString()?.trim().orEmpty()
        // A blank name shows a toast and leaves the popup open.
        if (newName.isBlank()) {
            showToast(context.getString(R.string.main_storage_detail_file_name_empty))
            return
        }
        // When the state reports nothing to save, the popup closes without calling onSave.
        if (!renameState.canSave(edited)) {
            dismiss()
            return
        }
        dismiss()
        onSave.invoke(newName)
    }

    private fun setupEditText(bd: MainPopupStorageFileRenameBinding) {
        renameState = renameFormatter.createState(initialName)
        bd.etFileName.setText(renameState.text)
        // Places the cursor after the last character.
        bd.etFileName.setSelection(bd.etFileName.text?.length ?: 0)
        updateCounter(bd, renameState.text.length)
        updateClearIcon(bd, renameState.text)

        bd.etFileName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable?) {
                edited = true
                val current = editable?.toString().orEmpty()
                updateCounter(bd, current.length)
                updateClearIcon(bd, current)
            }
        })

        bd.ivClear.setOnClickListener { onClearClick(bd, it) }
        // Posted so focus and the soft keyboard are requested once the field is attached and
        // shown.
        bd.etFileName.post { onFocusRequested(bd) }
    }

    private fun loadPreview(bd: MainPopupStorageFileRenameBinding) {
        // A non-blank previewUrl takes precedence and is loaded with the placeholder and an error
        // icon; the Base64 preview is then ignored.
        if (previewUrl.isNotBlank()) {
            ImageLoadUtil.loadWithResources(
                bd.ivPreview.context,
                previewUrl,
                bd.ivPreview,
                placeholderRes,
                R.drawable.storage_file_list_error_icon
            )
            return
        }
        // A blank Base64 string and a null decode result both fall back to the placeholder.
        val bitmap = previewBase64.takeIf { it.isNotBlank() }
            ?.let(FileUtil::base642Bitmap)
        if (bitmap == null) {
            bd.ivPreview.setImageResource(placeholderRes)
        } else {
            bd.ivPreview.setImageBitmap(bitmap)
        }
    }

    private fun onClearClick(bd: MainPopupStorageFileRenameBinding, view: View) {
        // Clearing goes through setText, so the watcher marks the field edited and updates the
        // counter and the clear icon.
        bd.etFileName.setText("")
        bd.etFileName.requestFocus()
        showKeyboard(bd.etFileName)
    }

    private fun onFocusRequested(bd: MainPopupStorageFileRenameBinding) {
        bd.etFileName.requestFocus()
        showKeyboard(bd.etFileName)
    }

    private fun updateClearIcon(bd: MainPopupStorageFileRenameBinding, text: String) {
        bd.ivClear.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * The string is formatted with the current length and MAX_NAME_LENGTH, for example 12 and 60;
     * this method only displays the numbers.
     */
    private fun updateCounter(bd: MainPopupStorageFileRenameBinding, count: Int) {
        bd.tvCount.text = context.getString(
            R.string.main_storage_detail_rename_count,
            count,
            MAX_NAME_LENGTH
        )
    }

    private fun showKeyboard(view: View) {
        // If the service is not an InputMethodManager, the keyboard request is skipped.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    companion object {
        private const val MAX_NAME_LENGTH = 60
    }
}
