/*
 * Drives MainActivity under Robolectric to the model library tab and checks its hot search chips,
 * the pager's three tabs, the first tab's model list, pull to refresh, the expand and collapse
 * chips and the selected tab title's size. Every test starts from modelTab, which opens
 * MainActivity through the WorkbenchScreens helper, selects the tab in the bottom navigation and
 * polls until the chip group fills. Loaded content is awaited with waitFor before it is read. Taps
 * are checked by reading the intents that the application's shadow queues, and the helper is
 * stopped after each test.
 */
package ac.cloud.modelbase.model.fragment

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.findBoundView
import ac.cloud.common.base.tap
import ac.cloud.common.data.response.ModelSearchDataVO
import ac.cloud.modelbase.model.R
import ac.cloud.modelbase.search.activity.ModelSearchActivity
import ac.cloud.modelbase.search.activity.ModelSearchResultActivity
import ac.cloud.publicbean.modelbase.search.TabModelBaseItem
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.activity.MainActivity
import ac.cloud.workbench.main.utils.AppTabsConfig
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.navigation.NavigationBarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The model library tab: hot search chips, the tabs and the models of the first tab.
 */
@RunWith(RobolectricTestRunner::class)
class ModelBaseHomeFragmentTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own helper; it opens
     * activities, polls with waitFor and is stopped in stop.
     */
    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    /** The model tab as MainActivity shows it, once its hot search chips are shown. */
    private fun modelTab(): ModelBaseHomeFragment {
        val main = screens.open(MainActivity::class.java, "/main/MainActivity")
        // Setting selectedItemId switches the bottom navigation to the destination id that
        // AppTabsConfig returns for the fragment's route.
        main.findViewById<NavigationBarView>(R.id.nav_view).selectedItemId =
            AppTabsConfig.getDestinationId("/modelbase/ModelBaseHomeFragment")
        // This is a local function rather than a value, so each poll looks the fragment up again
        // among the nav host's child fragments. It may not exist yet when polling starts, and a
        // null at any step yields null.
        fun tab() = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
            ?.childFragmentManager?.fragments?.filterIsInstance<ModelBaseHomeFragment>()?.firstOrNull()
        // Counts as ready only when the group holds more than one child; a missing fragment, view
        // or group counts as zero.
        screens.waitFor("the hot search chips are shown") { (tab()?.view?.findViewById<ChipGroup>(R.id.chip_group)?.childCount ?: 0) > 1 }
        return tab()!!
    }

    /**
     * Keeps only chips with ids below 1001, which leaves out the expand (1002) and collapse (1003)
     * chips the tests click. Every child must be a Chip, or the cast throws.
     */
    private fun terms(chips: ChipGroup) = (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.filter { it.id < 1001 }.map { it.text.toString() }

    /** At a phone's size, the first model's row shows in a list that gets the tab's room, and the search bar opens the search. */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun showsHotTermsTabsAndTheModelsOfTheFirstTab() {
        val fragment = modelTab()
        val chips = fragment.requireView().findViewById<ChipGroup>(R.id.chip_group)
        // The first term chip in the group's order must read benchy.
        assertEquals("benchy", terms(chips).first())

        val pager = fragment.requireView().findBoundView<ViewPager2>(R.id.viewpager2)
        // The pager's adapter fills only after loading, so the test waits for items before it
        // expects exactly three tabs.
        screens.waitFor("the tabs are shown") { (pager.adapter?.itemCount ?: 0) > 0 }
        assertEquals(3, pager.adapter!!.itemCount)

        // The first child fragment is taken as the first tab; its list's adapter data stays empty
        // until its models load.
        screens.waitFor("the first tab lists its models") {
            val list = fragment.childFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.model_recycler)
            ((list?.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0) > 0
        }
        val list = fragment.childFragmentManager.fragments.first().requireView().findViewById<RecyclerView>(R.id.model_recycler)
        @Suppress("UNCHECKED_CAST")
        val models = (list.adapter as BaseQuickAdapter<TabModelBaseItem, *>).data
        assertEquals(listOf("Benchy boat", "Phone stand"), models.map { it.title })
        // A view holder for position 0 exists only once the RecyclerView has laid out, which can
        // lag behind its data.
        screens.waitFor("the first model's row is laid out") { list.findViewHolderForAdapterPosition(0) != null }
        assertShows(list.findViewHolderForAdapterPosition(0)!!.itemView)
        // The list gets the tab's room below its top bar; no blank retry button or spinner stands above it.
        val topBar = fragment.requireView().findViewById<View>(R.id.ll_top)
        // Integer arithmetic, multiplying before dividing: with a root 2000 px high and a top bar
        // ending at 400, the room is 1600 and the list must be taller than 1200 px.
        assertTrue("list ${list.height} of ${list.rootView.height}", list.height > (list.rootView.height - topBar.bottom) * 3 / 4)
        // isShown is false if the view or any ancestor is not visible, so these pass whether the
        // views are GONE, INVISIBLE or inside a hidden parent.
        listOf(R.id.bt_retry, R.id.progressBar).forEach { assertFalse(fragment.requireView().findViewById<View>(it).isShown) }

        // Emptied first, so the next read returns the intent the search bar tap started rather
        // than one queued while MainActivity opened.
        shadowOf(screens.app).clearNextStartedActivities()
        tap(fragment.requireView().findViewById(R.id.tv_search))
        // Only the target class is checked, not the intent's extras.
        assertEquals(ModelSearchActivity::class.java.name, shadowOf(screens.app).nextStartedActivity.component?.className)
    }

    @Test
    fun aTappedHotTermOpensItsSearchResults() {
        val chips = modelTab().requireView().findViewById<ChipGroup>(R.id.chip_group)
        // Cleared so that the intent read after the click is the chip's.
        shadowOf(screens.app).clearNextStartedActivities()

        (0 until chips.childCount).map { chips.getChildAt(it) as Chip }.first { it.text == "phone stand" }.performClick()

        // Starts the results activity from the intent the chip click queued, so the keyword
        // reaches it through that intent's extras.
        val result = screens.start(ModelSearchResultActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        @Suppress("UNCHECKED_CAST")
        val found = result.findBoundView<RecyclerView>(R.id.rcy_search_result).adapter as BaseQuickAdapter<ModelSearchDataVO, *>
        screens.waitFor("the matching model is listed") { found.data.isNotEmpty() }
        // Only the phone stand model matches the tapped term.
        assertEquals(listOf("Phone stand"), found.data.map { it.title })
    }

    @Test
    fun theExpandAndCollapseChipsChangeTheChipList() {
        val chips = modelTab().requireView().findViewById<ChipGroup>(R.id.chip_group)
        // The expand chip, id 1002, appears only once the terms run past two rows.
        screens.waitFor("the chips beyond two rows fold behind the expand chip") { chips.findViewById<Chip>(1002) != null }
        // Snapshot of the term chips shown while folded, for comparison after collapsing.
        val folded = terms(chips)

        // Expanding shows all twelve terms in order and adds the collapse chip, id 1003.
        chips.findViewById<Chip>(1002).performClick()
        assertEquals(listOf("benchy", "phone stand", "vase", "dragon", "cube", "gear", "planter", "keychain", "lamp", "chess set", "hook", "bracket"), terms(chips))
        assertNotNull(chips.findViewById<Chip>(1003))

        // Collapsing restores exactly the folded terms and brings the expand chip back.
        chips.findViewById<Chip>(1003).performClick()
        assertEquals(folded, terms(chips))
        assertNotNull(chips.findViewById<Chip>(1002))
    }

    /** A pull to refresh lists the shown tab's models afresh. */
    @Test
    fun aPullToRefreshReloadsTheShownTab() {
        val fragment = modelTab()
        fun models() = fragment.childFragmentManager.fragments.firstOrNull()?.view?.findViewById<RecyclerView>(R.id.model_recycler)
            ?.adapter as? BaseQuickAdapter<*, *>
        screens.waitFor("the first tab lists its models") { !models()?.data.isNullOrEmpty() }
        // Dropping the last item leaves the adapter one short. Only a reload can bring the count
        // back, so reaching the earlier count proves the refresh reloaded.
        val listed = models()!!.data.size
        // The list has gone stale: it lacks its last model.
        models()!!.removeAt(listed - 1)

        // The fragment's root is the SwipeRefreshLayout. Its private mListener field is read by
        // reflection and onRefresh is called directly, which runs the fragment's refresh handler
        // without a swipe gesture.
        val refresh = fragment.requireView() as SwipeRefreshLayout
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // Equality, not a lower bound: the reloaded list must hold exactly the first count.
        screens.waitFor("the first tab lists all its models again") { models()?.data?.size == listed }
    }

    /** At a phone's density the selected tab's title is 16sp, not the density applied twice. */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun theSelectedTabTitleIs16sp() {
        val indicator = modelTab().requireView().findViewById<View>(R.id.magic_indicator)
        // Walks the view tree depth first and keeps only the TextViews whose id is R.id.tv, which
        // are taken as the tab titles.
        fun titles(view: View): List<TextView> = if (view is ViewGroup) (0 until view.childCount).flatMap { titles(view.getChildAt(it)) }
            else listOfNotNull((view as? TextView)?.takeIf { it.id == R.id.tv })
        // Three titles, one per pager tab.
        screens.waitFor("the tab titles are shown") { titles(indicator).size == 3 }
        val sp = indicator.resources.displayMetrics.scaledDensity
        // At xxhdpi with font scale 1, scaledDensity is 3, so 16sp is 48 px; a size with the
        // density applied twice would be 144 px. textSize is in pixels, checked to within half a
        // pixel.
        assertEquals(16 * sp, titles(indicator)[0].textSize, 0.5f)
    }
}
