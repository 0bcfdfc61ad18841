/*
 * Builds the home screen: a collapsing header with a search entry, a row of hot-search chips that
 * folds to two rows, a banner carousel with its own line indicator, and a tab strip that drives a
 * ViewPager2 of per-tab list fragments. initView wires the listeners and starts the view-model
 * requests, and their callbacks fill the chips, the banner and the pager. Chip ids carry the
 * meaning: 1001 is the header chip, 1002 expands, 1003 collapses, and 0..n-1 index into
 * hotSearchTerms. The fold point is found only after layout, by a layout listener that removes
 * itself. Pull-to-refresh reloads the chips and banner and publishes the current tab id, which the
 * tab title listener keeps up to date.
 */
package ac.cloud.modelbase.model.fragment

import com.zy.multistatepage.MultiStatePage
import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.bean.H5CommonParamsBean
import ac.cloud.common.data.bean.MutableStateFlowBean
import ac.cloud.common.data.response.HotRecommendInfo
import ac.cloud.publicbean.main.data.response.SearchModelMagicIndicatorResponse
import com.blankj.utilcode.util.ClickUtils
import ac.cloud.common.ext.formatString
import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.common.multiStatePage.onEmptyState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.tracking.AppViewScreenListener
import ac.cloud.common.tracking.TrackingAppViewScreen
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.adapter.ModelBaseSubjectBannerAdapter
import ac.cloud.modelbase.model.databinding.MainFragmentModelBaseBinding
import ac.cloud.publicbean.modelbase.search.ModelHotSearchTermResponse
import dimen.DimenUtils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.zhpan.bannerview.BannerViewPager
import com.zy.multistatepage.MultiStateContainer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView

import kotlin.math.abs

/**
 * @Description 模型基地首页
 */
