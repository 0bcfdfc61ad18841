/*
 * Wraps a RecyclerView in a pull-to-refresh layout with a status container, and feeds paged
 * request results into a quick adapter. bindRefreshView must run first: it swaps the RecyclerView
 * in its parent for a SmartRefreshLayout whose content is a StatusContainerView, with the list as
 * its master layout. buildConfig should come before it, because bindRefreshView reads the footer
 * and load-more flags only once. setRefreshEvent and setLoadMoreEvent move the shared page counter
 * and call the caller's block. bindRequest's observer uses that counter to choose between
 * replacing and appending data, and switches among the master, empty and error layouts.
 */
package ac.cloud.common.widget.refresh

import ac.cloud.common.R
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.base.BaseFragment
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.formatString
import ac.cloud.common.ext.resolveColor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * An all-in-one scheme for refreshing RecyclerView, 支持下拉刷新上拉加载。
 *     使用此类需要调用bindRefreshView(refreshView)方法。
 *     adapter 接口数据将通过bindRequest(owner, request, adapter){}方法进行绑定。 Adapter interface data will be bound by the bindRequest(owner,request,adapter){} method.
 *     监听列表下拉刷新事件 Listen for list pull-down refresh events  setRefreshEvent{}
 *     以及空布局和失败布局所需要的文本、点击等 And populate text, click and so on required by empty layout and failed layout (showEmpty / showError).
 */
class RefreshListProxy : RefreshAction<RecyclerView> {

    /**
     * Set by bindRefreshView and null until then, so every ?. call on it before binding does
     * nothing.
     */
    var recyclerView: RecyclerView? = null
    private var smartRefreshLayout: SmartRefreshLayout? = null
    private var statusContainerView: StatusContainerView? = null
    private val config = InnerConfig()
    override var isEnableRefresh: Boolean = true
    /**
     * Shared counter: refresh resets it, load-more increments it, and bindRequest treats a result
     * as a first page when it equals firstPage. Example: with firstPage 1, two load-mores make it
     * 3, and a refresh sets it back to 1.
     */
    var page = config.firstPage

    companion object {
        const val TAG = "RefreshListProxy"
        const val EMPTY = "empty"
        const val ERROR = "error"
    }

    /**
     * Edited through buildConfig.
     */
    inner class InnerConfig {
        var isShowFooter = false                    // 是否显示列表底部Footer Whether to show the list footer.
        var isShowToast = false                     // 加载失败的时候是否弹出Toast提醒用户 When loading fails, whether a Toast is shown to notify the user.
        var firstPage = 1                           // 项目中使用的分页加载的起始页码 Initial page number for paged loading used in the project
        var pageCount = 20                          // 每页返回的数据条数中的预估数量 Expected number of data entries returned for each page
        var isAutoLoadFirstPage = true              // 设置刷新事件时是否自动请求第一页数据 Whether to automatically request the first page of data when the refresh event is set
        var isEnableLoadMore = true                 // 是否直接关闭加载更多的功能 Whether to turn off the 'load more' feature directly
        /**
         * Cleared by the first result or the first error; setRefreshEvent only auto-loads while it
         * is true.
         */
        var isFirstLoading = true                   // 是否首次进入状态
    }

