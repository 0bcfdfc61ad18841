/*
 * Subclasses BaseOrderRequest with optional shelf info made of a type string and a nullable list
 * of integer colors, both fixed at construction.
 */
package ac.cloud.common.data.request

class SendExternalShelveInfoCommandRequest(var data: ExternalShelveInfoBean? = null): BaseOrderRequest() {
    class ExternalShelveInfoBean(
          val type:String = "",
          val color:List<Int>? = null
    )
}
