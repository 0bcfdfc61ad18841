/*
 * Request that carries external shelve info: a type string, a list of colour ints, a list of
 * colour groups, an icon type, and optional brand and material names.
 */
package ac.cloud.publicbean.main.data.request

import com.google.gson.annotations.SerializedName

class SendExternalShelveInfoCommandRequest(
        var data: ExternalShelveInfoBean? = null
) : BaseCommandRequest() {

    class ExternalShelveInfoBean(
            val type: String = "",
            val color: List<Int>? = null,
            val color_group: List<List<Int>>? = null,
            val icon_type: Int = 0,
            @SerializedName("brand_name")
            val brandName: String? = null,
            @SerializedName("material_name")
            val materialName: String? = null
    )

}
