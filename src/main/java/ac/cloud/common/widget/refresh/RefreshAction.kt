/*
 * Contract for a refresh wrapper around a content view of type CONTENT_TYPE: it registers an event
 * that takes an Int, toggles refresh and load-more, and binds and configures the content view,
 * with chainable setters.
 */
package ac.cloud.common.widget.refresh

import android.view.View

interface RefreshAction<CONTENT_TYPE : View> {
    // 下拉刷新，上拉加载
    fun setRefreshEvent(event: (Int) -> Unit): RefreshAction<CONTENT_TYPE>

    // 是否可以 下拉刷新，上拉加载: 代表下拉刷新和上拉加载 开关
    var isEnableRefresh: Boolean

    // 主体组件View
    fun bindRefreshView(refreshView: CONTENT_TYPE): RefreshAction<CONTENT_TYPE>

    // 一些其他设置
    fun initRefreshContent(body: CONTENT_TYPE.() -> Unit): RefreshAction<CONTENT_TYPE>
}
