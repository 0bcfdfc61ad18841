/*
 * A bottom sheet that checks box status. It fills in its title, tip, description and tutorial link
 * from string resources, and gives the description a rounded background. The underlined tutorial
 * link opens a guide web page through ARouter, and it has confirm and cancel buttons. Both buttons
 * dismiss the sheet, and only confirm then calls onConfirmListener, which the caller sets
 * beforehand.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.common.constant.ConfigConstants
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.ext.BackgroundStyle as ButtonStyle
import ac.cloud.common.ext.resolveColor as color
import dimen.dpF
import ac.cloud.common.ext.applyButtonStyle as primaryButton
import ac.cloud.common.ext.applyButtonStyle as secondaryButton
import ac.cloud.common.ext.formatString as string
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.PopupBoxStatusDisplayBinding
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import com.alibaba.android.arouter.launcher.ARouter
import drawable.createGradientDrawable as shape
import ac.cloud.uikit.R as UikitR

/**
 * The constructor is protected, so instances come from a subclass.
 */
@SuppressLint("ViewConstructor")
open class BoxStatusDisplayBottomPopup protected constructor(context: Context) : BaseBottomPopup(context) {

    /**
     * This runs only from the confirm button, after dismiss() has been requested. Cancel never
     * calls it, and if it is null, confirm just closes the sheet.
     */
    var onConfirmListener: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_box_status_display

    override fun onCreate() {
        super.onCreate()
        // The binding is made over popupImplView, the view inflated from getImplLayoutId(), so it
        // has to come after super.onCreate().
        val binding = PopupBoxStatusDisplayBinding.bind(popupImplView)
        bindContent(binding)
    }

    /**
     * Each call sets every text, background and click handler again from resources, so running it
     * twice leaves the same state.
     */
    fun bindContent(binding: PopupBoxStatusDisplayBinding) {
        binding.run {
            tvTip.text = string(R.string.app_box_status_dialog_check_tip)
            tvClickToTutorial.text = string(R.string.app_box_status_dialog_click_tip)
            tvDes.text = string(R.string.app_box_status_dialog_des)
            tvTitle.text = string(R.string.app_box_status_dialog_title)

            bgDes.background = getTvDesBg()
            // Assigning the flags instead of OR-ing them in leaves underline as the only flag on
            // this paint.
            tvClickToTutorial.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // Opens the printing guide page
            tvClickToTutorial.setOnClickListener {
                // The page parameters go into the extras as a parcelable under the key "data" on
                // this route.
                ARouter.getInstance().build("/common/H5CommonDisplayActivity")
                    .withParcelable(
                        "data",
                        H5CommonParamsBean(
                            url = ConfigConstants.PrintingGuideConfig.PRINTING_GUIDE_ZH_URL,
                            actionIcon = R.drawable.common_icon_share
                        ).apply {
                            initSetPasswordTitleStyle("")
                        }
                    )
                    .navigation()
            }
            // dismiss() comes first, so the listener runs while the sheet is already closing.
            tvConfirm.primaryButton(string(R.string.main_confirm)) {
                dismiss()
                onConfirmListener?.invoke()
            }
            tvCancel.secondaryButton(string(R.string.common_cancel), ButtonStyle.SOLID_GRAY) {
                dismiss()
            }
        }

    }

    /**
     * This builds a solid rounded rectangle in the uikit color resource, with all four corners set
     * to 8dp.
     */
    private fun getTvDesBg(): GradientDrawable =
        shape {
            setSolidColor(color(UikitR.color.color_E6EFFF))
            corners {
                topLeft = 8f.dpF
                topRight = 8f.dpF
                bottomLeft = 8f.dpF
                bottomRight = 8f.dpF
            }
        }

}
