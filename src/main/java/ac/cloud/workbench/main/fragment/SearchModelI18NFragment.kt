/*
 * Shows a search landing screen: a row of hot search terms as chips that can expand and collapse,
 * a collapsing app bar that fades in a top search bar, and three tabbed pages under a title
 * navigator. initView fills the tab titles, wires the click and offset listeners, adds the leading
 * header chip, builds the pager and asks the view model for hot terms. createObserver feeds each
 * response into handleHotWords, which adds one chip per term and then posts findCollapseIndex to
 * collapse the group to two rows. Chip ids 1001, 1002 and 1003 mark the header, expand and
 * collapse chips, and every other id is a position in hotSearchTerms.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.response.ModelHotWordI18NResponse
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.viewmodel.SearchModelI18NViewModel
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainFragmentSearchModelI18nBinding

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

import dimen.DimenUtils as DisplayHelper
import dimen.scaledTextSize

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SearchModelI18NFragment : BaseFragment<SearchModelI18NViewModel, MainFragmentSearchModelI18nBinding>() {

    //region 静态
    companion object {
    }
    //endregion 静态

    //region 变量
    private val viewModel by viewModels<SearchModelI18NViewModel>()
    /**
     * Assigned in createObserver and cancelled in onDestroyView, so createObserver must run before
     * the view is destroyed or the lateinit read throws.
     */
    private lateinit var refreshTabJob: Job

    /**
     * Null until the first response arrives. Term chip ids are indexes into this list.
     */
    private var hotSearchTerms: List<String>? = null
    private lateinit var indicatorList: List<String>
    /**
     * Filled only by handleHotWords and read only by findCollapseIndex to measure rows.
     * rebuildChips does not update it.
     */
    private val chips: MutableList<Chip> = arrayListOf()
    /**
     * Holds the last real selection. The group reports -1 when nothing is checked, and that value
     * is never stored here.
     */
    private var checkedChipId: Int = -1
    /**
     * Incremented before each use, so the first term chip gets id 0 and ids match list positions.
     */
    private var chipIdCounter: Int = -1
    //endregion 变量

    //region LazyLoad
    override fun lazyLoadData() {
    }
    //endregion LazyLoad

    //region 生命周期
    override fun onDestroyView() {
        refreshTabJob.cancel()
        super.onDestroyView()
    }
    //endregion 生命周期

    //region 监听器
    private fun onChipChecked(chipGroup: ChipGroup, checkedId: Int) {
        // On -1 the previous id is reused, so the last action runs again. For example, after 1002
        // a cleared selection calls rebuildChips(true) once more.
        checkedChipId = if (checkedId > -1) {
            checkedId
        } else {
            checkedChipId
        }

        when (checkedChipId) {
            // 热搜标题
            1001 -> {

            }
            // 展开
            1002 -> {
                rebuildChips(true)
            }
            // 收起
            1003 -> {
                rebuildChips(false)
            }
            else -> {
                // Any id other than the three reserved ones is a term position, because
                // rebuildChips and handleHotWords both number term chips from 0.
                openSearchResult(hotSearchTerms!![checkedChipId])
            }
        }
    }

    private fun openSearchFromToolbar(view: View) {
        ARouter.getInstance().build("/searchModelI18N/SearchModelI18NActivity").navigation()
    }

    private fun openSearchFromButton(view: View) {
        ARouter.getInstance().build("/searchModelI18N/SearchModelI18NActivity").navigation()
    }

    /**
     * Index in chips of the first chip that lands on the third row. It stays 0 until
     * findCollapseIndex finds one.
     */
    private var collapseIndex: Int = 0
    private fun findCollapseIndex() {
        val c = chips.size
        for (i in 0 until c) {
            // Row indexes are zero-based, so 2 means the third row. Rows exist only after layout,
            // which is why this runs from a posted callback. If no chip wraps to a third row,
            // nothing is rebuilt and no arrow chip is added.
            if (mViewBind.chipGroup.getRowIndex(chips[i]) == 2) {
                collapseIndex = i
                rebuildChips(false)
                break
            }
        }
    }

    /**
     * App bar scroll distance, in pixels, at which the top bar becomes fully opaque (404).
     */
    private val THRESHOLD = 202 * 2F
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        // The offset is 0 when the bar is fully expanded and grows negative as it collapses. For
        // example, offset -202 gives 202 / 404 = 0.5 alpha.
        val toolbarAlpha = ((-offset).div(THRESHOLD))
        mViewBind.llTop.alpha = toolbarAlpha
        // Exactly 0 only at offset 0, so the top bar is removed from layout just when the app bar
        // is fully expanded.
        if (toolbarAlpha == 0.0F) {
            mViewBind.llTop.visibility = View.GONE
        } else {
            mViewBind.llTop.visibility = View.VISIBLE
        }
    }

    private fun onTitleClick(index: Int, view: View) {
        mViewBind.viewpager2.currentItem = index
    }
    //endregion 监听器

    //region 业务
    private fun openSearchResult(searchKeyWord: String) {
        ARouter.getInstance().build("/searchModelI18N/SearchModelI18NResultActivity").withString("searchKeyWord", searchKeyWord).withInt("type", 4).navigation()
    }

    /**
     * A true status expands to at most 20 terms and ends with the collapse arrow (1003). A false
     * status shows collapseIndex - 1 terms and ends with the expand arrow (1002). With 25 terms,
     * the expanded view holds the header plus chips 0 to 19 plus the arrow. Dropping one term
     * makes room for the arrow in the collapsed rows. If collapseIndex is 0, the range is empty
     * and no terms are shown.
     */
    private fun rebuildChips(status: Boolean) {
        // This also removes the header chip, so it is inflated again below.
        mViewBind.chipGroup.removeAllViews()
        val l = if (status) {
            if (hotSearchTerms!!.size > 20) {
                20
            } else {
                hotSearchTerms!!.size
            }
        } else {
            collapseIndex-1
        }

        // Resets numbering so chip ids again match hotSearchTerms positions.
        chipIdCounter = -1
        // add HotSearch条
        var chip: Chip = layoutInflater.inflate(R.layout.main_chip_start, mViewBind.chipGroup, false) as Chip
        chip.id = 1001
        chip.text = getString(R.string.search_hot_search) + "\uff1a"
        mViewBind.chipGroup.addView(chip)
        for (i in 0 until l) {
            chipIdCounter++
            chip = layoutInflater.inflate(R.layout.common_chip_end, mViewBind.chipGroup, false) as Chip
            chip.text = hotSearchTerms!![i]
            chip.id = chipIdCounter
            mViewBind.chipGroup.addView(chip)
        }
        if (status) {
            chip = layoutInflater.inflate(R.layout.main_chip_arrorw_up, mViewBind.chipGroup, false) as Chip
            chip.id = 1003
            mViewBind.chipGroup.addView(chip)
        } else {
            chip = layoutInflater.inflate(R.layout.main_chip_arrorw_down, mViewBind.chipGroup, false) as Chip
            chip.id = 1002
            mViewBind.chipGroup.addView(chip)
        }
    }
    //endregion 业务

    //region 初始化
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // This list size drives both the pager item count and the navigator count, and it must
        // line up with the positions handled in createFragment.
        indicatorList = listOf(
            requireContext().getString(R.string.search_recommend),
            requireContext().getString(R.string.search_section),
            requireContext().getString(R.string.search_newbie_zone)
        )

        // 初始化界面
        bindClickListeners()
        // The header chip is added here, before any response, so term chips appended later in
        // handleHotWords follow it.
        setupChipGroup()
        setupPagerAndIndicator()

        // 请求数据
        mViewModel.getHotSearchTerm()
    }

    private fun setupPagerAndIndicator() {
        mViewBind.viewpager2.adapter = object : FragmentStateAdapter(this) {

            // Positions 0 and 1 map to fixed pages. Every higher position falls through to the
            // newbie page.
            override fun createFragment(position: Int): Fragment =
                when (position) {
                    0 -> {
                        SearchModelI18NResultFragment()
                    }
                    1 -> {
                        SearchModelI18NSectionFragment()
                    }
                    else -> {
                        SearchModelI18NNewbieFragment()
                    }
                }

            override fun getItemCount(): Int = indicatorList.size
        }
        val navigator = CommonNavigator(requireContext())
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return indicatorList.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                // Built from the fragment's context rather than the context parameter that was
                // passed in.
                val titleView = CommonPagerTitleView(requireContext())
                titleView.setContentView(R.layout.main_search_model_i18n_navigator)
                val tv: AppCompatTextView = titleView.findViewById(R.id.tv)
                val iv: AppCompatImageView = titleView.findViewById(R.id.iv)
                tv.text = indicatorList[index]
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // A selected title is bold at scaled size 16 and shows its image. Deselecting
                    // returns it to size 14 and makes the image INVISIBLE, so the title keeps its
                    // width.
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv.typeface = Typeface.DEFAULT_BOLD
                        tv.textSize = DisplayHelper.scaledTextSize(requireContext(), 16).toFloat()
                        tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.textColor))
                        iv.visibility = View.VISIBLE
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv.typeface = Typeface.DEFAULT
                        tv.textSize = DisplayHelper.scaledTextSize(requireContext(), 14).toFloat()
                        tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.login_model))
                        iv.visibility = View.INVISIBLE
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                })
                titleView.setOnClickListener { view ->
                    onTitleClick(index, view)
                }
                return titleView
            }

            // No indicator is drawn. The selection is shown only through the title styling above.
            override fun getIndicator(context: Context): IPagerIndicator? {
                return null
            }
        }
        // Each pager callback is forwarded to the navigator here. Without this, the titles would
        // not follow swipes or page changes.
        mViewBind.viewpager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                navigator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                navigator.onPageSelected(position)
            }
        })
        // Attaching the navigator makes it ask the adapter above for its count and title views.
        mViewBind.magicIndicator.navigator = navigator
    }

    private fun setupChipGroup() {
        var chip: Chip = layoutInflater.inflate(R.layout.main_chip_start, mViewBind.chipGroup, false) as Chip
        chip.text = getString(R.string.search_hot_search) + "\uff1a"
        chip.id = 1001
        mViewBind.chipGroup.addView(chip)
        // Every selection change goes through onChipChecked, which dispatches on the chip id.
        mViewBind.chipGroup.setOnCheckedChangeListener { chipGroup, checkedId ->
            onChipChecked(chipGroup, checkedId)
        }
    }

    private fun bindClickListeners() {
        mViewBind.llTop.setOnClickListener {
            openSearchFromToolbar(it)
        }
        mViewBind.tvSearch.setOnClickListener {
            openSearchFromButton(it)
        }
        mViewBind.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            onAppBarOffsetChanged(appBarLayout, offset)
        })
    }

    /**
     * A null response leaves the chips untouched. A non-null response always replaces
     * hotSearchTerms, even when its list is null or empty, and in that case no term chips are
     * added.
     */
    private fun handleHotWords(it: ModelHotWordI18NResponse?) {
        if (it != null) {
            hotSearchTerms = it.hotSearchTerm
            if (hotSearchTerms != null && hotSearchTerms!!.isNotEmpty()) {
                chipIdCounter = -1
                // Clears the measurement list before refilling it with the new term chips.
                chips.clear()
                val c = hotSearchTerms!!.size
                for (i in 0 until c) {
                    chipIdCounter++
                    val chip: Chip = layoutInflater.inflate(R.layout.common_chip_end, mViewBind.chipGroup, false) as Chip
                    chip.text = hotSearchTerms!![i]
                    chip.id = chipIdCounter
                    mViewBind.chipGroup.addView(chip)
                    chips.add(chip)
                }

                // Posted so that it runs after the group has laid out the new chips and row
                // indexes are valid.
                mViewBind.chipGroup.post { findCollapseIndex()} //调整宽度用
            }
        }
    }
    //endregion 初始化

    //region CreateObserver
    override fun createObserver() {
        super.createObserver()
        // Bound to the view lifecycle, so delivery stops when the view is destroyed.
        mViewModel.hotWordLiveData.observe(viewLifecycleOwner) {
            handleHotWords(it)
        }

        // 收到刷新事件（1013）时展开 AppBarLayout
        refreshTabJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(viewLifecycleOwner, EventMessage.SCROLL_TO_TOP_OR_REFRESH_MODEL, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: EventMessage ->
                val params: CoordinatorLayout.LayoutParams = mViewBind.appbar.layoutParams as CoordinatorLayout.LayoutParams
                // Moving the app bar back into view only works when its behavior is the standard
                // AppBarLayout.Behavior.
                val behavior = params.behavior
                if (behavior is AppBarLayout.Behavior) {
                    // An offset of 0 is the fully expanded position, so setting it snaps the app
                    // bar open.
                    if (behavior.topAndBottomOffset != 0) {
                        behavior.topAndBottomOffset = 0
                    }
                }
            }
    }
    //endregion CreateObserver
}
