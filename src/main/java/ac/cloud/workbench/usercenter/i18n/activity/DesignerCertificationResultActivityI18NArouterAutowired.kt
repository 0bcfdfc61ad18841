/*
 * Copies the "result" int extra from the launching intent into
 * DesignerCertificationResultActivityI18N.result. The field keeps its current value when the extra
 * is absent. A target of any other type makes the cast throw.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DesignerCertificationResultActivityI18N$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as DesignerCertificationResultActivityI18N
        substitute.result = substitute.intent.getIntExtra("result", substitute.result)
    }
}
