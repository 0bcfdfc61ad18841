package ac.cloud.workbench.control.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel

/**
 * 文件管理ViewModel
 */
class ControlFileManagerViewModel : BaseViewModel() {

}
