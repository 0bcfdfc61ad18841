/*
 * Copies the route extras from the activity's intent into its fields, keeping each field's current
 * value when its extra is absent.
 */
package ac.cloud.workbench.login.cn.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the route extras into the activity's @Autowired fields.
 */
class `ForgetPwdNewActivityCN$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is any other class.
    val substitute = target as ForgetPwdNewActivityCN
    // A null extras bundle or a missing key both leave username unchanged.
    substitute.username = substitute.intent.extras?.getString("username", substitute.username) ?: substitute.username
    substitute.code = substitute.intent.extras?.getString("code", substitute.code) ?: substitute.code
    substitute.codeType = substitute.intent.getIntExtra("codeType", substitute.codeType)
  }
}
