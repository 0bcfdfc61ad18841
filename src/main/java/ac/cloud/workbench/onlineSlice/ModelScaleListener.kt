/*
 * Applies scale edits from a rotate/scale popup to the model shown in FDMColorSliceActivity. Scale
 * inputs are percentages: each is divided by 100 before scaling the view, so 150 becomes 1.5. The
 * raw percentages are then stored on the activity, and the view's model matrix is read back and
 * stored as well. The scale is applied before that read so the stored matrix includes it. Rotation
 * events are ignored.
 */
package ac.cloud.workbench.onlineSlice

import ac.cloud.workbench.onlineSlice.popup.RotateListener
import android.annotation.SuppressLint

class ModelScaleListener(private val activity: FDMColorSliceActivity) : RotateListener {

    override fun onRotationChanged(x: Int, y: Int, z: Int, axis: Int) {
    }

    /**
     * Zero or infinite values in any axis drop the whole update, so no axis is scaled alone.
     */
    override fun onScaleChanged(scaleX: Float, scaleY: Float, scaleZ: Float) {
        //scale 为0或者无穷大时不处理
        if (scaleX == 0f || scaleY == 0f || scaleZ == 0f || scaleX.isInfinite() || scaleY.isInfinite() || scaleZ.isInfinite()) return
        //控制缩放
        FDMColorSliceActivity.getEglView(activity)
            ?.scaleModel(scaleX / 100, scaleY / 100, scaleZ / 100)
        FDMColorSliceActivity.setScaleX(activity, scaleX)
        FDMColorSliceActivity.setScaleY(activity, scaleY)
        FDMColorSliceActivity.setScaleZ(activity, scaleZ)
        //更新modelMatrix
        FDMColorSliceActivity.getEglView(activity)?.osgInstance?.modelMatrix?.let {
            FDMColorSliceActivity.setModelMatrix(activity, it)
        }
        // Runs last, after the scale values and model matrix have been stored.
        FDMColorSliceActivity.updateModelSizeFor(activity)
    }

    @SuppressLint("SetTextI18n")
    override fun onTextChanged(x: String, y: String, z: String) {
        if (x.isNotEmpty() && y.isNotEmpty() && z.isEmpty()) {
            return
        }
    }
}
