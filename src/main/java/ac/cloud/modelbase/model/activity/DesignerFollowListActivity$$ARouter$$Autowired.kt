/*
 * Fills the activity's autowired fields from the intent that launched it. The parcelable extra
 * "data" goes to designerInfo, and "selected_type" goes to selectedType, which keeps its current
 * value when the extra is absent.
 */
package ac.cloud.modelbase.model.activity

import ac.cloud.modelbase.model.data.response.DesignerInfoResponse
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `DesignerFollowListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService : SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // target must be a DesignerFollowListActivity, and any other object makes this cast throw.
        val t: DesignerFollowListActivity = target as DesignerFollowListActivity
        t.designerInfo = t.intent.getParcelableExtra<DesignerInfoResponse>("data")
        t.selectedType = t.intent.getIntExtra("selected_type", t.selectedType)
    }
}
