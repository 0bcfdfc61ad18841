/*
 * Bundles a print-order request with the options and callbacks used to send it over MQTT: dialog
 * and countdown switches, a loading text, and timeout, API-error and API-success handlers. The
 * timeout and error handlers default to the shared timeoutAction and messageAction, and the
 * success handler defaults to null. eventMessageKey is recomputed from the current state by
 * getOrderKey on every read. setOfficePrintParams patches the request's data before it is sent.
 */
package ac.cloud.common.mqtt.model

import ac.cloud.common.data.request.BaseOrderRequest
import ac.cloud.common.data.request.SendOrderRequest
import ac.cloud.common.data.request.SendPrinterLocalFilePrintingRequest
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.data.response.SendPrinterResponse
import ac.cloud.common.ext.messageAction
import ac.cloud.common.ext.timeoutAction
import app.mqtt.getOrderKey

/**
 * 发送mqtt消息
 */
data class SendMqttOrderParamBean(
    //发送mqtt消息体
    var requestBean: BaseOrderRequest? = null,
    // 是否弹窗
    var isShowDialog: Boolean = true,
    // 是否开始倒计时
    var needCountDown: Boolean = true,
    // 点击发送打印的扩展功能的类型
    var printerFunctionType: Int = -1,
    //加载提示
    var loadingString: String = "",
    //计数结束回调
    var mqttCountDownFinishCallBack: (() -> Unit)? = timeoutAction,
    //打单接口错误回调
    var sendCommandApiCallErrorCallBack: ((Int, String) -> Unit)? = messageAction,
    //提交接口成功回调
    var sendCommandApiCallSuccessCallBack: ((ApiResponse<SendPrinterResponse>) -> Unit)? = null
) {
    //事件标识
    val eventMessageKey: Int
        get() = getOrderKey(this)

    /**
     * 设置 filetype、file_key、file_name
     */
    fun setOfficePrintParams() {
        // Leaves the request untouched unless the isH5CallPrint flag is set.
        if (!isH5CallPrint) return
        // Only these two request types are patched. A null requestBean or any other type falls
        // through unchanged, and the safe calls skip a null data.
        when (val bean = requestBean) {
            is SendPrinterLocalFilePrintingRequest -> {
                bean.data?.filetype = 3
                bean.data?.file_key = isH5CallPrintForFileKey
                bean.data?.file_name = isH5CallPrintForFileName
            }
            is SendOrderRequest -> {
                bean.data?.filetype = 3
                bean.data?.file_key = isH5CallPrintForFileKey
                bean.data?.file_name = isH5CallPrintForFileName
            }
        }
    }
}
