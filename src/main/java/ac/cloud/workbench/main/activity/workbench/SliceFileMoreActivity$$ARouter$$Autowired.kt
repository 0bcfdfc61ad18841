/*
 * Fills the routed fields of SliceFileMoreActivity from its launching intent: the "printBean"
 * parcelable and the "is_self" integer.
 */
package ac.cloud.workbench.main.activity.workbench

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SliceFileMoreActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails with ClassCastException if the target is any other activity.
        val substitute = target as SliceFileMoreActivity
        substitute.printBean = substitute.intent.getParcelableExtra("printBean")
        // When the extra is absent, the field keeps its current value, 0 by default.
        substitute.isSelf = substitute.intent.getIntExtra("is_self", substitute.isSelf)
    }
}
