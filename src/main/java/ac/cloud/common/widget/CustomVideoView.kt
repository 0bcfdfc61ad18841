/*
 * Video view that takes whatever size its parent's measure specs give, without keeping the video's
 * aspect ratio; the other overrides only delegate to VideoView.
 */
package ac.cloud.common.widget

import android.content.Context
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.KeyEvent
import android.widget.VideoView

class CustomVideoView(context: Context, attrs: AttributeSet?):
    VideoView(context, attrs) {

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With a minimum of 0, getDefaultSize returns the spec size for exact and at-most specs
        // and 0 for unspecified, replacing the size super.onMeasure computed.
        val width = getDefaultSize(0, widthMeasureSpec)
        val height = getDefaultSize(0, heightMeasureSpec)
        setMeasuredDimension(width, height)
    }

    override fun setOnCompletionListener(l: MediaPlayer.OnCompletionListener?) {
        super.setOnCompletionListener(l)
    }

    override fun setOnPreparedListener(l: MediaPlayer.OnPreparedListener?) {
        super.setOnPreparedListener(l)
    }
}
