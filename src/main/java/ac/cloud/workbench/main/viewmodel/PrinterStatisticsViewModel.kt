/*
 * Declares an empty view model whose behaviour all comes from BaseViewModel.
 */
package ac.cloud.workbench.main.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel

class PrinterStatisticsViewModel : BaseViewModel()
