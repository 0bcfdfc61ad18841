/*
 * Copies intent extras into a LoginCodeActivityI18N's fields. Each field keeps its current value
 * when its key is missing or the intent has no extras bundle.
 */
package ac.cloud.workbench.login.i18n.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginCodeActivityI18N$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: LoginCodeActivityI18N = target as LoginCodeActivityI18N
        // Keys differ from field names: "type" feeds loginType and "pwd" feeds password. An absent
        // "type" leaves loginType unchanged.
        substitute.loginType = substitute.intent.getIntExtra("type", substitute.loginType)
        substitute.username = if (null == substitute.intent.extras) substitute.username else substitute.intent.extras!!.getString("username", substitute.username)
        substitute.password = if (null == substitute.intent.extras) substitute.password else substitute.intent.extras!!.getString("pwd", substitute.password)
        substitute.countryCode = if (null == substitute.intent.extras) substitute.countryCode else substitute.intent.extras!!.getString("countryCode", substitute.countryCode)
    }
}
