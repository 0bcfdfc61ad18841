/*
 * Shows a bottom sheet with three buttons, each wired in onCreate to an optional callback that
 * setCallbacks stores. Callbacks are read when a button is clicked, so setCallbacks can be called
 * before or after the sheet is created. The sheet's height is capped at a fraction of a value
 * computed once from the context.
 */
package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.SelectPhotoBottomSheetLayoutBinding
import android.content.Context
import com.lxj.xpopup.util.e_2

class SelectPhotoBottomSheetDialog(context: Context) : BaseBottomPopup(context) {
    private var primaryCallback: (() -> Unit)? = null
    private var secondaryCallback: (() -> Unit)? = null
    private var tertiaryCallback: (() -> Unit)? = null
    private var binding: SelectPhotoBottomSheetLayoutBinding? = null
    override fun getImplLayoutId(): Int = R.layout.select_photo_bottom_sheet_layout

    fun setCallbacks(
        primary: (() -> Unit)?,
        secondary: (() -> Unit)?,
        tertiary: (() -> Unit)?
    ) {
        this.primaryCallback = primary
        this.secondaryCallback = secondary
        this.tertiaryCallback = tertiary
    }
    override fun onCreate() {
        super.onCreate()
        // The binding is kept in a field but is only used here to attach the click listeners.
        binding = SelectPhotoBottomSheetLayoutBinding.bind(getPopupImplView())
        binding?.cameraButton?.setOnClickListener {
            // The camera and library buttons close the dialog before running their callback, while
            // cancel runs its callback first and then dismisses.
            dialog.dismiss()
            primaryCallback?.invoke()
        }
        binding?.fromLibrary?.setOnClickListener {
            dialog.dismiss()
            secondaryCallback?.invoke()
        }

        binding?.cancel?.setOnClickListener {
            tertiaryCallback?.invoke()
            dismiss()
        }
    }

    /**
     * This is computed once at construction as 70% of e_2.q(context), and getMaxHeight truncates
     * it; for example, 2000 gives 1400.0, which becomes 1400.
     */
    private var maxHeight: Float = e_2.q(context) * 0.7F
    override fun getMaxHeight(): Int {
        return maxHeight.toInt()
    }
}
