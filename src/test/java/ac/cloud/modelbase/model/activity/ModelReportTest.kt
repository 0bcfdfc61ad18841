/*
 * Opens ModelReportActivity by route with a model id and checks it at three points. The commit
 * button is enabled only once details are typed, and sending shows a thank-you AlertDialog whose
 * OK finishes the screen with RESULT_OK. Pictures picked through the grid's first tile appear as
 * further tiles. Picking works by reading the pick intent the activity started and answering it
 * with receiveResult, after each content URI is registered with the shadow content resolver so
 * that it reads back a bundled drawable. Tiles are counted from grid index 1, because index 0 is
 * the add tile.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.modelbase.model.R
import ac.cloud.workbench.onlineSlice.SlicingScreens
import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A model page is reported from the web viewer's menu; the report needs its details.
 */
@RunWith(RobolectricTestRunner::class)
class ModelReportTest {

    private val screens = SlicingScreens()

    @After
    fun stop() = screens.stop()

    @Test
    fun aReportWithDetailsIsSentAndThanked() {
        val report = screens.open(
            ModelReportActivity::class.java,
            screens.route("/model/ModelReportActivity").withString("modelId", "7").withString("url", "https://models.example/7").withInt("type", 2)
        )
        val commit = report.findViewById<android.view.View>(R.id.commit)
        // The button starts disabled while the details field is empty.
        assertFalse("no details, no report", commit.isEnabled)

        report.findViewById<EditText>(R.id.sign_edt).setText("Copied from another designer")
        // Typing in sign_edt enables commit synchronously, with no looper idle.
        assertTrue(commit.isEnabled)
        commit.performClick()

        val thanks = report.getString(R.string.search_thanks_report)
        // The dialog is matched by its message text among all shown AlertDialogs, and only while
        // it is showing, so other dialogs are ignored.
        fun thanksDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
            .firstOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == thanks }
        screens.waitFor("the thanks dialog is shown") { thanksDialog() != null }
        thanksDialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the work queued by the OK click run before isFinishing is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(report.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(report).resultCode)
    }

    /** At a phone's size, two pictures picked through the add tile show each in its own tile; a tile's delete icon takes its picture out. */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun pickedPicturesShowAndOneIsDeleted() {
        val report = screens.open(ModelReportActivity::class.java, screens.route("/model/ModelReportActivity").withString("modelId", "7"))
        // The media and camera permissions are granted up front, so no permission prompt stands
        // between the tap and the picker.
        shadowOf(report.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        val grid = report.findViewById<ViewGroup>(R.id.gridLayout)
        // Child 0 of the grid is the add tile; tapping it starts the picker for a result.
        tap(grid.getChildAt(0))

        val pick = shadowOf(report).nextStartedActivityForResult
        val pictures = listOf(Uri.parse("content://photos.example/1"), Uri.parse("content://photos.example/2"))
        // Each picture URI reads back the raw bytes of the placeholder drawable, so the activity
        // has a real image to decode.
        pictures.forEach { shadowOf(report.contentResolver).registerInputStreamSupplier(it) { report.resources.openRawResource(R.drawable.common_model_place_holder) } }
        // Both pictures come back in one result as ClipData, the first as its initial item and the
        // second as an added item.
        shadowOf(report).receiveResult(pick.intent, Activity.RESULT_OK, Intent().apply { clipData = ClipData.newRawUri("", pictures[0]).apply { addItem(ClipData.Item(pictures[1])) } })
        fun tiles() = (1 until grid.childCount).map { grid.getChildAt(it) as ViewGroup }
        // The wait needs both the tile count and a drawable in every tile, because a picture may
        // load after its tile is added.
        screens.waitFor("each picture shows in its own tile") { tiles().size == 2 && tiles().all { it.findViewById<ImageView>(R.id.iv_pic).drawable != null } }
        tiles().forEach { assertShows(it.findViewById(R.id.iv_pic)) }

        tap(tiles()[0].findViewById(R.id.iv_close))
        // After the delete, exactly one tile must remain and it must still show its picture.
        screens.waitFor("one picture remains in its tile") { tiles().size == 1 && tiles()[0].findViewById<ImageView>(R.id.iv_pic).drawable != null }
        // The remaining tile still shows its own delete icon.
        assertShows(tiles()[0].findViewById(R.id.iv_close))
    }

    /** A picture picked after a first one is added once: the first picture does not come back twice. */
    @Test
    @Config(qualifiers = "w393dp-h851dp-xxhdpi")
    fun aSecondPickAddsOnlyTheNewPicture() {
        val report = screens.open(ModelReportActivity::class.java, screens.route("/model/ModelReportActivity").withString("modelId", "7"))
        shadowOf(report.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA)
        val grid = report.findViewById<ViewGroup>(R.id.gridLayout)
        fun tiles() = (1 until grid.childCount).map { grid.getChildAt(it) as ViewGroup }
        // picked is the loop index, 0 and then 1, so each wait needs one more tile than the one
        // before.
        for ((picked, picture) in listOf(Uri.parse("content://photos.example/1"), Uri.parse("content://photos.example/2")).withIndex()) {
            shadowOf(report.contentResolver).registerInputStreamSupplier(picture) { report.resources.openRawResource(R.drawable.common_model_place_holder) }
            tap(grid.getChildAt(0))
            // Each result carries a single picture in its data rather than in ClipData.
            shadowOf(report).receiveResult(shadowOf(report).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
            screens.waitFor("the picked picture shows") { tiles().size > picked }
        }
        // Two picks must leave two tiles; three would mean the first picture was added again.
        assertEquals(2, tiles().size)
    }
}
