/*
 * Injects the routed "username" into ForgetPwdCodeActivityCN: inject casts the target to that
 * activity and copies the extra into its field.
 */
package ac.cloud.workbench.login.cn.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's @Autowired fields from its intent extras
class `ForgetPwdCodeActivityCN$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute: ForgetPwdCodeActivityCN = `object` as ForgetPwdCodeActivityCN
        // When there are no extras, or the key is absent, the field keeps its current value, which
        // is empty by default.
        substitute.username = if (null == substitute.intent.extras) substitute.username else substitute.intent.extras!!.getString("username",substitute.username)
    }

}
