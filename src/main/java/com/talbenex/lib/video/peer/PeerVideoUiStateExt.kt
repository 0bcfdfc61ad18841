/*
 * Groups peer video UI states by whether fullscreen toggling is allowed and whether the video
 * stays open.
 */
package com.talbenex.lib.video.peer

/**
 * Loading is excluded here but included in shouldKeepVideoOpen, while Idle is the reverse.
 */
internal fun PeerVideoUiState.canToggleFullscreen(): Boolean =
    this == PeerVideoUiState.Idle ||
        this == PeerVideoUiState.Waiting ||
        this is PeerVideoUiState.Failed

internal fun PeerVideoUiState.shouldKeepVideoOpen(): Boolean =
    this == PeerVideoUiState.Loading || this == PeerVideoUiState.Waiting || this is PeerVideoUiState.Failed
