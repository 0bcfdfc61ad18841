package ac.cloud.workbench.main.fragment

import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.database.UploadState
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import ac.cloud.workbench.main.activity.upload.UploadManagerI18NActivity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import kotlin.concurrent.thread

/** The transfer list's retry of a failed upload (at a phone's size). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class FileUploadRetryTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() {
        screens.close()
        screens.stop()
    }

    /** A row failed today that never got a lock space id: its retry must not leave the loading up. */
    @Test
    fun retryingAFailedUploadWithoutALockSpaceEndsTheLoading() {
        val file = File(screens.app.filesDir, "vase.stl").apply { writeText("solid vase\nendsolid vase\n") }
        val upload = UploadState.createEntity(screens.userId, file.path, "vase.stl", "vase", 1, -2, file.length())
            .apply { userLockSpaceId = null }
        thread { UploadFileDataBase.getDataBaseDao().insert(upload) }.join()
        val transfers = screens.open(UploadManagerI18NActivity::class.java, "/main/UploadManagerI18NActivity")
        val rows = transfers.findViewById<RecyclerView>(R.id.rcy_files)
        screens.waitFor("the failed upload is listed with its retry") {
            rows.getChildAt(0)?.findViewById<View>(R.id.iv_retry)?.isShown == true
        }

        // The row's retry icon has no image of its own, so it is clicked rather than tapped.
        rows.getChildAt(0).findViewById<View>(R.id.iv_retry).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse("the loading is dismissed", ShadowDialog.getLatestDialog()!!.isShowing)
    }
}
