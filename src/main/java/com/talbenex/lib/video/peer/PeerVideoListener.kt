package com.talbenex.lib.video.peer

/**
 * Receives UI state changes and reload requests for peer video.
 */
interface PeerVideoListener {
    fun onStatusChange(status: PeerVideoUiState)

    fun onReload()
}
