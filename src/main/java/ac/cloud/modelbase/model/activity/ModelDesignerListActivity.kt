/*
 * Shows a paged list of designers, one page per designer tag, with a tab strip above it. initView
 * binds the multi-state container and then calls loadDesigners, so the container exists before any
 * load callback uses it. A failed load shows the error state, and no tags shows the empty state.
 * With tags, showTags makes one ModelDesignerListFragment per tag, keyed by dict_value, and one
 * tab titled by dict_label. Pager scroll events drive the tab strip, and tab clicks move the
 * pager.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.data.response.MakerOnlineDesignerTagResponse
import ac.cloud.modelbase.model.databinding.MainActivityModelDesignerListBinding
import ac.cloud.modelbase.model.fragment.ModelDesignerListFragment
import ac.cloud.common.ext.resolveColor as colorOf
import ac.cloud.common.multiStatePage.onCustomState as showContent
import ac.cloud.common.multiStatePage.onEmptyState as showEmpty
import ac.cloud.common.multiStatePage.onErrorState as showError
import com.alibaba.android.arouter.facade.annotation.Route
import com.zy.multistatepage.MultiStatePage
import android.os.Bundle
import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import kotlin.collections.getOrNull
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 *
 * 设计师列表
 *
 */
@Route(path = "/model/ModelDesignerListActivity")
class ModelDesignerListActivity :
    BaseActivity<ModelBaseViewModel, MainActivityModelDesignerListBinding>() {

    /**
     * Starts as an empty list and is replaced by each list passed to showTags.
     */
    private var designerTags: List<MakerOnlineDesignerTagResponse?>? = ArrayList()

    /**
     * The first lambda handles the returned tag list: null or empty shows the empty state,
     * otherwise the tabs and pages are built and then the content state is shown. The second
     * lambda shows the error state, whose retry calls this method again, so each retry starts a
     * new load.
     */
    private fun loadDesigners() {
        mViewModel.load(false, {
            if (it.isNullOrEmpty()) {
                multiStateContainer.showEmpty()
            } else {
                showTags(it)
                multiStateContainer.showContent()
            }
        }, {
            multiStateContainer.showError {
                it.retry {
                    loadDesigners()
                }
            }
        })
    }

    /**
     * Both adapters read the same tags list, so page count and tab count are always equal and
     * index N in one means index N in the other.
     */
    private fun showTags(tags: List<MakerOnlineDesignerTagResponse>) {
        designerTags = tags
        // Keeps up to three pages on each side of the current page alive instead of recreating
        // them while swiping.
        mViewBind.vpDesigner.offscreenPageLimit = 3
        mViewBind.vpDesigner.adapter =
            object :
                FragmentStateAdapter(this@ModelDesignerListActivity) {
                override fun getItemCount(): Int {
                    return tags.size
                }

                override fun createFragment(position: Int): Fragment {
                    // getOrNull and orEmpty turn an out-of-range index or a null dict_value into
                    // an empty string rather than an exception, so the fragment always gets a
                    // non-null label.
                    val label = tags.getOrNull(position)?.dict_value.orEmpty()
                    return ModelDesignerListFragment.newInstance(
                        label
                    )
                }
            }


        val commonNavigator = CommonNavigator(this)
        val commonNavigatorAdapter: CommonNavigatorAdapter =
            object : CommonNavigatorAdapter() {
                override fun getCount(): Int {
                    return tags.size
                }

                // With no indicator drawn, the selected tab is marked only by its text color.
                override fun getIndicator(context: Context?): IPagerIndicator? {
                    return null
                }

                override fun getTitleView(
                    context: Context?,
                    index: Int
                ): IPagerTitleView {
                    // Each tab inflates main_model_base_navigator and fills its tv view with the
                    // tag's dict_label, which falls back to an empty string the same way as the
                    // page label.
                    val commonPagerTitleView =
                        CommonPagerTitleView(this@ModelDesignerListActivity)
                    commonPagerTitleView.setContentView(R.layout.main_model_base_navigator)
                    val tvLabel =
                        commonPagerTitleView.findViewById<AppCompatTextView>(R.id.tv)
                    val label = tags.getOrNull(index)?.dict_label.orEmpty()
                    tvLabel.text = label

                    commonPagerTitleView.onPagerTitleChangeListener =
                        object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onSelected(index: Int, totalCount: Int) {
                                // Selected and deselected both set 14F, so the size never changes
                                // and only the color tells them apart: color_0059FF when selected,
                                // color_333333 otherwise.
                                tvLabel.textSize = 14F
                                tvLabel.setTextColor(
                                    ContextCompat.getColor(
                                        this@ModelDesignerListActivity,
                                        R.color.color_0059FF
                                    )
                                )

                            }

                            override fun onDeselected(index: Int, totalCount: Int) {
                                tvLabel.textSize = 14F
                                tvLabel.setTextColor(
                                    ContextCompat.getColor(
                                        this@ModelDesignerListActivity,
                                        R.color.color_333333
                                    )
                                )

                            }

                            // onLeave and onEnter do nothing, so the color switches at once on
                            // selection instead of shifting during a swipe.
                            override fun onLeave(
                                index: Int,
                                totalCount: Int,
                                leavePercent: Float,
                                leftToRight: Boolean
                            ) {
                            }

                            override fun onEnter(
                                index: Int,
                                totalCount: Int,
                                enterPercent: Float,
                                leftToRight: Boolean
                            ) {
                            }

                        }
                    // Clicking tab N jumps to page N without animation. The page-change callback
                    // then reports the new selection back to the navigator.
                    commonPagerTitleView.setOnClickListener {
                        mViewBind.vpDesigner.setCurrentItem(index, false)
                    }

                    return commonPagerTitleView
                }
            }
        commonNavigator.isReselectWhenLayout = false

        commonNavigator.adapter = commonNavigatorAdapter
        // Each of the three callbacks passes its arguments straight to the navigator, so the tab
        // highlight follows swipes as well as clicks.
        mViewBind.vpDesigner.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                commonNavigator.onPageScrollStateChanged(state)

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                commonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                commonNavigator.onPageSelected(position)

            }
        })

        // Attached after the navigator's adapter is set, so the strip is built from the full tag
        // list.
        mViewBind.magicIndicator.navigator = commonNavigator
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Wraps the pager so the empty, error and content states replace it in place. This must
        // run before loadDesigners, because those callbacks use the container.
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.vpDesigner)

        mViewBind.toolbarBinding.titleText.text = getString(R.string.model_main_designer)
        // colorOf is the imported alias of resolveColor.
        mViewBind.toolbarBinding.parentLayout.setBackgroundColor(colorOf(R.color.color_F5F5F6))
        mViewBind.toolbarBinding.backImage.setOnClickListener {
            finish()
        }
        loadDesigners()
    }
}
