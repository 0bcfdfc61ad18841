/*
 * Bundles comment items with user and model ids into one serializable multi-type list row.
 */
package ac.cloud.modelbase.model.data

import ac.cloud.publicbean.modelbase.ModelDetailCommentItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ModelDetailCommentBean(
    var list: List<ModelDetailCommentItem>? = ArrayList(),
    var modelDetailUserId: String? = "",
    var modelDetailModelId: Int = 0,
) : Serializable, MultiItemEntity {
    /**
     * Type 2, distinct from the info, re-creation and relevance rows.
     */
    override var itemType = 2
}
