package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.common.constant.ConfigConstants
import ac.cloud.publicbean.H5CommonParamsBean
import ac.cloud.uikit.ext.ButtonStyle
import ac.cloud.uikit.ext.color
import dimen.dp
import ac.cloud.uikit.ext.primaryButton
import ac.cloud.uikit.ext.secondaryButton
import ac.cloud.uikit.ext.string
import ac.cloud.uikit.popup.BaseBottomPopup
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.PopupBoxStatusDisplayBinding
import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import router.RouterProvider
import shapes.shape
import ac.cloud.uikit.R as UikitR

/**
 * The constructor is protected and passes null to the base popup, so instances come from a
 * subclass.
 */
@SuppressLint("ViewConstructor")
class BoxStatusDisplayBottomPopup protected constructor() : BaseBottomPopup(null) {

    /**
     * Runs only on confirm, never on cancel or any other dismissal.
     */
    var onConfirmListener: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.popup_box_status_display

    override fun onCreate() {
        super.onCreate()
        // Binding needs popupImplView, which is only available after super.onCreate().
        val binding = PopupBoxStatusDisplayBinding.bind(popupImplView)
        bindContent(binding)
    }

    fun bindContent(binding: PopupBoxStatusDisplayBinding) {
        binding.run {
            tvTip.text = string(R.string.app_box_status_dialog_check_tip)
            tvClickToTutorial.text = string(R.string.app_box_status_dialog_click_tip)
            tvDes.text = string(R.string.app_box_status_dialog_des)
            tvTitle.text = string(R.string.app_box_status_dialog_title)

            bgDes.background = getTvDesBg()
            tvClickToTutorial.paint.flags = Paint.UNDERLINE_TEXT_FLAG
            // Opens the printing guide page
            tvClickToTutorial.setOnClickListener {
                // Sends the printing guide URL, packed in an H5CommonParamsBean under the "data"
                // key, to the shared H5 display route.
                RouterProvider.arouter().build("/common/H5CommonDisplayActivity")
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
            // Dismisses before the callback, so the listener runs while the popup is already
            // closing.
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
     * Light-blue fill with every corner rounded by 8dp.
     */
    private fun getTvDesBg(): GradientDrawable =
        shape {
            solid(color(UikitR.color.color_E6EFFF))
            corners {
                topLeft(8f.dp)
                topRight(8f.dp)
                bottomLeft(8f.dp)
                bottomRight(8f.dp)
            }
        }

}
