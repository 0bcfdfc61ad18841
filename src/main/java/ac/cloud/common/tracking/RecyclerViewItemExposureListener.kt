/*
 * Reports RecyclerView items that have become more than half visible along the layout direction to
 * an OnItemExposeListener, as adapter positions minus the header count. Four triggers each post
 * handleCurrentVisibleItems after POST_DELAYED: the first global layout, a lifecycle ON_RESUME, an
 * adapter onChanged, and the scroll state returning to idle. Each pass compares the visible
 * positions with those kept from the previous pass in mIsVisibleList and mCurExposureList, so only
 * newly visible positions are reported. ON_DESTROY unregisters the adapter observer, removes the
 * lifecycle observer and drops the RecyclerView and listener through onRecycle.
 */
package ac.cloud.common.tracking

import ac.cloud.common.utils.ACLogUtil

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter

import java.util.ArrayList
import java.util.HashSet

/**
 * ## Recyclerview item曝光，可使用功能见以下列表
 *
 * @param lifecycleOwner
 * @param mRecyclerView
 * @param mOnItemExposeListener：曝光通知，提供List类型数据
 * - 使用方法：
 *   RecyclerViewItemExposureListener(lifecycleOwner, mRecyclerView, onItemExposeListener)
 *
 * @see OnItemExposeListener  item曝光回调，提供List类型数据
 * @see OnBridgingScrollListener RecycerView 滚动监听代理
 * @see addBridgingScrollListener 注册RecycerView 监听代理回调
 */
