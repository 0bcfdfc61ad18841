/*
 * Same shape as the re-creation row but uses view type 4, so adapters render it separately.
 */
package ac.cloud.modelbase.model.data

import ac.cloud.publicbean.modelbase.ModelDetailRelateItem
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ModelDetailModelRelevanceListBean(
    var list: List<ModelDetailRelateItem>? = ArrayList()
) : Serializable, MultiItemEntity {
    override var itemType = 4
}
