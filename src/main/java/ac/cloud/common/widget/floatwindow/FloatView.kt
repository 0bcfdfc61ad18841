package ac.cloud.common.widget.floatwindow

import android.view.View

/**
 * 代表所有的UI type
 */
abstract class FloatView {
    /**
     * 初始化
     */
    abstract fun init()
    /**
     * 设置View
     * @param view  View对象
     */
    abstract fun setView(view: View?)

    /**
     * 设置位置
     * @param gravity 位置
     * @param x       x轴
     * @param y       y轴
     */
    abstract fun setGravity(gravity: Int, x: Int, y: Int)

    /**
     * 显示/隐藏
     * @param position 显示的位置
     * @param show     隐藏/显示
     */
    abstract fun updateView(position: Int, show: Boolean)

    /**
     * 更新View XY轴
     * @param x       x轴
     * @param y       y轴
     */
    open fun updateXY(x: Int, y: Int) {}

    /**
     * 更新 X 轴
     * @param x x轴
     */
    open fun updateX(x: Int) {}

    /**
     * 更新 Y 轴
     * @param y y轴
     */
    open fun updateY(y: Int) {}

    /**
     * Returns 0 unless a subclass overrides it; updateX and updateXY are no-ops by default too, so
     * position reads and writes only work in implementations that override them.
     */
    open val x: Int
        get() = 0

    open val y: Int
        get() = 0

    /**
     * 更新View宽高
     * @param width   宽
     * @param height  高
     */
    abstract fun setSize(width: Int, height: Int)

    /**
     * 销毁ViewManager
     */
    abstract fun dismiss()
}
