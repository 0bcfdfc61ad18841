/*
 * Plain holder of three integer fields for an upgrade request.
 */
package ac.cloud.common.data.request

class UpgradeRequest(
    var platform: Int,
    var is_home: Int,
    var version_code: Int,
)
