/*
 * Loads templates through OnlineSliceViewModel against the SlicingScreens harness and inspects the
 * state its templates LiveData publishes. Each test starts a load and polls until a value arrives.
 * It then checks the success, refresh and first-empty flags, together with the listed names or the
 * no-more-data message. The harness is stopped after each test.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.workbench.onlineSlice.viewmodel.OnlineSliceViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The slice templates of a machine type, and the empty state when it has none.
 */
@RunWith(RobolectricTestRunner::class)
class OnlineSliceViewModelTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun templatesOfAMachineTypeReplaceTheList() {
        val viewModel = OnlineSliceViewModel()
        // The two names expected below are those the harness answers with for machine type 107.
        viewModel.loadTemplates(107, 0)
        screens.waitFor("the templates arrive") { viewModel.templates.value != null }
        val state = viewModel.templates.value!!
        assertTrue(state.isSuccess)
        assertTrue(state.isRefresh)
        assertFalse(state.isFirstEmpty)
        assertEquals(listOf("Standard resin", "My template"), state.listData.map { it.name })
    }

    @Test
    fun aMachineTypeWithoutTemplatesGivesTheFirstEmptyState() {
        val viewModel = OnlineSliceViewModel()
        // Machine type 2 has no templates, so the first load yields an empty list marked
        // first-empty, with the no-more-data text as its message.
        viewModel.loadTemplates(2, 0)
        screens.waitFor("the answer arrives") { viewModel.templates.value != null }
        val state = viewModel.templates.value!!
        assertTrue(state.isSuccess)
        assertTrue(state.isFirstEmpty)
        assertTrue(state.listData.isEmpty())
        assertEquals(screens.app.getString(ac.cloud.common.R.string.main_no_more_data), state.errMessage)
    }
}
