package ac.cloud.workbench.task.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The route extras of FDMTaskDetailsActivity, as ARouter's generated injector sets them: each field keeps its
 * value when its extra is absent.
 */
class `FDMTaskDetailsActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as FDMTaskDetailsActivity
    substitute.projectId = substitute.intent.getIntExtra("projectId", substitute.projectId)
    substitute.printerId = substitute.intent.getIntExtra("printerId", substitute.printerId)
  }
}
