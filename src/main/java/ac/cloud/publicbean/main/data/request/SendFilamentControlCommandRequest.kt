/*
 * Wraps an immutable FilamentControlBean whose single type field defaults to zero.
 */
package ac.cloud.publicbean.main.data.request

class SendFilamentControlCommandRequest(
    var data: FilamentControlBean? = null
) : BaseCommandRequest() {
    class FilamentControlBean(val type:Int = 0)
}
