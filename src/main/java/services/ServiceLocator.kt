package services

import ac.cloud.reposervice.service.IMessageService
import ac.cloud.reposervice.service.IMqttModelService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The app's services that the MQTT classes reach without a reference to them: found through their
 * ARouter provider routes.
 */
object ServiceLocator {

    /**
     * The MQTT service that owns the automatic reconnect and its backoff.
     */
    fun reconnectController(): IMqttModelService =
        ARouter.getInstance().build("/mqttservice/MqttModelServiceImpl").navigation() as IMqttModelService

    // ---- part beans & ui kit ----
    /**
     * The message service, or null while no provider of it is registered.
     */
    fun getRepoService(): IMessageService? =
        ARouter.getInstance().navigation(IMessageService::class.java)

    /**
     * The MQTT service that hands out the subscription leases of a device (the start-print screens).
     */
    fun leaseService(): IMqttModelService = reconnectController()
}
