/*
 * Request body holding platform, is_home and version_code, all as plain integers with no defaults.
 */
package ac.cloud.publicbean.main.data.request

class UpgradeRequest(var platform: Int, var is_home: Int, var version_code: Int)
