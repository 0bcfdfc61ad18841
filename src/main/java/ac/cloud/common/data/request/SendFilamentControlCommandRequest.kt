/*
 * Subclasses BaseOrderRequest with an optional payload holding one read-only integer type that
 * defaults to 0.
 */
package ac.cloud.common.data.request

class SendFilamentControlCommandRequest(var data: FilamentControlBean? = null): BaseOrderRequest() {
    class FilamentControlBean(
        val type: Int = 0
    )
}
