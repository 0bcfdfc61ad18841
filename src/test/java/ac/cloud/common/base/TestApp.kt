package ac.cloud.common.base

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.zy.multistatepage.MultiStateContainer
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import java.net.URI

/**
 * ARouter keeps the Application of its first init, once a JVM, while Robolectric makes a new one for
 * each test: routes navigated without a context would start from an earlier test's app. Points
 * ARouter at this test's app.
 */
fun routeFromThisApp(app: Application) {
    Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
        .apply { isAccessible = true }.set(null, app)
}

/**
 * Starts the cloud stand-in for the app. The app's API clients keep the address they were first
 * built with, once a JVM, so a later stand-in serves on the port of the one before it.
 */
fun startCloud(port: Int = System.getProperty("localServer")?.let { URI(it).port } ?: 0): CloudServer {
    val server = runCatching { CloudServer.start(port) }.getOrElse { CloudServer.start(0) }
    System.setProperty("localServer", server.baseUrl)
    System.setProperty("localMqttPort", server.brokerPort.toString())
    return server
}

/**
 * The view of [id] as the screen's code holds it: where a loading container (MultiStatePage) took
 * its place and id, the view inside that container.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.findBoundView(id: Int): T = findViewById<View>(id).let { (it as? MultiStateContainer)?.originTargetView ?: it } as T

fun <T : View> Activity.findBoundView(id: Int): T = window.decorView.findBoundView(id)

/**
 * That [view] shows as a user sees it in its window (scrolled into it if need be): it has a size,
 * its centre lies in the window, not under another view, and it (or what it holds) has a word or an
 * image. Returns its centre in the window.
 */
fun assertShows(view: View): Pair<Float, Float> {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    ShadowLooper.idleMainLooper()
    val root = view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    // A view given an id in code (View.generateViewId) has no resource name.
    val name = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.toString())
    assertTrue("$name shows ($x, $y in ${root.width} x ${root.height})", view.isShown && view.width > 0 && view.height > 0 && x < root.width && y < root.height)
    assertTrue("$name has a word or an image", marked(view))
    var top = under(root, x, y)
    while (top != null && top !== view) top = top.parent as? View
    assertTrue("$name is not covered by ${under(root, x, y)}", top === view)
    return x to y
}

/** A user's tap on [view]: it shows, and a press and release at its centre go through the window. */
fun tap(view: View) {
    val root = view.rootView
    val (x, y) = assertShows(view)
    val now = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))
    ShadowLooper.idleMainLooper()
}

private fun marked(view: View): Boolean = view.isShown && when (view) {
    // A switch shows its track (and thumb), with or without a word.
    is SwitchCompat -> view.text.isNotBlank() || view.trackDrawable != null || view.thumbDrawable != null
    is TextView -> view.text.isNotBlank()
    is ImageView -> view.drawable != null
    is ViewGroup -> (0 until view.childCount).any { marked(view.getChildAt(it)) }
    // A view of its own kind draws what it shows (a model); a plain View shows only its background (a colour swatch).
    else -> view.javaClass != View::class.java || view.background != null
}

/** The deepest shown view at (x, y) of the window, the last drawn first. */
private fun under(view: View, x: Float, y: Float): View? {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    if (view.visibility != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.width || y >= at[1] + view.height) return null
    if (view is ViewGroup) (view.childCount - 1 downTo 0).forEach { i -> under(view.getChildAt(i), x, y)?.let { return it } }
    return view
}
