/*
 * Copies launch extras into PrinterResetNetworkActivity's routed fields when ARouter passes the
 * activity to inject. modelId and printerName keep their current values when their extras are
 * missing. netFunctionIds is read as a serializable extra and cast to an ArrayList.
 */
package ac.cloud.workbench.main.activity.printer

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PrinterResetNetworkActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val target = `object` as PrinterResetNetworkActivity
        target.modelId = target.intent.getIntExtra("modelId", target.modelId);
        target.printerName = (if (target.intent.extras == null) target.printerName else target.intent.extras?.getString("name", target.printerName))!!;
        target.netFunctionIds = (target.intent.getSerializableExtra("net_function_ids") as ArrayList<Int>);
    }
}
