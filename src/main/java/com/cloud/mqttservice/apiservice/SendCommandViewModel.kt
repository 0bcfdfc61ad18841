/*
 * Sends a printer command through the shared `request` helper. The block calls the repository's
 * suspend send, and the helper passes the `SendPrinterResponse` or `NetworkError` to the caller's
 * callbacks, with an optional loading indicator.
 */
package com.cloud.mqttservice.apiservice

import ac.cloud.publicbean.main.data.request.BaseCommandRequest
import ac.cloud.common.data.response.SendPrinterResponse
import ac.cloud.common.jetpackmvvm.base.bean.RequestBean
import ac.cloud.common.jetpackmvvm.ext.request
import ac.cloud.common.jetpackmvvm.network.NetworkError
import com.cloud.internet.viewmodel.BaseViewModel

/**
 * 指令发送 ViewModel
 */
class SendCommandViewModel : BaseViewModel() {

    /**
     * One repository per ViewModel, reused by every `sendCommand` call.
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
        onError: (NetworkError) -> Unit
    ) {
        request(RequestBean<SendPrinterResponse>().apply {
            block = {
                mSendOrderRepository.sendCommand(request)
            }
            // `this.` is required because the `onSuccess` parameter shadows the bean's property
            // inside `apply`; the same holds for `onError`.
            this.onSuccess = {
                onSuccess(it)
            }
            this.showLoading = showLoading
            this.onError = {
                onError(it)
            }
        })
    }
}
