/*
 * A single-line text view whose text scrolls as a marquee without end, or is ellipsized at the end
 * once marquee is turned off. The shorter constructors delegate to the three-argument one, which
 * applies these settings.
 */
package ac.cloud.uikit

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView : AppCompatTextView {

  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    isSingleLine = true

    // -1 repeats the marquee forever.
    marqueeRepeatLimit = -1
    setMarqueeEnabled(true)
  }

  private var marqueeEnabled: Boolean = false

  /**
   * @param enabled true to make this text marquee, false not to.
   */
  fun setMarqueeEnabled(enabled: Boolean) {
    if (marqueeEnabled == enabled) {
      return
    }
    marqueeEnabled = enabled
    ellipsize = if (enabled) {
      TextUtils.TruncateAt.MARQUEE
    } else {
      TextUtils.TruncateAt.END
    }
    // Marquee only scrolls while the view is selected, so selection follows the flag.
    isSelected = enabled
  }
}
