package ac.cloud.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView

/**
 * A small red count shown over the top end corner of another view (e.g. the unread messages of a
 * row); a count of 0 or less hides it.
 */
class BadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        background = GradientDrawable().apply {
            setColor(Color.RED)
            cornerRadius = 8 * resources.displayMetrics.density
        }
    }

    fun setBadgeCount(count: Int) {
        text = count.toString()
        visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /**
     * Moves the badge over target: into target's parent when that is a FrameLayout, otherwise
     * into a FrameLayout that takes target's place and holds both.
     */
    fun setTargetView(target: View?) {
        (parent as? ViewGroup)?.removeView(this)
        if (target == null) return
        val targetParent = target.parent as? ViewGroup ?: return
        val badgeParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.END
        )
        if (targetParent is FrameLayout) {
            targetParent.addView(this, badgeParams)
        } else {
            val index = targetParent.indexOfChild(target)
            val targetParams = target.layoutParams
            targetParent.removeView(target)
            val container = FrameLayout(context)
            container.addView(target)
            container.addView(this, badgeParams)
            targetParent.addView(container, index, targetParams)
        }
    }

    /**
     * Where the badge sits over its target, as Gravity flags (e.g. Gravity.END); it applies once
     * the badge is in the target's FrameLayout.
     */
    fun setBadgeGravity(gravity: Int) {
        val params = layoutParams as? FrameLayout.LayoutParams ?: return
        params.gravity = gravity
        layoutParams = params
    }
}
