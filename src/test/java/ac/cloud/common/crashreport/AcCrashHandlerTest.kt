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
 * The app installs the crash handler at start; a crash dump left by the last run queues
 * the report chain (save to a zip, then upload).
 */
@RunWith(RobolectricTestRunner::class)
class AcCrashHandlerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * One test: WorkManager is one per process, so work queued by an earlier test of the class
     * would still be there in a later one.
     */
    @Test
    fun theAppInstallsTheHandlerAndOnlyADumpQueuesTheSaveThenUploadChain() {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is AcCrashHandler)
        val workManager = WorkManager.getInstance(app)

        AcCrashHandler.getInstance().syncDmpReport2Service()
        assertTrue(workManager.getWorkInfosForUniqueWork("CRASH_REPORT_JOB").get().isEmpty())

        File(app.getExternalFilesDir(null), NATIVE_CRASH).apply { mkdirs() }.resolve("crash.dmp").writeText("dump")
        AcCrashHandler.getInstance().syncDmpReport2Service()

        val chain = workManager.getWorkInfosForUniqueWork("CRASH_REPORT_JOB").get()
        assertEquals(2, chain.size)
        assertEquals(WorkInfo.State.ENQUEUED, chain.single { it.tags.contains(SaveCrashReport2FileWorker::class.java.name) }.state)
        assertEquals(WorkInfo.State.BLOCKED, chain.single { it.tags.contains(SyncCrashReportWorker::class.java.name) }.state)
    }
}
