/*
 * Fills LCDTaskMonitorActivity's title and projectId from the launching intent. When an extra is
 * absent, each field falls back to its current value, so it keeps its declared default of an empty
 * string or 0.
 */
package ac.cloud.workbench.task.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LCDTaskMonitorActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val targetContext = target as LCDTaskMonitorActivity
    var substitute = targetContext.title
    // When the intent has no extras bundle at all, title is left unchanged.
    if (targetContext.intent.extras != null) {
      substitute = targetContext.intent.extras!!.getString("title", targetContext.title)
    }
    targetContext.title = substitute!!
    targetContext.projectId = targetContext.getIntent().getIntExtra("projectId", targetContext.projectId)

  }
}
