package ac.cloud.reposervice.service

import com.alibaba.android.arouter.facade.template.IProvider

interface ILoginService : IProvider {
    /**
     * 判断当前用户是否登录
     */
    fun isLoggedIn(): Boolean
    /**
     * The callback receives an Any? and a Boolean each time the login state changes.
     */
    fun whenLoginChanged(block: (Any?, Boolean) -> Unit)
}
