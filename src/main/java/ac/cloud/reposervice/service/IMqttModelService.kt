/*
 * Declares an ARouter provider for MQTT subscriptions keyed by type and MAC address, in two
 * protocol variants, with reconnect and backoff reset.
 */
package ac.cloud.reposervice.service

import com.alibaba.android.arouter.facade.template.IProvider

interface IMqttModelService : IProvider {
    fun addSubscription(type: Int, macAddress: String)
    fun addNewProtocolSubscription(type: Int, macAddress: String)
    fun unSubscription(type: Int, macAddress: String)
    fun unNewProtocolSubscription(type: Int, macAddress: String)
    fun reconnectMqtt()
    /**
     * The nullable return is the lease id that releaseSubscriptionLease later takes.
     */
    fun acquireSubscriptionLease(type: Int, macAddress: String, owner: String): String?
    fun releaseSubscriptionLease(leaseId: String)
    fun resetMqttReconnectBackoff(reason: String)
}
