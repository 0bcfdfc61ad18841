/*
 * Rationale dialog for the PermissionX library that shows `message` and requests the permissions
 * passed to the constructor. `message` must be set before the dialog is first created, because
 * `onCreate` copies it into the layout only once.
 */
package ac.cloud.uikit

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.permissionx.guolindev.dialog.RationaleDialog

class PermissionDialog(context: Context, private val permissions: List<String>) : RationaleDialog(context) {

    var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.common_permission_dialog_layout)
        findViewById<TextView>(R.id.messageText).setText(message)
        window?.also { // 调整对话框大小
            val layoutParam = it.attributes
            // Width becomes 80% of the screen width, truncated to whole pixels, while the window
            // keeps its existing height setting.
            val width = context.resources.displayMetrics.widthPixels * 0.8
            it.setLayout(width.toInt(), layoutParam.height)
        }
    }

    override fun getPositiveButton(): View = findViewById(R.id.positiveBtn)

    override fun getNegativeButton(): View? = findViewById(R.id.negativeBtn)

    override fun getPermissionsToRequest(): List<String> = permissions
}
