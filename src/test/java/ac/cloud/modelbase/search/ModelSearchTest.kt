/*
 * Exercises model search through the SlicingScreens helper: the results activity, the search
 * screen with hot terms, history and typed suggestions, and the full hot term and history lists.
 * Activities are opened by route with extras, waitFor polls until adapters fill, and taps are
 * checked through the intents the application's shadow queues. Steps within a test depend on
 * order: a search run first puts its word into the history the search screen shows, and stopping
 * the server before an activity opens makes its load fail.
 */
package ac.cloud.modelbase.search

import ac.cloud.common.base.findBoundView
import ac.cloud.common.base.tap
import ac.cloud.common.data.response.ModelSearchDataVO
import ac.cloud.common.multiStatePage.ErrorState
import ac.cloud.modelbase.search.activity.ModelSearchActivity
import ac.cloud.modelbase.search.activity.ModelSearchMoreHotActivity
import ac.cloud.modelbase.search.activity.ModelSearchMoreRecordActivity
import ac.cloud.modelbase.search.activity.ModelSearchResultActivity
import ac.cloud.modelbase.search.view.ModelSearchFlowContainerView
import ac.cloud.modelbase.search.view.ModelSearchFlowLayout
import ac.cloud.workbench.onlineSlice.SlicingScreens
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * Model search with hot terms (and their full list), history and suggestions, and its results.
 */
