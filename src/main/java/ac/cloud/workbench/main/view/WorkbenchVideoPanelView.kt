/*
 * A rounded, clickable panel that hosts a video view supplied by the caller and overlays two icon
 * buttons, one for fullscreen and one for a camera light. The caller moves its video view in with
 * attachVideoView, wires the buttons through the listener setters, and keeps the icons in step by
 * calling the status and visibility setters whenever its own state changes. The panel keeps no
 * playback or toggle state of its own beyond the inflated layout.
 */
package ac.cloud.workbench.main.view

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.LayoutWorkbenchVideoPanelBinding
import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

class WorkbenchVideoPanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout's views become direct children of this
     * FrameLayout as soon as the panel is constructed.
     */
    private val binding = LayoutWorkbenchVideoPanelBinding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        isClickable = true
        isFocusable = true
        applyRoundedOutline()
    }

    fun attachVideoView(videoView: View) {
        // If the view is already in the container, returning early skips removing it and adding it
        // back.
        if (videoView.parent == binding.videoSurfaceContainer) {
            return
        }
        (videoView.parent as? ViewGroup)?.removeView(videoView)
        // The container holds at most one video view, so any earlier view is dropped before the
        // new one fills it.
        binding.videoSurfaceContainer.removeAllViews()
        binding.videoSurfaceContainer.addView(
            videoView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            ),
        )
    }

    fun removeVideoView(videoView: View?) {
        if (videoView == null) {
            return
        }
        // Removing a view that is not in the container has no effect.
        binding.videoSurfaceContainer.removeView(videoView)
    }

    fun setOnFullscreenClickListener(listener: (() -> Unit)?) {
        bindClickListener(binding.imgFullscreen, listener)
    }

    fun setOnCameraLightClickListener(listener: (() -> Unit)?) {
        bindClickListener(binding.imgCameraLight, listener)
    }

    fun setFullscreenStatus(isFullscreen: Boolean, ) {
        binding.imgFullscreen.setImageResource(if (isFullscreen) R.drawable.common_ic_video_fullscreen else R.drawable.common_ic_video_unfullscreen)
    }

    fun setCameraLightVisible(isVisible: Boolean) {
        // GONE frees the icon's layout space instead of leaving a blank gap.
        binding.imgCameraLight.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setCameraLightStatus(isOn: Boolean) {
        binding.imgCameraLight.setImageResource(if (isOn) R.drawable.common_camera_light_on else R.drawable.common_camera_light_off)
    }

    private fun applyRoundedOutline() {
        // Clipping is applied to the panel's children as well, which rounds the corners of the
        // hosted video.
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // The outline is rebuilt from the view's current width and height each time it is
                // requested, so it follows resizes.
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    resources.getDimension(R.dimen.size_16dp),
                )
            }
        }
    }

    /**
     * A null listener passes null to setOnClickListener, which clears any handler set earlier.
     */
    private fun bindClickListener(targetView: View, listener: (() -> Unit)?) {
        targetView.setOnClickListener(
            listener?.let { action ->
                OnClickListener { action.invoke() }
            },
        )
    }
}
