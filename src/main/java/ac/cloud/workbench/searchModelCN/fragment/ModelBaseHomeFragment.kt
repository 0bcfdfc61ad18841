/*
 * Shows model tags as swipeable tabs under a collapsing app bar. loadData asks the view model for
 * tags; on success applyTags rebuilds the ViewPager2 adapter and the tab navigator, but only when
 * the list differs from the last one applied. Otherwise it just publishes the selected tag's value
 * as appViewModel.refreshValue. An app bar offset listener restyles i, fades k and allows o to
 * refresh only at offset 0. Event 1013 on the event bus resets that offset, and its job is
 * cancelled in onDestroyView. initView binds all listeners before the first loadData.
 */
package ac.cloud.workbench.searchModelCN.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.common.ext.isNullOrEmpty
import ac.cloud.modelbase.model.ModelBaseViewModel
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.model.databinding.MainFragmentModelBaseBinding
import ac.cloud.modelbase.model.fragment.ModelBaseTabModelListFragment
import ac.cloud.publicbean.MutableStateFlowBean
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.response.MakerOnlineHomeTagResponse
import ac.cloud.uikit.ext.colorDrawable
import ac.cloud.uikit.ext.spToPx
import i2.RouterProvider

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import ac.cloud.common.flow.core.EventBusCore
import ac.cloud.common.flow.store.ApplicationScopeViewModelProvider
import com.google.android.material.appbar.AppBarLayout

