/*
 * Fills the intent-driven fields of DesignerReportActivity: modelId comes from the extras bundle,
 * and type and reportReasonType come from int extras. Each read uses the field's current value as
 * its default. An absent extra therefore leaves the field unchanged, and so does an intent with no
 * extras at all, for modelId.
 */
package ac.cloud.modelbase.model.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DesignerReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as DesignerReportActivity
        substitute.modelId = substitute.intent.extras?.getString("modelId", substitute.modelId) ?: substitute.modelId
        substitute.type = substitute.intent.getIntExtra("type", substitute.type)
        substitute.reportReasonType = substitute.intent.getIntExtra("report_reason_type", substitute.reportReasonType)
    }
}
