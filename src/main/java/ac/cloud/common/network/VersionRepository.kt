/*
 * Forwards version checks to ApiManager.httpApi; the first call creates ApiManager and HttpApi
 * through their lazies.
 */
package ac.cloud.common.network

import ac.cloud.common.data.request.UpgradeRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.response.UpgradeResponse

/**
 * 版本状态获取仓库
 */
class VersionRepository {

    suspend fun checkVersion(request: UpgradeRequest): ApiResponse<UpgradeResponse> =
        ApiManager.httpApi.checkVersion(request)

}