class RecyclerViewItemExposureListener(
    lifecycleOwner: LifecycleOwner,
    private var mRecyclerView: RecyclerView?,
    private var mOnItemExposeListener: OnItemExposeListener?
) {
    companion object {
        /**
         * Delay in milliseconds before every scheduled visibility pass, whichever trigger posted
         * it.
         */
        const val POST_DELAYED = 600L
    }
    /**
     * Filled during a pass with positions that were not visible in the previous pass. This same
     * list object is handed to the listener, so its contents are replaced on the next pass.
     */
    private val mExposureList: MutableList<Int> = ArrayList() // 本次新曝光的items
    @JvmField
    val mIsVisibleList: MutableList<Int> = ArrayList() // 可见的items
    @JvmField
    val mCurExposureList: MutableList<Int> = ArrayList() // 上次可见的items，用于判断是否重复回调

    /**
     * Rebuilt each pass from the previous mIsVisibleList. A true result from add() marks a
     * position as newly exposed.
     */
    private val mHashMapExposureList = HashSet<Int>()// 防重工具

    /**
     * Holds the previous pass's mCurExposureList. A report is sent only if some currently visible
     * position is missing from it.
     */
    private val mRepeatHashMapExposureList = HashSet<Int>()// 重复回调判断工具
    /**
     * Makes the global layout listener act only once; later passes come from the other triggers.
     */
    private var mIsFirstLoad = true // 首次加载

    private var mBridgingScrollListener: OnBridgingScrollListener? = null
    /**
     * True only after mDataObserver was registered with an adapter, so ON_DESTROY unregisters only
     * what was registered.
     */
    private var mRegisterAdapterDataObserverTag = false
    private var headerCounts = 0// header个数
    private var footerCount = 0//  footer个数
    private var itemCount = 0//  item个数
    private var mScrollState = 0

    private val viewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener
    private val lifecycleEventObserver: LifecycleEventObserver
    private var mDataObserver: RecyclerView.AdapterDataObserver? = null
    /**
     * Each of these three lambdas refreshes its cached field from a BaseQuickAdapter and returns
     * it. Another adapter type yields 0, while a null RecyclerView or adapter leaves the cached
     * value unchanged. Because the item count comes from data.size, any other adapter type makes
     * the scan loop in handleCurrentVisibleItems run zero times.
     */
    private val headerCountFunc = {
        mRecyclerView?.adapter?.run {
            headerCounts = (this as? BaseQuickAdapter<*, *>)?.headerLayoutCount ?: 0
        }
        headerCounts
    }
    private val footerCountFunc = {
        mRecyclerView?.adapter?.run {
            footerCount = (this as? BaseQuickAdapter<*, *>)?.footerLayoutCount ?: 0
        }
        footerCount
    }
    private val itemCountFunc = {
        mRecyclerView?.adapter?.run {
            this@RecyclerViewItemExposureListener.itemCount = (this as? BaseQuickAdapter<*, *>)?.data?.size ?: 0
        }
        itemCount
    }

    init {
        // Fires on the first layout only: it schedules the first pass and removes itself right
        // away. ON_PAUSE also removes it if that first layout has not happened yet.
        viewTreeObserver = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mRecyclerView?.let { rv ->
                    if (mIsFirstLoad) {
                        mIsFirstLoad = false
                        rv.postDelayed({
                            headerCounts = headerCountFunc.invoke()
                            footerCount = footerCountFunc.invoke()
                            itemCount = itemCountFunc.invoke()
                            ACLogUtil.getLogd("RecyclerViewItemExposureListener viewTreeObserver headerAndFooterCount " + (headerCounts + footerCount))
                            // The adapter observer is registered at this point rather than in
                            // init, so an adapter set after construction is still picked up. If
                            // there is no adapter even now, the observer is never registered and
                            // onChanged never fires.
                            mDataObserver?.let {
                                if (rv.adapter == null) {
                                    mRegisterAdapterDataObserverTag = false
                                } else {
                                    mRegisterAdapterDataObserverTag = true
                                    rv.adapter?.registerAdapterDataObserver(it)
                                }
                            }
                            handleCurrentVisibleItems()
                        }, POST_DELAYED)
                        mRecyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        }
        lifecycleEventObserver = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Every resume schedules a full pass.
                    Lifecycle.Event.ON_RESUME -> {
                        mRecyclerView?.postDelayed({
                            ACLogUtil.getLogd("RecyclerViewItemExposureListener ON_RESUME ")
                            handleCurrentVisibleItems()
                        }, POST_DELAYED)
                    }
                    // Forgetting the visible set makes items seen again after resuming count as
                    // new. mCurExposureList is kept, so the repeat check can still suppress the
                    // report.
                    Lifecycle.Event.ON_PAUSE -> {
                        mIsVisibleList.clear()
                        mRecyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                            viewTreeObserver
                        )
                    }
                    Lifecycle.Event.ON_DESTROY -> {
                        ACLogUtil.getLoge("RecyclerViewItemExposureListener onStateChanged ON_DESTROY")
                        // unregisterAdapterDataObserver throws IllegalStateException when the
                        // observer is not registered with the current adapter. Both catches only
                        // log, so teardown continues.
                        if (mRegisterAdapterDataObserverTag) {
                            mRegisterAdapterDataObserverTag = false
                            mDataObserver?.let { observer ->
                                try {
                                    mRecyclerView?.adapter?.unregisterAdapterDataObserver(
                                        observer
                                    )
                                } catch (e: IllegalStateException) {
                                    ACLogUtil.getLoge("RecyclerViewItemExposureListener unregisterAdapterDataObserver error: $e")
                                } catch (e: RuntimeException) {
                                    ACLogUtil.getLoge("RecyclerViewItemExposureListener unregisterAdapterDataObserver error: $e")
                                }
                            }
                        }
                        mDataObserver = null
                        // Removing itself and calling onRecycle releases the RecyclerView and
                        // listener. Delayed passes that are still queued then find a null
                        // RecyclerView and return early.
                        source.lifecycle.removeObserver(this)
                        onRecycle()
                    }
                    else -> {}
                }
            }
        }
        // The lifecycle observer is added first. With a null RecyclerView only lifecycle events
        // are handled, and mDataObserver stays null.
        lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)
        mRecyclerView?.let { rv ->
            mDataObserver = object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() {
                    ACLogUtil.getLogd("RecyclerViewItemExposureListener AdapterData onChanged  $rv")
                    // Clearing both lists makes every item visible in the next pass count as new
                    // and as unseen, so the listener is called again with all visible items.
                    mIsVisibleList.clear()
                    mCurExposureList.clear()
                    rv.postDelayed({
                        handleCurrentVisibleItems()
                    }, POST_DELAYED)
                }
            }
            rv.viewTreeObserver?.addOnGlobalLayoutListener(viewTreeObserver)
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Scroll callbacks go to the bridging listener first. Only reaching
                // SCROLL_STATE_IDLE schedules a pass, so items that scroll in and out during one
                // scroll are never checked.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    mBridgingScrollListener?.onScrollStateChanged(recyclerView, newState)
                    mScrollState = newState
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        ACLogUtil.getLogd("RecyclerViewItemExposureListener Scroll stop")
                        rv.postDelayed({
                            handleCurrentVisibleItems()
                        }, POST_DELAYED)
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    mBridgingScrollListener?.onScrolled(recyclerView, dx, dy)
                }
            })
        }
    }

    /**
     * 合并各span的可见范围，并排除header影响
     *
     * @param startPos 开始位置
     * @param endPos   结束位置
     * @return 处理后的位置
     */
    private fun findRange(startPos: IntArray, endPos: IntArray): IntArray {
        // Takes the smallest first position and the largest last position across spans. Example:
        // first [0, 1] and last [5, 6] with one header give start 0, shifted to 1, and the range
        // [1, 6].
        var start = startPos[0]
        var end = endPos[0]
        for (i in 1 until startPos.size) {
            if (start > startPos[i]) {
                start = startPos[i]
            }
        }
        // The header shift applies only when the merged start is exactly 0.
        if (headerCountFunc.invoke() > 0) {
            if (start == 0) {
                start += headerCountFunc.invoke()
            }
        }
        for (j in 1 until endPos.size) {
            if (end < endPos[j]) {
                end = endPos[j]
            }
        }
        return intArrayOf(start, end)
    }

    /**
     * grid布局排除header影响
     *
     * @param layoutManager grid排序
     * @return grid的position
     */
    private fun findRangeGrid(layoutManager: GridLayoutManager): IntArray {
        // Same as the linear case; the last position is not shifted.
        val firstPos = maxOf(layoutManager.findFirstVisibleItemPosition(), headerCountFunc.invoke())
        val lastPos = layoutManager.findLastVisibleItemPosition()
        return intArrayOf(firstPos, lastPos)
    }

    /**
     * linear布局排除header影响
     *
     * @param layoutManager linear排序
     * @return linear的position
     */
    private fun findRangeLinear(layoutManager: LinearLayoutManager): IntArray {
        // The first adapter position is raised to at least the header count, e.g. first visible 0
        // with 2 headers starts the scan at 2; the last position is not shifted.
        val firstPos = maxOf(layoutManager.findFirstVisibleItemPosition(), headerCountFunc.invoke())
        val lastPos = layoutManager.findLastVisibleItemPosition()
        return intArrayOf(firstPos, lastPos)
    }

    /**
     * staggeredGrid布局排除header影响
     *
     * @param staggeredGridLayoutManager staggeredGrid排序
     * @return staggeredGrid的position
     */
    private fun findRangeStaggeredGrid(staggeredGridLayoutManager: StaggeredGridLayoutManager): IntArray {
        // One slot per span, because findFirstVisibleItemPositions and
        // findLastVisibleItemPositions fill one entry per span.
        val firstPos = IntArray(staggeredGridLayoutManager.spanCount)
        val lastPos = IntArray(staggeredGridLayoutManager.spanCount)
        staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPos)
        staggeredGridLayoutManager.findLastVisibleItemPositions(lastPos)
        return findRange(firstPos, lastPos)
    }

    /**
     * 回收
     */
    fun onRecycle() {
        // Only the two references are cleared; the scroll listener added in init stays on the
        // RecyclerView. Later passes return early because mRecyclerView is null.
        mOnItemExposeListener?.let {
            mOnItemExposeListener = null
        }
        mRecyclerView?.let {
            mRecyclerView = null
        }
    }

    /**
     * 判断item是否可见（布局方向上可见超过一半）
     * @param itemContainer View
     * @param orientation linear布局方向
     */
    private fun setCallBackForLogicVisibleView(itemContainer: View?, orientation: Int): Boolean {
        // The view must be VISIBLE, shown and partly on screen. Its global visible rect must then
        // cover more than half the measured size along the orientation. Example: vertical with
        // measuredHeight 200, a visible height of 101 passes and 100 fails. Horizontal compares
        // width the same way, and any other orientation, such as -1, always fails.
        var isInScreen = false
        if (itemContainer == null || itemContainer.visibility != View.VISIBLE || !itemContainer.isShown || !itemContainer.getLocalVisibleRect(
                Rect()
            )) {
            return isInScreen
        }
        val rect = Rect()
        val aVisibility = itemContainer.getGlobalVisibleRect(rect)
        // True when the item is at most half visible along the orientation, so the result is its
        // negation.
        var aHalfVisibility =
            if (orientation == RecyclerView.VERTICAL && rect.height() > itemContainer.measuredHeight / 2) {
                false
            } else {
                (orientation != RecyclerView.HORIZONTAL
                        || rect.width() <= itemContainer.measuredWidth / 2)
            }
        isInScreen = aVisibility && !aHalfVisibility
        return isInScreen
    }

    /**
     * Only one bridging listener is kept; each call replaces the previous one.
     */
    fun addBridgingScrollListener(listener: OnBridgingScrollListener) {
        mBridgingScrollListener = listener
    }


    /**
     * 处理可见数据
     */
    fun handleCurrentVisibleItems() {
        // The previous pass's positions are copied out before mCurExposureList is rebuilt, for the
        // repeat check at the end.
        mRepeatHashMapExposureList.clear()
        mCurExposureList.forEach {
            mRepeatHashMapExposureList.add(it)
        }
        mCurExposureList.clear()
        // A list with no attached children, or a null RecyclerView, reports nothing.
        if ((mRecyclerView?.childCount ?: 0) <= 0) {
            ACLogUtil.getLogd("RecyclerViewItemExposureListener no have item")
            mIsVisibleList.clear()
            return
        }
        mRecyclerView?.let { recyclerView ->
            ACLogUtil.getLogd("RecyclerViewItemExposureListener in screen : " + recyclerView.getGlobalVisibleRect(
                Rect()
            ))
            if (recyclerView.childCount < 0 || recyclerView.visibility != View.VISIBLE || !recyclerView.isShown || !recyclerView.getGlobalVisibleRect(
                    Rect()
                )) {
                mIsVisibleList.clear()
                return
            }
            try {
                var visibleRange = IntArray(2)
                // Stays -1, with the range left at [0, 0], when the layout manager is none of the
                // handled types.
                var oris = -1
                val layoutManager = mRecyclerView?.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    visibleRange = findRangeLinear(layoutManager)
                    oris = layoutManager.orientation
                } else if (layoutManager is GridLayoutManager) {
                    visibleRange = findRangeGrid(layoutManager)
                    oris = layoutManager.orientation
                } else if (layoutManager is StaggeredGridLayoutManager) {
                    visibleRange = findRangeStaggeredGrid(layoutManager)
                    oris = layoutManager.orientation
                }
                // Seeding from the previous visible set means add() in the scan succeeds only for
                // positions that were not visible last time.
                mHashMapExposureList.clear()
                mIsVisibleList.forEach {
                    mHashMapExposureList.add(it)
                }
                mIsVisibleList.clear()
                mExposureList.clear()
                val firstVisible = visibleRange[0]
                val lastVisible = visibleRange[1]
                if (firstVisible <= lastVisible) {
                    var i = firstVisible
                    // Scans adapter positions from firstVisible up to lastVisible, stopping below
                    // header count plus item count so footer rows are skipped. Positions are
                    // stored minus the header count: with 2 headers, adapter position 3 becomes
                    // item 1.
                    while (i < headerCountFunc.invoke() + itemCountFunc.invoke()) {
                        val itemContainer = layoutManager?.findViewByPosition(i)
                        if (setCallBackForLogicVisibleView(itemContainer, oris)) {
                            if (mHashMapExposureList.add(i - headerCountFunc.invoke())) {
                                mExposureList.add(i - headerCountFunc.invoke())
                                ACLogUtil.getLogd("RecyclerViewItemExposureListener add exposure item : ${i - headerCountFunc.invoke()}")
                            }
                            mIsVisibleList.add(i - headerCountFunc.invoke())
                            mCurExposureList.add(i - headerCountFunc.invoke())
                        }
                        if (i == lastVisible) {
                            break
                        }
                        i++
                    }
                }
                // The listener is called only if there are new positions and at least one visible
                // position was absent from the previous mCurExposureList. isRepeat becomes true
                // exactly in that second case.
                if (mExposureList.size > 0) {
                    var isRepeat = false
                    for (it in mIsVisibleList) {
                        if (mRepeatHashMapExposureList.add(it)) {
                            isRepeat = true
                            break
                        }
                    }
                    if (isRepeat) {
                        ACLogUtil.getLogd("RecyclerViewItemExposureListener isSameData")
                        mOnItemExposeListener?.onItemsViewVisible(mExposureList)
                    } else {
                        ACLogUtil.getLogd("RecyclerViewItemExposureListener un isSameData")
                    }
                } else {
                    ACLogUtil.getLogd("RecyclerViewItemExposureListener exposureList is empty")
                }
            } catch (e: java.lang.Exception) {
                ACLogUtil.getLoge(ACLogUtil.ACLog(e.toString(), "onItemsViewVisible error", Exception()))
            }
        }
    }

    /**
     * Receives item positions with headers subtracted, starting at 0.
     */
    interface OnItemExposeListener {
        /**
         * 返回曝光的position
         * @param positions List<Int>
         */
        fun onItemsViewVisible(positions: List<Int>)
    }

    /**
     * Receives every scroll callback of the RecyclerView, forwarded unchanged.
     */
    interface OnBridgingScrollListener {
        /**
         * recycler view scroll状态监听
         * @param recyclerView RecyclerView
         * @param newState Int
         */
        fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)

        /**
         * recycler view scroll 监听
         * @param recyclerView RecyclerView
         * @param dx Int
         * @param dy Int
         */
        fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int)
    }
}
