/*
 * Wraps a list of names in a single request object.
 */
package ac.cloud.common.data.request

class UploadSignUrlArrRequest(
    var names:List<String>,
)
