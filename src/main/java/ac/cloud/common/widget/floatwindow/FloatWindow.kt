/*
 * Keeps one floating view per tag in a static map and moves it between activities through
 * lifecycle callbacks registered on the Application. Each resume attaches the view to that
 * activity's content frame when it is enabled, shown and allowed by the filter, and a pause of the
 * host detaches it. The position lives in x and y translation offsets shared across pages. These
 * are seeded from the builder's ratios on the first attach and then changed by drags. get returns
 * a window only after Builder.build has run, and destroy removes the entry, detaches the view and
 * unregisters the callbacks.
 */
package ac.cloud.common.widget.floatwindow

import android.animation.TimeInterpolator
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A view that floats over the app's pages: built once with [with], then found by tag with [get].
 * It is shown on every resumed page except the filtered ones (or only on them when the filter says
 * so), can be dragged, and reports its clicks to the view-state listener.
 */
class FloatWindow private constructor(private val builder: Builder) {

    /**
     * Both visibleEnable and shown must be true for attach to add the view. setVisibleEnable sets
     * the first, and show and hide set the second.
     */
    private var visibleEnable = true
    private var shown = true
    /**
     * This is the activity holding the view now. It is null while detached, which is what
     * isShowing reports.
     */
    private var host: Activity? = null
    /**
     * These are pixel translations from the top start corner of the content frame. A pair of 0,0
     * means no position has been computed yet.
     */
    private var x = 0
    private var y = 0

