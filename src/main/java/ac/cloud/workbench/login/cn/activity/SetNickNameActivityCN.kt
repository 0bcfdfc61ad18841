/*
 * Lets the user pick a nickname after login and save it to their profile. The field is prefilled
 * from the routed user, the refresh icon asks the view model for a random nickname, and save sends
 * the trimmed text as a user info update. Observers set up in createObserver handle both results.
 * A random name replaces the field text. A saved profile is cached before the main screen opens
 * and this screen closes. Any failure shows its error message as a toast.
 */
package ac.cloud.workbench.login.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.model.User
import ac.cloud.common.data.request.UserInfoRequest
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.login.cn.R
import ac.cloud.workbench.login.cn.databinding.LoginActivitySetNickNameCnBinding
import ac.cloud.workbench.login.i18n.response.UserInfoResponse
import ac.cloud.workbench.login.cn.viewmodel.LoginViewModel
import android.os.Bundle
import android.view.View
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.jetpackmvvm.ext.parseState
import app.state.UiState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils

@Route(path = "/login/SetNickNameActivity")
class SetNickNameActivityCN : BaseActivity<LoginViewModel, LoginActivitySetNickNameCnBinding>() {

    @JvmField
    @Autowired(name = "data")
    var user: User? = null //外部传入用户信息

    private val textWatcherHelper: CommonTextWatcherHelper by lazy {
        CommonTextWatcherHelper()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.nicknameResult.observe(this, ::handleResultUpdate)
        mViewModel.updateUserInfoResult.observe(this, ::handleResultSave)
    }

    private fun handleResultUpdate(result: UiState<String>) {
        parseState(
            this,
            result,
            {
                mViewBind.etInputName.setText(it)
                // Puts the cursor after the new text, e.g. at index 6 for a six-character name, so
                // the user keeps typing at the end.
                mViewBind.etInputName.setSelection(it.length)
            },
            {
                showToast(it.errorMsg)
            },
        )
    }

    private fun handleResultSave(result: UiState<UserInfoResponse>) {
        parseState(
            this,
            result,
            {
                //拿到返回的用户信息，存储，进入首页。
                CacheUtil.setUser(it.user)
                // The main screen opens only after the user is cached, so that screen can read the
                // stored user.
                ARouter.getInstance().build("/main/MainActivity").navigation()
                finish()
            },
            {
                showToast(it.errorMsg)
            },
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        textWatcherHelper
            .setButtonView(mViewBind.btSave)
            .addViews(mViewBind.etInputName)


        // finish() does not end this method, so the lines below still run; user?. keeps the next
        // line from failing when user is null.
        if (user == null) finish()

        mViewBind.etInputName.setText(user?.user_nickname)

        // The debouncing listener drops rapid repeat taps, so one burst of taps fetches one random
        // name.
        mViewBind.imRefName.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                mViewModel.getRandomNickname()
            }
        })

        mViewBind.btSave.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {

                val name = mViewBind.etInputName.text.toString()

                // Whitespace-only input such as "   " trims to empty, shows the tip and sends no
                // request.
                if (name.trim().isEmpty()) {
                    showToastResource(R.string.user_center_nice_name_activity_tips)
                    return
                }

                val updateMsg = UserInfoRequest().apply {
                    // Surrounding spaces are removed before sending, e.g. " Tom " is sent as
                    // "Tom".
                    user_nickname = name.trim()
                }

                mViewModel.updateUserInfo(updateMsg)
            }
        })

        // Tapping the background drops the field's focus and closes the keyboard.
        mViewBind.layoutParent.setOnClickListener { view ->
            mViewBind.etInputName.clearFocus() // 清除 EditText 的焦点
            hideKeyboard(mViewBind.layoutParent) // 隐藏键盘
        }
    }

}
