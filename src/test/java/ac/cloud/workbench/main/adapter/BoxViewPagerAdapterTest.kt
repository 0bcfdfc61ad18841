package ac.cloud.workbench.main.adapter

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
 * takes a new set of pages of another size.
 */
@RunWith(RobolectricTestRunner::class)
class BoxViewPagerAdapterTest {

    @Test
    fun fewerPagesReplaceTheShownOnes() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val pager = ViewPager2(activity).apply { offscreenPageLimit = 2 }
        activity.setContentView(pager)
        val adapter = BoxViewPagerAdapter(activity)
        pager.adapter = adapter
        adapter.replaceFragments(listOf(Fragment(), Fragment(), Fragment()))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        val page = Fragment()
        adapter.replaceFragments(listOf(page))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(listOf(page), activity.supportFragmentManager.fragments)
    }
}
