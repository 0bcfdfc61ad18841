/*
 * Bundles the reply text, a comment id and an image list, which may be null.
 */
package ac.cloud.modelbase.model.data.request

import ac.cloud.publicbean.modelbase.ImagesItem

data class ReplyCommentRequest(
    var content: String = "",
    var comment_id: Int = 0,
    var images: List<ImagesItem>?,
)
