/*
 * Mutable id, name and flag values for one entry, each with a default.
 */
package ac.cloud.publicbean.modelbase

data class ProfileFavoritesSimpleItem(
    var id: Int = 0,
    var new_id: Int = 0,
    var name: String? = "",
    var permission: Int = 0,
    var is_selected: Int = 0,

)
