/*
 * Bottom-anchored dialog with one ruler per axis for rotation. Each ruler change updates that
 * axis's label and, unless ignoreChanges is set, sends the listener the difference from the last
 * stored angle with an axis code of 1, 2 or 3, then stores the new angle. Reset raises
 * ignoreChanges, re-ranges all rulers and sends one all-zero call with axis 0. The listener is set
 * through setOnValueChangeListener; without it, changes only update the labels.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.FileRotatePopupBinding
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

class RotatePopup(context: Context) : Dialog(context, R.style.backgroundDimDialog) {
    private var binding: FileRotatePopupBinding? = null
    private var listener: RotateListener? = null
    /**
     * Last angle seen per axis, used as the base for each reported delta; the rulers are seeded
     * from these in onCreate.
     */
    private var rotateX = 0
    private var rotateY = 0
    private var rotateZ = 0

    // Suppresses listener callbacks after a reset until all axes are back at zero
    private var ignoreChanges = false


    override fun onCreate(savedInstanceState: Bundle?) {
        binding = FileRotatePopupBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setCanceledOnTouchOutside(false)
        binding?.let { popup ->
            setContentView(popup.root)
            popup.xRuler.apply {
                setCurrentValue(rotateX)
                setOnValueChangedListener { onRotateXChanged(popup, this@RotatePopup, it) }
            }

            popup.yRuler.apply {
                setCurrentValue(rotateY)
                setOnValueChangedListener { onRotateYChanged(popup, this@RotatePopup, it) }
            }

            popup.zRuler.apply {
                setCurrentValue(rotateZ)
                setOnValueChangedListener { onRotateZChanged(popup, this@RotatePopup, it) }
            }

            popup.okButton.setOnClickListener {
                onCloseClick(it)
            }

            popup.resetButton.setOnClickListener {
                onResetClick(popup, it)
            }
        }
    }

    private fun onRotateXChanged(popup: FileRotatePopupBinding, rotatePopup: RotatePopup, rotation: Int) {
        popup.xValue.text = rotation.toString()
        if (!rotatePopup.ignoreChanges) {
            // Sends a delta, not an absolute angle: with rotateX at 30 and the ruler moved to 45,
            // the listener gets (15, 0, 0, 1).
            rotatePopup.listener?.onRotationChanged(rotation - rotatePopup.rotateX, 0, 0, 1)
        }
        // Stored even while changes are ignored, so the next reported delta starts from the
        // ruler's current position.
        rotatePopup.rotateX = rotation
        // ignoreChanges clears only when all three stored angles are zero, whichever axis reaches
        // zero last.
        if (rotatePopup.rotateX == 0 && rotatePopup.rotateY == 0 && rotatePopup.rotateZ == 0) {
            rotatePopup.ignoreChanges = false
        }
    }

    private fun onRotateYChanged(popup: FileRotatePopupBinding, rotatePopup: RotatePopup, rotation: Int) {
        popup.yValue.text = rotation.toString()
        if (!rotatePopup.ignoreChanges) {
            rotatePopup.listener?.onRotationChanged(0, rotation - rotatePopup.rotateY, 0, 2)
        }
        rotatePopup.rotateY = rotation
        if (rotatePopup.rotateX == 0 && rotatePopup.rotateY == 0 && rotatePopup.rotateZ == 0) {
            rotatePopup.ignoreChanges = false
        }
    }

    private fun onRotateZChanged(popup: FileRotatePopupBinding, rotatePopup: RotatePopup, rotation: Int) {
        popup.zValue.text = rotation.toString()
        if (!rotatePopup.ignoreChanges) {
            rotatePopup.listener?.onRotationChanged(0, 0, rotation - rotatePopup.rotateZ, 3)
        }
        rotatePopup.rotateZ = rotation
        if (rotatePopup.rotateX == 0 && rotatePopup.rotateY == 0 && rotatePopup.rotateZ == 0) {
            rotatePopup.ignoreChanges = false
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onResetClick(popup: FileRotatePopupBinding, view: View) {
        // Raised before re-ranging, so any value callbacks the rulers raise during the reset
        // update labels and stored angles without sending deltas.
        ignoreChanges = true
        popup.xRuler.setRange(
            -180f,
            180f,
            0f,
            1f,
            10
        )
        popup.yRuler.setRange(
            -180f,
            180f,
            0f,
            1f,
            10
        )
        popup.zRuler.setRange(
            -180f,
            180f,
            0f,
            1f,
            10
        )
        // Sent once per reset; axis code 0 is used only here, as the rotation handlers send 1 to
        // 3.
        listener?.onRotationChanged(0, 0, 0, 0)
    }

    fun setOnValueChangeListener(rotateListener: RotateListener) {
        this.listener = rotateListener
    }

    /**
     * Window setup runs on each start. The dialog sits at the bottom at full width,
     * FLAG_NOT_TOUCH_MODAL lets touches outside it reach the windows behind, and background
     * dimming is turned off.
     */
    override fun onStart() {
        super.onStart()
        window?.apply {
            setBackgroundDrawableResource(R.color.transparent)
            setWindowAnimations(R.style.bottomFragmentDialog)
            attributes.also {
                it.gravity = Gravity.BOTTOM
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                attributes = it
            }
        }
    }

}
