/*
 * Empty view model built on BaseViewModel, adding no state and no requests.
 */
package ac.cloud.workbench.usercenter.cn.viewmodel

import com.cloud.internet.viewmodel.BaseViewModel

class AboutUsViewModel : BaseViewModel(){

}
