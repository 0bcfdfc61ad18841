package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Adds nothing to BaseViewModel: it declares no state or requests.
 */
class PrinterStatisticsViewModel : BaseViewModel()
