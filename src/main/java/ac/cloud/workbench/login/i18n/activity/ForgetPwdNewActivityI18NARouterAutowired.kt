/*
 * Copies the routing extras into the activity's autowired fields, keeping a field's current value
 * when its key is missing.
 */
package ac.cloud.workbench.login.i18n.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ForgetPwdNewActivityI18N$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // The target must be a ForgetPwdNewActivityI18N, or this cast throws.
    val substitute = target as ForgetPwdNewActivityI18N
    // When the intent has no extras bundle at all, each string field keeps the value it already
    // has.
    substitute.username = if (substitute.intent.extras == null) substitute.username else substitute.intent.extras!!.getString("username", substitute.username)
    substitute.code = if (substitute.intent.extras == null) substitute.code else substitute.intent.extras!!.getString("code", substitute.code)
    // getIntExtra already falls back to the current codeType when extras or the key are missing,
    // so no null check is needed here.
    substitute.codeType = substitute.intent.getIntExtra("codeType", substitute.codeType)
    substitute.countryCode = if (substitute.intent.extras == null) substitute.countryCode else substitute.intent.extras!!.getString("countryCode", substitute.countryCode)
  }
}
