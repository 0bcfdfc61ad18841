/*
 * A full-screen settings sheet whose save button forwards to a listener registered by the caller,
 * and whose top image closes it.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.common.ext.showToast
import ac.cloud.workbench.main.R
import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.impl.FullScreenPopupView

class ControlSettingPopup(context: Context) : FullScreenPopupView(context) {
    private var btSave: AppCompatButton? = null
    private var listener: OnControlExposureTestListener? = null
    private var mIsSaveSetting = false

    override fun getImplLayoutId(): Int {
        return R.layout.main_control_setting_pop
    }

    override fun onCreate() {
        super.onCreate()
        //参数设置
        btSave = findViewById(R.id.bt_save)
        btSave?.setOnClickListener {
            // While mIsSaveSetting is true, a tap only shows a toast instead of calling the
            // listener. With no listener registered, a tap does nothing.
            if (!mIsSaveSetting) {
                listener?.onStart()
            } else showToast("正在保存参数")
        }
        findViewById<AppCompatImageView>(R.id.iv_top).setOnClickListener {
            dismiss()
        }
    }

    interface OnControlExposureTestListener {
        fun onStart()
    }

    fun setOnControlExposureTestListener(listener: OnControlExposureTestListener?) {
        this.listener = listener
    }
}
