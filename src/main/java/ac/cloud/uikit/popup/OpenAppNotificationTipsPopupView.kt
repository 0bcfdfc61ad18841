/*
 * Centered popup asking the user to enable notifications, with an open button and a cancel label.
 * Each click dismisses the popup first and then runs the callback stored through setOnConfirm or
 * setOnCancel. Callbacks are read at click time, so they can be set before or after the popup is
 * shown, and a missing one is skipped.
 */
package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import android.content.Context
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 提示用户开启通知的弹窗
 */
class OpenAppNotificationTipsPopupView : CenterPopupView {
    private var confirmCallback: (() -> Unit)? = null
    private var cancelCallback: (() -> Unit)? = null
    private var openButton: AppCompatButton? = null

    constructor(context: Context) : super(context)

    override fun getImplLayoutId() = R.layout.common_notice_user_open_notification

    override fun onCreate() {
        super.onCreate()
        openButton = findViewById(R.id.bt_open_notification)
        openButton?.setOnClickListener {
            dismiss()
            confirmCallback?.invoke()
        }
        findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener {
            dismiss()
            cancelCallback?.invoke()
        }
    }

    fun setOnConfirm(confirm: () -> Unit) {
        confirmCallback = confirm
    }

    fun setOnCancel(cancel: () -> Unit) {
        cancelCallback = cancel
    }

}
