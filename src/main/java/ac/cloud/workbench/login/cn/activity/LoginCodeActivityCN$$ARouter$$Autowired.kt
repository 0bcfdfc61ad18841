/*
 * Copies the "username" and "pwd" string extras from a LoginCodeActivityCN's launch intent into
 * its fields when ARouter injects it. If there is no extras bundle, both fields keep their current
 * values.
 */
package ac.cloud.workbench.login.cn.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginCodeActivityCN$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(
    target: Any
  ) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as LoginCodeActivityCN
    // getString's default argument keeps the existing value when the bundle lacks that key.
    substitute.username = if (substitute.intent.extras == null) substitute.username else substitute.intent.extras!!.getString("username", substitute.username)
    substitute.pwd = if (substitute.intent.extras == null) substitute.pwd else substitute.intent.extras!!.getString("pwd", substitute.pwd)
  }
}
