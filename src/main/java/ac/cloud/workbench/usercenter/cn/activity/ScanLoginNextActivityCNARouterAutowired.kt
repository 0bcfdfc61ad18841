/*
 * Copies the launching intent's extras into ScanLoginNextActivityCN's @Autowired fields, mapping
 * "code", "time", "result" and "type" to loginCode, loginTime, showResult and type. Each lookup
 * falls back to the field's current value, so a missing key or a missing extras bundle leaves the
 * default in place.
 */
package ac.cloud.workbench.usercenter.cn.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanLoginNextActivityCN$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ScanLoginNextActivityCN
    substitute.loginCode = substitute.intent.extras?.getString("code", substitute.loginCode) ?: substitute.loginCode
    substitute.loginTime = substitute.intent.extras?.getString("time", substitute.loginTime) ?: substitute.loginTime
    // The boolean is read directly from the intent, and it keeps the current showResult value when
    // the key is absent.
    substitute.showResult = substitute.intent.getBooleanExtra("result",substitute.showResult)
    substitute.type = substitute.intent.extras?.getString("type", substitute.type) ?: substitute.type
  }
}
