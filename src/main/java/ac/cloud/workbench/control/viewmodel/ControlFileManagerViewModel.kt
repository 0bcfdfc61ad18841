package ac.cloud.workbench.control.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 文件管理ViewModel
 */
class ControlFileManagerViewModel : BaseViewModel() {

}
