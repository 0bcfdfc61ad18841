/*
 * Fills SetNickNameActivityI18N.user from the intent's Parcelable extra "data". The target must be
 * that activity, or the cast throws ClassCastException.
 */
package ac.cloud.workbench.login.i18n.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `SetNickNameActivityI18N$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        val substitute = target as SetNickNameActivityI18N

        // A missing extra yields null, leaving user null.
        substitute.user = substitute.intent.getParcelableExtra("data")

    }

}
