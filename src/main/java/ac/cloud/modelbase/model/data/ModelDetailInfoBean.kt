/*
 * Holds one detail-info response, possibly null, as a serializable list row of view type 1.
 */
package ac.cloud.modelbase.model.data

import ac.cloud.publicbean.modelbase.ModelDetailInfoResponse
import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ModelDetailInfoBean(
    var detailInfo: ModelDetailInfoResponse? = null
) : Serializable, MultiItemEntity {
    override var itemType = 1
}
