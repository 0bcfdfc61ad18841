package ac.cloud.workbench.control.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The route extras of CircleCleanMaterialsActivity, as ARouter's generated injector sets them: each field keeps its
 * value when its extra is absent.
 */
class `CircleCleanMaterialsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as CircleCleanMaterialsActivity
    substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
    substitute.deviceId = if (substitute.intent.extras == null) substitute.deviceId else substitute.intent.extras!!.getString("DEVICE_ID", substitute.deviceId)
    substitute.pageTitle = if (substitute.intent.extras == null) substitute.pageTitle else substitute.intent.extras!!.getString("title", substitute.pageTitle)
  }
}
