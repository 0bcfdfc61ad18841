/*
 * Serializes any `BaseCommandRequest` subtype to JSON and posts it through `CommandNetworkApi`,
 * with the call wrapped by the base repository's `request` helper.
 */
package com.cloud.mqttservice.apiservice

import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.common.data.response.SendPrinterResponse
import com.blankj.utilcode.util.GsonUtils
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 指令发送 Repository
 */
class SendOrderRepository : BaseRepository() {

    /**
     * 发送打印机指令
     * @param request 指令请求（需继承 BaseCommandRequest）
     */
    suspend fun <T : BaseCommandRequest> sendCommand(request: T): SendPrinterResponse {
        // Gson serializes the object's runtime class, so fields declared on the subtype are
        // included in the body.
        val requestBody = GsonUtils.toJson(request).toRequestBody("application/json".toMediaTypeOrNull())
        return request {
            CommandNetworkApi.apiService.sendCommand(requestBody)
        }
    }
}
