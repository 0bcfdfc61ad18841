/*
 * Drives the Bluetooth Wi-Fi setup screens under Robolectric, feeding the fastble BleManager
 * singleton made-up peripherals in place of real radios. The scan test turns on the adapter and
 * the GPS provider, grants the Bluetooth permissions, registers two peripherals and opens the
 * connect screen by its route; then it checks that the list keeps only the "AC-" device. The model
 * test sets a network function on model 20001, taps that model in the type picker, then taps reset
 * on the next screen. It checks that the connect screen starts with the same modelId.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.assertShows
import ac.cloud.common.base.tap
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.WorkbenchScreens
import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import ac.cloud.workbench.main.adapter.PrinterTypeAdapter
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Wi-Fi setup over Bluetooth: the model picked carries on to the Bluetooth steps, and the
 * scan lists only the printers ("AC-" names) in range. At a phone's size, each tap at its view's centre
 * through the window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class BleSetupTest {

    /**
     * Holds the app and the server store; stop() must run after each test.
     */
    private val screens = WorkbenchScreens()
    /**
     * Only the first name has the "AC-" prefix, so the scan test expects exactly one listed
     * device; the second is there for the filter to drop.
     */
    private val inRange = listOf(BleDevice("AC-FDM-0001", "02:00:00:00:05:01"), BleDevice("Headphones", "02:00:00:00:09:09"))

    @After
    fun stop() {
        // BleManager.getInstance() is shared across the process, so the peripherals are removed
        // before the screens stop, or a later scan would still find them.
        inRange.forEach { BleManager.getInstance().removePeripheral(it) }
        screens.stop()
    }

    @Test
    fun theScanListsOnlyThePrintersInRange() {
        // Bluetooth, the GPS provider and the three Bluetooth permissions are all set before the
        // connect screen opens, so they hold from its first check.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val location = screens.app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(screens.app).grantPermissions(
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_ADVERTISE
        )
        // Answers every read with an empty array and ignores writes; the test needs the devices
        // found, not talked to.
        val silent = object : BleManager.Peripheral {
            override fun onRead(serviceUUID: String, readUUID: String) = ByteArray(0)
            override fun onWrite(serviceUUID: String, writeUUID: String, data: ByteArray, notifier: BleManager.Notifier) {}
        }
        // Registering them makes them visible to the scan; stop() removes them again.
        inRange.forEach { BleManager.getInstance().addPeripheral(it, silent) }

        // As the setup guide's "next" opens it for a Bluetooth model (2002).
        val connect = screens.open(BleConnectActivity::class.java, "/main/BleConnectActivity") {
            withStringArrayList("tips", arrayListOf("Turn the printer on")).withInt("modelId", 20001)
        }

        // The adapter is typed BaseQuickAdapter<*, *>, so each item is cast to BleDevice to read
        // its name.
        val list = connect.findViewById<RecyclerView>(R.id.ble_list).adapter as BaseQuickAdapter<*, *>
        screens.waitFor("the printer is listed") { list.data.isNotEmpty() }
        // Comparing whole lists checks both the count of one and the name, so "Headphones" must
        // have been filtered out.
        assertEquals(listOf("AC-FDM-0001"), list.data.map { (it as BleDevice).name })
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, and the !!
        // then fails the test.
        assertShows(connect.findViewById<RecyclerView>(R.id.ble_list).findViewHolderForAdapterPosition(0)!!.itemView)
    }

    @Test
    fun aBluetoothModelCarriesItsModelToTheBluetoothSteps() {
        // Changed in the server store before the picker opens, so the model list it loads already
        // carries function 2002.
        screens.server.store.printerType(20001)!!.addProperty("net_default_function", 2002)
        shadowOf(screens.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val select = screens.open(PrinterTypeSelectActivity::class.java, "/main/PrinterTypeSelectActivity")
        val fdm = select.findViewById<RecyclerView>(R.id.fdm_recycler).adapter as PrinterTypeAdapter
        screens.waitFor("the models are shown") { fdm.data.isNotEmpty() }
        // The tap starts the next screen on the shadow application, and that intent is replayed to
        // build the reset screen.
        tap(select.findViewById<RecyclerView>(R.id.fdm_recycler).findViewHolderForAdapterPosition(0)!!.itemView)
        val reset = screens.start(PrinterResetNetworkWithBleActivity::class.java, shadowOf(screens.app).nextStartedActivity)

        tap(reset.findViewById(R.id.reset_button))

        val connect = shadowOf(screens.app).nextStartedActivity
        assertEquals(BleConnectActivity::class.java.name, connect.component?.className)
        // getIntExtra falls back to 0, so a missing modelId fails here rather than passing by
        // chance.
        assertEquals(20001, connect.getIntExtra("modelId", 0))
    }
}
