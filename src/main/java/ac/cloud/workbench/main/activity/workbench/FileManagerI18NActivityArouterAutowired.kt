/*
 * Sets FileManagerI18NActivity's startPrintBean from the intent's parcelable printBean extra when
 * inject receives that activity. The target is cast and asserted non-null, so any other object or
 * null throws.
 */
package ac.cloud.workbench.main.activity.workbench

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FileManagerI18NActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = target as FileManagerI18NActivity?
        substitute!!.startPrintBean = substitute.intent.getParcelableExtra("printBean")

    }
}
