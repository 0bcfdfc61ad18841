/*
 * Request body holding a list of name strings, which must be supplied.
 */
package ac.cloud.publicbean.main.data.request

class UploadSignUrlArrRequest(var names: List<String>)
