/*
 * Bundles the views that BasePeerVideoView toggles for the loading, failure, cover and tip
 * display.
 */
package com.talbenex.lib.video.widget.base

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * When closeButton is null, its click and visibility handling is skipped.
 */
class PeerVideoOverlay(
    val videoEngineSlot: ViewGroup,
    val loadingLayout: View,
    val failedLayout: View,
    val cover: View,
    val tvTip: TextView,
    val tvReload: TextView,
    val closeButton: View? = null,
)