import db.CommonNavigatorAdapter
import db.IPagerIndicator
import db.IPagerTitleView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class ModelBaseHomeFragment : BaseFragment<ModelBaseViewModel, MainFragmentModelBaseBinding>(){

    companion object

    /**
     * Last list passed to applyTags; null until the first successful load. It decides whether a
     * new result needs a rebuild and whether an error keeps the current tabs.
     */
    private var tags: List<MakerOnlineHomeTagResponse>? = null
    /**
     * Written by the title view's c callback; applyTags reads it to pick which tag's dict_value to
     * publish when the list is unchanged.
     */
    private var selectedIndex = 0
    private var hasLoadData = false
    private var eventJob: Job? = null
    /**
     * Kept so each rebuild can unregister the previous callback; otherwise older navigators would
     * keep receiving page events.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private fun bindClickListeners() {
        val binding = getMViewBind() ?: return

        // k and s open the same search screen.
        binding.k.setOnClickListener {
            RouterProvider.router().build("/search/ModelSearchActivity").navigation()
        }
        binding.s.setOnClickListener {
            RouterProvider.router().build("/search/ModelSearchActivity").navigation()
        }

        binding.b.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val searchRoot = binding.i
            // The non-zero height check stops a bar that is not laid out (height 0, offset 0) from
            // counting as fully collapsed; i turns white only when scrolled by exactly its full
            // height.
            if (binding.b.height != 0 && binding.b.height == Math.abs(verticalOffset)) {
                searchRoot.background = colorDrawable(R.color.white)
            } else {
                searchRoot.background = colorDrawable(R.color.color_F5F5F6)
            }
            // Fade the collapsed search bar in as the app bar scrolls up
            val alpha = verticalOffset / -404f
            // Alpha grows linearly with the offset: -202 gives 0.5 and 0 gives 0, which also sets
            // k to GONE below.
            binding.k.alpha = alpha
            if (alpha == 0f) {
                binding.k.visibility = View.GONE
            } else {
                binding.k.visibility = View.VISIBLE
            }
            // o can refresh only while the app bar is fully expanded.
            binding.o.isEnabled = verticalOffset == 0
        })

        binding.g.setOnClickListener { openSearchResult() }
        binding.h.setOnClickListener {
            RouterProvider.router().build("/model/ModelThemeActivity").navigation()
        }
    }

    private fun applyTags(data: List<MakerOnlineHomeTagResponse>) {
        // On an unchanged list the tabs are kept and the selected tag's value is pushed instead.
        // "-1" is used when tags is null or selectedIndex is out of range.
        if (isSameTagList(data, tags)) {
            appViewModel.refreshValue = MutableStateFlowBean(
                tags?.getOrNull(selectedIndex)?.dict_value?.toString() ?: "-1"
            )
            return
        }

        // Stored before the binding check, so a later identical list returns early even if this
        // call could not build views.
        tags = data
        val binding = getMViewBind() ?: return
        val currentTags = tags ?: return

        binding.v.offscreenPageLimit = 3
        // Passing this fragment scopes the page fragments to it; each page is built from the tag
        // at the same position.
        binding.v.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = currentTags.size
            override fun createFragment(position: Int): Fragment {
                return ModelBaseTabModelListFragment.newInstance(data[position])
            }
        }

        val commonNavigator = CommonNavigator(requireContext())
        // Stops the navigator from reselecting a tab whenever it lays out again.
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return currentTags.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = CommonPagerTitleView(requireContext())
                simplePagerTitleView.setContentView(R.layout.main_model_base_navigator)
                val tabText = simplePagerTitleView.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.tv)
                tabText.text = currentTags[index].dict_label.orEmpty()

                simplePagerTitleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    // a restores the unselected style: regular, 14sp, grey.
                    override fun a(index: Int, totalCount: Int) {
                        tabText.typeface = Typeface.DEFAULT
                        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(requireContext(), 14).toFloat())
                        tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                    }

                    override fun b(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    // c marks the tab selected: it records the index, then applies bold, 17sp and
                    // blue.
                    override fun c(index: Int, totalCount: Int) {
                        selectedIndex = index
                        tabText.typeface = Typeface.DEFAULT_BOLD
                        tabText.setTextSize(TypedValue.COMPLEX_UNIT_PX, spToPx(requireContext(), 17).toFloat())
                        tabText.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_0059FF))
                    }

                    override fun d(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                })

                simplePagerTitleView.setOnClickListener {
                    // false jumps straight to the page without a smooth scroll.
                    binding.v.setCurrentItem(index, false)
                }
                return simplePagerTitleView
            }

        }

        pageChangeCallback?.let { binding.v.unregisterOnPageChangeCallback(it) }
        // The navigator is not tied to the pager by itself, so every pager scroll, selection and
        // state change is forwarded to it by hand.
        binding.v.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                commonNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                commonNavigator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                commonNavigator.onPageScrollStateChanged(state)
            }
        }.also { pageChangeCallback = it })

        // Attached last, once the adapter and the page callback are in place.
        binding.n.navigator = commonNavigator
    }

    private fun bindRefreshListener() {
        getMViewBind()?.o?.setOnRefreshListener {
            loadData(true)
        }
    }

    private fun resetAppBarOffset() {
        val binding = getMViewBind() ?: return
        // The behaviour is read through the CoordinatorLayout params. The method stops if it is
        // not an AppBarLayout.Behavior.
        val behavior = binding.b.layoutParams as CoordinatorLayout.LayoutParams
        val appBarBehavior = behavior.behavior as? AppBarLayout.Behavior ?: return
        // An offset of 0 expands the bar. k is hidden here to match the alpha 0 state.
        if (appBarBehavior.topAndBottomOffset != 0) {
            appBarBehavior.topAndBottomOffset = 0
            binding.k.visibility = View.GONE
        }
    }

    /**
     * Compares element by element using the elements' equals. Two nulls count as equal, one null
     * does not, and a size mismatch such as 3 vs 4 fails before any element check.
     */
    private fun isSameTagList(
        newList: List<MakerOnlineHomeTagResponse>?,
        oldList: List<MakerOnlineHomeTagResponse>?
    ): Boolean {
        if (newList == null && oldList == null) return true
        if (newList == null || oldList == null) return false
        if (newList.size != oldList.size) return false
        return newList.indices.all { index -> newList[index] == oldList[index] }
    }

    private fun openSearchResult() {
        // Opens the result screen with an empty keyword.
        RouterProvider.router().build("/search/ModelSearchResultActivity")
            .withString("searchKeyWord", "")
            .withString("type", "4 ")
            .navigation()
    }

    /**
     * Hides n and v and shows d. It is used both for null data and for errors that have no tabs to
     * fall back on.
     */
    private fun showEmptyState() {
        getMViewBind()?.n?.visibility = View.GONE
        getMViewBind()?.v?.visibility = View.GONE
        getMViewBind()?.d?.visibility = View.VISIBLE
    }

    /**
     * needToast is true only for pull-to-refresh. Both callbacks end by stopping o's refresh
     * indicator, so it never stays spinning after a reply.
     */
    private fun loadData(needToast: Boolean = false) {
        mViewModel.loadTags(
            false,
            { data ->
                if (data != null) {
                    // n and v are shown and d hidden before the tags are applied, undoing any
                    // earlier empty state.
                    getMViewBind()?.n?.visibility = View.VISIBLE
                    getMViewBind()?.v?.visibility = View.VISIBLE
                    getMViewBind()?.d?.visibility = View.GONE
                    applyTags(data)
                } else {
                    showEmptyState()
                }
                getMViewBind()?.o?.isRefreshing = false
            },
            { error ->
                if (needToast && !tags.isNullOrEmpty()) {
                    showToast(error.message)
                } else {
                    showEmptyState()
                }
                getMViewBind()?.o?.isRefreshing = false

            }
        )
    }

    @SuppressLint("RestrictedApi")
    override fun createObserver() {
        super.createObserver()
        // Event 1013 resets the collapsed app bar
        eventJob = ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .observeEvent(viewLifecycleOwner, 1013, Lifecycle.State.STARTED, Dispatchers.Main.immediate, false) { _: EventMessage ->
                resetAppBarOffset()
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        addPaddingBottom()
        getMViewBind()?.m?.let { com.gyf.immersionbar.l_2.j0(getMActivity(), it) }
        // c retries the load without a toast.
        getMViewBind()?.c?.setOnClickListener { loadData() }

        bindClickListeners()
        bindRefreshListener()
        loadData()
    }

    override fun lazyLoadData() {
        // Only sets a flag; the actual loading starts in initView.
        hasLoadData = true
    }

    override fun onDestroyView() {
        // Cancelled before super so the event handler stops before the view is torn down.
        eventJob?.cancel()
        super.onDestroyView()
    }
}
