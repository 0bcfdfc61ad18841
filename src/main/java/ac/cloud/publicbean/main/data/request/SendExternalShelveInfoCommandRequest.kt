package ac.cloud.publicbean.main.data.request

import s6.c_2

class SendExternalShelveInfoCommandRequest(
        var data: ExternalShelveInfoBean? = null
) : BaseCommandRequest() {

    /**
     * Every field has a default, so an instance needs no arguments; color and color_group stay
     * null unless set.
     */
    class ExternalShelveInfoBean(
            val type: String = "",
            val color: List<Int>? = null,
            val color_group: List<List<Int>>? = null,
            val icon_type: Int = 0,
            @c_2("brand_name")
            val brandName: String? = null,
            @c_2("material_name")
            val materialName: String? = null
    )

}
