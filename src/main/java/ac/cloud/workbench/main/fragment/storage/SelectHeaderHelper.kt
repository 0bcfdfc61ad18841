package ac.cloud.workbench.main.fragment.storage

import android.view.View
import viewext.ViewStateHelper

/**
 * The header of the cloud list while a file is picked for a printer: header and upload entry
 * take their active look.
 */
object SelectHeaderHelper {
    fun bind(header: View?, upload: View?, selectMode: Boolean) {
        header?.let { ViewStateHelper.setActive(it, selectMode) }
        upload?.let { ViewStateHelper.setActive(it, selectMode) }
    }
}
