/*
 * Shows a centered update prompt from an UpgradeResponse: version name, size in MB and the release
 * notes one per line. onCreate binds the layout and wires three listeners. The checkbox only
 * records its state in checked, which the cancel button reads later. Cancel either marks this
 * version as seen (box ticked) or saves a reminder time, then dismisses. Confirm opens the app
 * store and dismisses unless is_force_update is 1; in that case cancel, checkbox and tip are
 * hidden.
 */
package ac.cloud.common.dialog

import ac.cloud.common.R
import ac.cloud.publicbean.main.data.response.UpgradeResponse
import ac.cloud.common.databinding.UserUpgradeInfoActivityI18nBinding
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.upgrade.UpgradeManager
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.CompoundButton
import androidx.core.view.isGone
import com.lxj.xpopup.core.CenterPopupView

@SuppressLint("ViewConstructor")
class UpgradeDialog(context: Context, var response: UpgradeResponse?, ) : CenterPopupView(context) {

    /**
     * Set only by the checkbox listener; read when cancel is clicked.
     */
    private var checked = false
    private var binding: UserUpgradeInfoActivityI18nBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.user_upgrade_info_activity_i18n
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = UserUpgradeInfoActivityI18nBinding.bind(popupImplView)
        // A null response closes the dialog at once and skips all binding.
        val response = response ?: run {
            dismiss()
            return
        }
        binding?.run {
            versionName.text = response.version_name ?: ""
            versionSize.text = "${response.size} MB"

            // Newline goes only between entries, none trailing: ["a", "b"] becomes a, newline, b;
            // a null list leaves the text empty.
            val tips = StringBuilder()
            response.content?.let { content ->
                for (index in content.indices) {
                    tips.append(content[index])
                    if ((content.size - 1) != index) {
                        tips.append("\n")
                    }
                }
            }
            tvContent.text = tips
            tvConfirm.setOnClickListener(::onDownloadClick)
            checkbox.setOnCheckedChangeListener(::onCheckedChanged)
            tvCancel.setOnClickListener(::onUpdateClick)

            when (response.is_force_update) {
                1 -> {
                    tvCancel.isGone = true
                    checkbox.isGone = true
                    updateTips.isGone = true
                }
            }
        }
    }

    /* 更新保存状态 */
    private fun onUpdateClick(view: View) {
        if (checked) {
            response?.let {
                UpgradeManager.instance.markVersionNameSeen(it)
            }
        } else {
            UpgradeManager.instance.saveReminderTime()
        }
        dismiss()
    }

    /* 多选框监听 */
    private fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        checked = isChecked
    }

    /* 跳转应用市场监听 */
    private fun onDownloadClick(view: View) {
        CommonExtUtils.openAppStore(context)
        // A forced update keeps the dialog open after the store is opened.
        if (response?.is_force_update != 1) dismiss()
    }

}
