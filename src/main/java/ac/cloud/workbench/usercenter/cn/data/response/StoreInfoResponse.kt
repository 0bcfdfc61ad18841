/*
 * Immutable store info: id, two URL strings, image string, platform code.
 */
package ac.cloud.workbench.usercenter.cn.data.response

data class StoreInfoResponse(val id: Int, val jd_app_download_url: String, val store_jump_url: String, val img: String, val platform: Int)
