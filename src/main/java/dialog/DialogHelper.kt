package dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import unnamed.dismissProgressDialog
import unnamed.showProgressDialog
import java.util.WeakHashMap

/**
 * Keeps the dialogs that DialogBuilder shows, per screen, so a screen can close them all when it is
 * destroyed; and shows or hides the shared loading dialog.
 */
object DialogHelper {
    private val dialogs = WeakHashMap<Context, MutableList<Dialog>>()

    fun add(context: Context, dialog: Dialog) {
        dialogs.getOrPut(context) { mutableListOf() }.add(dialog)
        dialog.setOnDismissListener { dialogs[context]?.remove(dialog) }
    }

    fun dismissAll(context: Context) {
        dialogs.remove(context)?.toList()?.forEach { it.dismiss() }
    }

    fun showLoading(activity: AppCompatActivity, message: String) = activity.showProgressDialog(message)

    fun dismissLoading(activity: Activity) = activity.dismissProgressDialog()

    fun hideLoading(activity: Activity) = dismissLoading(activity)

    // ---- part workbench main ----
    fun showLoading(activity: AppCompatActivity) = showLoading(activity, "")
}
