package ac.cloud.reposervice.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider contract; callers obtain the implementation through ARouter instead of
 * constructing it.
 */
interface IMainService : IProvider {
    fun openMainPage()
}
