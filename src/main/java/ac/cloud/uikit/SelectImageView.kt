/*
 * ImageView that sets its own alpha from its pressed and enabled state each time its drawable
 * state changes, giving press and disabled feedback without extra drawables.
 */
package ac.cloud.uikit

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

@SuppressLint("AppCompatCustomView")
class SelectImageView : ImageView {
    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
        super(context, attributeSet, defStyle)

    var alphaOnState: Boolean = true
    var pressedAlpha: Float = 0.6f
    var disabledAlpha: Float = 0.4f
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        // Pressed is checked before enabled, so a pressed disabled view uses pressedAlpha. Turning
        // alphaOnState off leaves whatever alpha was last applied.
        if (alphaOnState) {
            (if (isPressed) {
                pressedAlpha
            } else if (!isEnabled) {
                disabledAlpha
            } else {
                1f
            }).also { alpha = it }
        }
    }

}
