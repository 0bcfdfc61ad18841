/*
 * Fills CommentDetailActivity's routed fields from its launch intent. modelId and commentId fall
 * back to the field's current value when absent, while commentItem is read as a parcelable and
 * becomes null when missing. inject casts its target, so any other type throws.
 */
package ac.cloud.modelbase.model.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// 将路由参数注入 CommentDetailActivity
class `CommentDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val targetActivity = target as CommentDetailActivity
        targetActivity.modelId = targetActivity.intent.getIntExtra("modelId",targetActivity.modelId)
        targetActivity.commentId = targetActivity.intent.getIntExtra("comment_id_key",targetActivity.commentId)
        targetActivity.commentItem = targetActivity.intent.getParcelableExtra("comment_item")
    }
}
