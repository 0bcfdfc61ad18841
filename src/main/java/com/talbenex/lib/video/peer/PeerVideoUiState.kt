/*
 * Closed set of video UI states: loading, idle, waiting, or failed with an optional message.
 */
package com.talbenex.lib.video.peer

sealed class PeerVideoUiState {
    object Loading : PeerVideoUiState()
    object Idle : PeerVideoUiState()

    data class Failed(val msg: String? = null) : PeerVideoUiState()

    object Waiting : PeerVideoUiState()
}
