/*
 * Copies the routed "data" extra into SetNickNameActivityCN.user when ARouter injects that
 * activity; inject casts its target, so any other type throws.
 */
package ac.cloud.workbench.login.cn.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Fills the @Autowired fields of [SetNickNameActivityCN] from its intent. */
class `SetNickNameActivityCN$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as SetNickNameActivityCN
    // getParcelableExtra gives null when the extra is missing, which the activity then checks.
    substitute.user = substitute.intent.getParcelableExtra("data")
  }
}
