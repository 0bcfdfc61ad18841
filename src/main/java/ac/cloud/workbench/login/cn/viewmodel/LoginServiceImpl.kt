/*
 * Routed ILoginService that reads login state from CacheUtil. It passes login-change callbacks to
 * checkLoginStatusIntercept wrapped in ActionAdapter, and its init does nothing.
 */
package ac.cloud.workbench.login.cn.viewmodel

import ac.cloud.common.utils.CacheUtil
import ac.cloud.reposervice.service.ILoginService
import ac.cloud.workbench.login.cn.utils.checkLoginStatusIntercept
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/login/LoginServiceImpl")
class LoginServiceImpl : ILoginService {
    val helper = LoginHelper()
    /**
     * Passes both arguments on to the wrapped function unchanged.
     */
    class ActionAdapter(private val action: (Any?, Boolean) -> Unit) :
        (Any?, Boolean) -> Unit {
        override fun invoke(p: Any?, isMainActivity: Boolean) {
            action(p, isMainActivity)
        }
    }

    override fun init(context: Context) {

    }

    override fun isLoggedIn(): Boolean {
        return CacheUtil.isLogin()
    }

    override fun whenLoginChanged(action: (Any?, Boolean) -> Unit) {
        // Each call runs the action once, either after silent login succeeds or at once when
        // already logged in.
        checkLoginStatusIntercept(ActionAdapter(action))
    }
}
