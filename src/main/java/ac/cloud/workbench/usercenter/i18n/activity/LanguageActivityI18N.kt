/*
 * Shows a language picker list whose highlighted row is the index stored under "language" in
 * CacheUtil. Tapping a row moves the highlight, saves the new index, applies the matching Locale
 * through LanguageUtils and sets the view model's enabled flag. When initView runs with that flag
 * set, it calls updateLanguage and, on success or failure alike, goes through exitLanguage, which
 * clears the flag and finishes. The stored index is read back on the next visit, so the row order
 * of GlobalConstants.LANGUAGE_DATA must match the positions 0 to 3 handled in the click listener.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.ext.setupRecyclerView
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.adapter.LanguageAdapter
import ac.cloud.workbench.usercenter.i18n.databinding.UserLanguageActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.UserViewModel

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.LanguageUtils

import java.util.Locale

class LanguageActivityI18N : BaseActivity<UserViewModel, UserLanguageActivityI18nBinding>() {

    /**
     * Starts empty; the rows come from setNewInstance below.
     */
    private val languageAdapter by lazy { LanguageAdapter(arrayListOf()) }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // When the flag is set, run the update and close the page once it finishes or fails
        if (mViewModel.enabled) {
            mViewModel.updateLanguage(onSuccess = {
                exitLanguage()
            }, onError = {
                exitLanguage()
            })
        }
        mViewBind.toolbar.titleText.text = getString(R.string.more_language)
        mViewBind.toolbar.backImage.setOnClickListener {
            finish()
        }
        languageAdapter.setNewInstance(GlobalConstants.LANGUAGE_DATA)
        languageAdapter.setSelectedPosition(
            CacheUtil.getInt(
                "language",
                true
            )
        )
        mViewBind.settingRecycleview.setupRecyclerView(
            LinearLayoutManager(this),
            languageAdapter,
            false
        )
        languageAdapter.setOnItemClickListener { adapter, view, position ->
            languageAdapter.setSelectedPosition(position)
            // Redraws every row so the highlight leaves the old row and appears on the tapped one.
            languageAdapter.notifyDataSetChanged()
            CacheUtil.put("language", position, true)
            // A position above 3 applies no locale, yet its index is still saved and the flag is
            // still set.
            when (position) {
                0 -> // 简体中文
                    LanguageUtils.applyLanguage(
                        Locale.SIMPLIFIED_CHINESE,
                        false
                    )

                1 -> // 英文
                    LanguageUtils.applyLanguage(Locale.ENGLISH, false)

                2 -> // 德语
                    LanguageUtils.applyLanguage(Locale.GERMANY, false)

                3 -> // 俄语
                    LanguageUtils.applyLanguage(
                        Locale("ru"),
                        false
                    )
            }
            // Arms the language update that the flag check at the top of initView performs.
            mViewModel.enabled = true
        }
    }

    private fun exitLanguage() {
        // Clearing the flag before finishing keeps a later visit from running updateLanguage
        // again.
        mViewModel.enabled = false
        finish()
    }
}
