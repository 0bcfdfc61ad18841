/*
 * A bottom sheet holding a vertical list and two optional buttons, whose adapter and button labels
 * are supplied by the caller. The view fields are nullable and bound in onCreate. setAdapter and
 * setButtonVisible use safe calls, so if they run before creation they are silently ignored. The
 * top image dismisses the popup.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.rclayout.PrinterControlMoveView
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView

class ControlNormalPopup(context: Context) : BottomPopupView(context) {

    private var listener: OnControlMoveListener? = null
    private var rcy: RecyclerView? = null
    private var btLeft: AppCompatButton? = null
    private var btRight: AppCompatButton? = null
    override fun getImplLayoutId(): Int {
        return R.layout.main_control_normal_pop
    }

    override fun onCreate() {
        super.onCreate()
        rcy = findViewById(R.id.rcy)
        // LinearLayoutManager with only a context lays items out vertically.
        rcy?.layoutManager = LinearLayoutManager(context)
        btLeft = findViewById(R.id.bt_left)
        btRight = findViewById(R.id.bt_right)
        findViewById<AppCompatImageView>(R.id.iv_top).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Accepts any BaseQuickAdapter; the item type and binding are defined entirely by the caller.
     */
    fun setAdapter(adapter: BaseQuickAdapter<*, *>) {
        rcy?.adapter = adapter
    }

    /**
     * When visible is false, both buttons become GONE and keep their old text. When it is true,
     * both are shown with the given labels, which default to empty strings.
     */
    fun setButtonVisible(visible: Boolean, leftStr: String = "", rightStr: String = "") {
        if (visible) {
            btLeft?.visibility = View.VISIBLE
            btLeft?.text = leftStr
            btRight?.visibility = View.VISIBLE
            btRight?.text = rightStr
        } else {
            btLeft?.visibility = View.GONE
            btRight?.visibility = View.GONE
        }
    }

    /**
     * Has the same signatures as ControlMovePopup.OnControlMoveListener but is a separate type, so
     * an implementation of one cannot be passed to the other.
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
