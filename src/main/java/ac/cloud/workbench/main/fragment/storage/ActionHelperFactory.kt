/*
 * Supplies StorageActionHelper instances as a plain function value; each invoke call builds a new
 * helper.
 */
package ac.cloud.workbench.main.fragment.storage

import ac.cloud.workbench.main.helper.stroage.action.StorageActionHelper

class ActionHelperFactory : () -> StorageActionHelper {
    override fun invoke(): StorageActionHelper = StorageActionHelper()

    companion object {
        val sharedInstance = ActionHelperFactory()
    }
}
