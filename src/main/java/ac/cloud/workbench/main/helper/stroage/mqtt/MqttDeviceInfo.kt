package ac.cloud.workbench.main.helper.stroage.mqtt

/** The printer a storage order goes to: its model and device key. */
data class MqttDeviceInfo(
    val modelId: Int,
    val deviceKey: String,
) {
    val isValid: Boolean get() = deviceKey.isNotBlank()
}

/** The order target of [device]. */
fun fromResponse(device: ac.cloud.workbench.main.data.response.DeviceInfoResponse): MqttDeviceInfo =
    MqttDeviceInfo(device.id, device.key)
