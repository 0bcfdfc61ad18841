/*
 * Copies intent extras into ModelDetailCommentListActivity: "modelId" and "comment_id_key" as ints
 * and "id" as a string. Each field keeps its current value when the extra is absent.
 */
package ac.cloud.modelbase.model.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.template.ISyringe

class `ModelDetailCommentListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ModelDetailCommentListActivity
        substitute.modelId = substitute.intent.getIntExtra("modelId", substitute.modelId)
        // A null extras bundle also leaves modelUserId unchanged.
        substitute.modelUserId = substitute.intent.getExtras()?.getString("id", substitute.modelUserId) ?:substitute.modelUserId
        substitute.commentIdKey = substitute.intent.getIntExtra("comment_id_key", substitute.commentIdKey)
    }
}
