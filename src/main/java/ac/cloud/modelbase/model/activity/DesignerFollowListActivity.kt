/*
 * Shows a designer's following and follower lists as two tabs over a ViewPager2, using the
 * designer info and starting tab injected from the route extras. initView sets the toolbar title
 * and back button, then setupViewPager builds the tab titles from the two counts, creates one list
 * fragment per page and selects the starting page. The injected fields are read only once here, so
 * they must be filled before initView runs.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.response.DesignerInfoResponse
import ac.cloud.modelbase.model.databinding.MainActivityDesignerFollowListBinding
import ac.cloud.modelbase.model.fragment.ModelDesignerFollowListFragment
import ac.cloud.common.ext.formatString

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

@Route(path = "/model/DesignerFollowListActivity")
class DesignerFollowListActivity : BaseActivity<ModelBaseViewModel, MainActivityDesignerFollowListBinding>() {

    @Autowired(name = "data")
    @JvmField
    var designerInfo: DesignerInfoResponse? = null

    /**
     * The value 1 opens the following page, and any other value opens the followers page, as the
     * check at the end of setupViewPager shows.
     */
    @Autowired(name = "selected_type")
    @JvmField
    var selectedType: Int = 1

    private fun setTabTitle(titles: List<String>, tab: TabLayout.Tab, position: Int) {
        tab.text = titles[position]
    }

    fun onBackClicked(view: View?) {
        finish()
    }

    fun setupViewPager() {
        // If designerInfo is null, both titles show a count of 0.
        val titles = listOf(
            formatString(R.string.model_main_follow, designerInfo?.following ?: 0),
            formatString(R.string.model_main_follow_list_follower_count, designerInfo?.followers ?: 0)
        )

        val adapter = object : FragmentStateAdapter(this@DesignerFollowListActivity) {

            override fun getItemCount() = titles.size

            override fun createFragment(position: Int): Fragment {
                // Page 0 is created with type 1 and page 1 with type 2, the same values
                // selectedType uses to choose the starting page.
                val type = if (position == 0) 1 else 2
                return ModelDesignerFollowListFragment.newInstance(designerInfo?.user_id ?: "", type)
            }
        }
        mViewBind.viewPagerFollow.adapter = adapter

        // 绑定 TabLayout 和 ViewPager2
        TabLayoutMediator(
            mViewBind.tabFollow,
            mViewBind.viewPagerFollow,
            false,
            true,
            { tab, position ->
                setTabTitle(titles, tab, position)
            }
        ).attach()
        // Smooth scroll is off, so the pager opens directly on the chosen page instead of
        // animating to it.
        if (selectedType == 1) {
            mViewBind.viewPagerFollow.setCurrentItem(0, false)
        } else {
            mViewBind.viewPagerFollow.setCurrentItem(1, false)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = designerInfo?.display_name ?: ""
        mViewBind.toolbar.backImage.setOnClickListener {
            onBackClicked(it)
        }
        setupViewPager()
    }
}