    private var owner: LifecycleOwner? = null
    /**
     * Installed as the status container's onLayoutInit, it fills the empty layout for EMPTY and
     * the error layout for NET_ERROR or SERVER_ERROR from the map entries; with no entry the
     * inflated layout keeps its own content.
     */
    private var onLayoutInitProxy: (StatusContainerView.Status, View) -> Unit = { status, view ->
        if (status == StatusContainerView.Status.EMPTY) {
            if (map.containsKey(EMPTY)) {
                map[EMPTY]?.let { data ->
                    val title = view.findViewById<TextView>(R.id.tv_empty_msg)
                    val image = view.findViewById<ImageView>(R.id.img_empty)
                    val button = view.findViewById<Button>(R.id.button)
                    title.text = data.emptyMsg
                    image.setImageResource(data.emptyIcon)
                    data.text?.let {
                        button.visibility = View.VISIBLE
                        button.text = it
                    }
                    // The listener is attached even when no text is given, in which case the
                    // button keeps its layout visibility.
                    data.click?.let {
                        button.setOnClickListener(data.click)
                    }
                }
            }
        } else if (status == StatusContainerView.Status.NET_ERROR ||
            status == StatusContainerView.Status.SERVER_ERROR) {
            if (map.containsKey(ERROR)) {
                map[ERROR]?.let { data ->
                    val image = view.findViewById<ImageView>(R.id.iv_error_icon)
                    val title = view.findViewById<TextView>(R.id.tv_error_msg)
                    val btn = view.findViewById<Button>(R.id.bt_retry)
                    // The error layout reuses the emptyIcon and emptyMsg fields of InvokeBean for
                    // its icon and message.
                    image.setImageResource(data.emptyIcon)
                    title.text = data.emptyMsg
                    data.text?.let {
                        btn.visibility = View.VISIBLE
                        btn.text = it
                    }
                    data.click?.let {
                        btn.setOnClickListener(data.click)
                    }
                }
            }
        }
    }
    /**
     * Keyed by EMPTY and ERROR; calling showEmpty or showError again replaces the earlier entry.
     */
    var map = HashMap<String, InvokeBean>()

    fun showEmpty(emptyMsg: String? = formatString(R.string.common_empty_state_no_data),
                  @DrawableRes emptyIcon: Int = R.drawable.common_empty_state_icon,
                  text: String? = null,
                  click: View.OnClickListener? = null): RefreshListProxy {
        // The proxy is only installed when the status container already exists, so this must
        // follow bindRefreshView for the entry to be shown.
        map[EMPTY] = InvokeBean(emptyMsg, emptyIcon, text, click)
        statusContainerView?.build {
            onLayoutInit = onLayoutInitProxy
        }
        return this
    }

    fun showError(emptyMsg: String? = formatString(R.string.common_error_state_msg),
                  @DrawableRes emptyIcon: Int = R.drawable.common_error_state_icon,
                  text: String? = null,
                  click: View.OnClickListener? = null): RefreshListProxy {
        // Same flow as showEmpty, under the ERROR key.
        map[ERROR] = InvokeBean(emptyMsg, emptyIcon, text, click)
        statusContainerView?.build {
            onLayoutInit = onLayoutInitProxy
        }
        return this
    }

    private fun firstLoad(block: (page: Int) -> Unit) {
        block.invoke(page)
    }

    /**
     * Returns null before bindRefreshView.
     */
    fun autoRefresh(): Boolean? = smartRefreshLayout?.autoRefresh()

