/*
 * A bottom popup with one content action and a cancel button; the cancel label defaults to the
 * common_cancel string. Tapping the content calls the listener with position 0 and an empty string
 * but does not dismiss, so closing is up to the caller. Cancel dismisses.
 */
package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.CommonBottomSingleContentBinding
import android.annotation.SuppressLint
import android.content.Context
import listener.OnSelectListener

@SuppressLint("ViewConstructor")
class BottomSinglePopup(
    context: Context,
    var content: String,
    var cancel: String = context.getString(R.string.common_cancel)
) : BaseBottomPopup(context) {
    private var selectListener: OnSelectListener? = null

    override fun getImplLayoutId(): Int = R.layout.common_bottom_single_content

    fun setOnSelectListener(selectListener: OnSelectListener) {
        this.selectListener = selectListener
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CommonBottomSingleContentBinding.bind(popupImplView)
        binding.tvContent.text = content
        binding.tvCancel.text = cancel
        binding.tvContent.setOnClickListener {
            selectListener?.onSelect(0, "")
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
