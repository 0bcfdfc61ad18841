/*
 * A video window built on BasePeerVideoView. It inflates its own layout, hands the base class the
 * overlay views found in that layout, and manages three extra buttons: camera switch, light and
 * fullscreen. updateState turns a PeerVideoUiState into the switch button's selected state and
 * visibility. Click callbacks are plain lambdas wrapped into listeners, and passing null removes
 * them. The fullscreen callback also checks canToggleFullscreen on the current state when the
 * button is tapped.
 */
package ac.cloud.workbench.control.widget

import ac.cloud.workbench.control.R
import com.talbenex.lib.video.peer.PeerVideoUiState
import com.talbenex.lib.video.peer.canToggleFullscreen
import com.talbenex.lib.video.widget.base.BasePeerVideoView
import com.talbenex.lib.video.widget.base.PeerVideoOverlay
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView

/**
 * FDM 版运动轴视频窗口。
 */
class FdmMoveAxisVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BasePeerVideoView(context, attrs) {

    private val cameraSwitchButton: AppCompatImageView
    private val cameraLightButton: AppCompatImageView
    private val fullscreenButton: AppCompatImageView
    private var cameraSwitchVisible = true

    init {
        // A clickable view consumes touches that no child handles, so taps on empty parts of the
        // window do not pass through to views behind it.
        isClickable = true
        isFocusable = true
        LayoutInflater.from(context).inflate(R.layout.view_fdm_move_axis_video, this, true)
        // Must come after inflate, because each findViewById here looks up a view from the layout
        // that was just added.
        attachPeerVideoOverlay(
            PeerVideoOverlay(
                findViewById(R.id.peer_video_engine_slot),
                findViewById(R.id.peer_video_loading_layout),
                findViewById(R.id.peer_video_failed_layout),
                findViewById(R.id.peer_video_cover),
                findViewById(R.id.peer_video_tip),
                findViewById<TextView>(R.id.peer_video_reload),
                findViewById(R.id.iv_close)
            )
        )
        cameraSwitchButton = findViewById(R.id.iv_video_play)
        cameraLightButton = findViewById(R.id.iv_video_light)
        fullscreenButton = findViewById(R.id.iv_video_fullscreen)
    }

    /**
     * 同步 FDM 运动轴视频自有按钮状态。
     *
     * @param state 当前运行时状态。
     */
    fun updateState(state: PeerVideoUiState) {
        // The switch is shown as selected while the state is Loading or Waiting. In every other
        // state, such as Idle, it is deselected.
        setCameraPlaying(state == PeerVideoUiState.Loading || state == PeerVideoUiState.Waiting)
        updateSwitchVisibility(state)
    }

    /**
     * 绑定按钮点击事件。
     *
     * @param button 目标按钮。
     * @param action 点击回调。
     */
    private fun bindClick(button: View, action: (() -> Unit)?) {
        // A null action installs a null listener, which removes any click handler set earlier.
        button.setOnClickListener(action?.let { callback -> View.OnClickListener { callback() } })
    }

    /**
     * 按摄像头开关可见设置和当前状态刷新开关按钮可见性。
     *
     * @param state 当前运行时状态。
     */
    private fun updateSwitchVisibility(state: PeerVideoUiState) {
        // The button shows only when cameraSwitchVisible is true and the state is Idle. For
        // example, visible true with state Loading gives GONE.
        cameraSwitchButton.visibility = when {
            !cameraSwitchVisible -> View.GONE
            state == PeerVideoUiState.Idle -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * 设置是否需要显示摄像头开关。
     *
     * @param visible 是否显示摄像头开关按钮。
     */
    fun setCameraSwitchVisible(visible: Boolean) {
        cameraSwitchVisible = visible
        // Re-evaluates against the base view's mCurrentState, so the setting takes effect without
        // waiting for the next updateState call.
        updateSwitchVisibility(mCurrentState)
    }

    /**
     * 设置打印机灯按钮状态。
     *
     * @param on 打印机灯是否开启。
     */
    fun setCameraLightOn(on: Boolean) {
        cameraLightButton.isSelected = on
        cameraLightButton.setImageResource(
            if (on) R.drawable.common_camera_light_on else R.drawable.common_camera_light_off
        )
    }

    /**
     * 设置摄像头开关按钮状态。
     *
     * @param playing 摄像头是否已开启。
     */
    fun setCameraPlaying(playing: Boolean) {
        cameraSwitchButton.isSelected = playing
    }

    /**
     * 设置打印机灯按钮是否显示。
     *
     * @param visible 是否显示打印机灯按钮。
     */
    fun setCameraLightVisible(visible: Boolean) {
        cameraLightButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * 设置摄像头开关点击回调。
     *
     * @param callback 点击回调，传 `null` 时清除监听。
     */
    fun setOnCameraSwitchClick(callback: (() -> Unit)?) {
        bindClick(cameraSwitchButton, callback)
    }

    /**
     * 设置打印机灯点击回调。
     *
     * @param callback 点击回调，传 `null` 时清除监听。
     */
    fun setOnCameraLightClick(callback: (() -> Unit)?) {
        bindClick(cameraLightButton, callback)
    }

    /**
     * 设置全屏或缩小点击回调。
     *
     * @param callback 点击回调，传 `null` 时清除监听。
     */
    fun setOnFullscreenClick(callback: (() -> Unit)?) {
        bindClick(
            fullscreenButton,
            callback?.let { clickCallback ->
                {
                    // The state is checked at tap time, not when the callback is registered, so
                    // taps in states where canToggleFullscreen is false are dropped.
                    if (mCurrentState.canToggleFullscreen()) {
                        clickCallback()
                    }
                }
            }
        )
    }

    /**
     * 设置全屏状态图标表现。
     *
     * @param fullscreen 是否处于全屏状态。
     */
    fun setFullscreenStatus(fullscreen: Boolean) {
        fullscreenButton.setImageResource(
            if (fullscreen) {
                R.drawable.common_ic_video_fullscreen
            } else {
                R.drawable.common_ic_video_unfullscreen
            }
        )
    }
}