    /**
     * transform maps each response to a list; null or empty counts as no data.
     */
    fun <B, T> bindRequest(owner: LifecycleOwner,
                           request: Live<B>,
                           adapter: BaseQuickAdapter<T, *>,
                           transform: (B) -> List<T>?): RefreshListProxy {
        this.owner = owner
        // The adapter is only reassigned when it differs, so repeated binds keep the current one.
        if (recyclerView?.adapter != adapter) recyclerView?.adapter = adapter
        // Inflated once per bindRequest call, so every later remove and add acts on this same
        // footer instance.
        val footerView = LayoutInflater.from(recyclerView?.context).inflate(R.layout.list_footer_view, null, false)
        request.observeLet(owner){
            when {
                // Loading is dismissed on the first result only. Owners that are neither
                // BaseActivity nor BaseFragment clear isFirstLoading without dismissing loading.
                config.isFirstLoading && (owner is BaseActivity<*, *>) -> {
                    config.isFirstLoading = false
                    owner.dismissLoading()
                }
                config.isFirstLoading && (owner is BaseFragment<*, *>) -> {
                    config.isFirstLoading = false
                    owner.dismissLoading()
                }
                config.isFirstLoading -> config.isFirstLoading = false
            }
            val data = transform.invoke(it)
            // The first-page branch runs after a refresh or the initial load, when page equals
            // firstPage.
            if (page == config.firstPage) {
                adapter.setNewInstance(null)
                // Re-enables loading after an earlier no-more-data state; the footer is removed so
                // it can be re-added without duplicates.
                smartRefreshLayout?.setNoMoreData(false)
                if (config.isShowFooter) adapter.removeFooterView(footerView)
                if (data.isNullOrEmpty()){
                    statusContainerView?.switchLayout(StatusContainerView.Status.EMPTY)
                    smartRefreshLayout?.finishRefresh()
                    if (config.isEnableLoadMore){
                        smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        if (config.isShowFooter) adapter.addFooterView(footerView)
                    }
                } else {
                    statusContainerView?.switchLayout(StatusContainerView.Status.MASTER)
                    // A short page is the last one. Example: with pageCount 20, 12 items end
                    // loading and add the footer, while 20 items call finishLoadMore(true) so
                    // loading more stays possible.
                    if (data.size < config.pageCount){
                        smartRefreshLayout?.finishLoadMoreWithNoMoreData() // 当数据量不够时,禁止加载
                        if (config.isShowFooter) adapter.addFooterView(footerView)
                    } else {
                        smartRefreshLayout?.finishLoadMore(true)
                    }
                    smartRefreshLayout?.finishRefresh(true)
                }
                // Null data installs a null list, leaving the adapter empty behind the EMPTY
                // layout.
                adapter.setNewInstance(data?.toMutableList())
                if (!data.isNullOrEmpty()) recyclerView?.scrollToPosition(0)
            } else { // is load more
                // Removing and then adding the footer moves it after any newly appended rows.
                if (data.isNullOrEmpty()){ // not more list
                    smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                    if (config.isShowFooter) {
                        adapter.removeFooterView(footerView)
                        adapter.addFooterView(footerView)
                    }
                } else { // has more list
                    // A partial page is appended, then further loading is stopped.
                    if (data.size < config.pageCount){  // 当数据量不够时,禁止加载
                        adapter.addData(data)
                        smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                        if (config.isShowFooter) {
                            adapter.removeFooterView(footerView)
                            adapter.addFooterView(footerView)
                        }
                    }else {
                        adapter.addData(data)
                        smartRefreshLayout?.finishLoadMore(true)
                        if (config.isShowFooter) adapter.removeFooterView(footerView)
                    }
                }
            }
        }.loading {
            // Only BaseActivity and BaseFragment owners get a loading indicator; other owners see
            // none.
            when(owner){
                is BaseActivity<*, *> -> owner.showLoading(it)
                is BaseFragment<*, *> -> owner.showLoading(it)
            }
        }.error { i, s ->
            if (config.isShowToast) CommonExtUtils.showToast(s.toString())
            when(owner){
                is BaseActivity<*, *> -> owner.dismissLoading()
                is BaseFragment<*, *> -> owner.dismissLoading()
            }
            // An error during a refresh or before any result shows the NET_ERROR layout whatever
            // code i holds. Otherwise a load-more failed and page steps back so the next load-more
            // asks again. Example: a failure at page 3 sets it to 2, and the next ++ requests 3
            // again.
            if (isRefresh() == true || config.isFirstLoading){
                config.isFirstLoading = false
                statusContainerView?.switchLayout(StatusContainerView.Status.NET_ERROR)
                smartRefreshLayout?.finishRefresh(false)
            }else {
                if (page > config.firstPage) --page
                if (config.isEnableLoadMore)smartRefreshLayout?.finishLoadMore(false)
            }
        }
        return this
    }

    /**
     * Applies the block to the shared config, then resets page to the possibly new firstPage.
     * Example: firstPage = 0 makes page 0. Calling it after loading has advanced page discards
     * that progress.
     */
    fun buildConfig(config: InnerConfig.() -> Unit): RefreshListProxy {
        config.invoke(this.config)
        page = this.config.firstPage
        return this
    }

