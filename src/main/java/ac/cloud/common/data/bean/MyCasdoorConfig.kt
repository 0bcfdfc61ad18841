/*
 * Holds five string settings, each defaulting to empty, compared and hashed field by field so two
 * configs with the same values are equal.
 */
package ac.cloud.common.data.bean

data class MyCasdoorConfig(
    var cas_door_endpoint: String = "",
    var cas_door_client_id: String = "",
    var cas_door_organization_name: String = "",
    var cas_door_redirect_uri: String = "",
    var cas_door_app_name: String = ""
) {

    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once; null or any other type is unequal; otherwise all
        // five strings must match exactly.
        if (this === other) return true
        if (other !is MyCasdoorConfig) return false

        if (cas_door_endpoint != other.cas_door_endpoint) return false
        if (cas_door_client_id != other.cas_door_client_id) return false
        if (cas_door_organization_name != other.cas_door_organization_name) return false
        if (cas_door_redirect_uri != other.cas_door_redirect_uri) return false
        if (cas_door_app_name != other.cas_door_app_name) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same five fields with multiplier 31 in the order equals checks them; a field
        // added to equals must be added here so equal configs keep equal hashes.
        var result = cas_door_endpoint.hashCode()
        result = 31 * result + cas_door_client_id.hashCode()
        result = 31 * result + cas_door_organization_name.hashCode()
        result = 31 * result + cas_door_redirect_uri.hashCode()
        result = 31 * result + cas_door_app_name.hashCode()
        return result
    }

    override fun toString(): String {
        return "CasdoorConfig(cas_door_endpoint='$cas_door_endpoint', cas_door_client_id='$cas_door_client_id', cas_door_organization_name='$cas_door_organization_name', cas_door_redirect_uri='$cas_door_redirect_uri', cas_door_app_name='$cas_door_app_name')"
    }


}
