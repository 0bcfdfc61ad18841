/*
 * Implements ARouter's ISyringe for LCDProjectReportActivity; inject copies the int extra
 * projectId from the activity's intent into its projectId field.
 */
package ac.cloud.workbench.task.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Autowired helper for LCDProjectReportActivity.
 */
class `LCDProjectReportActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute: LCDProjectReportActivity = target as LCDProjectReportActivity
    // A missing extra keeps the field's current value, which starts at 0.
    substitute.projectId = substitute.intent.getIntExtra("projectId", substitute.projectId)
  }
}
