/*
 * Fills a ScanLoginNextActivityI18N from its intent: inject reads the code, time and type strings
 * and the result boolean, and assigns each to its field, keeping the field's current value when
 * the extra is absent.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ScanLoginNextActivityI18N$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as ScanLoginNextActivityI18N
    // getString's default covers a missing key, and the elvis covers an intent with null extras.
    substitute.code = substitute.intent.extras?.getString("code", substitute.code) ?: substitute.code
    substitute.time = substitute.intent.extras?.getString("time", substitute.time) ?: substitute.time
    substitute.scanSuccess = substitute.intent.getBooleanExtra("result", substitute.scanSuccess)
    substitute.loginType = substitute.intent.extras?.getString("type", substitute.loginType) ?: substitute.loginType
  }
}
