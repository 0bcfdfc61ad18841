package ac.cloud.common.navigator

import ac.cloud.common.ext.openReportByType
import androidx.appcompat.app.AppCompatActivity

/** Opens the screens that several parts share, by their routes. */
object CommonNavigator {

    /**
     * Opens a print record's report, the LCD one for PrinterTypeUtils.LCD and the FDM one otherwise;
     * the report returns RESULT_OK to [requestCode] when it deleted the record. The report screens
     * read only the project id.
     */
    fun toPrintHistoryDetail(
        activity: AppCompatActivity,
        printerType: Int,
        isStoragePrintHistory: Boolean,
        modelId: Int,
        projectId: Int,
        printerId: Int,
        requestCode: Int
    ) {
        openReportByType(printerType, projectId, activity, requestCode)
    }
}
