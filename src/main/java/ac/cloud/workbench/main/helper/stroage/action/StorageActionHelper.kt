package ac.cloud.workbench.main.helper.stroage.action

import ac.cloud.common.ext.showToast
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import ac.cloud.publicbean.main.data.response.FileResponse
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.helper.stroage.popup.StorageFileDeleteConfirmPopup
import ac.cloud.workbench.main.repository.StorageCloudRepository
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cloud.mqttservice.flow.util.FlowBus
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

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

    /**
     * The more menu of a cloud file: rename opens [onRename]; delete asks first, deletes the file,
     * then runs [onRefresh] and tells the storage lists to reload (app event 1024).
     */
    fun showMoreActions(context: Context, file: FileResponse, onRename: (FileResponse) -> Unit, onRefresh: () -> Unit) {
        val items = arrayOf(context.getString(R.string.main_rename), context.getString(R.string.common_delete))
        XPopup.Builder(context).asBottomList(null, items) { position, _ ->
            if (position == 0) {
                onRename(file)
                return@asBottomList
            }
            confirmDelete(context) {
                (context as? LifecycleOwner)?.lifecycleScope?.launch {
                    runCatching { StorageCloudRepository().deleteFiles(listOf(file.id)) }.onSuccess {
                        onRefresh()
                        FlowBus.postAppKeyEvent(EventMessage(1024))
                    }.onFailure {
                        if (it is CancellationException) throw it
                        showToast(it.message ?: it.toString())
                    }
                }
            }
        }.show()
    }
}
