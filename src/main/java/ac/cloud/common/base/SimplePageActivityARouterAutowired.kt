/*
 * Fills SimplePageActivity's path and title from the "path" and "title" string extras of its
 * intent. When there are no extras, or a key is absent, the field keeps its current value, so a
 * missing path stays null.
 */
package ac.cloud.common.base

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SimplePageActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

    val substitute = target as SimplePageActivity

    //变量注入
    substitute.path = if (substitute.getIntent().getExtras() == null) substitute.path else substitute.getIntent().getExtras()!!.getString("path", substitute.path)
    substitute.title = if (substitute.getIntent().getExtras() == null) substitute.title else substitute.getIntent().getExtras()!!.getString("title", substitute.title)
  }
}
