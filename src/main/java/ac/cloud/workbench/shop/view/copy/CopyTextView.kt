/*
 * A text view with a copy icon at its right end, where a press that lands on the icon copies the
 * whole text to the clipboard and shows a toast. init sets the icon with its intrinsic size as
 * bounds, and onTouchEvent rebuilds the icon's hit box from the measured size and padding on each
 * down event.
 */
package ac.cloud.workbench.shop.view.copy

import ac.cloud.common.ext.showToast
import ac.cloud.workbench.shop.R
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import ac.cloud.common.webview.util.DownloadUtil.copyToClipboard

class CopyTextView : AppCompatTextView {

    init {
        val drawable = ContextCompat.getDrawable(context, R.mipmap.shop_copy)
        // 设置drawable大小
        drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        // 把图标放右边
        setCompoundDrawables(null, null, drawable, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            //判断按下的坐标是否在可点击范围内，如果是则复制
            val drawableRight = compoundDrawables[2]
            if (drawableRight == null) {
                return super.onTouchEvent(event)
            }
            val heightPixels = measuredWidth
            // Centres the icon in the padded height; e.g. height 100, paddings 10 and 10, icon 40
            // gives 10 + (100 - 20 - 40) / 2 = 30.
            val drawableTop = paddingTop + (measuredHeight - paddingTop - paddingBottom - drawableRight.bounds.height()) / 2
            val rect =
                Rect(heightPixels - paddingEnd - drawableRight.bounds.width(), drawableTop, heightPixels - paddingEnd, drawableTop + drawableRight.bounds.height())
            if (rect.contains(event.x.toInt(), event.y.toInt())) {
                showToast(context.getString(R.string.shop_copy_success))
                copyToClipboard(context, text.toString())
                // Returning true consumes the press so the base class does not also handle it.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
