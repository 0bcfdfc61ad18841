/*
 * Copies launch extras from the intent into fields of a MaterialsManageV2Activity when ARouter
 * injects it. Each field passes its current value as the default, so a missing extra leaves that
 * field unchanged.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.publicbean.main.data.response.PrinterHomeMaterialShelvesResponse
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by its name.
class `MaterialsManageV2Activity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    @Suppress("DEPRECATION")
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is not a MaterialsManageV2Activity.
        val activity = target as MaterialsManageV2Activity
        activity.printerId = activity.intent.getIntExtra("printerId", activity.printerId)
        activity.machineType = activity.intent.getIntExtra("machine_type", activity.machineType)
        // getString is reached only when an extras bundle exists; a null bundle keeps the current
        // deviceKey, which is read from the "key" extra.
        activity.deviceKey = if (activity.intent.extras == null) activity.deviceKey else activity.intent.extras!!.getString("key", activity.deviceKey)
        activity.printerStatus = activity.intent.getIntExtra("printerStatus", activity.printerStatus)
        activity.supportMultiBoxCount = activity.intent.getIntExtra(
            "support_multi_box_count",
            activity.supportMultiBoxCount
        )
        // Unlike the other fields, shelvesResponse has no fallback, so a missing "data" extra sets
        // it to null.
        activity.shelvesResponse = activity.intent.getParcelableExtra<PrinterHomeMaterialShelvesResponse>("data")

        activity.selectedTabKey = if (activity.intent.extras == null) activity.selectedTabKey else activity.intent.extras!!.getString("material_selected_tab_key", activity.selectedTabKey)
    }
}
