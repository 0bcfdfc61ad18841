/*
 * Declares a view model that adds no members to BaseViewModel.
 */
package ac.cloud.workbench.main.viewmodel.storage

import com.cloud.internet.viewmodel.BaseViewModel

class StorageManageViewModel : BaseViewModel() {

}
