/*
 * Sets up common list and tab widgets. bindMagicIndicator builds a scrolling tab strip for a
 * ViewPager2 and keeps the two in step both ways: tab clicks move the pager, and pager callbacks
 * move the indicator and call the caller's action, so action sees each page change once.
 * setupRecyclerView applies a layout manager and adapter in one chainable call, setupLoadMore
 * attaches a load-more footer to a SwipeRecyclerView, and hideKeyboard closes the soft keyboard
 * for a view's window.
 */
package ac.cloud.common.ext

import ac.cloud.common.R
import ac.cloud.common.utils.SettingUtil
import ac.cloud.common.widget.DefineLoadMoreView
import ac.cloud.common.widget.ScaleTransitionPagerTitleView
import app.context.AppContext
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import dimen.DimenUtils
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * Binds a ViewPager2 to this indicator with one text tab per entry of mStringList; mIntList is not
 * read here. action runs once per page selection; a click on the tab already shown calls it
 * directly, since no selection follows.
 */
fun MagicIndicator.bindMagicIndicator(
    viewPager: ViewPager2,
    mStringList: List<String> = ArrayList(),
    mIntList: List<Int> = ArrayList(),
    action: (Int) -> Unit = NoOpPageListener
) {

    val commonNavigator = CommonNavigator(AppContext.appContext)
    // With adjust mode off, each tab keeps its own padded text width and the strip scrolls,
    // instead of the width being split evenly.
    commonNavigator.isAdjustMode = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // getTitleView indexes mStringList by position, so the count must come from the same list.
        override fun getCount(): Int = mStringList.size

        override fun getIndicator(context: Context): IPagerIndicator {
            return LinePagerIndicator (context).run {
                // MODE_MATCH_EDGE spans the line across the tab's width, and xOffset trims 30 dp
                // from each side of it.
                mode = LinePagerIndicator.MODE_MATCH_EDGE
                xOffset = UIUtil.dip2px(context, 30.0).toFloat()
                lineHeight = UIUtil.dip2px(context, 0.0).toFloat()
                roundRadius = UIUtil.dip2px(context, 6.0).toFloat()
                setColors(ContextCompat.getColor(context, R.color.colorPrimaryDark))
                this
            }
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return ScaleTransitionPagerTitleView(context).apply {
                text = mStringList[index]
                textSize = 15f
                setPadding(UIUtil.dip2px(context, 15.0), 0, UIUtil.dip2px(context, 15.0), 0)

                // Bold marks the selected tab, and the deselect handler restores the normal
                // weight, so only one tab is bold at a time.
                setOnSelected { _, _ ->
                    typeface = Typeface.DEFAULT_BOLD
                }
                setOnDeselected { _, _ ->
                    typeface = Typeface.DEFAULT
                }
                normalColor = ContextCompat.getColor(context, R.color.forget_pwd_color)
                selectedColor = ContextCompat.getColor(context, R.color.textColor)
                // Changing currentItem fires onPageSelected below, which calls action for this
                // index; only a click on the current tab calls it here.
                setOnClickListener {
                    // changed must be read before currentItem is set, because after that the two
                    // are always equal.
                    val changed = viewPager.currentItem != index
                    viewPager.run {
                        currentItem = index
                    }
                    if (!changed) action(index)
                }
            }
        }
    }
    navigator = commonNavigator

    // Each call registers a further callback that is not removed here, so binding the same pager
    // twice runs action twice for each selection.
    viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            this@bindMagicIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            this@bindMagicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            this@bindMagicIndicator.onPageSelected(position)
            action(position)
        }
    })
}

/**
 *  输入框软键盘处理
 */
fun hideKeyboard(v: View) {
    val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // isActive is true only when some view is active in the input method. Hiding uses the
    // application window token, so any view in the window can be passed.
    if (imm.isActive) {
        imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
    }
}

fun RecyclerView.setupRecyclerView(
    layoutManger: RecyclerView.LayoutManager, bindAdapter: RecyclerView.Adapter<*>, isScroll: Boolean = true
): RecyclerView {
    layoutManager = layoutManger
    // With fixed size, changes to the adapter's content do not re-measure the RecyclerView itself.
    // Passing isScroll = false turns off nested scrolling, and the list is returned so calls can
    // be chained.
    setHasFixedSize(true)
    adapter = bindAdapter
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * 加载更多
 */
fun SwipeRecyclerView.setupLoadMore(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    // The footer's own callback shows its loading state and then calls the same loadmoreListener,
    // so loads started from the footer and loads started at the end of the list share one handler.
    val footerView = DefineLoadMoreView(AppContext.appContext).apply {
        setLoadViewColor(SettingUtil.getOneColorStateList(AppContext.appContext))
        setmLoadMoreListener {
            loadMoreAndNotify(this, loadmoreListener)
        }
    }
    addFooterView(footerView)

    setLoadMoreView(footerView)
    setLoadMoreListener(loadmoreListener)
    return footerView
}

private fun loadMoreAndNotify(footerView: DefineLoadMoreView, loadmoreListener: SwipeRecyclerView.LoadMoreListener) {
    footerView.onLoading()
    loadmoreListener.onLoadMore()
}
