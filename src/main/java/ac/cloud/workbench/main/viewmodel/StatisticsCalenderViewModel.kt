package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Adds nothing of its own beyond what BaseViewModel provides.
 */
class StatisticsCalenderViewModel : BaseViewModel() {
}
