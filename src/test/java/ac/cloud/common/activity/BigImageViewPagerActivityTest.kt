/*
 * Opens the full-screen image pager through its ARouter route, passing a JSON list of urls, a
 * starting index and a placeholder. It then builds the activity from the intent that navigation
 * recorded on the application. The first test checks that the "n/total" counter follows the
 * pager's position. The second test recreates the screen as a rotation would and checks that each
 * page still shows its image.
 */
package ac.cloud.common.activity

import ac.cloud.common.R
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Full-screen images, opened by route the way the feedback reply screen opens them.
 */
@RunWith(RobolectricTestRunner::class)
class BigImageViewPagerActivityTest {

    @Test
    fun opensAtTheChosenImageAndTheIndexFollowsThePages() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build("/common/BigImageViewPagerActivity")
            .withString("imageUrlList", GsonUtils.toJson(listOf("/no/such/a.png", "/no/such/b.png", "/no/such/c.png")))
            .withInt("imageIndex", 1)
            .withInt("imageDefaultRes", R.drawable.common_model_place_holder)
            .navigation(app)
        val activity = Robolectric.buildActivity(BigImageViewPagerActivity::class.java, shadowOf(app).nextStartedActivity)
            .setup().get()
        // Idling lets the pager lay out its pages and deliver its page callback before the counter
        // is read.
        ShadowLooper.idleMainLooper()

        val index = activity.findViewById<TextView>(R.id.index_text)
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager)
        assertEquals(3, pager.adapter?.itemCount)
        assertEquals(1, pager.currentItem)
        // The counter is one-based: the zero-based currentItem 1 of itemCount 3 shows as "2/3".
        assertEquals("2/3", index.text.toString())

        // Passing false for smoothScroll makes the move immediate; the idle then delivers the page
        // change to the counter.
        pager.setCurrentItem(2, false)
        ShadowLooper.idleMainLooper()
        assertEquals("3/3", index.text.toString())
    }

    @Test
    fun aPageRecreatedWithTheScreenKeepsItsImage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ARouter.getInstance().build("/common/BigImageViewPagerActivity")
            .withString("imageUrlList", GsonUtils.toJson(listOf("/no/such/a.webp", "/no/such/b.webp")))
            .withInt("imageDefaultRes", R.drawable.common_model_place_holder)
            .navigation(app)
        // Keeps the controller, because recreate() is called on it later.
        val screen = Robolectric.buildActivity(BigImageViewPagerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // A local function rather than a value: recreate() replaces the activity, so the fragments
        // must be read from screen.get() each time.
        fun pages() = screen.get().supportFragmentManager.fragments.filterIsInstance<BigImageViewPagerFragment>()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(pages().isNotEmpty())

        // As on a rotation: the system recreates the screen and, from its saved state, its pages.
        screen.recreate()
        // Gives the recreated activity time to restore its pages before they are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(pages().isNotEmpty())
        // A webp image shows in webpImage; a page without its url would show the other view.
        pages().forEach { assertEquals(View.VISIBLE, it.mViewBind.webpImage.visibility) }
    }
}
