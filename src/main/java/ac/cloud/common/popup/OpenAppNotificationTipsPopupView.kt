/*
 * Center popup that asks the user to turn on app notifications, with an open button and a cancel
 * text. Callers register the two actions through setOnConfirm and setOnCancel. The actions are
 * read at click time, so they may be set before or after the popup is shown. Each click dismisses
 * first and then runs its action, if one is set.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.CenterPopupView

/**
 * 通知用户开启app通知的弹窗
 */
class OpenAppNotificationTipsPopupView(context: Context) : CenterPopupView(context) {

    private var openButton: AppCompatButton? = null
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.common_notice_user_open_notification

    override fun onCreate() {
        super.onCreate()
        openButton = findViewById<AppCompatButton>(R.id.bt_open_notification)
            ?.also {
                it.setOnClickListener(::onConfirmClicked)
            }
        findViewById<AppCompatTextView>(R.id.tv_cancel).also {
            it.setOnClickListener(::onCancelClicked)
        }
    }

    fun setOnConfirm(confirm: () -> Unit) {
        onConfirm = confirm
    }

    fun setOnCancel(cancel: () -> Unit) {
        onCancel = cancel
    }

    private fun onConfirmClicked(v: View) {
        dismiss()
        onConfirm?.invoke()
    }

    private fun onCancelClicked(v: View) {
        dismiss()
        onCancel?.invoke()
    }
}
