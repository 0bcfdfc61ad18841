/*
 * Collects settings through chained setters, many of which are other names for the same few, and
 * builds an AlertDialog only when show runs, so the order of the setters does not matter. With a
 * layout id, the caller's views are found by id, filled and wired, and a view that is missing is
 * skipped. Without a layout id, the platform title, message and buttons are used. Each dialog is
 * registered with DialogHelper under its context before it appears.
 */
package dialog

import ac.cloud.common.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/**
 * A tips dialog: a title, a message and a cancel and a confirm button, optionally in a layout of
 * the caller's that holds tv_title, tv_content, tv_cancel and tv_confirm. The dialog closes after
 * either button.
 */
class DialogBuilder(private val context: Context) {
    private var title: String? = null
    private var message: String? = null
    private var cancelText: String? = null
    private var confirmText: String? = null
    private var cancelable = true
    /**
     * 0 means no custom layout, so show uses the platform dialog.
     */
    private var layoutId = 0
    private var onConfirm: (() -> Unit)? = null
    private var onCancel: (() -> Unit)? = null

    fun title(title: String) = apply { this.title = title }
    fun setTitle(title: String) = title(title)

    fun message(message: String) = apply { this.message = message }
    fun setMessage(message: String) = message(message)

    fun setCancelText(text: String) = apply { cancelText = text }
    fun setConfirmText(text: String) = apply { confirmText = text }

    fun cancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }
    fun setCancelable(cancelable: Boolean) = cancelable(cancelable)

    fun setLayout(layoutId: Int) = apply { this.layoutId = layoutId }

    fun onConfirm(listener: () -> Unit) = apply { onConfirm = listener }
    fun setOnConfirm(listener: () -> Unit) = onConfirm(listener)
    fun setOnConfirmListener(listener: () -> Unit) = onConfirm(listener)

    fun setOnCancel(listener: () -> Unit) = apply { onCancel = listener }

    fun show(): AlertDialog {
        // Button texts that are not set fall back to the common ok and cancel strings.
        val confirm = confirmText ?: context.getString(R.string.common_ok)
        val cancel = cancelText ?: context.getString(R.string.common_cancel)
        val builder = AlertDialog.Builder(context).setCancelable(cancelable)
        val dialog: AlertDialog
        if (layoutId != 0) {
            // Inflated with no parent, so the root view's layout attributes are not resolved
            // against a container.
            val view = LayoutInflater.from(context).inflate(layoutId, null)
            view.findViewById<TextView>(R.id.tv_title)?.text = title
            view.findViewById<TextView>(R.id.tv_content)?.text = message
            // The dialog is created before the buttons are wired because their click handlers
            // dismiss it.
            dialog = builder.setView(view).create()
            view.findViewById<TextView>(R.id.tv_cancel)?.apply {
                text = cancel
                // In a custom layout a single-button dialog only hides the cancel view; its text
                // and handler are still set.
                if (singleButton) visibility = View.GONE
                setOnClickListener { dialog.dismiss(); onCancel?.invoke() }
            }
            view.findViewById<TextView>(R.id.tv_confirm)?.apply {
                text = confirm
                // 0 keeps the layout's own background for the confirm view.
                if (confirmBackground != 0) setBackgroundResource(confirmBackground)
                setOnClickListener { dialog.dismiss(); onConfirm?.invoke() }
            }
        } else {
            // With platform buttons, AlertDialog closes itself after a button, so no dismiss call
            // is needed here.
            builder.setTitle(title).setMessage(message)
                .setPositiveButton(confirm) { _, _ -> onConfirm?.invoke() }
            // With singleButton, no negative button is added at all.
            if (!singleButton) builder.setNegativeButton(cancel) { _, _ -> onCancel?.invoke() }
            dialog = builder.create()
        }
        // Registered before show so that DialogHelper.dismissAll on this context can close it;
        // dismissing it removes it from the list again.
        DialogHelper.add(context, dialog)
        dialog.show()
        return dialog
    }

    /**
     * Declared below show but still read there, since the position of a property in the class does
     * not affect its use.
     */
    private var singleButton = false

    /** With true the dialog has the confirm button only. */
    fun setSingleButton(single: Boolean) = apply { singleButton = single }

    fun setContent(content: String) = message(content)
    fun content(content: String) = message(content)
    fun layout(layoutId: Int) = setLayout(layoutId)
    fun confirm(text: String) = setConfirmText(text)

    /**
     * 0 means no background is set on the confirm view.
     */
    private var confirmBackground = 0

    /** The confirm button's background, in a caller's layout. */
    fun setConfirmBackground(resId: Int) = apply { confirmBackground = resId }

    fun cancelText(text: String) = setCancelText(text)
    fun confirmText(text: String) = setConfirmText(text)
    fun confirmBackground(resId: Int) = setConfirmBackground(resId)

    fun setTitleText(title: String) = title(title)
    fun setContentText(content: String) = message(content)
    fun showDialog() = show()
    fun setPositiveButton(listener: () -> Unit) = onConfirm(listener)
}

/** Another spelling of [DialogBuilder.onConfirm]. */
fun DialogBuilder.setOnConfirmClick(listener: () -> Unit) = onConfirm(listener)
