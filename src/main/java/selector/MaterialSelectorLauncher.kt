/*
 * Builds an ARouter postcard for the material management route, resolves it to its activity class
 * and starts that activity through the caller's ActivityResultLauncher, so the chosen tab comes
 * back to that launcher's callback.
 */
package selector

import ac.cloud.publicbean.main.data.response.PrinterHomeMaterialShelvesResponse
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the material screen of a printer for a result (the tab chosen there comes back as
 * "material_selected_tab_key"), with the extras that screen reads.
 */
object MaterialSelectorLauncher {
    fun launch(
        context: Context,
        launcher: ActivityResultLauncher<Intent>,
        printerId: Int,
        machineType: Int,
        printerStatus: Int,
        deviceKey: String?,
        boxCount: Int,
        shelves: PrinterHomeMaterialShelvesResponse?,
        selectedTabKey: String?,
    ) {
        val postcard = ARouter.getInstance().build("/main/MaterialsManageV2Activity")
            .withInt("printerId", printerId)
            .withInt("machine_type", machineType)
            .withString("key", deviceKey)
            .withInt("printerStatus", printerStatus)
            .withInt("support_multi_box_count", boxCount)
            .withParcelable("data", shelves)
            .withString("material_selected_tab_key", selectedTabKey)
        // completion looks the path up in ARouter's route table and fills in postcard.destination,
        // which the Intent below needs as its target class.
        LogisticsCenter.completion(postcard)
        // The postcard's extras are copied into an explicit Intent, so the screen gets the same
        // arguments ARouter's own navigation would pass.
        launcher.launch(Intent(context, postcard.destination).putExtras(postcard.extras))
    }
}
