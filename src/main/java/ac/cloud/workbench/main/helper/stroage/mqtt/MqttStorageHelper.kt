package ac.cloud.workbench.main.helper.stroage.mqtt

/** The storage pages' MQTT side. */
object MqttStorageHelper {
    /**
     * The printer the storage manage page was opened for, held from its start until it finishes,
     * so the pages it hosts send their orders to that printer.
     */
    object MqttStorageSession {
        var deviceInfo: MqttDeviceInfo? = null
            private set

        fun start(deviceInfo: MqttDeviceInfo?) {
            this.deviceInfo = deviceInfo
        }

        fun stop() {
            deviceInfo = null
        }
    }
}
