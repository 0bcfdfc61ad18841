/*
 * Binds a gcode FileResponse to a ModelSliceItemView and checks the row's name, size and official
 * badge. It then opens the details sheet and taps print; a second test checks the size and time
 * formatters. Visible texts are collected depth first, so each label's value is the text that
 * follows it.
 */
package ac.cloud.uikit

import ac.cloud.publicbean.main.data.response.FileResponse
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * A model's slice files are listed with ModelSliceItemView (SliceListAdapter binds it and opens
 * its details on a tap); the details sheet lists the file's rows and its print button hands the file back.
 */
@RunWith(RobolectricTestRunner::class)
class ModelSliceItemViewTest {

    /**
     * 1536 bytes should read 1.50KB (1536 / 1024), and 12.5 grams of PLA should read as 13g.
     */
    private val gcode = FileResponse(
        id = 5, old_filename = "cube.gcode", size = 1536, file_type = 1, file_extension = "gcode",
        is_official_slice = 1, estimate = 3720, printer_names = arrayOf("Printer A", "Printer B"),
        layer_height = 0.2f, size_x = 20f, size_y = 30f, size_z = 40f, material_name = "PLA", supplies_usage = 12.5f
    )

    /**
     * Views that are not VISIBLE are skipped with all their children, so only shown text is
     * collected, in tree order.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun listsTheSliceFileAndPrintsItFromItsDetails() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val item = ModelSliceItemView(activity)
        activity.setContentView(item)
        item.bind(gcode)
        // The first two shown texts are the file name and its size.
        assertEquals(listOf("cube.gcode", "1.50KB"), texts(item).take(2))
        assertEquals(View.VISIBLE, item.findViewById<View>(R.id.tv_official_slice).visibility)

        val printed = mutableListOf<Int>()
        // The print callback records the id of the file handed back; the show-more callback does
        // nothing.
        item.showDetails(gcode, funToPrint = { printed.add(it.id) }, funcShowMore = {})
        // Lets the sheet finish showing before its decor view is read.
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog()
        val rows = texts(sheet.window!!.decorView)
        // printers, layer height, size, time, then the consumable row with one "material | grams" chip
        assertEquals("Printer A, Printer B", rows[rows.indexOf(activity.getString(R.string.file_printer_type)) + 1])
        // Each dimension has two decimals; they are joined by * and followed by mm.
        assertEquals("20.00*30.00*40.00mm", rows[rows.indexOf(activity.getString(R.string.multi_color_model_detail_slice_file_size)) + 1])
        assertEquals("PLA | 13g", rows[rows.indexOf(activity.getString(R.string.file_consumable)) + 1])

        sheet.window!!.decorView.findViewById<View>(R.id.txt_print).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(5), printed)
        // Print hands id 5 back once and dismisses the sheet.
        assertFalse(sheet.isShowing)
    }

    @Test
    fun sizesStepUpByThousandTwentyFourAndStayInTerabytes() {
        val item = ModelSliceItemView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        // Each unit step divides by 1024. Below 1024 a value stays in bytes, and past terabytes
        // there is no larger unit, so 2048 TB stays in TB. A zero time formats as an empty string.
        assertEquals("512.00B", item.formatFileSize(512.0))
        assertEquals("1.00MB", item.formatFileSize(1024.0 * 1024))
        assertEquals("2048.00TB", item.formatFileSize(2048.0 * 1024 * 1024 * 1024 * 1024))
        assertEquals("", item.formatTime(0))
    }
}
