package com.talbenex.lib.video.peer

/**
 * Receives UI state changes and reload requests for peer video.
 */
interface PeerVideoListener {
    fun onStatusChange(status: PeerVideoUiState)

    fun onReload()

    /**
     * The video waits for its first frame (connected); listeners that need it override it.
     */
    fun onStatusSuccess() {}

    fun onStatusFailed() {}
}
