/*
 * Keeps one lazily created client and, under synchronized lazy initialization, builds its
 * PeerVideoService through getApi with the configured server URL.
 */
package com.talbenex.lib.video

import ac.cloud.common.network.BaseHttpConfig

class PeerVideoNetworkApi : BaseHttpConfig() {
    companion object {
        val instance: PeerVideoNetworkApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            PeerVideoNetworkApi()
        }
    }

    val apiService: PeerVideoService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        instance.getApi(PeerVideoService::class.java, PeerVideoService.SERVER_URL)
    }
}
