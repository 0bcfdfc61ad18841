/*
 * Wraps a single nullable URL string returned for a model.
 */
package ac.cloud.modelbase.model.data.response

data class MakerOnlineModelUrlResponse(
    val url: String?
)
