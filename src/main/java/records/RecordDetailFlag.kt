package records

import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.publicbean.main.data.response.PrintRecordResponse

/**
 * Which detail screen a print record opens: the printer type of its machine (PrinterTypeUtils.LCD or
 * PrinterTypeUtils.FDM), as CommonNavigator.toPrintHistoryDetail takes it.
 */
fun PrintRecordResponse.recordDetailFlag(): Int = PrinterTypeUtils.getPrinterTypeById(machine_type)
