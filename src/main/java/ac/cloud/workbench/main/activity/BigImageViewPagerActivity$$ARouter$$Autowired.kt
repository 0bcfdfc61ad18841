/*
 * Fills BigImageViewPagerActivity's three routed fields from its launching intent, and each field
 * keeps its current value when the matching extra is missing.
 */
package ac.cloud.workbench.main.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter as RouterProvider

class `BigImageViewPagerActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService =
        RouterProvider.getInstance().navigation(SerializationService::class.java)
    val substitute =
        target as BigImageViewPagerActivity
    val extras =
        substitute.intent.extras
    // The URL list is read from the extras bundle, so a null bundle leaves the field unchanged,
    // while the two int fields fall back through getIntExtra defaults.
    substitute.imageUrlList = if ((null == extras)) substitute.imageUrlList else extras.getString("imageUrlList",
        substitute.imageUrlList)
    substitute.imageIndex = substitute.intent.getIntExtra("imageIndex", substitute.imageIndex)
    substitute.imageDefaultRes = substitute.intent.getIntExtra("imageDefaultRes", substitute.imageDefaultRes)
  }
}
