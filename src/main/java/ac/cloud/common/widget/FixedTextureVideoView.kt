package ac.cloud.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

/**
 * A video view that keeps the size its layout gives it instead of resizing to the video's aspect
 * ratio, so a background video fills the screen.
 */
class FixedTextureVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
        )
    }
}
