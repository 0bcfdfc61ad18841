package ac.cloud.common.crashreport

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Job 96: the app installs the crash handler at start; a crash dump left by the last run queues
 * the report chain (save to a zip, then upload).
 */
@RunWith(RobolectricTestRunner::class)
class AcCrashHandlerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun theAppInstallsTheHandlerAndADumpQueuesTheSaveThenUploadChain() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is AcCrashHandler)

        File(app.getExternalFilesDir(null), NATIVE_CRASH).apply { mkdirs() }.resolve("crash.dmp").writeText("dump")
        AcCrashHandler.getInstance().syncDmpReport2Service()

        val chain = WorkManager.getInstance(app).getWorkInfosForUniqueWork("CRASH_REPORT_JOB").get()
        assertEquals(2, chain.size)
        assertEquals(WorkInfo.State.ENQUEUED, chain.single { it.tags.contains(SaveCrashReport2FileWorker::class.java.name) }.state)
        assertEquals(WorkInfo.State.BLOCKED, chain.single { it.tags.contains(SyncCrashReportWorker::class.java.name) }.state)
    }

    @Test
    fun noDumpQueuesNothing() {
        AcCrashHandler.getInstance().syncDmpReport2Service()

        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("CRASH_REPORT_JOB").get().isEmpty())
    }
}
