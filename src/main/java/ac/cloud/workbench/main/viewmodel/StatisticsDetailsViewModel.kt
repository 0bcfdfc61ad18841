/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package ac.cloud.workbench.main.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel

class StatisticsDetailsViewModel : BaseViewModel() {
}
