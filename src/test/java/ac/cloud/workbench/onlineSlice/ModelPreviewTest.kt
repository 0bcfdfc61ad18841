/*
 * Runs the cloud model path under Robolectric. A model is stored on the SlicingScreens server, and
 * FileLoadingActivity is opened with a StartPrintBean that points at its URL. The intent it starts
 * is captured and used to launch ModelPreviewActivity. The renderer is then started by hand, so
 * the preview loads the model and fills its dimensions text. That text is compared with the STL's
 * bounding box to two decimals.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.assertShows
import ac.cloud.publicbean.main.data.ModelFileBean
import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.workbench.onlineSlice.surface.EglView
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * A cloud model is downloaded, then shown in the 3D preview with its size, and at a phone's
 * size the preview's back, reset view, print and slice show with the model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class ModelPreviewTest {

    /**
     * Provides the server, the user, routes and waits; stopped after each test.
     */
    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    /** A 20 x 10 x 5 mm box as an ASCII STL (two vertices set its bounds). */
    private val stl = """
        solid box
        facet normal 0 0 1
        outer loop
        vertex 0 0 0
        vertex 20 10 5
        vertex 20 0 5
        endloop
        endfacet
        endsolid box
    """.trimIndent()

    @Test
    fun downloadedModelOpensInThePreviewWithItsSize() {
        val store = screens.server.store
        // Reserves an upload space for the file under the test user; its id and url are used next,
        // and !! fails the test if no space is returned.
        val space = store.lockSpace(screens.userId, "box.stl", 0)!!
        // Stores the STL bytes under that space id, so the url in the bean resolves to them.
        store.putUpload(space.get("id").asInt, "box.stl", stl.toByteArray())
        val bean = StartPrintBean(
            modelFileBean = ModelFileBean(model_file_name = "box.stl", model_file_url = space.get("url").asString, file_extension = "stl"),
            showType = 1
        )

        val loading = screens.open(FileLoadingActivity::class.java, screens.route("/file/FileLoadingActivity").withParcelable("printBean", bean))
        // peekNextStartedActivity does not consume the intent, so nextStartedActivity can still
        // take it below.
        screens.waitFor("the model is downloaded and the preview opens") { shadowOf(screens.app).peekNextStartedActivity() != null }
        val next = shadowOf(screens.app).nextStartedActivity
        assertEquals(ModelPreviewActivity::class.java.name, next.component?.className)
        // The download is written unchanged to the external cache.
        assertEquals(stl, File(loading.externalCacheDir, "acmeprint.stl").readText())

        // Starting from the captured intent hands the preview the same bean.
        val preview = screens.start(ModelPreviewActivity::class.java, next)
        assertEquals("box.stl", preview.findViewById<TextView>(R.id.filename).text.toString())
        val eglView = preview.findViewById<ViewGroup>(R.id.containerView).getChildAt(0) as EglView
        // The renderer reports itself ready once its surface exists; the preview then loads the model.
        eglView.osgInstance.init(1080, 1920, 3)
        val size = preview.findViewById<TextView>(R.id.model_dimensions)
        screens.waitFor("the preview shows the model size") { size.text.isNotEmpty() }
        // The bounds span 0..20, 0..10 and 0..5, and the third vertex (20 0 5) lies within them,
        // so the text reads 20.00*10.00*5.00mm.
        assertEquals("20.00*10.00*5.00mm", size.text.toString())
        // Each control must be shown once the model is loaded.
        listOf(R.id.back_image, R.id.model_reset, R.id.layout_button_print, R.id.layout_button_slice).forEach { assertShows(preview.findViewById(it)) }
        assertShows(size)
    }

    /** The size shows the digits the model has: a 20.3 mm side reads 20.30, not 20.29. */
    @Test
    fun aSizeWithDecimalsShowsItsOwnDigits() {
        val store = screens.server.store
        val space = store.lockSpace(screens.userId, "part.stl", 0)!!
        // Only the second vertex changes, so the maxima become 20.3, 10.7 and 5.1, and 20 0 5
        // stays inside.
        store.putUpload(space.get("id").asInt, "part.stl", stl.replace("vertex 20 10 5", "vertex 20.3 10.7 5.1").toByteArray())
        val bean = StartPrintBean(
            modelFileBean = ModelFileBean(model_file_name = "part.stl", model_file_url = space.get("url").asString, file_extension = "stl"),
            showType = 1
        )

        screens.open(FileLoadingActivity::class.java, screens.route("/file/FileLoadingActivity").withParcelable("printBean", bean))
        screens.waitFor("the model is downloaded and the preview opens") { shadowOf(screens.app).peekNextStartedActivity() != null }
        val preview = screens.start(ModelPreviewActivity::class.java, shadowOf(screens.app).nextStartedActivity)
        val eglView = preview.findViewById<ViewGroup>(R.id.containerView).getChildAt(0) as EglView
        eglView.osgInstance.init(1080, 1920, 3)
        val size = preview.findViewById<TextView>(R.id.model_dimensions)
        screens.waitFor("the preview shows the model size") { size.text.isNotEmpty() }
        // As a 32-bit float, 20.3 is 20.2999992…, so cutting it to two digits would give 20.29;
        // the expected text keeps 20.30.
        assertEquals("20.30*10.70*5.10mm", size.text.toString())
    }
}
