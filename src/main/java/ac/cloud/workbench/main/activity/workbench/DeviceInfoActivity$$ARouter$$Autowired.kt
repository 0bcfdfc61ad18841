/*
 * Reads the "printer_info" parcelable extra from the DeviceInfoActivity's launching intent and
 * assigns it to printerInfo; the field stays null when the extra is missing. That leaves
 * bindPrinterInfo with nothing to show.
 */
package ac.cloud.workbench.main.activity.workbench

import ac.cloud.publicbean.main.data.response.PrinterHomePrinterResponse
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DeviceInfoActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Passing anything other than a DeviceInfoActivity makes this cast throw
        // ClassCastException.
        val substitute = `object` as DeviceInfoActivity
        val intent = substitute.intent
        substitute.printerInfo =
            intent.getParcelableExtra<PrinterHomePrinterResponse>("printer_info")
    }
}
