/*
 * Volatile flag that drops engine state reports after a manual stop, until the next local start.
 */
package com.talbenex.lib.video.peer

internal class PeerVideoStateGate {
    @Volatile
    private var ignoreEngineState = false

    fun onLocalStart() {
        ignoreEngineState = false
    }

    fun onManualStop() {
        ignoreEngineState = true
    }

    fun shouldAcceptEngineState(): Boolean = !ignoreEngineState
}
