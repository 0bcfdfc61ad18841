package ac.cloud.workbench.main.helper.stroage.action

import ac.cloud.workbench.main.helper.stroage.popup.StorageFileDeleteConfirmPopup
import android.content.Context
import com.lxj.xpopup.XPopup

/**
 * The confirmations of the storage list screens: [onConfirm] runs only after the user confirms.
 */
class StorageActionHelper {

    fun confirmDelete(context: Context, onConfirm: () -> Unit) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(true)
            .asCustom(StorageFileDeleteConfirmPopup(context, onConfirm = onConfirm))
            .show()
    }

    fun showDeleteConfirm(context: Context, onConfirm: () -> Unit) = confirmDelete(context, onConfirm)
}
