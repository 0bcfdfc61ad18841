/*
 * A bottom sheet with one action row and a cancel row. The cancel label defaults to the
 * common_cancel string. Tapping the content row calls selectListener with position 0 and an empty
 * string, while cancel only dismisses.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import ac.cloud.uikit.databinding.CommonBottomSingleContentBinding
import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

@SuppressLint("ViewConstructor")
class BottomSinglePopup(context: Context, var content: String, var cancel: String = context.getString(R.string.common_cancel)) : BottomPopupView(context) {

    var selectListener: OnSelectListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.common_bottom_single_content
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CommonBottomSingleContentBinding.bind(popupImplView)
        binding.tvContent.text = content
        binding.tvCancel.text = cancel

        // This tap does not dismiss the sheet; closing is left to the listener or to the cancel
        // row.
        binding.tvContent.setOnClickListener {
            if (selectListener != null) {
                selectListener!!.onSelect(0, "")
            }
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setOnSelectListener(selectListener: OnSelectListener) {
        this.selectListener = selectListener
    }

}
