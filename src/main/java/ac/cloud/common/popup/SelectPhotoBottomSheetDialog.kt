/*
 * Bottom sheet offering three choices, wired to the photo, camera and cancel views of its layout.
 * Each choice runs one of the three actions passed to setOnActionListeners. Sheet height is capped
 * at a fraction of the app height computed at construction. Any action may be null, in which case
 * its click only dismisses.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import ac.cloud.common.databinding.SelectPhotoBottomSheetLayoutBinding
import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils

/**
 * 选择图片弹窗
 */
class SelectPhotoBottomSheetDialog(context: Context) : BottomPopupView(context) {

    /**
     * 选择图片动作1
     */
    private var onAction1: (() -> Unit)? = null

    /**
     * 选择图片动作2
     */
    private var onAction2: (() -> Unit)? = null

    /**
     * 选择图片动作3
     */
    private var onAction3: (() -> Unit)? = null

    private var binding: SelectPhotoBottomSheetLayoutBinding? = null

    private var maxSheetHeight = 0f

    init {
        // Computed once at construction: 70% of XPopupUtils.getAppHeight(context). For example, 2000 gives a
        // cap of 1400.
        maxSheetHeight = 0.7f * XPopupUtils.getAppHeight(context)
    }

    override fun getImplLayoutId(): Int = R.layout.select_photo_bottom_sheet_layout

    /**
     * Truncates the cap to Int for the base class; 1400.6 becomes 1400.
     */
    override fun getMaxHeight(): Int = maxSheetHeight.toInt()

    fun setOnActionListeners(onAction1: (() -> Unit)?, onAction2: (() -> Unit)?, onAction3: (() -> Unit)?) {
        this.onAction1 = onAction1
        this.onAction2 = onAction2
        this.onAction3 = onAction3
    }

    override fun onCreate() {
        super.onCreate()
        // Listeners are attached only here, after the base class has inflated popupImplView.
        binding = SelectPhotoBottomSheetLayoutBinding.bind(popupImplView)
        binding?.tvPhoto?.setOnClickListener(::onAction1Clicked)
        binding?.tvCamera?.setOnClickListener(::onAction2Clicked)
        binding?.tvCancel?.setOnClickListener(::onAction3Clicked)
    }

    private fun onAction1Clicked(v: View) {
        dialog.dismiss()
        onAction1?.invoke()
    }

    private fun onAction2Clicked(v: View) {
        dialog.dismiss()
        onAction2?.invoke()
    }

    /**
     * Unlike the other two handlers, the cancel action runs before the dismiss, and it uses the
     * view's dismiss() rather than dialog.dismiss().
     */
    private fun onAction3Clicked(v: View) {
        onAction3?.invoke()
        dismiss()
    }
}
