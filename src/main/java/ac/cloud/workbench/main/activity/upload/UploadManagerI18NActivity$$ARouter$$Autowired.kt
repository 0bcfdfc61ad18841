/*
 * Fills UploadManagerI18NActivity.initialTab from the launching intent's "param" int extra,
 * keeping the field's current value when the extra is absent; it also looks up ARouter's
 * SerializationService before casting the target.
 */
package ac.cloud.workbench.main.activity.upload

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `UploadManagerI18NActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UploadManagerI18NActivity

        substitute.initialTab = substitute.intent.getIntExtra("param", substitute.initialTab)
    }
}
