/*
 * Stateless helpers for the float window: screen size in pixels read from the context's display
 * metrics, and layout inflation through the context's inflater service.
 */
package ac.cloud.common.widget.floatwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View

/**
 * Desc: 悬浮窗操作util
 */
object FloatWindowUtil {

    /**
     * 获取屏幕高度
     */
    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }

    /**
     * 获取屏幕宽度
     */
    fun getScreenWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * 从ApplicationContext inflate出View
     */
    fun inflate(applicationContext: Context, layoutId: Int): View {
        val inflater =
            applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root, the view comes back unattached, and its root layout attributes are not
        // turned into layout params.
        return inflater.inflate(layoutId, null)
    }
}
