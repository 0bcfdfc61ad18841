package com.cloud.mqttservice.apiservice

import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.publicbean.main.data.response.SendPrinterResponse
import com.cloud.internet.factory.data.ApiError
import com.cloud.internet.factory.data.DataRequest
import com.cloud.internet.viewmodel.BaseViewModel
import com.cloud.internet.viewmodel.launchRequest

/**
 * 指令发送 ViewModel
 */
class SendCommandViewModel : BaseViewModel() {

    /**
     * Every sendCommand call on this ViewModel uses this one repository.
     */
    private val mSendOrderRepository = SendOrderRepository()

    /**
     * 发送打印机指令
     * @param request 指令请求基类
     * @param showLoading 是否显示加载提示
     * @param onSuccess 发送成功回调
     * @param onError 发送失败回调
     */
    fun <T : BaseCommandRequest> sendCommand(
        request: T,
        showLoading: Boolean = false,
        onSuccess: (SendPrinterResponse) -> Unit,
        onError: (ApiError) -> Unit
    ) {
        launchRequest(DataRequest<SendPrinterResponse>().apply {
            call {
                mSendOrderRepository.sendCommand(request)
            }
            // Success and failure only forward to the caller's callbacks; no result is kept here.
            success {
                onSuccess(it)
            }
            // Defaults to false, so no loading prompt appears unless the caller asks for one.
            loading(showLoading)
            failure {
                onError(it)
            }
        })
    }
}
