package com.talbenex.lib.video.engine.model

import android.content.Context
import android.view.ViewGroup
import com.talbenex.lib.video.peer.PeerVideoUiState

/**
 * Context, video container and main-thread hooks for one playback connection.
 */
class VideoEngineSession(
    val appContext: Context,
    val videoSlot: ViewGroup,
    val runOnMain: ((() -> Unit)) -> Unit,
    val onSessionUiState: (PeerVideoUiState) -> Unit,
)
