package ac.cloud.workbench.main.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Declares no members; all behaviour comes from BaseViewModel.
 */
class MineViewModel : BaseViewModel()
