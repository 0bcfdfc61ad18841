/*
 * A FrameLayout that shows one state view at a time: the original child (master), a first-load
 * view, an empty view, or a network or server error view. Layout ids are copied from Config.UI
 * when the view is created, then replaced by any positive ids from the XML attributes, and can be
 * changed through build(). switchLayout clears the children, inflates the chosen state's layout
 * anew, lets onLayoutInit adjust it and adds it. The master child is captured on first attach, so
 * switchLayout(MASTER) throws until then.
 */
package ac.cloud.common.widget.refresh

import ac.cloud.common.R

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

class StatusContainerView : FrameLayout {

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * MASTER is the wrapped child; each of the other four has a layout id in
     * Build.statusLayoutIdMap.
     */
    enum class Status {
        MASTER,
        FIRST_LOADING, // 视图初始加载UI
        EMPTY,    // 空白UI
        NET_ERROR, // 网络错误
        SERVER_ERROR, // 服务器错误
    }

    /**
     * Per-view configuration; because Config.UI is copied when the Build is created, later changes
     * to Config.UI do not reach an existing view.
     */
    class Build {
        // 各状态对应的View
        val statusLayout = StatusLayout()

        // view创建结束后
        var onLayoutInit: ((Status, View) -> Unit)? = null

        // 各状态的布局id
        val statusLayoutIdMap: HashMap<Status, Int> = HashMap()

        init {
            statusLayoutIdMap[Status.FIRST_LOADING] = Config.UI.first_loading
            statusLayoutIdMap[Status.EMPTY] = Config.UI.refresh_empty_view
            statusLayoutIdMap[Status.NET_ERROR] = Config.UI.net_error_view
            statusLayoutIdMap[Status.SERVER_ERROR] = Config.UI.server_error_view
        }
    }

    /**
     * Property initialisers run before the constructor bodies, so build already exists when
     * initView writes into it.
     */
    private val build = Build()


    /**
     * Holds the latest view for each state; switchLayout replaces the non-master entries on every
     * switch, and setText reads them.
     */
    class StatusLayout {
        var masterLayout: View? = null
        var emptyLayout: View? = null // 空布局
        var netErrorLayout: View? = null // 网络错误提示
        var serverErrorLayout: View? = null // 服务端错误提示
        var firstLoading: View? = null
    }

    /**
     * A null root returns the view detached, and its XML layout params are dropped, so
     * MATCH_PARENT in both directions is set here.
     */
    private fun inflateView(@LayoutRes layoutId: Int): View {
        return inflate(context, layoutId, null).apply {
            layoutParams = createFrameLP(LParam.MM)
        }
    }


    /**
     * For example, set onLayoutInit or replace statusLayoutIdMap entries here; the changes apply
     * from the next switchLayout.
     */
    fun build(init: Build.() -> Unit) {
        build.init()
    }

