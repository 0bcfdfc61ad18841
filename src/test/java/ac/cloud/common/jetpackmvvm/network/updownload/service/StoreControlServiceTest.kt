/*
 * Drives the upload path of StoreControlService against a local cloud server. Before each test the
 * user is signed in from the server's store and the service is created. addForUpload writes a
 * file, inserts a waiting row and sends the broadcast that the service reacts to. waitFor then
 * polls the server's store and the upload table until the expected state appears. After each test
 * the service is destroyed before the server stops.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.base.startCloud
import ac.cloud.common.data.database.UploadEntity
import ac.cloud.common.data.database.UploadFileDataBase
import ac.cloud.common.data.database.UploadState
import ac.cloud.common.data.model.User
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.utils.CacheUtil
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import standin.cloud.CloudServer
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * A file the user adds for upload goes through the transfer service: storage space is
 * locked, the file is put to the presigned URL, the upload is reported and the file joins the
 * user's cloud files.
 */
@RunWith(RobolectricTestRunner::class)
class StoreControlServiceTest {

    private lateinit var server: CloudServer
    /**
     * Created only, with no start command; the broadcast is what sets the upload going.
     */
    private lateinit var service: ServiceController<StoreControlService>
    private val userId = 1001
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signIn() {
        server = startCloud()
        CacheUtil.user = Gson().fromJson(server.store.user(userId), User::class.java)
        CacheUtil.userId = ""
        CacheUtil.token = server.store.login(userId, null)
        CacheUtil.accessToken = "access-$userId"
        // The service has to exist before the first broadcast, or nothing receives it.
        service = Robolectric.buildService(StoreControlService::class.java).create()
    }

    /** The service's timers and jobs stop before the stand-in does, so none of them fails after the test. */
    @After
    fun stop() {
        service.destroy()
        server.stop()
    }

    /** What FileManagerI18NActivity does for a picked file: a waiting row, then the broadcast. */
    private fun addForUpload(name: String, bytes: ByteArray, size: Long = bytes.size.toLong()) {
        // The file lives in the app's files dir, so the service can read it from the path stored
        // in the row.
        val file = File(app.filesDir, name).apply { writeBytes(bytes) }
        // Size is passed apart from the bytes, so a test can declare a larger file than it writes.
        val entity = UploadState.createEntity(
            userId, file.path, name, UploadDownloadManager.getInstance().encryptFileName(name), 1, 2, size
        )
        // The insert finishes before the broadcast, so the row exists when the service looks for
        // waiting uploads.
        onIo { UploadFileDataBase.getDataBaseDao().insert(entity) }
        app.sendBroadcast(Intent("ac.cloud.com.download.broadcast").putExtra("param", "OBSERVER_STATE_UPLOAD_ADDED"))
    }

    /**
     * Runs the block on a new thread and joins it; the join makes the thread's write to result
     * visible here.
     */
    private fun <T> onIo(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * orEmpty and filterNotNull turn a null list or null entries into an empty result.
     */
    private fun rows(): List<UploadEntity> = onIo { UploadFileDataBase.getDataBaseDao().queryAllFile(userId).orEmpty().filterNotNull() }

    /**
     * Polls for up to 15 seconds of real time, advancing the main looper 50 ms each round. The
     * final assert checks the condition once more and fails with the given message.
     */
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        assertTrue(what, condition())
    }

    @Test
    fun anAddedFileIsUploadedAndJoinsTheCloudFiles() {
        val bytes = "G28\nG1 X10 Y10\n".toByteArray()
        addForUpload("cube.gcode", bytes)

        waitFor("the file is in the cloud files") { server.store.filesOf(userId).any { it.get("filename")?.asString == "cube.gcode" } }
        // The bytes the server received must match the file exactly.
        assertTrue(server.store.uploadedBytes.values.any { it.contentEquals(bytes) })
        // A finished upload leaves the transfer list.
        waitFor("the finished row is cleared") { rows().none { it.fileName == "cube.gcode" } }
    }

    @Test
    fun twoFilesAddedTogetherAreEachUploadedOnce() {
        // Two rows and two broadcasts back to back, to check that the second broadcast does not
        // upload the first file again.
        addForUpload("a.gcode", "G28\n".toByteArray())
        addForUpload("b.gcode", "G1 X1\n".toByteArray())

        waitFor("both files are in the cloud files and their rows are cleared") {
            // Rows must be empty too, so both uploads have finished and not just reached the
            // server.
            server.store.filesOf(userId).map { it.get("filename")?.asString }.containsAll(listOf("a.gcode", "b.gcode")) && rows().isEmpty()
        }
        // Each file must appear exactly once among the user's files.
        listOf("a.gcode", "b.gcode").forEach { name ->
            assertEquals(name, 1, server.store.filesOf(userId).count { it.get("filename")?.asString == name })
        }
    }

    @Test
    fun aFileLargerThanTheFreeSpaceFailsWithoutUploading() {
        // The row declares a huge size while the file holds only four bytes, so only the
        // free-space check can fail it.
        addForUpload("huge.gcode", "G28\n".toByteArray(), size = Long.MAX_VALUE / 2)

        // A failed row stays in the table, unlike a finished one.
        waitFor("the row is marked failed") { rows().any { it.fileName == "huge.gcode" && it.fileState == UploadState.FILE_STATE_FAILED } }
        assertEquals(0, server.store.filesOf(userId).count { it.get("filename")?.asString == "huge.gcode" })
        // Nothing was put to the server at all.
        assertTrue(server.store.uploadedBytes.isEmpty())
    }
}
