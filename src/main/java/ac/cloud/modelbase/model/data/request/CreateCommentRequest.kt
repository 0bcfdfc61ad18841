/*
 * Request body for a new comment: text, mold id and optional images.
 */
package ac.cloud.modelbase.model.data.request

import ac.cloud.publicbean.modelbase.ImagesItem

/**
 * images has no default, so callers must always pass it, even as null.
 */
data class CreateCommentRequest(
    var content: String = "",
    var mold_id: Int = 0,
    var images: List<ImagesItem>?

)
