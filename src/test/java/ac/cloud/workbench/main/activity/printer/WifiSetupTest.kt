package ac.cloud.workbench.main.activity.printer

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 27: Wi-Fi setup through the printer's hotspot. The hotspot list shows only the open "AC-"
 * networks that the printers open.
 */
@RunWith(RobolectricTestRunner::class)
class WifiSetupTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    private fun network(ssid: String, bssid: String, capabilities: String) = ScanResult().apply {
        SSID = ssid
        BSSID = bssid
        this.capabilities = capabilities
    }

    @Test
    fun theHotspotListShowsOnlyOpenPrinterHotspots() {
        val wifi = screens.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        shadowOf(wifi).setScanResults(listOf(
            network("AC-FDM-0001", "02:00:00:00:05:01", "[ESS]"),
            network("AC-LCD-0002", "02:00:00:00:05:02", "[WPA2-PSK-CCMP][ESS]"),
            network("HomeNet", "02:00:00:00:05:03", "[ESS]")
        ))

        // As the setup guide's "next" opens it for a hotspot model (2003).
        val connect = screens.open(WifiConnectActivity::class.java, "/main/WifiConnectActivity") {
            withStringArrayList("tips", arrayListOf("Turn the printer on")).withInt("modelId", 20001)
        }

        val list = connect.findViewById<RecyclerView>(R.id.wifi_list).adapter as BaseQuickAdapter<*, *>
        assertEquals(listOf("AC-FDM-0001"), list.data.map { (it as ScanResult).SSID })
    }
}
