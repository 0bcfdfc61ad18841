package ac.cloud.workbench.control.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel

/**
 * 高级功能ViewModel
 */
class AdvancedFuncViewModel : BaseViewModel() {

}
