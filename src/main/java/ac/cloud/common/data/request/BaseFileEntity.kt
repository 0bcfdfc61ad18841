/*
 * Open base class holding a file key and a file name, both defaulting to empty strings.
 */
package ac.cloud.common.data.request

open class BaseFileEntity(
    var file_key: String = "",
    var file_name: String = ""
)
