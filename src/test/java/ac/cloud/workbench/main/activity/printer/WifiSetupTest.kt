/*
 * Tests the hotspot step of the Wi-Fi setup through Robolectric's WifiManager and
 * ConnectivityManager shadows. The first test sets scan results, opens WifiConnectActivity by
 * route and checks which hotspots it lists. The second taps the hotspot, then sets the connection
 * info to the tapped BSSID with the loopback address and reports a network to every registered
 * callback. It then follows the screens that open in turn: PrinterWifiListActivity,
 * PrinterConnectNetworkActivity and the result intent for PrinterNetworkResultActivity.
 * nextStarted waits for the intent of each screen in that chain.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.tap
import ac.cloud.common.data.socket.WifiData
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

/**
 * Wi-Fi setup through the printer's hotspot. The hotspot list shows only the open "AC-"
 * networks that the printers open; joining one talks to the printer over its socket (on this
 * machine) and binds the printer to the account. At a phone's size, each tap at its view's centre
 * through the window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class WifiSetupTest {

    /**
     * A new instance per test method gives each test its own WorkbenchScreens.
     */
    private val screens = WorkbenchScreens()

    @After
    fun stop() = screens.stop()

    /**
     * Builds a ScanResult in the form Android reports it: a capabilities string of only "[ESS]"
     * marks an open network, and a "[WPA2-PSK-CCMP]" entry marks a protected one.
     */
    private fun network(ssid: String, bssid: String, capabilities: String) = ScanResult().apply {
        SSID = ssid
        BSSID = bssid
        this.capabilities = capabilities
    }

    @Test
    fun theHotspotListShowsOnlyOpenPrinterHotspots() {
        val wifi = screens.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // The list has an open "AC-" hotspot, a protected "AC-" hotspot and an open network
        // without the prefix, so only the first meets both conditions.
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
        // The exact list is asserted, so any extra hotspot in it fails the test.
        assertEquals(listOf("AC-FDM-0001"), list.data.map { (it as ScanResult).SSID })
    }

    @Test
    fun joiningTheHotspotConfiguresThePrinterOverItsSocketAndBindsIt() {
        val wifi = screens.app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // Only one open hotspot is offered, so position 0 of the list is the one tapped.
        shadowOf(wifi).setScanResults(listOf(network("AC-FDM-0001", "02:00:00:00:05:01", "[ESS]")))
        val connect = screens.open(WifiConnectActivity::class.java, "/main/WifiConnectActivity") {
            withStringArrayList("tips", arrayListOf("Turn the printer on")).withInt("modelId", 20001)
        }

        // The phone joins the hotspot the user taps, as the system reports it.
        tap(connect.findViewById<RecyclerView>(R.id.wifi_list).findViewHolderForAdapterPosition(0)!!.itemView)
        // The connection info is set after the tap, with the BSSID of the tapped hotspot and the
        // loopback address, so the printer's socket is reached on this machine.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also {
            shadowOf(it).setBSSID("02:00:00:00:05:01")
            shadowOf(it).setInetAddress(InetAddress.getLoopbackAddress())
        })
        val connectivity = screens.app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // networkCallbacks holds the callbacks registered so far; onAvailable is called on each of
        // them with network 1, which reports the hotspot as connected.
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }

        val wifiList = screens.start(PrinterWifiListActivity::class.java, nextStarted(PrinterWifiListActivity::class.java))
        val networks = wifiList.findViewById<RecyclerView>(R.id.wifi_recycler)
        val listed = { (networks.adapter as BaseQuickAdapter<*, *>).data }
        screens.waitFor("the printer's networks are listed") { listed().isNotEmpty() }
        // "Workshop" is open, so it is configured without a password.
        val open = listed().indexOfFirst { (it as WifiData).ssid == "Workshop" }
        tap(networks.findViewHolderForAdapterPosition(open)!!.itemView)

        // This screen is started only so it can run; the result screen's intent is then awaited
        // and checked instead of the screen itself.
        screens.start(PrinterConnectNetworkActivity::class.java, nextStarted(PrinterConnectNetworkActivity::class.java))
        val result = nextStarted(PrinterNetworkResultActivity::class.java)
        assertEquals(true, result.getBooleanExtra("result", false))
        assertEquals("FDM Printer", result.getStringExtra("printer_name"))
        assertEquals(20001, result.getIntExtra("modelId", 0))
    }

    /**
     * Robolectric's nextStartedActivity removes each intent it returns, so any recorded intent for
     * another class is dropped while polling; for example, if a dialog-like screen is recorded
     * before PrinterWifiListActivity, it is discarded and polling goes on.
     */
    private fun nextStarted(type: Class<*>): Intent {
        var next: Intent? = null
        screens.waitFor("${type.simpleName} is opened") {
            // Once a match is found, `next ?:` keeps it, so later polls do not take any more
            // intents from the queue.
            next = next ?: shadowOf(screens.app).nextStartedActivity?.takeIf { it.component?.className == type.name }
            next != null
        }
        return next!!
    }
}
