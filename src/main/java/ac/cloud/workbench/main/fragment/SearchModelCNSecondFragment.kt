/*
 * Shows the second-level categories of one first-level category as a row of tab titles above a
 * ViewPager2 of result pages. initView reads the category index and the category list from the
 * arguments, picks that category's second-level list and, when it has entries, builds the pager
 * adapter and the title navigator. Pager scroll and selection events are forwarded to the
 * navigator, and a title click sets the pager's current item, so the two stay in step in both
 * directions. The selected title's index is also written to the shared PositionWriter.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.BaseFragment
import ac.cloud.publicbean.main.data.response.CategoryTreeResponse
import ac.cloud.publicbean.main.data.response.Second
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainFragmentSearchModelSecondBinding
import ac.cloud.workbench.main.utils.PositionWriter
import android.content.Context
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import java.lang.reflect.Field

/**
 * Desc：国内二级分类
 */
class SearchModelCNSecondFragment :
    BaseFragment<SearchModelCNViewModel, MainFragmentSearchModelSecondBinding>() {

    private val viewModel: SearchModelCNViewModel by viewModels()

    /**
     * Index of the first-level category in categoryList, read from the "position" argument and
     * passed unchanged to every result page.
     */
    private var position = 0

    /**
     * Full category list from the "list" argument; it is handed as a whole to each result page
     * rather than cut down to one category.
     */
    private var categoryList: ArrayList<CategoryTreeResponse>? = null

    /**
     * Second-level entries of categoryList[position], one page and one title per entry.
     */
    private var secondList: ArrayList<Second>? = null

    override fun createObserver() {
        super.createObserver()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Without arguments nothing is built and the pager keeps no adapter. A missing "list"
        // makes the non-null assertion throw, and an out-of-range position throws as well.
        arguments?.let {
            position = it.getInt("position")
            categoryList = it.getParcelableArrayList("list")
            secondList = categoryList!![position].second
            // An empty or null second-level list also leaves the pager and indicator unset.
            secondList?.let { secondList ->
                if (secondList.isNotEmpty())
                    initIndicator(secondList)
            }
        }
        // Raise the touch slop of the ViewPager2's inner RecyclerView sevenfold
        try {
            // The fields are private, so any exception is swallowed and the default slop stays in
            // place. As an example, a slop of 8 px becomes 56 px, so a drag must travel that far
            // before the pager claims it.
            val f: Field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            f.isAccessible = true
            val recyclerView: RecyclerView = f.get(mViewBind.viewpager2) as RecyclerView

            val touchSlop: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            touchSlop.isAccessible = true
            val touchSlopValue: Int = touchSlop.get(recyclerView) as Int
            touchSlop.set(recyclerView, touchSlopValue * 7)
        } catch (ignore: Exception) {
        }
    }

    fun initIndicator(secondList: ArrayList<Second>) {
        // The adapter keeps a reference to the list it is given, so it reports the size of that
        // list on each call.
        mViewBind.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return secondList.size
            }

            // The parameter shadows the field, which is why the category index is taken through
            // the qualified outer this.
            override fun createFragment(position: Int): Fragment {
                val args = Bundle()
                // Each page receives the category index, its own page index as "secondPosition"
                // and the whole list.
                args.putInt("position", this@SearchModelCNSecondFragment.position)
                args.putInt("secondPosition", position)
                args.putParcelableArrayList("list", categoryList)
                val fragment = SearchModelCNResultFragment()
                fragment.arguments = args
                return fragment
            }
        }
        val navigator = CommonNavigator(requireContext())
        navigator.isReselectWhenLayout = false
        navigator.adapter = SecondTitleAdapter(secondList, this)
        // The navigator is linked to the pager only through these forwarded calls; without them
        // the titles would not follow swipes.
        mViewBind.viewpager2.registerOnPageChangeCallback(object :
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
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                navigator.onPageSelected(position)
            }
        })
        mViewBind.magicIndicator.navigator = navigator
    }

    override fun lazyLoadData() {
    }

    /**
     * Builds one title per second-level entry. It holds the fragment to reach its context, its
     * pager and its category data.
     */
    class SecondTitleAdapter(
        private val secondList: ArrayList<Second>,
        private val fragment: SearchModelCNSecondFragment,
    ) : CommonNavigatorAdapter() {

        override fun getCount(): Int {
            return secondList.size
        }

        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            // The context parameter is ignored and the fragment's context is used, so this throws
            // if the fragment is not attached.
            val commonPagerTitleView = CommonPagerTitleView(fragment.requireContext())
            commonPagerTitleView.setContentView(R.layout.main_custom_title_view_second)
            val tv = commonPagerTitleView.findViewById<AppCompatTextView>(R.id.tv)
            val rl = commonPagerTitleView.findViewById<RelativeLayout>(R.id.rl)
            tv.text = secondList[index].name
            commonPagerTitleView.onPagerTitleChangeListener =
                object : CommonPagerTitleView.OnPagerTitleChangeListener {

                    override fun onSelected(index: Int, totalCount: Int) {
                        // Records the selected index in the shared PositionWriter each time a
                        // title becomes selected, whether by swipe or by click.
                        PositionWriter.secondPosition = index
                        rl.background =
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.main_second_selected_bg)
                        tv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white))
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        rl.background =
                            ContextCompat.getDrawable(fragment.requireContext(), R.drawable.main_second_unselect_bg)
                        tv.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.login_model))
                    }

                    // Leave and enter are empty, so styles switch only at selection and are not
                    // blended during a swipe.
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
            commonPagerTitleView.setOnClickListener {
                // Setting the current item moves the pager, whose onPageSelected callback then
                // selects this title. The click event is sent with the first-level name and this
                // entry's name.
                fragment.mViewBind.viewpager2.currentItem = index
                TrackingManager.getInstance.sendClickClassificationEvent(fragment.categoryList!![fragment.position].name, secondList[index].name)
            }
            return commonPagerTitleView
        }

        /**
         * No indicator is drawn under the titles; selection is shown only by the title's
         * background and text colour.
         */
        override fun getIndicator(context: Context?): IPagerIndicator? {
            return null
        }
    }

}