class ModelBaseHomeFragment :
    BaseFragment<ModelBaseViewModel, MainFragmentModelBaseBinding>() {
    /**
     * Set by lazyLoadData; the banner start-up check reads it 500 ms after banner data arrives to
     * decide whether to stop auto-play.
     */
    private var loaded: Boolean = false
    /**
     * Stays null until the first non-empty banner result; initBanner compares it by identity with
     * the binding's banner view so the pager is configured only once per view.
     */
    private var bannerPager: BannerViewPager<HotRecommendInfo>? = null
    /**
     * Replaced on every setupIndicator call; the banner's page callback reads it at call time, so
     * it always forwards to the newest navigator.
     */
    private var bannerNavigator: CommonNavigator? = null
    /**
     * Handle of the event-bus subscription made in createObserver; cancelled in onDestroyView.
     */
    private var busJob: Job? = null
    private var bannerAdapter: ModelBaseSubjectBannerAdapter? = null
    /**
     * The same list that was passed to the banner, so a banner click position indexes it directly.
     */
    private var bannerList: List<HotRecommendInfo>? = null
    /**
     * Kept so refreshIndicator can turn currentTabIndex into a tab id.
     */
    private var tabList: List<SearchModelMagicIndicatorResponse>? = null
    /**
     * Written by TabTitleChangeListener.onSelected whenever a tab becomes selected.
     */
    private var currentTabIndex = 0

    /**
     * Chip ids 0..n-1 equal indexes into this list, which is how a checked chip id is mapped back
     * to its keyword.
     */
    private var hotSearchTerms: List<String?>? = null
    /**
     * Reset to -1 before each build and incremented before each term chip, so ids start at 0.
     */
    private var chipIdCounter = -1
    /**
     * Last non-negative checked id; it stands in when the group reports -1, so clicking a checked
     * chip again (which unchecks it) still repeats its action.
     */
    private var selectedChipId = -1
    /**
     * Term chips from the last full load only, without the header chip; findMoreChipIndex reads
     * their row positions. buildChips does not refill it.
     */
    private var chipList: MutableList<Chip> = mutableListOf()

    /**
     * Index in chipList of the first chip on row 2 (the third row); collapsed mode shows
     * moreChipIndex - 1 terms.
     */
    private var moreChipIndex = 0
    private var appBarNotCollapsed = true

    /**
     * Binds the multi-state page to the pager so empty and error states replace the tab content.
     * Then it wires the listeners, adds the header chip, sets up refresh, starts the hot-search
     * and banner loads, requests the tab list and registers screen tracking under the class name
     * and the search-model title.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind?.let {
            multiStateContainer = MultiStatePage.bindMultiState(it.viewpager2)
        }
        initListener()
        initChip()
        initPullRefresh()
        loadHotSearch()
        observeData()
        TrackingAppViewScreen.addListener(
            AppViewScreenListener(
                this,
                ModelBaseHomeFragment::class.java.getSimpleName(),
                R.string.main_search_model.formatString()
            )
        )
    }

    private fun initListener() {
        mViewBind?.apply {
            ivSearchIcon.setOnClickListener { openSearchFromBar(it) }
            tvSearch.setOnClickListener { openSearchFromHeader(it) }
            // verticalOffset is 0 when the app bar is fully expanded and becomes negative as it
            // collapses. The small search icon fades in with it, for example offset -202 gives
            // alpha 0.5, and it is removed entirely at 0.
            appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val offsetAlpha = verticalOffset / -404.0f
                ivSearchIcon.alpha = offsetAlpha
                if (offsetAlpha == 0.0f) {
                    ivSearchIcon.visibility = View.GONE
                } else {
                    ivSearchIcon.visibility = View.VISIBLE
                }
                // Pull-to-refresh is allowed only while the app bar is fully expanded, so a
                // downward drag first expands the header instead of starting a refresh.
                refreshLayout.isEnabled = verticalOffset == 0
                appBarNotCollapsed = appbar.totalScrollRange != abs(verticalOffset)
            })
        }
    }

    /**
     * The icon in the collapsed bar and the header search field open the same search route; the
     * clicked view is not used.
     */
    private fun openSearchFromBar(view: View) {
        ARouter.getInstance().build("/search/ModelSearchActivity").navigation()
    }

    private fun openSearchFromHeader(view: View) {
        ARouter.getInstance().build("/search/ModelSearchActivity").navigation()
    }

    @SuppressLint("SetTextI18n")
    private fun initChip() {
        mViewBind?.apply {
            val startChip: Chip = layoutInflater.inflate(
                R.layout.item_model_base_chip_start,
                chipGroup,
                false
            ) as Chip
            startChip.text = getString(R.string.search_hot_search) +
                    getString(R.string.single_colon)
            startChip.id = 1001
            chipGroup.addView(startChip)
            chipGroup.setOnCheckedChangeListener { group, checkedId ->
                onChipChecked(group, checkedId)
            }
            // Starts the row check; the listener stays registered until a chip is found on the
            // third row.
            chipGroup.addOnLayoutChangeListener(chipLayoutListener)
        }
    }

    /**
     * Routes a check change by chip id. ChipGroup reports -1 when nothing is checked, and the last
     * real id is then used in its place. 1002 rebuilds the expanded list, 1003 rebuilds the
     * collapsed list, the header chip is ignored, and any other id is a term index that opens the
     * search result for that keyword.
     */
    private fun onChipChecked(group: ChipGroup, checkedId: Int) {
        val checkedChipId = if (checkedId > -1) {
            checkedId
        } else {
            selectedChipId
        }
        selectedChipId = checkedChipId
        when (checkedChipId) {
            1001 -> {
                // 热搜标题chip，不处理
            }

            1002 -> {
                buildChips(true)
            }

            1003 -> {
                buildChips(false)
            }

            else -> {
                hotSearchTerms?.get(checkedChipId)?.let {
                    openSearchResult(it)
                }
            }
        }
    }

    // 布局变化后检查热搜chip所在行
    private val chipLayoutListener = View.OnLayoutChangeListener { view,
                                                                   left,
                                                                   top,
                                                                   right,
                                                                   bottom,
                                                                   oldLeft,
                                                                   oldTop,
                                                                   oldRight,
                                                                   oldBottom ->
        checkChipRows()
    }

    @SuppressLint("RestrictedApi")
    private fun checkChipRows() {
        mViewBind?.chipGroup?.let { chipGroup ->
            chipGroup.post {
                chipGroup.findMoreChipIndex()
            }
        }
    }

    /**
     * getRowIndex is a restricted FlowLayout API, hence the suppression on the caller. Rows count
     * from 0, so row == 2 finds the first chip that spills onto a third row. For example, if chips
     * 0..6 fit in two rows and chip 7 wraps, moreChipIndex becomes 7 and the group is rebuilt
     * collapsed. The listener is removed before the rebuild's own layout could re-run the check.
     * If no chip reaches row 2, nothing is folded.
     */
    private fun ChipGroup.findMoreChipIndex() {
        for (index in 0..<chipList.size) {
            val row = getRowIndex(chipList[index])
            Log.d("ModelBaseHomeFragment", "test: index = $row")
            if (row == 2) {
                moreChipIndex = index
                buildChips(false)
                removeOnLayoutChangeListener(chipLayoutListener)
                break
            }
        }
    }

    /**
     * 重建热搜chip，expand为true时最多展示20个并显示收起按钮，否则折叠并显示展开按钮
     */
    @SuppressLint("SetTextI18n")
    private fun buildChips(expand: Boolean) {
        mViewBind?.apply {
            val terms = hotSearchTerms ?: return
            chipGroup.removeAllViews()
            val size = if (expand) {
                if (terms.size > 20) {
                    20
                } else {
                    terms.size
                }
            } else {
                moreChipIndex - 1
            }
            // Ids restart at 0 so each term chip's id again matches its index in terms, which
            // onChipChecked relies on.
            chipIdCounter = -1
            val startChip: Chip = layoutInflater.inflate(
                R.layout.item_model_base_chip_start,
                chipGroup,
                false
            ) as Chip
            startChip.id = 1001
            startChip.text = getString(R.string.search_hot_search) +
                    getString(R.string.single_colon)
            chipGroup.addView(startChip)
            for (index in 0 until size) {
                chipIdCounter += 1
                val endChip: Chip =
                    layoutInflater.inflate(
                        (R.layout.common_chip_end),
                        chipGroup,
                        false
                    ) as Chip
                endChip.text = terms[index]
                endChip.id = chipIdCounter
                chipGroup.addView(endChip)
            }

            if (expand) {
                val endChip: Chip =
                    layoutInflater.inflate(
                        R.layout.item_model_base_chip_arrorw_up,
                        chipGroup,
                        false
                    ) as Chip
                endChip.id = 1003
                chipGroup.addView(endChip)
            } else {
                val endChip: Chip =
                    layoutInflater.inflate(
                        R.layout.item_model_base_chip_arrorw_down,
                        chipGroup,
                        false
                    ) as Chip
                endChip.id = 1002
                chipGroup.addView(endChip)
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun createObserver() {
        super.createObserver()
        // 收到事件后复位AppBar偏移
        busJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(
                viewLifecycleOwner,
                1013,
                Lifecycle.State.STARTED,
                Dispatchers.Main.immediate,
                false
            ) { _: EventMessage ->
                resetAppBarOffset()
            }
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView so no event arrives while the binding is being torn
        // down.
        busJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Only an AppBarLayout.Behavior exposes topAndBottomOffset. Setting it to 0 expands the bar at
     * once, and the write is skipped when the bar is already expanded.
     */
    private fun resetAppBarOffset() {
        mViewBind?.apply {
            val params = appbar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                if (behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                }
            }
        }
    }

    private fun initPullRefresh() {
        // A refresh publishes the current tab id and reloads chips and banner with isRefresh =
        // false. The first load from initView uses the default true.
        mViewBind?.refreshLayout?.setOnRefreshListener {
            refreshIndicator()
            loadHotSearch(false)
        }
    }

    /**
     * Publishes the selected tab's id as a string through appViewModel. For example, tab index 2
     * whose id is 37 sends "37". It sends "-1" when tabs are not loaded or the index is out of
     * range.
     */
    private fun refreshIndicator() {
        appViewModel.setRefreshValue(
            MutableStateFlowBean(
                (tabList?.getOrNull(currentTabIndex)?.id ?: -1).toString()
            )
        )
    }

    /**
     * Starts two independent requests, hot-search terms and banner list. Each success and each
     * error callback clears the refreshing spinner, so it stops whichever request finishes last.
     */
    private fun loadHotSearch(isRefresh: Boolean = true) {
        mViewModel.getHotSearchTerm(
            isRefresh,
            { result: ModelHotSearchTermResponse? ->
                mViewBind?.apply {
                    if (result != null) {
                        hotSearchTerms = result.hotSearchTerm
                        val terms = hotSearchTerms
                        // An empty or null term list leaves the chips already on screen unchanged.
                        if (!terms.isNullOrEmpty()) {
                            chipGroup.apply {
                                // Child 0 is the header chip added in initChip; everything after
                                // it is removed before the new terms are added.
                                if (childCount > 1) {
                                    removeViews(1, childCount - 1)
                                }
                            }
                            chipList.clear()
                            chipIdCounter = -1
                            terms.forEach { keyword ->
                                chipIdCounter += 1
                                val endChip: Chip =
                                    layoutInflater.inflate(
                                        (R.layout.common_chip_end),
                                        chipGroup,
                                        false
                                    ) as Chip
                                endChip.text = keyword.orEmpty()
                                endChip.id = chipIdCounter
                                chipGroup.addView(endChip)
                                // 保存Chip引用
                                chipList.add(endChip)
                            }
                            // Re-arms the row check, because the listener removed itself after the
                            // last fold and the new terms may wrap at a different index.
                            chipGroup.addOnLayoutChangeListener(chipLayoutListener)
                        }
                    }
                    refreshLayout.isRefreshing = false
                }
            },
            { mViewBind?.refreshLayout?.isRefreshing = false }
        )
        mViewModel.getHotRecommendList(
            isRefresh, { result ->
                bannerList = result
                mViewBind?.apply {
                    // With no banners the whole hot-topic block is hidden. Otherwise the indicator
                    // is rebuilt for the new count and the pager receives the data.
                    if (result.isNullOrEmpty()) {
                        hotTopicLayout.rootView2.visibility = View.GONE
                    } else {
                        hotTopicLayout.rootView2.visibility = View.VISIBLE
                        initBanner(result.size)
                        setBannerData(result)
                        checkFragmentFirstVisibleAndStopLoop()
                    }
                    refreshLayout.isRefreshing = false
                }
            },
            { mViewBind?.refreshLayout?.isRefreshing = false }
        )
    }

    /**
     * Gives the fragment 500 ms to become visible. If lazyLoadData has not run by then, the
     * banner's auto-play is stopped.
     */
    private fun checkFragmentFirstVisibleAndStopLoop() {
        lifecycleScope.launch {
            delay(500)
            if (loaded.not()) {
                stopBannerPlay()
            }
        }
    }

    private fun stopBannerPlay() {
        bannerPager?.stopLoop()
    }

    override fun lazyLoadData() {
        loaded = true
    }

    /**
     * Requests the tab list. An empty or null list shows the empty state, and a failure shows the
     * error state whose retry calls this method again.
     */
    private fun observeData() {
        mViewModel.getTapList(onSuccess = { tabResponses ->
            if (tabResponses.isNullOrEmpty()) {
                multiStateContainer?.onEmptyState()
                return@getTapList
            }
            initMagicIndicator(tabResponses)
        }, onError = {
            showMultiState()
        })
    }

    private fun showMultiState() {
        multiStateContainer?.onErrorState { error ->
            error.retry {
                observeData()
            }
        }
    }

    /**
     * Builds a pager with one ModelBaseTabModelListFragment per tab, keeping up to 3 neighbouring
     * pages alive. It then attaches a title navigator and forwards the pager's scroll, state and
     * selection events to it, so the titles track swipes as well as taps.
     */
    private fun initMagicIndicator(tabResponses: List<SearchModelMagicIndicatorResponse>?) {
        tabList = tabResponses
        mViewBind?.let { binding ->
            tabResponses?.let {
                binding.viewpager2.offscreenPageLimit = 3
                binding.viewpager2.adapter = object : FragmentStateAdapter(this) {
                    override fun getItemCount() = tabResponses.size
                    override fun createFragment(position: Int) =
                        ModelBaseTabModelListFragment.newInstance(
                            tabResponses[position]
                        )
                }

                val navigator = CommonNavigator(requireContext()).apply {
                    // Keeps the navigator from re-running selection when its titles are laid out.
                    isReselectWhenLayout = false
                    adapter = TabTitleAdapter(it, this@ModelBaseHomeFragment, binding)
                }
                binding.viewpager2.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        navigator.onPageScrollStateChanged(state)
                    }

                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                        super.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                        navigator.onPageScrolled(
                            position,
                            positionOffset,
                            positionOffsetPixels
                        )
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        navigator.onPageSelected(position)
                    }
                })
                binding.magicIndicator.navigator = navigator
            }
        }
    }

    /**
     * Opens the H5 detail screen, passing the URL wrapped in H5CommonParamsBean with the
     * model-detail title style, under the "data" key.
     */
    private fun openH5(url: String) {
        val data = H5CommonParamsBean(url).apply {
            initModelDetailTitleStyle()
        }
        ARouter.getInstance().build("/model/H5ModelDetailActivity")
            .withParcelable(
                "data",
                data
            )
            .navigation()
    }

    /**
     * Click target of the hot-topic "more" group; opens the contest list page from PropertiesUtil.
     */
    private fun openOfficeContest(view: View) {
        openH5(PropertiesUtil.officeContestListUrl)
    }

    /**
     * The indicator is rebuilt on every call so its length matches listSize. The pager setup below
     * runs only on the first call for this view. The return inside apply leaves initBanner itself,
     * which skips the configuration block.
     */
    private fun initBanner(listSize: Int) {
        setupIndicator(listSize)
        mViewBind?.apply {
            // The banner view is configured once per view; later calls only rebuild the indicator.
            if (bannerPager === hotTopicLayout.bannerSubject) return
            bannerPager = hotTopicLayout.bannerSubject as BannerViewPager<HotRecommendInfo>
            bannerAdapter = ModelBaseSubjectBannerAdapter(requireContext())
            // Debounced so a rapid double tap opens the contest page only once.
            ClickUtils.applySingleDebouncing(hotTopicLayout.groupMore) {
                openOfficeContest(it)
            }
        }
        bannerPager?.let {
            // Keeps the parent from stealing the touch down so horizontal swipes reach the banner.
            it.disallowParentInterceptDownEvent(true)
            it.setAdapter(bannerAdapter)
            // Ties auto-play to the view lifecycle; the interval is 5000 ms between pages.
            it.setLifecycleRegistry(viewLifecycleOwner.lifecycle)
            it.setRoundCorner(16)
            it.setInterval(5000)
            it.setIndicatorStyle(4)
            // The banner's built-in indicator is hidden; position is shown by the separate
            // MagicIndicator driven from the callback below.
            it.setIndicatorVisibility(View.GONE)
            it.setOnPageClickListener { view, position ->
                onBannerClick(
                    view,
                    position
                )
            }
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    bannerNavigator?.onPageScrollStateChanged(state)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    bannerNavigator?.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }

                override fun onPageSelected(position: Int) {
                    // Records the selected position only when it lies inside the current data.
                    bannerPager?.data?.let { mutableList ->
                        if (lastBannerPosition != position && position < mutableList.size) {
                            lastBannerPosition = position
                        }
                    }
                    bannerNavigator?.onPageSelected(position)
                }

            })
            // Applies all the settings above; refreshData later supplies the pages.
            it.create()
        }
    }

    /**
     * -1 until the banner reports its first valid selection.
     */
    private var lastBannerPosition = -1

    /**
     * Does nothing when the item or its jump URL is null. Otherwise the jump URL is turned into a
     * detail URL by PropertiesUtil and opened as H5.
     */
    private fun openBannerDetail(bannerData: HotRecommendInfo?) {
        bannerData?.let {
            it.title_image_jump_url?.let { jumpUrl ->
                openH5(PropertiesUtil.getModelBaseDetailUrl(jumpUrl))
            }
        }
    }

    /**
     * The click position indexes bannerList, which holds the same list given to refreshData.
     */
    private fun onBannerClick(view: View, position: Int) {
        val result = bannerList?.get(position)
        openBannerDetail(result)
    }

    private fun setBannerData(result: List<HotRecommendInfo>?) {
        bannerPager?.refreshData(result)
    }

    /**
     * Opens the search result screen for the keyword, with type "4".
     */
    private fun openSearchResult(keyword: String) {
        ARouter.getInstance().build("/search/ModelSearchResultActivity")
            .withString("searchKeyWord", keyword)
            .withString("type", "4")
            .navigation()
    }

    /**
     * Gives one title per tab, built from a layout holding a text view and an image view. Tapping
     * a title moves the pager to that index. getIndicator returns null, so the selected tab is
     * marked by the image view rather than by a line.
     */
    private class TabTitleAdapter(
        private val tabList: List<SearchModelMagicIndicatorResponse>,
        private val fragment: ModelBaseHomeFragment,
        private val binding: MainFragmentModelBaseBinding,
    ) : CommonNavigatorAdapter() {
        override fun getCount() = tabList.size
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return CommonPagerTitleView(fragment.requireContext()).apply {
                setContentView(R.layout.main_model_base_navigator)
                val textView = findViewById<AppCompatTextView>(R.id.tv)
                val imgView = findViewById<AppCompatImageView>(R.id.iv)
                textView.text = tabList[index].name
                onPagerTitleChangeListener = TabTitleChangeListener(fragment, textView, imgView)
                setOnClickListener {
                    selectTab(binding, index, it)
                }
            }
        }

        private fun selectTab(
            binding: MainFragmentModelBaseBinding,
            index: Int,
            it: View,
        ) {
            binding.viewpager2.setCurrentItem(index)
        }

        override fun getIndicator(context: Context) = null
    }

    /**
     * Styles a title by selection state. Selected titles are bold 16sp in textColor with the image
     * shown; deselected ones are regular 14sp in login_model with the image set INVISIBLE, so it
     * keeps its space. onSelected also stores the index in the fragment for refreshIndicator.
     * Leave and enter progress are ignored, so styles switch without blending during a swipe.
     */
    private class TabTitleChangeListener(
        private val fragment: ModelBaseHomeFragment,
        private val textView: AppCompatTextView,
        private val imgView: AppCompatImageView,
    ) :
        CommonPagerTitleView.OnPagerTitleChangeListener {
        override fun onSelected(index: Int, totalCount: Int) {
            fragment.currentTabIndex = index
            textView.typeface = Typeface.DEFAULT_BOLD
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenUtils.spToPx(
                    fragment.requireContext(),
                    16
                )
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.textColor
                )
            )
            // 不可见-->可见
            imgView.visibility = View.VISIBLE
        }

        override fun onDeselected(index: Int, totalCount: Int) {
            textView.typeface = Typeface.DEFAULT
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                DimenUtils.spToPx(
                    fragment.requireContext(),
                    14
                )
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.login_model
                )
            )
            // 可见-->不可见
            imgView.visibility = View.INVISIBLE
        }

        override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
            // 不做处理
        }

        override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
            // 不做处理
        }
    }


    /**
     * 设置指示器
     */
    private fun setupIndicator(itemCount: Int) {
        bannerNavigator = CommonNavigator(requireContext()).apply {
            isAdjustMode = true
            adapter = LineIndicatorAdapter(itemCount)
        }
        mViewBind?.apply {
            hotTopicLayout.bannerIndicator.apply {
                layoutParams = layoutParams.apply {
                    width =
                        UIUtil.dip2px(
                            context,
                            (itemCount * 8 + 2).toDouble()
                        )
                    height =
                        UIUtil.dip2px(
                            context,
                            5.0
                        )
                }
                navigator = bannerNavigator
            }
        }
    }

    /**
     * Title views are empty placeholders, so only the sliding line is visible. The line is the
     * resource height less 1 dp at the top and bottom, with a radius of half that. For example, a
     * 10 px height at 2x density gives a 6 px line with radius 3 px. It is inset 1 dp horizontally
     * and drawn in white.
     */
    private class LineIndicatorAdapter(private val itemCount: Int) : CommonNavigatorAdapter() {
        override fun getCount() = itemCount
        override fun getTitleView(context: Context, index: Int) = DummyPagerTitleView(context)
        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator(context).apply {
                val height = context.resources.getDimension(R.dimen.size_5dp)
                val yOffset = UIUtil.dip2px(context, 1.0).toFloat()
                lineHeight = height - 2 * yOffset
                roundRadius = (height - 2 * yOffset) / 2
                setYOffset(yOffset)
                setXOffset(yOffset)
                setColors(Color.WHITE)
            }
        }
    }

    companion object
}