    /**
     * 初始化
     */
    private fun initView(context: Context, attrs: AttributeSet?) {
        if (childCount > 1) {
            throw IllegalArgumentException("StatusContainerView只能有一个child")
        }
        // attrs is null when the view is created from code, so only the Config.UI ids apply.
        if (attrs != null) {
            // 获取自定义属性
            val ta = context.obtainStyledAttributes(attrs, R.styleable.StatusContainerView)
            val firstId =
                ta.getResourceId(R.styleable.StatusContainerView_status_first_loading, 0)
            val emptyId =
                ta.getResourceId(R.styleable.StatusContainerView_status_empty_layout_id, 0)
            val netId =
                ta.getResourceId(R.styleable.StatusContainerView_status_net_error_layout_id, 0)
            val serverId =
                ta.getResourceId(R.styleable.StatusContainerView_status_server_error_layout_id, 0)
            // An absent attribute reads as 0 and fails this check, so the Config.UI value stays.
            if (firstId > 0) {
                build.statusLayoutIdMap[Status.FIRST_LOADING] = firstId
            }
            if (emptyId > 0) {
                build.statusLayoutIdMap[Status.EMPTY] = emptyId
            }
            if (netId > 0) {
                build.statusLayoutIdMap[Status.NET_ERROR] = netId
            }
            if (serverId > 0) {
                build.statusLayoutIdMap[Status.SERVER_ERROR] = serverId
            }
            // TypedArray must be recycled after use.
            ta.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The child is taken only once; a later attach while another state is shown keeps the
        // stored master.
        if (childCount == 1 && build.statusLayout.masterLayout == null) {
            build.statusLayout.masterLayout = getChildAt(0)
        }
    }


    /**
     * 设置文本
     */
    fun setText(status: Status, @IdRes viewId: Int, text: String?) {
        // Text lands in the view last stored for the state, and a later switch to that state
        // inflates a fresh view without this text. If the view is missing, is not a ViewGroup, or
        // has no view with viewId, nothing is set.
        val statusView: View? = when (status) {
            Status.MASTER -> build.statusLayout.masterLayout
            Status.FIRST_LOADING -> build.statusLayout.firstLoading
            Status.EMPTY -> build.statusLayout.emptyLayout
            Status.NET_ERROR -> build.statusLayout.netErrorLayout
            Status.SERVER_ERROR -> build.statusLayout.serverErrorLayout
        }
        val viewGroup: ViewGroup? = statusView as? ViewGroup
        val view: TextView? = viewGroup?.findViewById(viewId)
        view?.text = text
    }

    /**
     * 切换视图
     */
    fun switchLayout(status: Status) {
        // Clearing first keeps one state view as the only child; the master view still exists
        // because statusLayout holds it.
        removeAllViews()
        when (status) {
            Status.MASTER -> {
                // Throws IllegalArgumentException if no child was captured at attach.
                requireNotNull(build.statusLayout.masterLayout) { "未设置masterLayout布局" }
                addView(build.statusLayout.masterLayout)
            }

            // 空白UI
            Status.EMPTY -> {
                // Build.init puts all four keys in the map, so a new view is inflated on each
                // switch. For example, Config.UI id 0 with no XML attribute gives
                // common_layout_empty_state. If a key has been removed, the stored view is reused,
                // and requireNotNull throws when there is none.
                build.statusLayoutIdMap[status]?.let { statusId ->
                    val view = inflateView(
                        if (statusId != 0) statusId else R.layout.common_layout_empty_state
                    )
                    // onLayoutInit runs on every switch, before the view is stored or attached.
                    build.onLayoutInit?.invoke(status, view)
                    build.statusLayout.emptyLayout = view
                }
                requireNotNull(build.statusLayout.emptyLayout) { "未设置emptyLayout布局" }
                addView(build.statusLayout.emptyLayout)
            }
            // 初始视图UI
            Status.FIRST_LOADING -> {
                // The same steps as EMPTY, with common_layout_loading_state as the fallback.
                build.statusLayoutIdMap[status]?.let { statusId ->
                    val view = inflateView(
                        if (statusId != 0) statusId else R.layout.common_layout_loading_state
                    )
                    build.onLayoutInit?.invoke(status, view)
                    build.statusLayout.firstLoading = view
                }
                requireNotNull(build.statusLayout.firstLoading) { "未设置firstLoading布局" }
                addView(build.statusLayout.firstLoading)
            }
            // 网络错误
            Status.NET_ERROR -> {
                // Both error states share common_layout_error_state as their fallback, but each
                // inflates its own instance.
                build.statusLayoutIdMap[status]?.let { statusId ->
                    val view = inflateView(
                        if (statusId != 0) statusId else R.layout.common_layout_error_state
                    )
                    build.onLayoutInit?.invoke(status, view)
                    build.statusLayout.netErrorLayout = view
                }
                requireNotNull(build.statusLayout.netErrorLayout) { "未设置netErrorLayout布局" }
                addView(build.statusLayout.netErrorLayout)
            }

            Status.SERVER_ERROR -> {
                build.statusLayoutIdMap[status]?.let { statusId ->
                    val view = inflateView(
                        if (statusId != 0) statusId else R.layout.common_layout_error_state
                    )
                    build.onLayoutInit?.invoke(status, view)
                    build.statusLayout.serverErrorLayout = view
                }
                requireNotNull(build.statusLayout.serverErrorLayout) { "未设置serverErrorLayout布局" }
                addView(build.statusLayout.serverErrorLayout)
            }
        }
    }


}
