/*
 * A bottom sheet, 70% of the screen height, that shows a model's print profiles and its STL files
 * on two ViewPager2 tabs. onCreate binds the layout, and setupTabs builds both lists and the tab
 * titles with counts. setupTabs also creates a TabPagerAdapter, whose fragments get listeners that
 * dismiss this popup.
 */
package ac.cloud.modelbase.model.popup

import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.MainModelGotoPrintPopupBinding
import ac.cloud.publicbean.modelbase.ModelDetailInfoResponse
import ac.cloud.common.ext.formatString as getStringRes
import ac.cloud.uikit.popup.BaseBottomPopup
import android.annotation.SuppressLint
import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayoutMediator

@SuppressLint("ViewConstructor")
class GotoPrintBottomPopup(context: Context, val data: ModelDetailInfoResponse?) : BaseBottomPopup(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.main_model_goto_print_popup
    }

    override fun getPopupHeight(): Int {
        // Height is 0.7 of ScreenUtils.getScreenHeight(). For example, 2000 gives 1400.
        return (ScreenUtils.getScreenHeight() * 0.7f).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = MainModelGotoPrintPopupBinding.bind(popupImplView)
        setupTabs(binding)
    }

    fun setupTabs(binding: MainModelGotoPrintPopupBinding) {
        // Only STL files are listed, as copies with reset state
        val files = (data?.files ?: emptyList())
            .filter { (it.file_name ?: "").endsWith(".stl", true) }
            .map { it.copy(isSelected = false, localPath = "") }
        // Profiles are copied with selection cleared. Printer options pass through unchanged.
        val profiles = (data?.print_profiles ?: emptyList()).map { it.copy(isSelected = false) }
        val printerOptions = data?.printer_options ?: emptyList()
        val profileCount = profiles.size
        val printCount = files.size
        // A title shows its count in brackets when the count is non-zero; for example, 3 profiles
        // add "(3)" to the config-file label. This two-item list also sets the adapter's page
        // count.
        val titleList = listOf(
            when {
                profileCount > 0 -> "${getStringRes(R.string.model_detail_config_file)}(${profileCount})"
                else -> getStringRes(R.string.model_detail_config_file)
            },
            when {
                printCount > 0 -> "${getStringRes(R.string.file_model)}(${printCount})"
                else -> getStringRes(R.string.file_model)
            }
        )
        val adapter = TabPagerAdapter(
            profiles,
            printerOptions,
            this,
            files,
            titleList,
            context
        )

        binding.viewPagerFile.adapter = adapter
        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPagerFile.isUserInputEnabled = false
        TabLayoutMediator(binding.tlFileType, binding.viewPagerFile, false, true) { tab, position ->
            tab.text = titleList[position]
        }.attach()
        // Opens on the profiles page when there are profiles, otherwise on the files page, without
        // animation.
        if (profileCount > 0) {
            binding.viewPagerFile.setCurrentItem(0, false)
        } else {
            binding.viewPagerFile.setCurrentItem(1, false)
        }
    }

    /**
     * Implemented by ModelsDismissListener and ProfilesDismissListener, which the adapter gives to
     * the tab fragments.
     */
    interface OnDismissListener {
        fun onDismiss()
    }
}
