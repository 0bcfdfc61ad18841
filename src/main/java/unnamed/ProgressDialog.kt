/*
 * Shows and hides one progress dialog for the whole app, held in the file-level progressDialog and
 * used by both activities and fragments. A show call builds the dialog only when none is held,
 * then sets its message and shows it, so repeated shows reuse one dialog. Either dismiss
 * extension, or the dialog's own dismissal, clears the field so the next show builds a fresh
 * dialog for the current activity. The activity variant registers a destroy observer, and the
 * fragment variant ties the dialog to the fragment's lifecycle.
 */
package unnamed

import ac.cloud.common.R
import ac.cloud.common.utils.SettingUtil
import android.annotation.SuppressLint
import android.app.Activity
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner

// One shared progress dialog, reused until it is dismissed
@SuppressLint("StaticFieldLeak")
private var progressDialog: MaterialDialog? = null

/**
 * Ignores the receiver: it dismisses whichever shared dialog is held, even one shown from another
 * activity.
 */
fun Activity.dismissProgressDialog() {
    progressDialog?.dismiss()
    progressDialog = null
}

fun Fragment.dismissProgressDialog() {
    progressDialog?.dismiss()
    progressDialog = null
}

/**
 * The cancelable value only takes effect when the shared dialog is first built; later calls reuse
 * it, setting only its message, until it is dismissed.
 */
fun AppCompatActivity.showProgressDialog(
    message: String = getString(R.string.common_request_network),
    cancelable: Boolean = true
) {
    // A finishing activity gets no dialog, and the call does nothing.
    if (!isFinishing) {
        if (progressDialog == null) {
            // The onDismiss check clears the field only if it still holds this dialog, so a late
            // dismissal of an old dialog cannot drop a newer one.
            progressDialog = MaterialDialog(this)
                .cancelable(cancelable)
                .cancelOnTouchOutside(false)
                .cornerRadius(12f)
                .customView(R.layout.common_layout_custom_progress_dialog_view, scrollable = false)
                .maxWidth(R.dimen.size_100dp)
                .onDismiss { if (progressDialog === it) progressDialog = null }
            // A dialog still held when its activity is destroyed is released with it.
            val dialog = progressDialog
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The identity check stops this activity's destruction from dismissing a
                    // dialog that was built later elsewhere.
                    if (progressDialog === dialog) dismissProgressDialog()
                }
            })
            // The bar tint, taken from SettingUtil, is set only when the dialog is built.
            progressDialog?.getCustomView()?.findViewById<ProgressBar>(R.id.progressBar)?.indeterminateTintList =
                SettingUtil.getOneColorStateList(this)
        }
        // The message is replaced on every call, even when the dialog already exists.
        progressDialog?.getCustomView()?.findViewById<TextView>(R.id.tv_title)?.text = message
        progressDialog?.show()
    }
}

fun Fragment.showProgressDialog(
    message: String = getString(R.string.common_request_network),
    cancelable: Boolean = true
) {
    // With no attached activity, nothing is shown.
    activity?.run {
        if (!isFinishing) {
            if (progressDialog == null) {
                // Passes the fragment as lifecycle owner instead of registering its own destroy
                // observer; the onDismiss check then clears the field.
                progressDialog = MaterialDialog(this)
                    .cancelable(cancelable)
                    .cancelOnTouchOutside(false)
                    .cornerRadius(12f)
                    .customView(R.layout.common_layout_custom_progress_dialog_view, scrollable = false)
                    .maxWidth(R.dimen.size_100dp)
                    .lifecycleOwner(this@showProgressDialog)
                    .onDismiss { if (progressDialog === it) progressDialog = null }
                progressDialog?.getCustomView()?.findViewById<ProgressBar>(R.id.progressBar)?.indeterminateTintList =
                    SettingUtil.getOneColorStateList(this)
            }
            progressDialog?.getCustomView()?.findViewById<TextView>(R.id.tv_title)?.text = message
            progressDialog?.show()
        }
    }
}
