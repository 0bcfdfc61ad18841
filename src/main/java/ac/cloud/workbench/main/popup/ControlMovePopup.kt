/*
 * A bottom sheet with a move pad and two action buttons, each forwarding its tap to an optional
 * listener. Up and down taps also pass the parameterType held by the parameter-setting view at the
 * moment of the tap, so the caller always gets the current setting. The view fields are lateinit
 * and bound in onCreate. setControlClickable must therefore run only after the popup has been
 * created, or it throws UninitializedPropertyAccessException. With no listener set, taps do
 * nothing except the top image, which dismisses.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.rclayout.PrinterControlMoveView
import ac.cloud.workbench.main.rclayout.PrinterControlParameterSettingView
import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.core.BottomPopupView

class ControlMovePopup(context: Context) : BottomPopupView(context) {

    private var listener: OnControlMoveListener? = null
    /**
     * Exposed so callers can reach the pad after creation; it is assigned in onCreate.
     */
    lateinit var pcmv: PrinterControlMoveView
    lateinit var btMakeZero: AppCompatButton
    lateinit var btCloseEngine: AppCompatButton
    override fun getImplLayoutId(): Int {
        return R.layout.main_control_machine_pop
    }

    override fun onCreate() {
        super.onCreate()
        // Kept as a local that the pad callbacks capture; parameterType is read on each tap rather
        // than stored once.
        val pcsv = findViewById<PrinterControlParameterSettingView>(R.id.pcsv)
        pcmv = findViewById(R.id.pcmv)
        pcmv.setOnMoveClick(object : PrinterControlMoveView.OnMoveClickListener {
            override fun onTopClick() {
                listener?.onMoveUp(pcmv, pcsv.parameterType)
            }

            override fun onMiddleClick() {
                // The pad's middle press maps to onMakeZero, separate from the bt_make_zero
                // button, which calls onBtMakeZero.
                listener?.onMakeZero(pcmv)
            }

            override fun onBottomClick() {
                listener?.onMoveDown(pcmv, pcsv.parameterType)
            }
        })
        btMakeZero = findViewById(R.id.bt_make_zero)
        btMakeZero.setOnClickListener {
            listener?.onBtMakeZero(btMakeZero)
        }
        btCloseEngine = findViewById(R.id.bt_close_engine)
        btCloseEngine.setOnClickListener {
            listener?.onBtSetEngine(btCloseEngine)
        }
        findViewById<AppCompatImageView>(R.id.iv_top).setOnClickListener {
            dismiss()
        }

    }

    /**
     * Enables or disables all three controls together. For example, false dims both buttons to
     * alpha 0.3, turns off their clicks and sets the pad's moveClickable to false. True restores
     * alpha 1 and re-enables all three.
     */
    fun setControlClickable(isOk: Boolean) {
        if (isOk) {
            btCloseEngine.alpha = 1f
            btMakeZero.alpha = 1f
        } else {
            btCloseEngine.alpha = 0.3f
            btMakeZero.alpha = 0.3f
        }
        btCloseEngine.isClickable = isOk
        btCloseEngine.isEnabled = isOk
        btMakeZero.isClickable = isOk
        btMakeZero.isEnabled = isOk
        pcmv.moveClickable = isOk
    }


    /**
     * Callbacks receive the tapped view so the caller can update it directly, for example to
     * change a button's label after a command.
     */
    interface OnControlMoveListener {
        fun onMoveUp(view: PrinterControlMoveView, parameterType: Int)
        fun onMakeZero(view: PrinterControlMoveView)
        fun onMoveDown(view: PrinterControlMoveView, parameterType: Int)
        fun onBtMakeZero(bt: AppCompatButton)
        fun onBtSetEngine(bt: AppCompatButton)
    }

    fun setOnControlMoveListener(listener: OnControlMoveListener?) {
        this.listener = listener
    }


}
