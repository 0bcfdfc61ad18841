/*
 * Checks under Robolectric that BoxViewPagerAdapter drops pages that a shorter list replaces, and
 * keeps its pages added when the activity is recreated. Each test hosts a ViewPager2 with
 * offscreenPageLimit 2 and gives the adapter its pages through replaceFragments. It then idles the
 * main looper so the pending fragment transactions run before the activity's fragment manager is
 * read.
 */
package ac.cloud.workbench.main.adapter

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The pager of materials management (offscreenPageLimit 2, as MaterialsManageActivity sets it)
 * takes a new set of pages of another size, and is set up again when its screen is recreated.
 */
@RunWith(RobolectricTestRunner::class)
class BoxViewPagerAdapterTest {

    @Test
    fun fewerPagesReplaceTheShownOnes() {
        // setup() takes the activity to resumed, so the pager can lay out and attach its
        // fragments.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pager = ViewPager2(activity).apply { offscreenPageLimit = 2 }
        activity.setContentView(pager)
        val adapter = BoxViewPagerAdapter(activity)
        // The adapter is attached before replaceFragments, so the pager learns of each list change
        // through it.
        pager.adapter = adapter
        adapter.replaceFragments(listOf(Fragment(), Fragment(), Fragment()))
        // With the pager on page 0 and a limit of 2, pages 1 and 2 are in reach, so all three
        // fragments get added.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val page = Fragment()
        adapter.replaceFragments(listOf(page))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // The manager must hold exactly the one new page, so any of the three old fragments still
        // attached fails the test.
        assertEquals(listOf(page), activity.supportFragmentManager.fragments)
    }

    @Test
    fun pagesSetUpAgainWhenTheScreenIsRecreatedStayAdded() {
        val screen = Robolectric.buildActivity(PagerActivity::class.java).setup()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // recreate() builds a new PagerActivity, and screen.get() returns that new instance
        // afterwards.
        screen.recreate()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // Sets ignore order, so only which fragments are added is compared, not the order the
        // manager lists them in.
        assertEquals(screen.get().pages.toSet(), screen.get().supportFragmentManager.fragments.toSet())
    }

    /** Sets up its pager in onCreate, as MaterialsManageActivity does, so a recreation restores it. */
    class PagerActivity : AppCompatActivity() {
        /**
         * Each instance makes three fresh fragments, so after recreation the expected pages are
         * the new instance's.
         */
        val pages = List(3) { Fragment() }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(ViewPager2(this).apply {
                // A view id lets the pager's state be saved and restored across the recreation.
                id = android.R.id.list
                offscreenPageLimit = 2
                adapter = BoxViewPagerAdapter(this@PagerActivity).apply { replaceFragments(pages) }
            })
        }
    }
}
