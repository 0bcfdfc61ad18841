/*
 * Hosts LCDPrinterLocalFilePrintFragment in a plain AppCompatActivity whose intent carries a
 * StartPrintBean under "printBean". The printer is subscribed in ControlScreens under the same id
 * and serial that the bean names. The test waits until the fragment's file adapter has data,
 * recreates the activity, and waits for the data again.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.publicbean.main.data.StartPrintBean
import ac.cloud.workbench.control.activity.ControlScreens
import android.app.Application
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The LCD printer's own files, on the page that the print screen's printer tab shows for the
 * printer that its print bean names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class LCDPrinterLocalFilePrintFragmentTest {

    /**
     * ControlScreens provides the environment and the waits; tearDown stops it after each test.
     */
    private val env = ControlScreens()

    @After
    fun tearDown() = env.stop()

    @Test
    fun aPageTheSystemRecreatesStillListsThePrintersLocalFiles() {
        env.subscribePrinter(107, "lcd-0001")
        val app = ApplicationProvider.getApplicationContext<Application>()
        val bean = StartPrintBean().apply { setPrinterInfo(502, "", 107, 1, "lcd-0001") }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java, Intent(app, AppCompatActivity::class.java).putExtra("printBean", bean)).setup()
        try {
            // commitNow adds the fragment at once, so listed() can find it straight away.
            host.get().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, LCDPrinterLocalFilePrintFragment("local", 502)).commitNow()
            // single() fails if zero or two instances of the fragment are present, and the check
            // reads adapter data rather than drawn rows.
            fun listed() = host.get().supportFragmentManager.fragments.filterIsInstance<LCDPrinterLocalFilePrintFragment>()
                .single().let { (it.mViewBind.fileRecycler.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
            env.waitFor("the printer's local files are listed") { listed() }

            // As on a rotation: the system builds the page again from its saved state.
            host.recreate()

            // After recreate(), host.get() is the new activity, so this checks the fragment the
            // system restored.
            env.waitFor("the recreated page lists them again") { listed() }
        } finally {
            // Runs even when a wait fails, so the activity is always taken down.
            host.pause().stop().destroy()
        }
    }
}
