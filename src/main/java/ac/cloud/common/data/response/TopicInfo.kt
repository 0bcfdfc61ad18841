/*
 * Plain data holder for a topic's id, title, image and long_image strings, with no parcel support.
 */
package ac.cloud.common.data.response

data class TopicInfo(
    val id:Int,
    val title:String,
    val image:String,
    val long_image:String
)
