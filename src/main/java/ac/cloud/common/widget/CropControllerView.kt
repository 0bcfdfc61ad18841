/*
 * Supplies the control bar for the image picker's single-image crop screen. It inflates its own
 * layout, finds the cancel and complete buttons, routes cancel taps to onBackPressed, and makes
 * the status bar black with light mode turned off.
 */
package ac.cloud.common.widget

import ac.cloud.common.R
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.BarUtils
import com.ypx.imagepicker.views.base.SingleCropControllerView
import com.ypx.imagepicker.widget.cropimage.CropImageView

class CropControllerView(context: Context) : SingleCropControllerView(context) {
    var mCompleteBtn: TextView? = null
    var mCancelBtn: TextView? = null
    /**
     * Null until initView has found the button in the inflated layout.
     */
    override fun getCompleteView(): View? {
        return mCompleteBtn
    }

    override fun getLayoutId(): Int {
        return R.layout.user_header_crop_controller_view_i18n
    }

    override fun initView(view: View) {
        mCancelBtn = view.findViewById(R.id.tv_cancel)
        mCompleteBtn = view.findViewById(R.id.tv_complete)
        mCancelBtn?.setOnClickListener { onBackPressed() }
    }

    override fun setCropViewParams(
        cropImageView: CropImageView,
        params: ViewGroup.MarginLayoutParams
    ) {
        cropImageView.layoutParams = params
    }

    /**
     * The context must be an Activity, otherwise both casts throw ClassCastException.
     */
    override fun setStatusBar() {
        BarUtils.setStatusBarLightMode(context as Activity, false)
        BarUtils.setStatusBarColor(context as Activity, Color.BLACK, true)
    }
}
