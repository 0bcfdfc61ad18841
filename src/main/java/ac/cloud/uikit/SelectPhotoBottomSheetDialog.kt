/*
 * Bottom popup offering three option views, each of which runs a caller-supplied callback and
 * closes the popup. setCallbacks only stores the callbacks. onCreate binds the layout and attaches
 * click listeners that look up the stored callbacks at click time, so setCallbacks works whether
 * it is called before or after the popup is created.
 */
package ac.cloud.uikit

import ac.cloud.uikit.databinding.SelectPhotoBottomSheetLayoutBinding
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.e_2

class SelectPhotoBottomSheetDialog(context: Context) : BottomPopupView(context) {

    private var binding: SelectPhotoBottomSheetLayoutBinding? = null
    /**
     * The height cap is 0.7 times the value e_2.q returns for this context, taken once at
     * construction.
     */
    private var maxHeightPx: Float = e_2.q(context) * .7f
    private var onFirstClick: (() -> Unit)? = null
    private var onSecondClick: (() -> Unit)? = null
    private var onThirdClick: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.select_photo_bottom_sheet_layout

    override fun getMaxHeight(): Int = maxHeightPx.toInt()

    override fun onCreate() {
        super.onCreate()
        binding = SelectPhotoBottomSheetLayoutBinding.bind(this.popupImplView)
        binding?.firstOption?.onFirstClick()
        binding?.secondOption?.onSecondClick()
        binding?.thirdOption?.onThirdClick()
    }


    fun setCallbacks(
        onFirstClick: (() -> Unit)?,
        onSecondClick: (() -> Unit)?,
        onThirdClick: (() -> Unit)?
    ) {
        this.onFirstClick = onFirstClick
        this.onSecondClick = onSecondClick
        this.onThirdClick = onThirdClick
    }

    private fun View.onFirstClick() {
        this.setOnClickListener {
            // The first two options dismiss before running their callback; the third runs its
            // callback first and then calls dismiss().
            dialog.dismiss()
            this@SelectPhotoBottomSheetDialog.onFirstClick?.invoke()
        }
    }

    private fun View.onSecondClick() {
        this.setOnClickListener {
            dialog.dismiss()
            this@SelectPhotoBottomSheetDialog.onSecondClick?.invoke()
        }
    }

    private fun View.onThirdClick() {
        this.setOnClickListener {
            this@SelectPhotoBottomSheetDialog.onThirdClick?.invoke()
            dismiss()
        }
    }
}
