package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 高级功能ViewModel
 */
class AdvancedFuncViewModel : BaseViewModel() {

}
