/*
 * Lets the user pick the app language from a list. The adapter is filled from
 * GlobalConstants.LANGUAGE_DATA, and the stored choice is marked. A tap marks the new row, stores
 * its position under the key language and passes the matching Locale to s.c.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.ext.setupRecycler
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.adapter.LanguageAdapter
import ac.cloud.workbench.usercenter.cn.databinding.UserLanguageActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.SettingViewModel

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter

import h.c.a.a.s

import java.util.Locale

class LanguageActivityCN : BaseActivity<SettingViewModel, UserLanguageActivityCnBinding>() {
    /**
     * Built on first use with an empty list; initView replaces its data before the list is
     * attached.
     */
    private val languageAdapter by lazy(LanguageAdapterFactory)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.toolbarTitle.text = getString(R.string.more_language)
        mViewBind.toolbar.toolbarBack.setOnClickListener { onBackClick(it) }
        languageAdapter.data = GlobalConstants.LANGUAGE_DATA
        // The stored value is a row position, the same one onLanguageSelected writes, so the order
        // of LANGUAGE_DATA must match the positions used in its when branches.
        languageAdapter.selectedPosition = CacheUtil.getInt("language", true)
        mViewBind.settingRecycleview.setupRecycler(LinearLayoutManager(this),
            languageAdapter,
            false
        )
        languageAdapter.setOnItemClickListener { adapter2, _, position ->
            onLanguageSelected(
                adapter2,
                position
            )
        }
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onLanguageSelected(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Every row is redrawn, because the previously marked row also has to lose its mark.
        languageAdapter.selectedPosition = position
        languageAdapter.notifyDataSetChanged()
        CacheUtil.put("language", position, true)
        // Positions 0 to 3 map to simplified Chinese, English, German for Germany and Russian; any
        // other position is still stored but sets no locale.
        when (position) {
            0 -> s.c(
                Locale.SIMPLIFIED_CHINESE,
                false
            )
            1 -> s.c(
                Locale.ENGLISH,
                false
            )
            2 -> s.c(
                Locale.GERMANY,
                false
            )
            3 -> s.c(
                Locale("ru"),
                false
            )
        }
    }

    /**
     * Serves as the lazy initializer; lazy calls it only once, so the activity keeps a single
     * adapter.
     */
    private object LanguageAdapterFactory :
        Function0<LanguageAdapter> {
        override fun invoke(): LanguageAdapter {
            return LanguageAdapter(ArrayList())
        }

    }
}
