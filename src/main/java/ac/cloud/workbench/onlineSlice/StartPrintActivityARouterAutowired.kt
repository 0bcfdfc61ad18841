package ac.cloud.workbench.onlineSlice

import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFilePrintingRequest
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the print parameters, the printer, its machine type and the model image url from the
 * intent extras that openStartPrint puts; an absent extra keeps the field's value.
 */
open class `StartPrintActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as StartPrintActivity
        substitute.cloudPrintParam = substitute.intent.getParcelableExtra<SendOrderRequest>("cloud_print_param")
        substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
        substitute.machineType = substitute.intent.getIntExtra("machine_type", substitute.machineType)
        substitute.localPrintParam = substitute.intent.getParcelableExtra<SendPrinterLocalFilePrintingRequest>("local_print_param")
        substitute.url = substitute.intent.getStringExtra("url")
    }
}
