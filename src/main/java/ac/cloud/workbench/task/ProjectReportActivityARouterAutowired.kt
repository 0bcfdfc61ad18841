/*
 * Copies the Int extra "projectId" from the activity's intent into
 * ProjectReportActivity.projectId, keeping its current value when the extra is missing.
 */
package ac.cloud.workbench.task

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ProjectReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The target must be a ProjectReportActivity; any other type fails this cast.
        val substitute = target as ProjectReportActivity
        substitute.projectId = substitute.intent.getIntExtra("projectId", substitute.projectId)
    }
}
