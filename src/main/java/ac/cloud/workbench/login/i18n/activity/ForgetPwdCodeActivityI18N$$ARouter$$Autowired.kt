/*
 * Fills the routed fields of ForgetPwdCodeActivityI18N from its launching intent. It reads the
 * "type" int and the "username" and "countryCode" strings. Each field keeps its current value when
 * its extra, or the whole extras bundle, is absent.
 */
package ac.cloud.workbench.login.i18n.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgetPwdCodeActivityI18N$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // Any target that is not ForgetPwdCodeActivityI18N makes this cast throw ClassCastException.
    val substitute = target as ForgetPwdCodeActivityI18N
    substitute.flowType = substitute.getIntent().getIntExtra("type", substitute.flowType)
    substitute.username = if (substitute.getIntent().getExtras() == null) substitute.username else substitute.getIntent().getExtras()!!.getString("username", substitute.username)
    substitute.countryCode = if (substitute.getIntent().getExtras() == null) substitute.countryCode else substitute.getIntent().getExtras()!!.getString("countryCode", substitute.countryCode)
  }
}
