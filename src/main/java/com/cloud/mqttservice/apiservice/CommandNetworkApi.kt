/*
 * Provides one lazily created CommandApiService pointed at SERVER_URL, obtained through
 * BaseHttpConfig.getApi. Both lazies are synchronized, so concurrent first access yields a single
 * instance.
 */
package com.cloud.mqttservice.apiservice

import ac.cloud.common.network.BaseHttpConfig
import kotlin.LazyThreadSafetyMode

class CommandNetworkApi : BaseHttpConfig() {
    companion object {
        val INSTANCE: CommandNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CommandNetworkApi()
        }

        val apiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            INSTANCE.getApi(
                CommandApiService::class.java,
                CommandApiService.SERVER_URL
            )
        }
    }
}