@RunWith(RobolectricTestRunner::class)
class ModelSearchTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    /**
     * Opens the results activity by route with the keyword as searchKeyWord and type 1; searches
     * started from the full hot list carry type 4 instead.
     */
    private fun search(keyword: String): ModelSearchResultActivity = screens.open(
        ModelSearchResultActivity::class.java,
        screens.route("/search/ModelSearchResultActivity").withString("searchKeyWord", keyword).withString("type", "1")
    )

    /**
     * The cast is unchecked, and each item is read as a ModelSearchDataVO only when used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun results(activity: ModelSearchResultActivity) =
        activity.findBoundView<RecyclerView>(R.id.rcy_search_result).adapter as BaseQuickAdapter<ModelSearchDataVO, *>

    /**
     * Reads the texts of the flow layout's children in order; every child must be a TextView, or
     * the cast throws.
     */
    private fun words(flow: ModelSearchFlowContainerView): List<String> {
        val layout = flow.findViewById<ModelSearchFlowLayout>(R.id.model_search_flow_layout)
        return (0 until layout.childCount).map { (layout.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun searchListsTheMatchesAndTheSearchScreenShowsHotTermsHistoryAndSuggestions() {
        val result = search("benchy")
        // Results arrive only after the search completes, so the test polls before reading titles.
        screens.waitFor("the matching model is listed") { results(result).data.isNotEmpty() }
        assertEquals(listOf("Benchy boat"), results(result).data.map { it.title })

        val searchScreen = screens.open(ModelSearchActivity::class.java, screens.route("/search/ModelSearchActivity"))
        val hot = searchScreen.findViewById<ModelSearchFlowContainerView>(R.id.model_search_hot)
        val record = searchScreen.findViewById<ModelSearchFlowContainerView>(R.id.model_search_recode)
        // Both sections fill asynchronously, and waiting for both keeps either from being read
        // empty.
        screens.waitFor("hot terms and history are shown") { words(hot).isNotEmpty() && words(record).isNotEmpty() }
        assertEquals(listOf("benchy", "phone stand", "vase", "dragon", "cube", "gear", "planter", "keychain", "lamp", "chess set", "hook", "bracket"), words(hot))
        // The history holds only benchy, the word searched at the start of this test.
        assertEquals(listOf("benchy"), words(record))

        // Typing triggers suggestions; their list is shown and filled only after they load.
        searchScreen.findViewById<EditText>(R.id.model_search_et_content).setText("cube")
        val suggestions = searchScreen.findViewById<RecyclerView>(R.id.rcy_search_result)
        screens.waitFor("a suggestion is shown") { suggestions.visibility == View.VISIBLE && suggestions.adapter!!.itemCount > 0 }
        // The suggestion adapter's items compare equal to plain strings.
        assertEquals(listOf("Calibration cube"), (suggestions.adapter as BaseQuickAdapter<*, *>).data)
    }

    /**
     * At a phone's size: back, the search word and clear stand in one row above the list;
     * back closes the results, the word and its search icon search it again, clear opens an empty search.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun theResultsBarIsOneRowAboveTheListAndEachOfItsViewsActs() {
        val result = search("benchy")
        screens.waitFor("the matching model is listed") { results(result).data.isNotEmpty() }
        // Runs pending main-looper work so that layout reflects the loaded results before sizes
        // and positions are read.
        ShadowLooper.idleMainLooper()

        val bar = result.mViewBind
        // Listed left to right, in the order the row should read.
        val row = listOf(bar.ivBack, bar.ivSearch, bar.tvContent, bar.ivClear)
        val (back, icon, word, clear) = row
        assertEquals("benchy", bar.tvContent.text.toString())
        // Each view must be shown, have a non-zero size and share back's top edge, which puts all
        // four in one row.
        row.forEach { assertTrue("${it.width}x${it.height} at ${it.left},${it.top}", it.isShown && it.width > 0 && it.height > 0 && it.top == back.top) }
        // Each view's right edge lies at or left of the next view's left edge, so they keep their
        // order without overlapping.
        row.zipWithNext().forEach { (left, right) -> assertTrue(left.right <= right.left) }
        val list = bar.resultList
        // Window coordinates make positions comparable across different parents; index 1 is y.
        val rowAt = IntArray(2).also { back.getLocationInWindow(it) }
        val listAt = IntArray(2).also { list.getLocationInWindow(it) }
        // The list must start at or below the bottom of the row.
        assertTrue(list.height > 0 && listAt[1] >= rowAt[1] + back.height)

        val app = shadowOf(screens.app)
        // Back finishes the activity and starts nothing.
        back.performClick()
        assertTrue(result.isFinishing)
        assertNull(app.nextStartedActivity)
        // Each read of nextStartedActivity removes that intent from the queue, so every pass sees
        // the intent its own click started. Clear passes an empty keyword.
        for ((view, keyword) in listOf(word to "benchy", icon to "benchy", clear to "")) {
            view.performClick()
            val next = app.nextStartedActivity
            assertEquals(ModelSearchActivity::class.java.name, next.component?.className)
            assertEquals(keyword, next.getStringExtra("searchKeyWord"))
        }
    }

    @Test
    fun aSearchWithoutMatchesShowsTheEmptyHeaderAndSuggestionsThatSearch() {
        val result = search("nothing like this")
        // With no matches, the adapter gets one header and one footer, and the footer holds the
        // suggestion chips.
        screens.waitFor("the empty header and the suggestions are shown") { results(result).headerLayoutCount == 1 && results(result).footerLayoutCount == 1 }
        assertTrue(results(result).data.isEmpty())
        val chips = results(result).footerLayout!!.findViewById<ChipGroup>(R.id.chip_group)
        // The footer's suggestion chips, in order.
        assertEquals(listOf("benchy", "vase"), (0 until chips.childCount).map { (chips.getChildAt(it) as Chip).text.toString() })

        chips.getChildAt(0).performClick()
        // Tapping the first chip queued a results intent, which is started here to check that it
        // searches that suggestion.
        val next = screens.start(ModelSearchResultActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        screens.waitFor("the suggestion's results are listed") { results(next).data.isNotEmpty() }
        assertEquals(listOf("Benchy boat"), results(next).data.map { it.title })
    }

    /**
     * At a phone's size: the search word searches the typed word, the history's delete icon
     * clears the history and hides its section, and back closes the search.
     */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun clearingTheHistoryHidesItsSection() {
        // Waits until the vase search ends with either results or the empty header, so the word is
        // in the history either way.
        search("vase").let { screens.waitFor("the search is done") { results(it).data.isNotEmpty() || results(it).headerLayoutCount == 1 } }
        val searchScreen = screens.open(ModelSearchActivity::class.java, screens.route("/search/ModelSearchActivity"))
        val record = searchScreen.findViewById<ModelSearchFlowContainerView>(R.id.model_search_recode)
        screens.waitFor("the history is shown") { words(record).isNotEmpty() }

        searchScreen.findViewById<EditText>(R.id.model_search_et_content).setText("cube")
        // Waiting for the suggestion ensures the typed text has been handled before the search
        // button is tapped.
        screens.waitFor("the typed word's suggestion is shown") { searchScreen.findViewById<RecyclerView>(R.id.rcy_search_result).adapter!!.itemCount > 0 }
        // Cleared so that the next read is the search button's intent.
        shadowOf(screens.app).clearNextStartedActivities()
        tap(searchScreen.findViewById(R.id.model_search_bt_search))
        val next = shadowOf(screens.app).nextStartedActivity
        assertEquals(ModelSearchResultActivity::class.java.name, next.component?.className)
        assertEquals("cube", next.getStringExtra("searchKeyWord"))

        // The delete icon asks for confirmation, and the latest dialog's positive button confirms
        // it.
        tap(record.findViewById(R.id.model_search_title_delete))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))

        // Once cleared, the section hides itself and its flow layout holds no words.
        screens.waitFor("the history section is hidden") { record.visibility == View.GONE }
        assertTrue(words(record).isEmpty())

        tap(searchScreen.findViewById(R.id.model_search_iv_back))
        assertTrue(searchScreen.isFinishing)
    }

    /** When the history cannot be loaded, its full list shows the retry page. */
    @Test
    fun theFullHistoryShowsTheRetryPageWhenItCannotLoad() {
        // Stopping the server first makes the history request fail when the activity opens.
        screens.server.stop()
        val more = screens.open(ModelSearchMoreRecordActivity::class.java, screens.route("/search/MoreSearchRecordActivity"))
        // ErrorState is the multi-state container's retry page.
        screens.waitFor("the retry page shows") { more.multiStateContainer.currentState is ErrorState }
    }

    @Test
    fun theFullHotTermsListSearchesForTheTappedTerm() {
        val more = screens.open(ModelSearchMoreHotActivity::class.java, screens.route("/search/ModelSearchMoreHotActivity"))
        val list = more.findBoundView<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        screens.waitFor("the hot terms are listed") { adapter.data.isNotEmpty() }
        // The full list holds all twelve hot terms, in the same order as the search screen.
        assertEquals(listOf("benchy", "phone stand", "vase", "dragon", "cube", "gear", "planter", "keychain", "lamp", "chess set", "hook", "bracket"), adapter.data)

        // Calls the adapter's item click listener directly for position 1 (phone stand), without a
        // touch.
        adapter.getOnItemClickListener()!!.onItemClick(adapter, list, 1)
        val search = shadowOf(screens.app).nextStartedActivity
        assertEquals(ModelSearchResultActivity::class.java.name, search.component?.className)
        assertEquals("phone stand", search.getStringExtra("searchKeyWord"))
        // Searches started from this list carry type 4.
        assertEquals("4", search.getStringExtra("type"))
    }
}
