/*
 * Turns plain Kotlin arguments into the request objects CommandApiService expects and sends them
 * through the shared CommandNetworkApi.apiService. Every method places printerId in the body as
 * printer_id, while only callService, readModule and setProperty also pass a module for the URL
 * path. Argument names are camelCase and are copied into the snake_case fields of the request
 * classes. The raw sendCommand endpoint has no wrapper here.
 */
package com.cloud.mqttservice.apiservice

import ac.cloud.publicbean.main.data.request.DeviceModuleReadRequest
import ac.cloud.publicbean.main.data.request.DevicePropertyBatchReadRequest
import ac.cloud.publicbean.main.data.request.DevicePropertyBatchReadResponse
import ac.cloud.publicbean.main.data.request.DevicePropertySetRequest
import ac.cloud.publicbean.main.data.request.DevicePropertySetResponse
import ac.cloud.publicbean.main.data.request.DeviceServiceCallRequest
import ac.cloud.publicbean.main.data.request.DeviceServiceCallResponse
import ac.cloud.publicbean.main.data.request.DeviceShadowReadRequest
import ac.cloud.publicbean.main.data.request.DeviceShadowReadResponse
import ac.cloud.publicbean.main.data.request.DeviceVideoStartCaptureRequest
import ac.cloud.publicbean.main.data.response.DeviceVideoStartCaptureResponse
import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseRepository

/**
 * Each method wraps one CommandApiService call in request, which turns the ApiResponse
 * wrapper into the bare response type returned here.
 */
class NewPrinterProtocolRepository : BaseRepository() {
    /**
     * The identifier and params map travel in the body with the printer id.
     */
    suspend fun callService(
        printerId: Int,
        module: String,
        identifier: String,
        params: Map<String, Any>
    ): DeviceServiceCallResponse {
        // The module goes into the URL path, not the body.
        return request {
            CommandNetworkApi.apiService.callDeviceService(
                module = module,
                request = DeviceServiceCallRequest(
                    printer_id = printerId,
                    identifier = identifier,
                    params = params
                )
            )
        }
    }

    /**
     * The field list goes in the body as fields, with the module chosen by the path.
     */
    suspend fun readModule(
        printerId: Int,
        module: String,
        fields: List<String>,
    ): DevicePropertyBatchReadResponse {
        return request {
            CommandNetworkApi.apiService.readDeviceModule(
                module = module,
                request = DeviceModuleReadRequest(
                    printer_id = printerId,
                    fields = fields
                )
            )
        }
    }

    /**
     * The whole map is sent as fields_map in one body, so this reads across several keys in one
     * request rather than one module per call.
     */
    suspend fun readProperties(
        printerId: Int,
        fieldsMap: Map<String, List<String>>
    ): DevicePropertyBatchReadResponse {
        return request {
            CommandNetworkApi.apiService.readDeviceProperties(
                request = DevicePropertyBatchReadRequest(
                    printer_id = printerId,
                    fields_map = fieldsMap
                )
            )
        }
    }

    /**
     * The params map of string lists is forwarded unchanged to the fixed shadow read path.
     */
    suspend fun readShadow(
        printerId: Int,
        params: Map<String, List<String>>
    ): DeviceShadowReadResponse {
        return request {
            CommandNetworkApi.apiService.readDeviceShadow(
                request = DeviceShadowReadRequest(
                    printer_id = printerId,
                    params = params
                )
            )
        }
    }

    /**
     * The data map's values are typed Any, so how each value is encoded is left to the converter
     * behind apiService.
     */
    suspend fun setProperty(
        printerId: Int,
        module: String,
        data: Map<String, Any>
    ): DevicePropertySetResponse {
        return request {
            CommandNetworkApi.apiService.setDeviceProperty(
                module = module,
                request = DevicePropertySetRequest(
                    printer_id = printerId,
                    data = data
                )
            )
        }
    }

    /**
     * Needs only the printer id; no module or parameters are sent.
     */
    suspend fun startVideoCapture(printerId: Int): DeviceVideoStartCaptureResponse {
        return request {
            CommandNetworkApi.apiService.startVideoCapture(
                request = DeviceVideoStartCaptureRequest(
                    printer_id = printerId
                )
            )
        }
    }
}
