package navigation

import ac.cloud.workbench.main.data.response.StorageLocalFileDetailArgs
import ac.cloud.workbench.main.data.response.StorageLocalFolderArgs
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Opens the pages of a printer's local files: a folder on its own page, a file on its detail page
 * (in select mode the detail page offers the file for printing).
 */
class StorageFileHandler {

    fun openPreview(folder: StorageLocalFolderArgs) {
        ARouter.getInstance().build("/main/StorageLocalFolderActivity")
            .withParcelable("data", folder)
            .navigation()
    }

    fun openFile(file: StorageLocalFileDetailArgs, selectMode: Boolean) {
        ARouter.getInstance().build("/main/StorageLocalFileDetailActivity")
            .withParcelable("data", file.copy(isSelectMode = selectMode))
            .withBoolean("is_select_mode", selectMode)
            .navigation()
    }

    fun showDetail(context: Context, file: StorageLocalFileDetailArgs) {
        ARouter.getInstance().build("/main/StorageLocalFileDetailActivity")
            .withParcelable("data", file)
            .navigation(context)
    }
}
