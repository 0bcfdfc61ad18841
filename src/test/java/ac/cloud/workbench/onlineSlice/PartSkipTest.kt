/*
 * Drives PartSkipActivity through the SlicingScreens harness. An SVG plate drawing is put in the
 * disk cache under svgImage as a base64 data URI. The screen is then started with project id 0,
 * printer id 501 and an empty selection. One test taps the first row and confirm, then reads the
 * result intent. The other caches a payload that cannot be decoded and checks that the screen
 * still finishes loading, with an empty list.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.common.base.tap
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CacheDiskUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Base64

/**
 * The part-skip screen, opened as the printer card opens it (the plate drawing in the disk cache,
 * the ids as extras) for a print without a project: the parts picked go back to the caller as
 * their group ids.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class PartSkipTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    /** A plate of two parts, one square group each. */
    private val svg = """
        <svg xmlns="http://www.w3.org/2000/svg" viewBox="0 0 100 50">
        <g id="part-1" fill="#cccccc"><path d="M0 0 L40 0 L40 40 L0 40 Z"/></g>
        <g id="part-2" fill="#cccccc"><path d="M60 0 L100 0 L100 40 L60 40 Z"/></g>
        </svg>
    """.trimIndent()

    @Test
    fun withoutAProjectThePickedPartsGoBackAsTheirGroupIds() {
        // The drawing is stored before the screen starts, because the screen takes it from this
        // cache key rather than from the intent.
        CacheDiskUtils.getInstance().put("svgImage", "data:image/svg+xml;base64," + Base64.getEncoder().encodeToString(svg.toByteArray()))
        val screen = screens.start(
            PartSkipActivity::class.java,
            Intent(screens.app, PartSkipActivity::class.java).putExtra("projectId", 0).putExtra("printerId", 501)
                .putStringArrayListExtra("selected_part_list", arrayListOf())
        )
        val parts = screen.findViewById<RecyclerView>(R.id.check_list)
        // The screen shows one row per group of the drawing, so part-1 and part-2 give two rows.
        screens.waitFor("the plate's parts are listed") { parts.childCount == 2 }

        // The first row is part-1, and confirming returns its group id.
        tap(parts.getChildAt(0))
        tap(screen.findViewById(R.id.bt_confirm))

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals(arrayListOf("part-1"), shadowOf(screen).resultIntent.getStringArrayListExtra("selected_part_list"))
    }

    @Test
    fun aCachedDrawingThatIsNotBase64OpensTheScreenWithNoParts() {
        // The payload holds a space and an exclamation mark, which the base64 alphabet lacks, so
        // decoding it fails.
        CacheDiskUtils.getInstance().put("svgImage", "data:image/svg+xml;base64,not base64!")
        val screen = screens.start(
            PartSkipActivity::class.java,
            Intent(screens.app, PartSkipActivity::class.java).putExtra("projectId", 0).putExtra("printerId", 501)
                .putStringArrayListExtra("selected_part_list", arrayListOf())
        )
        // Filled part-count text marks the end of the load, even when decoding failed and no row
        // appears.
        screens.waitFor("the drawing's load ends") { screen.findViewById<TextView>(R.id.tv_part_num).text.isNotEmpty() }

        assertEquals(0, screen.findViewById<RecyclerView>(R.id.check_list).childCount)
    }
}
