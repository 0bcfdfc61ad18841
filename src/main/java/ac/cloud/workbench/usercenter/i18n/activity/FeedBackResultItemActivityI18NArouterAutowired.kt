/*
 * Copies the "id" long extra from the launching intent into
 * FeedBackResultItemActivityI18N.resultId. The field keeps its current value, 0 by default, when
 * the extra is missing. A target of any other type makes the cast throw.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `FeedBackResultItemActivityI18N$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target as FeedBackResultItemActivityI18N
        substitute.resultId = substitute.intent.getLongExtra("id", substitute.resultId)
    }
}
