/*
 * Request that carries an exposure test command with an exposure type and a last time value.
 */
package ac.cloud.publicbean.main.data.request

class SendExposureTestCommandRequest(
        var data: ExposureTest? = null
) : BaseCommandRequest() {

    class ExposureTest {
        var exposure_type: Int = 0
        var last_time: Int = 0
    }
}
