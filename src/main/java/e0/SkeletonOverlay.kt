package e0

import android.view.View

/**
 * One module of a page that SkeletonOverlayView covers with placeholder blocks while it loads: the
 * target views, the padding around each block, whether it is shown, and the blocks last computed.
 */
class SkeletonOverlay(
    private val targets: List<View>,
    val horizontalPadding: Float = 0f,
    val verticalPadding: Float = 0f
) {
    private var visible = true
    private var rects: List<OverlayRect> = emptyList()

    fun prepare(): List<View> = targets

    fun isVisible(): Boolean = visible

    fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    fun rects(): List<OverlayRect> = rects

    fun setRects(rects: List<OverlayRect>) {
        this.rects = rects
    }
}
