package ac.cloud.workbench.main.activity.workbench

import ac.cloud.common.data.response.PrinterDetailsTool
import ac.cloud.common.constant.PrinterFunctionType
import ac.cloud.publicbean.main.data.response.DeviceSettingMultiBean
import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import ac.cloud.workbench.main.WorkbenchScreens
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * An LCD printer's settings, opened with the printer as the workbench opens them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w393dp-h851dp-xxhdpi")
class LCDDeviceSettingTest {

    private val screens = WorkbenchScreens()

    @After
    fun stop() {
        screens.close()
        screens.stop()
    }

    @Test
    fun theReleaseFilmToolShowsForAPrinterThatHasItAndTheRowsGoIntoABundle() {
        val releaseFilm = PrinterFunctionType.RELEASE_FILM.value
        val tool = PrinterDetailsTool(releaseFilm, releaseFilm, 8, releaseFilm, "", "", "", 1, 0, null)
        val printer = PrinterHomePrinterResponse(id = 502, machine_data = null, tools = arrayListOf(tool))
        // No route table holds the screen's route, so it is started as its intent would start it.
        val screen = screens.start(LCDDeviceSettingActivity::class.java,
            Intent(screens.app, LCDDeviceSettingActivity::class.java).putExtra("printer_info", printer))

        val rows = screen.adapter!!.data
        val items = rows.flatMap { listOfNotNull(it.data?.first, it.data?.second) }
        assertEquals(1, items.count { it.itemType == LCDDeviceSettingActivity.ITEM_TYPE_RELEASE_FILM })

        // A row of two tools is written into a bundle and read back whole.
        val row = rows.first { it.data?.second != null }
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("row", row) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val back = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = row.javaClass.classLoader }
        assertEquals(row.data, back.getParcelable<DeviceSettingMultiBean>("row")?.data)
        parcel.recycle()
    }
}
