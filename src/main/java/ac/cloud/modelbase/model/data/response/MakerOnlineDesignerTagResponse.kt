/*
 * Holds one dictionary entry: numeric code, sort order, label, value and type.
 */
package ac.cloud.modelbase.model.data.response

data class MakerOnlineDesignerTagResponse(
    val dict_code: Int,
    val dict_sort: Int,
    val dict_label: String?,
    var dict_value: String?,
    val dict_type: String?
)
