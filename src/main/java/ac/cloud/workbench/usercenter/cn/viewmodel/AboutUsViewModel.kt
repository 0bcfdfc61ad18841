package ac.cloud.workbench.usercenter.cn.viewmodel

import ac.cloud.common.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Declares no members of its own; all behaviour comes from BaseViewModel.
 */
class AboutUsViewModel : BaseViewModel(){

}
