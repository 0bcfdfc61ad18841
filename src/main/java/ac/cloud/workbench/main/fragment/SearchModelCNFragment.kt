/*
 * Shows a search entry, a rotating hot-search hint and a category pager with a custom title strip.
 * lazyLoadData shows a loading state and asks the view model for the category tree and 20 random
 * hot words, and the observers in createObserver pass each result to its handler. A non-empty
 * category list builds the ViewPager2 adapter and a CommonNavigator, and the pager's scroll
 * callbacks are forwarded to that navigator. An empty or failed category result shows an error
 * state whose retry reloads categories only. Hot words cycle on a Timer thread while mIsResumed is
 * true, and tapping the search entry opens the search screen with the word currently shown.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.base.BaseFragment
import ac.cloud.common.data.model.ModelItemBean
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.CategoryTreeResponse
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.viewmodel.SearchModelCNViewModel
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainFragmentSearchModelCnBinding
import ac.cloud.workbench.main.utils.PositionWriter
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import ac.cloud.common.glide.ImageLoadUtil as ImageLoader
import ac.cloud.common.multiStatePage.onLoadingState as loading
import ac.cloud.common.multiStatePage.onErrorState as showError
import ac.cloud.common.multiStatePage.onCustomState as setContent
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.ext.showToast
import com.zy.multistatepage.MultiStatePage
import java.lang.reflect.Field
import java.util.Timer
import java.util.TimerTask
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class SearchModelCNFragment : BaseFragment<SearchModelCNViewModel, MainFragmentSearchModelCnBinding>() {
    
    /**
     * 下面加载的item
     */
    private var modelItems: MutableList<ModelItemBean>? = null
    
    
    /**
     * 定义一个定时器
     */
    private var hotWordTimer: Timer? = null
    
    
    /**
     * 标记是否在前台
     */
    private var mIsResumed: Boolean = false
    
    
    /**
     * 热搜词汇
     */
    private var mHotWord: String = ""
    
    /**
     * 热搜词汇索引
     */
    private var mHotWordIndex: Int = -1
    
    
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        
        //设置点击事件
        bindSearchClicks()

        // 初始化item
        initModelItems()

        // 初始化多布局管理器
        multiStateContainer = MultiStatePage.bindMultiState(mViewBind.viewpager2)
        // Reflection reads the pager's inner RecyclerView and multiplies its touch slop by 7, so a
        // swipe must travel further before paging starts; with a slop of 8 px the threshold
        // becomes 56 px. Any exception here is swallowed and the default slop stays.
        try {
            //源码中ViewPager2内部使用的RecyclerView叫mRecyclerView，拿到RecyclerView，ViewPager2源码内部唯一一个RecyclerView
            //方法一：获取RecyclerView在ViewPager2中对象
            val field = ViewPager2::class.java.getDeclaredField("mRecyclerView")
            field.isAccessible = true
            val recyclerView = field.get(mViewBind.viewpager2) as RecyclerView
            //拿到RecyclerView后就可以设置mTouchSlop
            //方法二：获取RecyclerView滑动触发的最小距离对象
            val mTouchSlop: Field = RecyclerView::class.java.getDeclaredField("mTouchSlop")
            mTouchSlop.isAccessible = true
            val mTouchSlopVaLue = mTouchSlop.get(recyclerView) as Int
            // 改变最小距离
            mTouchSlop.set(recyclerView, mTouchSlopVaLue * 7)
            
        } catch (e: Exception) {
        }
    }

    private fun initModelItems() {

        modelItems = mutableListOf()
    }


    override fun lazyLoadData() {
        //开启加载
        multiStateContainer.loading()
       
        //请求分类数据
        mViewModel.loadCategoryTree()
        // Sets the flag before hot words arrive, so the first timer tick can show a word without
        // waiting for the next onResume.
        mIsResumed = true
        // 加载热搜数据
        mViewModel.loadRandomHotSearch(20)
    }

    override fun createObserver() {
        super.createObserver()

        // Both observers are tied to viewLifecycleOwner, so results that arrive after the view is
        // destroyed are not delivered.
        mViewModel.categoryTreeLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                handleCategoryResult(it)
            }, { exception ->
                showToast(exception.errorMsg)
                showErrorState()
            })
        }

        mViewModel.randomHotSearchLiveData.observe(viewLifecycleOwner) { result ->
            parseState(result, {
                handleHotWords(it)
            }, {
                showToast(it.errorMsg)
            })
        }

    }


    override fun onPause() {
        super.onPause()
        // The timer keeps running while paused, but its ticks skip the update, so the index does
        // not advance in the background.
        mIsResumed = false; //在onPause将标志位设置为false
    }

    override fun onResume() {
        super.onResume()
        mIsResumed = true; //在onResume将标志位设置为true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the Timer thread; without this it would keep scheduling ticks after the
        // fragment is gone.
        hotWordTimer?.cancel()
    }


    /**
     * 处理分类结果
     */
    private fun handleCategoryResult(result: ApiResponse<ArrayList<CategoryTreeResponse>>) {
        // Three outcomes: success with data shows the pager, success with a null or empty list
        // shows the error state, and failure toasts the message and shows the error state.
        if (result.isSuccess) {
            val categories = result.data
            if (categories.isNullOrEmpty()) {
                showErrorState()
            } else {
                multiStateContainer.setContent()
                setupCategoryPager(categories)
            }
        } else {
            showToast(result.msg)
            showErrorState()
        }
    }


    private fun setupCategoryPager(categories: ArrayList<CategoryTreeResponse>) {


        // The adapter is owned by this fragment, its page count equals the category count, and
        // every page receives its own position together with the whole list.
        mViewBind.viewpager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return categories.size
            }

            override fun createFragment(position: Int): Fragment {

                // 根据数据,区分加载那些种类,这里需要区分是否存在二级菜单
                // 使用 Bundle 传参
                val bundle = Bundle()
                bundle.putInt("position", position)
                bundle.putParcelableArrayList("list", categories)

                // 这里判断是否有二级菜单,然后加载二级页面
                return if (categories[position].second.isNotEmpty()) {
                    SearchModelCNSecondFragment().also { it.arguments = bundle }
                } else {
                    SearchModelCNResultFragment().also { it.arguments = bundle }
                }

            }
        }


        val commonNavigator = CommonNavigator(requireContext())
        commonNavigator.isReselectWhenLayout = false
        commonNavigator.adapter = IndicatorAdapter(categories, this)
        // The navigator is not bound to ViewPager2 directly, so forwarding these three callbacks
        // keeps the title strip in step with swipes and programmatic page changes.
        mViewBind.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                commonNavigator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                commonNavigator.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                commonNavigator.onPageSelected(position)
            }
        })

        // The navigator is attached last, after its adapter and the page callback are in place.
        mViewBind.magicIndicator.navigator = commonNavigator
    }

    /**
     * 绑定搜索点击事件
     */
    private fun bindSearchClicks() {
        // One listener serves both the icon and the text. It reads mHotWord at click time, so it
        // passes the word currently on screen, or the initial value before the first tick.
        val openSearch = View.OnClickListener {
            ARouter.getInstance()
                .build("/searchModelCN/activity/SearchModelCNActivity")
                .withString("hotWord", mHotWord)
                .navigation()
        }
        mViewBind.ivSearchIcon.setOnClickListener(openSearch)
        mViewBind.tvSearch.setOnClickListener(openSearch)
        
    }

    /**
     * 处理热门搜索结果
     */
    private fun handleHotWords(response: ApiResponse<List<String>>) {
        if (response.isSuccess) {
            // A null or empty list leaves rotation off without a toast; only a failed response
            // shows the message.
            response.data?.takeIf { it.isNotEmpty() }?.let(::startHotWordRotation)
        } else {
            showToast(response.msg)
        }
    }
    
    /**
     * 加载失败显示
     */
    private fun showErrorState() {
        // Retry goes back to the loading state and requests categories only; hot words are not
        // reloaded.
        multiStateContainer.showError { errorState ->
            errorState.retry {
                multiStateContainer.loading()
                mViewModel.loadCategoryTree()
            }
        }
    }
    
    /**
     * 随机热搜轮播
     */
    private fun startHotWordRotation(hotWords: List<String>) {
        mViewBind.tvTotalNum.setTextColor(ContextCompat.getColor(requireContext(), R.color.forget_pwd_color))
        // 设置计时器
        hotWordTimer?.cancel()
        hotWordTimer = Timer().also {
            // Fixed-rate schedule with no initial delay and a 4000 ms period. With three words the
            // index runs 0, 1, 2, is reset to -1 after showing 2, and the next tick shows 0 again.
            it.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    if (mIsResumed) {
                        mHotWordIndex++;
                        mHotWord = hotWords[mHotWordIndex]
                        // TimerTask runs on the Timer thread, so the view update is posted to the
                        // UI thread through HotWordUpdater.
                        requireActivity().runOnUiThread(HotWordUpdater(this@SearchModelCNFragment));
                        if (mHotWordIndex == hotWords.size - 1) {
                            mHotWordIndex = -1
                        }
                    }
                }
            }, 0, 4000)
        }
    }

    /**
     * 自定义标题栏
     */
    private inner class IndicatorAdapter(
        private val list: ArrayList<CategoryTreeResponse>,
        private val fragment: SearchModelCNFragment,
    ) : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return list.size
        }

        /**
         * Each title inflates main_custom_title_view, sets the category name and loads the
         * thumbnail with 12 px rounded corners, showing a placeholder until the image loads.
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val titleView = CommonPagerTitleView(fragment.requireContext())
            titleView.setContentView(R.layout.main_custom_title_view)
            val titleTextView: AppCompatTextView = titleView.findViewById(R.id.tv)
            val titleImageView: AppCompatImageView = titleView.findViewById(R.id.iv)
            val titleLine: AppCompatImageView = titleView.findViewById(R.id.iv_line)

            titleTextView.text = list[index].name
            ImageLoader.loadRoundedCornersByType(
                fragment.requireContext(),
                list[index].thumbnail,
                titleImageView,
                12,
                placeholderResId = R.drawable.main_file_list_default_icon
            )

            titleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                override fun onSelected(index: Int, totalCount: Int) {
                    // Selection stores the index in PositionWriter.firstPosition, shows the
                    // underline image and bolds the text; deselection reverses the visual changes.
                    PositionWriter.firstPosition = index
                    titleLine.visibility = View.VISIBLE
                    titleTextView.typeface = Typeface.DEFAULT_BOLD
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    titleLine.visibility = View.INVISIBLE
                    titleTextView.typeface = Typeface.DEFAULT
                }

                // The leave and enter progress callbacks are left empty, so titles change only on
                // full selection and not during a drag.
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
            // Tapping a title switches the pager to that page and sends a click tracking event
            // with the category name.
            titleView.setOnClickListener {
                mViewBind.viewpager2.setCurrentItem(index)
                TrackingManager.getInstance.sendClickClassificationEvent(list[index].name)
            }
            return titleView
        }

        /**
         * No indicator is returned, so the iv_line image in each title marks the selected
         * category.
         */
        override fun getIndicator(context: Context): IPagerIndicator? {
            return null
        }

    }

    /**
     * 热搜词更新
     */
    inner class HotWordUpdater(private val fragment: SearchModelCNFragment) : Runnable{
        override fun run() {
            // The text is replaced first and then faded in by animating alpha from 0 to 1 over 600
            // ms, so each new word appears gradually.
            fragment.mViewBind.tvTotalNum.setText(fragment.mHotWord)
        
            val translateAnim1: ObjectAnimator = ObjectAnimator.ofFloat(fragment.mViewBind.tvTotalNum, "alpha", 0f, 1f)
            translateAnim1.duration = 600
            translateAnim1.start()
        }
    }

}
