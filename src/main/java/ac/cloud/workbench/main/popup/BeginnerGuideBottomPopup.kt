/*
 * A bottom sheet with two buttons whose backgrounds are drawn in code: the left one is an outlined
 * rounded rectangle and the right one is a filled rounded rectangle. Their clicks are passed on to
 * callbacks that the caller supplies.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainPopupBottomBeginnerGuideBinding
import android.content.Context
import androidx.core.content.ContextCompat
import com.lxj.xpopup.core.BottomPopupView
import dimen.dp
import dimen.dpF
import drawable.ShapeType
import drawable.createGradientDrawable

class BeginnerGuideBottomPopup(context: Context) : BottomPopupView(context) {
    private var mBind: MainPopupBottomBeginnerGuideBinding? = null
    private var onLeftClick: (() -> Unit)? = null
    private var onRightClick: (() -> Unit)? = null

    override fun getImplLayoutId() = R.layout.main_popup_bottom_beginner_guide

    override fun onCreate() {
        super.onCreate()
        mBind = MainPopupBottomBeginnerGuideBinding.bind(popupImplView)
        mBind?.btLeft?.background = createGradientDrawable(ShapeType.RECTANGLE) {
            stroke {
                width = 1f.dp
                color = ContextCompat.getColor(context, R.color.printer_line)
            }
            setCornerRadius(8f.dpF)
        }
        mBind?.btRight?.background = createGradientDrawable(ShapeType.RECTANGLE) {
            setSolidColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            setCornerRadius(8f.dpF)
        }

        // These listeners read the callback fields at click time, so setLeftClick and
        // setRightClick work whether they are called before or after onCreate. If a callback is
        // unset, the tap does nothing.
        mBind?.btLeft?.setOnClickListener { onLeftClick?.invoke() }
        mBind?.btRight?.setOnClickListener { onRightClick?.invoke() }
    }

    fun setLeftClick(method: () -> Unit) {
        onLeftClick = method
    }

    fun setRightClick(method: () -> Unit) {
        onRightClick = method
    }
}