    /**
     * Null before binding; the error handler treats null the same as not refreshing.
     */
    fun isRefresh(): Boolean? = smartRefreshLayout?.isRefreshing

    fun setLoadMoreEvent(block: (page: Int) -> Unit): RefreshListProxy {
        // Registered only when bindRefreshView has already run. page is incremented before the
        // block runs, so the first load-more from firstPage 1 asks for page 2.
        smartRefreshLayout?.setOnLoadMoreListener {
            ++page
            block.invoke(page)
        }
        return this
    }

    override fun bindRefreshView(refreshView: RecyclerView): RefreshListProxy {
        val smartRefreshView = SmartRefreshLayout(refreshView.context)
        smartRefreshView.setHeaderMaxDragRate(2.0f)
        val materialHeader = MaterialHeader(refreshView.context)
        materialHeader.setColorSchemeColors(resolveColor(R.color.black))
        smartRefreshView.setRefreshHeader(materialHeader)
        val classicsFooter = ClassicsFooter(refreshView.context)
        // A class-level field, so the cleared text is shared by every ClassicsFooter in the
        // process, not only this one.
        if (config.isShowFooter) ClassicsFooter.REFRESH_FOOTER_NOTHING = "" // clear the static ClassicsFooter text
        smartRefreshView.setRefreshFooter(classicsFooter)
        // These flags are read only here; changing them later does not reach the layout.
        smartRefreshView.setEnableRefresh(isEnableRefresh)
        smartRefreshView.setEnableLoadMore(config.isEnableLoadMore)
        smartRefreshView.setEnableAutoLoadMore(config.isEnableLoadMore)
        smartRefreshView.background = refreshView.background
        smartRefreshLayout = smartRefreshView
        statusContainerView = StatusContainerView(refreshView.context).apply {
            layoutParams = createViewGroupLP(LParam.MM)
        }
        recyclerView = refreshView
        val parent = recyclerView?.parent
        // Without a parent nothing is swapped and the status container gets no content, so the
        // refresh layout is never shown.
        if (parent != null) {
            val viewGroup  = parent as ViewGroup
            // The refresh layout takes the RecyclerView's params so it fills the same slot.
            smartRefreshLayout?.layoutParams = recyclerView?.layoutParams // Recyclerview default layout parameters.
            var index = 0
            val count = viewGroup.childCount //在找recyclerview
            for (i in 0 until count) {
                val child = viewGroup.getChildAt(i)
                if (child == recyclerView) {
                    index = i
                    break
                }
            }
            // Removing and re-adding at the found index keeps the siblings in their order.
            viewGroup.removeView(recyclerView)
            viewGroup.addView(smartRefreshLayout, index) // smart refresh view
            statusContainerView?.build {
                // Inside the container the list is match-parent and becomes the master layout that
                // MASTER switches to.
                recyclerView?.layoutParams = createViewGroupLP(LParam.MM)
                statusLayout.masterLayout = recyclerView
            }
            statusContainerView?.run {
                smartRefreshLayout?.setRefreshContent(this) // must be called after the views are added to the parent.
            }
        }
        return this
    }

    /**
     * Runs the block with the RecyclerView as receiver; nothing happens before binding.
     */
    override fun initRefreshContent(block: RecyclerView.() -> Unit): RefreshListProxy {
        recyclerView?.let(block)
        return this
    }

    override fun setRefreshEvent(block: (page: Int) -> Unit): RefreshListProxy {
        smartRefreshLayout?.setOnRefreshListener {
            // Every pull-down refresh restarts from firstPage.
            page = config.firstPage
            block.invoke(page)
        }
        // The first page is requested directly through the block, without showing the refresh
        // header, and only while nothing has loaded yet, auto-load is on and page is still
        // firstPage.
        if (config.isFirstLoading && config.isAutoLoadFirstPage && page == config.firstPage) firstLoad(block) // init event
        return this
    }
}