    /**
     * Every resume re-attaches the view. A pause detaches it only when the paused activity is the
     * current host.
     */
    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityResumed(activity: Activity) = attach(activity)
        override fun onActivityPaused(activity: Activity) {
            if (host === activity) detach()
        }
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    init {
        // The view must be set on the builder before build, or this throws.
        val view = builder.view!!
        var downX = 0f
        var downY = 0f
        var moved = false
        // A drag begins once the finger travels more than TOUCH_SLOP pixels on either axis. After
        // that, each move adds the delta since the last event and resets the reference point. For
        // example, going from a down at 100 to 105 does nothing, and going to 112 moves x by 12.
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX; downY = event.rawY; moved = false
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = (event.rawX - downX).toInt()
                    val dy = (event.rawY - downY).toInt()
                    if (moved || abs(dx) > TOUCH_SLOP || abs(dy) > TOUCH_SLOP) {
                        moved = true
                        x += dx; y += dy; downX = event.rawX; downY = event.rawY
                        place(v)
                        builder.viewStateListener?.onPositionUpdate(x, y)
                    }
                }
                // Lifting the finger without a drag counts as a click and is reported with the
                // current host activity.
                MotionEvent.ACTION_UP -> if (!moved) builder.viewStateListener?.onClick(host)
            }
            // Every event is consumed, so the view's own touch handling does not run.
            true
        }
        (builder.context.applicationContext as Application).registerActivityLifecycleCallbacks(callbacks)
        // This is reported straight away at construction, right after the callbacks are
        // registered.
        builder.permissionListener?.onSuccess()
    }

    /**
     * Filter membership is compared with filterShow. With false, every page outside the list is
     * allowed; with true, only listed pages are. An empty list combined with true allows none.
     */
    private fun allowed(activity: Activity): Boolean =
        builder.filterClasses.any { it.isInstance(activity) } == builder.filterShow

    private fun attach(activity: Activity) {
        // Detaching first removes the view from the old page, since a view can have only one
        // parent. It also fires onHide for the previous host.
        detach()
        if (!visibleEnable || !shown || !allowed(activity)) return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val metrics = activity.resources.displayMetrics
        // Seeded from the ratios. For example, a width ratio of 0.8 on a 1080-pixel-wide screen
        // gives x = 864. This runs only while both values are 0, so a dragged position carries
        // over to new pages.
        if (x == 0 && y == 0) {
            x = position(builder.xType, builder.xRatio, metrics.widthPixels, metrics.heightPixels)
            y = position(builder.yType, builder.yRatio, metrics.widthPixels, metrics.heightPixels)
        }
        val view = builder.view!!
        content.addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START))
        place(view)
        host = activity
        builder.viewStateListener?.onShow()
    }

    private fun detach() {
        val view = builder.view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        // onHide fires only when there was a host, so repeated detaches do not repeat it.
        if (host != null) builder.viewStateListener?.onHide()
        host = null
    }

    private fun place(view: View) {
        view.translationX = x.toFloat()
        view.translationY = y.toFloat()
    }

    /**
     * Any type other than Screen.width takes the ratio of the screen height.
     */
    private fun position(type: Int, ratio: Float, width: Int, height: Int): Int =
        ((if (type == Screen.width) width else height) * ratio).toInt()

    /**
     * Whether the window may show at all; false keeps it hidden on every page.
     */
    fun setVisibleEnable(enable: Boolean) {
        visibleEnable = enable
        if (!enable) detach()
    }

    fun show() {
        shown = true
        // Re-attaches to the current host, or to the top activity when detached. attach still
        // applies the filter and visibleEnable.
        host?.let { attach(it) } ?: builder.currentActivity()?.let { attach(it) }
    }

    fun hide() {
        shown = false
        detach()
    }

    val isShowing: Boolean
        get() = host != null

    /**
     * This is reached only through destroy, which has already removed the map entry.
     */
    private fun dismiss() {
        detach()
        (builder.context.applicationContext as Application).unregisterActivityLifecycleCallbacks(callbacks)
        builder.viewStateListener?.onDismiss()
    }

    class Builder internal constructor(internal val context: Context) {
        internal var view: View? = null
        internal var xType = Screen.width
        internal var xRatio = 0f
        internal var yType = Screen.height
        internal var yRatio = 0f
        /**
         * The default of false with no classes lets the window show on every page.
         */
        internal var filterShow = false
        internal var filterClasses: List<Class<*>> = emptyList()
        internal var viewStateListener: ViewStateListener? = null
        internal var permissionListener: PermissionListener? = null
        private var tag = DEFAULT_TAG

        fun setView(view: View) = apply { this.view = view }
        fun setX(@Screen.ScreenType screenType: Int, ratio: Float) = apply { xType = screenType; xRatio = ratio }
        fun setY(@Screen.ScreenType screenType: Int, ratio: Float) = apply { yType = screenType; yRatio = ratio }

        /**
         * How the view may be dragged; here it can always be dragged.
         */
        fun setMoveType(moveType: Int) = this

        fun setMoveStyle(duration: Long, interpolator: TimeInterpolator) = this

        /**
         * show = false: hidden on the given pages; show = true: shown only on them.
         */
        fun setFilter(show: Boolean, vararg activities: Class<*>) = apply {
            filterShow = show
            filterClasses = activities.toList()
        }

        fun setViewStateListener(listener: ViewStateListener) = apply { viewStateListener = listener }
        fun setPermissionListener(listener: PermissionListener) = apply { permissionListener = listener }

        /**
         * The window lives in the app's pages, so it never shows over the desktop.
         */
        fun setDesktopShow(show: Boolean) = this

        fun setTag(tag: String) = apply { this.tag = tag }

        /**
         * A second build with a tag already in the map keeps the existing window and drops this
         * builder.
         */
        fun build() {
            if (windows.containsKey(tag)) return
            windows[tag] = FloatWindow(this)
        }

        /**
         * The top activity comes from the utilcode ActivityUtils.
         */
        internal fun currentActivity(): Activity? = com.blankj.utilcode.util.ActivityUtils.getTopActivity()
    }

    companion object {
        private const val DEFAULT_TAG = "default_float_window_tag"
        /**
         * The distance in pixels a finger must travel on one axis before a touch becomes a drag.
         */
        private const val TOUCH_SLOP = 8
        /**
         * Windows by tag. Entries stay until destroy removes them.
         */
        private val windows = HashMap<String, FloatWindow>()

        @JvmStatic
        fun with(context: Context) = Builder(context)

        @JvmStatic
        fun get(tag: String = DEFAULT_TAG): FloatWindow? = windows[tag]

        @JvmStatic
        fun destroy(tag: String = DEFAULT_TAG) {
            // Does nothing for an unknown tag.
            windows.remove(tag)?.dismiss()
        }
    }
}
