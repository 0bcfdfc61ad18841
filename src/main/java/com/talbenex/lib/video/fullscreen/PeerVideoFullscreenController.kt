/*
 * Moves a view into the Activity's android.R.id.content FrameLayout for fullscreen and puts it
 * back afterwards. enterFullscreen records the original parent, child index, layout params,
 * orientation, system UI flags and fullscreen window flag in a FullscreenState, then reparents the
 * view and changes the window. exitFullscreen takes that state and restores both the view and the
 * window. A non-null fullscreenState is the only marker of being fullscreen, and the back-press
 * callback is enabled only while it is set. The controller observes the lifecycle and releases
 * itself on destroy.
 */
package com.talbenex.lib.video.fullscreen

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.talbenex.lib.video.widget.base.BasePeerVideoView

/**
 * 视频控件全屏控制器。
 * 进入全屏时把目标视图迁移到 Activity content 根容器，退出时恢复到原来的位置。
 */
class PeerVideoFullscreenController(
    private val activity: Activity,
    lifecycleOwner: LifecycleOwner,
    private val onFullscreenChanged: ((Boolean) -> Unit)? = null,
) : DefaultLifecycleObserver {

    /**
     * Snapshot taken before anything is changed, so exitFullscreen can undo exactly what
     * enterFullscreen altered.
     */
    data class FullscreenState(
        val videoView: View,
        val originParent: ViewGroup,
        val originIndex: Int,
        val originLayoutParams: ViewGroup.LayoutParams,
        val requestedOrientation: Int,
        val systemUiVisibility: Int,
        val hasFullscreenFlag: Boolean,
    )

    private val lifecycle = lifecycleOwner.lifecycle
    /**
     * Created disabled; enterFullscreen enables it and exitFullscreen disables it, so back presses
     * are intercepted only while fullscreen.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            exitFullscreen()
        }
    }

    private var fullscreenState: FullscreenState? = null
    /**
     * elapsedRealtime of the last accepted toggle, used by canHandleToggle to debounce.
     */
    private var lastToggleTime = 0L

    init {
        lifecycle.addObserver(this)
        (activity as? OnBackPressedDispatcherOwner)?.onBackPressedDispatcher
            ?.addCallback(lifecycleOwner, backPressedCallback)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        release()
    }

    /**
     * exitFullscreen returns early when not fullscreen, so release can run whether or not the view
     * is currently moved.
     */
    fun release() {
        exitFullscreen()
        backPressedCallback.remove()
        lifecycle.removeObserver(this)
    }

    fun toggle(videoView: View) {
        // A toggle within 500 ms of the last accepted one is dropped, e.g. taps at 1000 ms and
        // 1300 ms keep only the first.
        if (!canHandleToggle()) return
        if (isFullscreen) {
            exitFullscreen()
        } else {
            enterFullscreen(videoView)
        }
    }

    val isFullscreen: Boolean
        get() = fullscreenState != null

    fun enterFullscreen(videoView: View) {
        if (fullscreenState != null) return
        if (!videoView.isAttachedToWindow) return

        val originParent = videoView.parent as? ViewGroup ?: return
        val rootView = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        // A view that already sits directly in the content root is left alone, since there would
        // be no separate parent to restore it to.
        if (originParent == rootView) return

        val originIndex = originParent.indexOfChild(videoView)
        val originLayoutParams = videoView.layoutParams
        val requestedOrientation = activity.requestedOrientation
        val systemUiVisibility = activity.window.decorView.systemUiVisibility
        val hasFullscreenFlag = hasFullscreenWindowFlag()

        fullscreenState = FullscreenState(
            videoView = videoView,
            originParent = originParent,
            originIndex = originIndex,
            originLayoutParams = originLayoutParams,
            requestedOrientation = requestedOrientation,
            systemUiVisibility = systemUiVisibility,
            hasFullscreenFlag = hasFullscreenFlag,
        )
        backPressedCallback.isEnabled = true

        moveViewToFullscreenRoot(
            videoView = videoView,
            originParent = originParent,
            rootView = rootView,
        )
        applyFullscreenWindow()
        onFullscreenChanged?.invoke(true)
    }

    fun exitFullscreen() {
        // The state is cleared first, so a nested call to exitFullscreen during restoring returns
        // at once.
        val state = fullscreenState ?: return
        fullscreenState = null
        backPressedCallback.isEnabled = false

        restoreVideoView(state)
        restoreWindow(state)
        onFullscreenChanged?.invoke(false)
    }

    private fun moveViewToFullscreenRoot(
        videoView: View,
        originParent: ViewGroup,
        rootView: FrameLayout,
    ) {
        // Marks the tree before removal so BasePeerVideoView instances keep playback through the
        // detach that reparenting causes.
        markControlledDetach(videoView)
        originParent.removeView(videoView)
        rootView.addView(videoView, createFullscreenLayoutParams())
    }

    private fun restoreVideoView(state: FullscreenState) {
        val currentParent = state.videoView.parent as? ViewGroup
        // If the view was moved elsewhere meanwhile, it is removed from wherever it is now before
        // going back.
        if (currentParent != null && currentParent != state.originParent) {
            markControlledDetach(state.videoView)
            currentParent.removeView(state.videoView)
        }
        if (state.videoView.parent == state.originParent) return

        // Clamps the saved index in case the parent lost children meanwhile: saved index 3 with 2
        // children left inserts at 2, the end.
        val safeIndex = state.originIndex.coerceIn(0, state.originParent.childCount)
        state.originParent.addView(
            state.videoView,
            safeIndex,
            state.originLayoutParams,
        )
    }

    private fun restoreWindow(state: FullscreenState) {
        activity.requestedOrientation = state.requestedOrientation
        // FLAG_FULLSCREEN is cleared only when the window lacked it before entering, so a window
        // that was already fullscreen keeps it.
        if (!state.hasFullscreenFlag) {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        activity.window.decorView.systemUiVisibility = state.systemUiVisibility
    }

    private fun applyFullscreenWindow() {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun hasFullscreenWindowFlag(): Boolean {
        return (activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
    }

    private fun canHandleToggle(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastToggleTime < TOGGLE_INTERVAL_MS) {
            return false
        }
        lastToggleTime = now
        return true
    }

    private fun createFullscreenLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )
    }

    /**
     * Recurses through the whole subtree, since a BasePeerVideoView may be nested inside the moved
     * view rather than be the view itself.
     */
    private fun markControlledDetach(root: View) {
        (root as? BasePeerVideoView)?.keepPlaybackOnNextDetach()
        if (root !is ViewGroup) return
        for (index in 0 until root.childCount) {
            markControlledDetach(root.getChildAt(index))
        }
    }

    private companion object {
        const val TOGGLE_INTERVAL_MS = 500L
    }
}
