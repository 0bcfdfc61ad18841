/*
 * Callbacks through which RotatePopup reports rotation changes; text and scale callbacks are also
 * declared.
 */
package ac.cloud.workbench.onlineSlice.popup

interface RotateListener {
    fun onRotationChanged(x: Int, y: Int, z: Int, axis: Int)
    fun onTextChanged(x: String, y: String, z: String)
    fun onScaleChanged(scaleX: Float, scaleY: Float, scaleZ: Float)
}
