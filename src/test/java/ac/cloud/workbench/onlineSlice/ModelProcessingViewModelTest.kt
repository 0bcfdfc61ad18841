/*
 * Checks ModelProcessingViewModel's hole-parameter check. A call returns -1 when the depth (first
 * argument) and both radii (second and third) are in range. Otherwise it returns the string
 * resource of the tip to show.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.workbench.onlineSlice.viewmodel.ModelProcessingViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The hole parameters a hollowing accepts (radii 1-99, depth 1-10, bounds included).
 */
@RunWith(RobolectricTestRunner::class)
class ModelProcessingViewModelTest {

    private val viewModel = ModelProcessingViewModel()

    @Test
    fun holeParametersInsideTheBoundsAreValid() {
        assertEquals(-1, viewModel.checkHollowParamValidity(1f, 1f, 99f))
        assertEquals(-1, viewModel.checkHollowParamValidity(10f, 2f, 2f))
    }

    @Test
    fun aRadiusOutOfRangeIsReportedBeforeTheDepth() {
        // Depth 20 and radius 0.5 are both out of range here, yet the radius tip comes back, so
        // the radii are checked before the depth.
        assertEquals(R.string.online_slice_hollow_tip_2, viewModel.checkHollowParamValidity(20f, 0.5f, 2f))
        assertEquals(R.string.online_slice_hollow_tip_2, viewModel.checkHollowParamValidity(2f, 2f, 100f))
    }

    @Test
    fun aDepthOutOfRangeIsReported() {
        // Both depths fall just outside 1-10 while the radii stay valid, so only the depth tip can
        // result.
        assertEquals(R.string.online_slice_hollow_tip_3, viewModel.checkHollowParamValidity(0.5f, 2f, 2f))
        assertEquals(R.string.online_slice_hollow_tip_3, viewModel.checkHollowParamValidity(10.5f, 2f, 2f))
    }
}
