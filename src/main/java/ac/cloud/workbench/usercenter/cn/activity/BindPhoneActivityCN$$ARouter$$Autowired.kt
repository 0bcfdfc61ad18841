/*
 * Fills the bindStr and pwd fields of a BindPhoneActivityCN from its launching intent's extras, as
 * ARouter injection for its @Autowired fields. When the extras or a key are missing, the field
 * keeps its current value, and a null target fails with a NullPointerException.
 */
package ac.cloud.workbench.usercenter.cn.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BindPhoneActivityCN$$ARouter$$Autowired`: ISyringe{
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BindPhoneActivityCN?
        substitute!!.bindStr = substitute.intent.extras?.getString("bindStr", substitute.bindStr)?:substitute.bindStr
        substitute!!.pwd = substitute.intent.extras?.getString("pwd", substitute.pwd)?:substitute.pwd
    }
}
