/*
 * Wraps related items as a serializable list row of view type 3; the list starts empty but accepts
 * null.
 */
package ac.cloud.modelbase.model.data

import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ModelDetailModelReCreationListBean(
    var list: List<ModelDetailRelateItem>? = ArrayList()
) : Serializable, MultiItemEntity {
    override var itemType = 3
}
