/*
 * Exposes an IUserService implementation to ARouter under /user/UserServiceImpl, and each instance
 * holds its own UserViewModel2.
 */
package ac.cloud.workbench.usercenter.i18n

import ac.cloud.reposervice.service.IUserService
import ac.cloud.workbench.usercenter.i18n.viewmodel.UserViewModel2
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/user/UserServiceImpl")
class UserServiceImpl : IUserService {
    private val viewModel = UserViewModel2()
    override fun init(context: Context?) {

    }

}
