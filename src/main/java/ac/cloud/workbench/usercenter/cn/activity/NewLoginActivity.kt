/*
 * Shows a login button whose tap starts the login service; on success the callback sets the cached
 * login flag and routes to targetPath, carrying along the extras this activity was opened with.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.usercenter.cn.databinding.LoginNewActivityBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.AboutUsViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import auth.AuthManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import ac.cloud.common.utils.CacheUtil

/**
 *  Description     :登录页面
 */
@Route(path = "/user/NewLoginActivity")
class NewLoginActivity : BaseActivity<AboutUsViewModel, LoginNewActivityBinding>() {

    /**
     * Set by NewLoginActivity$$ARouter$$Autowired from the target_path extra; it stays null when
     * no such extra was passed.
     */
    @JvmField
    @Autowired
    var targetPath: String? = null

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mTitleBar.visibility = View.VISIBLE
        mTitleBar.setText("登陆")
        mViewBind.tvLogin.setOnClickListener {
            AuthManager.client().loginService().login(null) {
                // The flag is set before navigating so that, if targetPath is a /need_login/
                // route, LoginIntercept lets it through instead of sending the user back to this
                // page.
                CacheUtil.setIsLogin(true)
                ARouter
                    .getInstance()
                    .build(targetPath)
                    .with(intent.extras)
                    .navigation()
            }
            finish()
        }
    }
}
