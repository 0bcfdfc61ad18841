/*
 * Subclasses the uikit delete confirmation popup, filling the title and message with this module's
 * delete-file strings by default and passing onConfirm through.
 */
package ac.cloud.workbench.main.helper.stroage.popup

import ac.cloud.workbench.main.R
import android.content.Context

class StorageFileDeleteConfirmPopup(
    context: Context,
    title: String = context.getString(R.string.main_storage_detail_delete_file_title),
    content: String = context.getString(R.string.main_storage_detail_delete_file_message),
    onConfirm: () -> Unit
) : ac.cloud.uikit.popup.StorageFileDeleteConfirmPopup(context, title, content, onConfirm = onConfirm)
