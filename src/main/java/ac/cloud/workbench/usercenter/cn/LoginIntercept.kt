/*
 * Guards routes whose path contains /need_login/: when the cached login flag is false, it opens
 * the login page with the original extras plus the blocked path as target_path, then stops the
 * original navigation. Any other route, including a null postcard, continues untouched, as does
 * any route for a logged-in user. NewLoginActivity later reads target_path to resume the trip.
 */
package ac.cloud.workbench.usercenter.cn

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import ac.cloud.common.utils.CacheUtil
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注解中添加自定义描述及优先级
 * need_login/ 拦截,优先检查当前登录状态,成功则继续执行,否则进行跳转到登陆页
 */
@Interceptor(name = "登陆拦截器", priority = 1)
class LoginIntercept : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // 判断路由是否被登录访问
        if (postcard != null && postcard.path?.contains("/need_login/") == true) {
            if (!CacheUtil.isLogin()) {
                // 没有登录,修改路由指向
                val bundle = postcard.extras
                ARouter
                    .getInstance()
                    .build("/user/NewLoginActivity")
                    .with(bundle)
                    .withString("target_path", postcard.path)
                    .navigation()
                // 中断该导航请求的路由/导航操作
                callback?.onInterrupt(null)

            } else {
                // 已经登录,继续执行
                callback?.onContinue(postcard)

            }
        } else {
            callback?.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {}

}
