package ac.cloud.modelbase.model.fragment

import ac.cloud.modelbase.model.R
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem
import ac.cloud.workbench.onlineSlice.SlicingScreens
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 65: the model library tab: hot search chips, the tabs and the models of the first tab.
 */
@RunWith(RobolectricTestRunner::class)
class ModelBaseHomeFragmentTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun showsHotTermsTabsAndTheModelsOfTheFirstTab() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ModelBaseHomeFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val chips = fragment.requireView().findViewById<ChipGroup>(R.id.chip_group)
        screens.waitFor("the hot search chips are shown") { chips.childCount > 1 }
        // The heading chip comes first, then one chip a term.
        assertEquals(7, chips.childCount)

        val pager = fragment.requireView().findViewById<ViewPager2>(R.id.viewpager2)
        screens.waitFor("the tabs are shown") { (pager.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, pager.adapter!!.itemCount)

        screens.waitFor("the first tab lists its models") {
            val list = fragment.childFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.model_recycler)
            ((list?.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0) > 0
        }
        val list = fragment.childFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.model_recycler)
        @Suppress("UNCHECKED_CAST")
        val models = (list.adapter as BaseQuickAdapter<TabModelBaseItem, *>).data
        assertEquals(listOf("Benchy boat", "Phone stand"), models.map { it.title })
    }
}
