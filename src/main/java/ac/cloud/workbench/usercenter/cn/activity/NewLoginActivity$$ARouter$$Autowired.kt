/*
 * Fills NewLoginActivity.targetPath from the target_path intent extra that LoginIntercept sets. If
 * the intent has no extras or the value is missing, the field keeps whatever it held before.
 */
package ac.cloud.workbench.usercenter.cn.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
* 注解类，实现依赖注入
*/
open class `NewLoginActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException for any target that is not a NewLoginActivity.
        val substitute = target as NewLoginActivity
        substitute.targetPath = substitute.intent.extras?.getString("target_path", substitute.targetPath)
                ?: substitute.targetPath
    }
}
