/*
 * Shows an available app update from an UpgradeResponse: the version name, the size in MB and the
 * content lines joined by newlines. The update button passes the dialog itself to clickListener
 * and does not dismiss it. The cancel button either ignores this version through the upgrade
 * manager, when the checkbox is ticked, or asks to be reminded later, and then dismisses. When
 * is_force_update is 1, cancel and the checkbox are hidden and the content height is resized. A
 * null upgradeInfo dismisses the popup as soon as it is created.
 */
package ac.cloud.uikit.dialog

import ac.cloud.publicbean.main.data.response.UpgradeResponse
import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.UserUpgradeInfoActivityCnBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import com.blankj.utilcode.util.i_2
import com.lxj.xpopup.core.CenterPopupView
import services.AppServices

@SuppressLint("ViewConstructor")
class UpgradeDialog(
    context: Context,
    private var upgradeInfo: UpgradeResponse?,
    private var clickListener: ((UpgradeDialog) -> Unit)?
) : CenterPopupView(context) {

    /**
     * Bound from popupImplView in onCreate and null before that, which is why every access uses ?.
     * chains.
     */
    private var binding: UserUpgradeInfoActivityCnBinding? = null

    override fun getImplLayoutId() = R.layout.user_upgrade_info_activity_cn

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = UserUpgradeInfoActivityCnBinding.bind(popupImplView)
        if (upgradeInfo == null) {
            dismiss()
            return
        }
        binding?.tvVersion?.text = upgradeInfo?.version_name ?: ""
        binding?.tvSize?.text = "${upgradeInfo?.size} MB"

        val stringInfoBuilder = StringBuilder()
        // The index is compared with lastIndex so that no newline follows the last item: ["a",
        // "b"] becomes "a\nb".
        upgradeInfo?.content?.forEachIndexed { index, firmUpdateContent ->
            stringInfoBuilder.append(firmUpdateContent)?.also { builder ->
                if (upgradeInfo?.content?.lastIndex != index) {
                    builder.append("\n")
                }
            }
        }
        binding?.tvContent?.text = stringInfoBuilder

        binding?.btnUpdate?.setOnClickListener {
            clickListener?.invoke(this@UpgradeDialog)
        }

        // The checkbox only records its state here; that state is acted on when cancel is tapped.
        binding?.cbIgnore?.setOnCheckedChangeListener { _, isChecked ->
            agreeChecked = isChecked
        }

        binding?.btnCancel?.setOnClickListener {
            if (agreeChecked) {
                upgradeInfo?.also {
                    AppServices.upgradeManager().ignoreVersion(it)
                }
            } else {
                AppServices.upgradeManager().remindLater()
            }
            dismiss()
        }

        // A forced update cannot be skipped, so the skip controls are hidden
        if (upgradeInfo?.is_force_update == 1) {
            binding?.btnCancel?.visibility = View.GONE
            binding?.cbIgnore?.visibility = View.GONE
            // The cast requires layoutContent to sit inside a RelativeLayout.
            val layoutParams = binding?.layoutContent?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.height = i_2.e(100f)
            binding?.layoutContent?.layoutParams = layoutParams
        }
    }

    /**
     * Initialised when the object is built, so it is already false when onCreate runs, even though
     * it is declared below it.
     */
    private var agreeChecked = false
}
