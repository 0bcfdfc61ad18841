/*
 * Copies the "type" int extra from the launching intent into the TransparentActivity passed to
 * inject, keeping the field's current value when the intent has no such extra.
 */
package ac.cloud.workbench.login.cn.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import router.RouterProvider

class `TransparentActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService =
        RouterProvider.getInstance().navigation(SerializationService::class.java)
    val substitute =
        target as TransparentActivity
    substitute.type = substitute.intent.getIntExtra("type", substitute.type)
  }
}
