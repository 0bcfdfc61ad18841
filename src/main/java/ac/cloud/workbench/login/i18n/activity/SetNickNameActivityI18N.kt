/*
 * Lets a user set a display nickname, starting from the User passed in under the "data" key, with
 * an option to fetch a random suggestion, then saves the trimmed name through LoginViewModel. The
 * click handlers only send requests to the view model. Their results come back through two
 * observed streams set up in createObserver. A suggestion result is written into etInputName. A
 * save result caches the returned user and moves on to the main screen. Tapping the background
 * clears focus and hides the keyboard.
 */
package ac.cloud.workbench.login.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.model.User
import ac.cloud.common.data.request.UserInfoRequest
import ac.cloud.common.ext.CommonExtUtils
import ac.cloud.common.ext.hideKeyboard
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.login.i18n.R
import ac.cloud.workbench.login.i18n.databinding.LoginActivitySetNickNameI18nBinding
import ac.cloud.workbench.login.i18n.response.UserInfoResponse
import ac.cloud.workbench.login.i18n.viewmodel.LoginViewModel
import android.os.Bundle
import android.view.View
import app.state.UiState
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils

/**
 * I18N修改昵称
 */
@Route(path = "/login/SetNickNameActivity")
class SetNickNameActivityI18N : BaseActivity<LoginViewModel, LoginActivitySetNickNameI18nBinding>() {


    /**
     * JvmField exposes a plain field so the injector can assign it directly from the "data" intent
     * extra.
     */
    @JvmField
    @Autowired(name = "data")
    var user: User? = null

    private val textWatcherHelper by lazy { CommonTextWatcherHelper() }

    override fun createObserver() {
        super.createObserver()
        // Both observers are tied to this activity's lifecycle, so results only reach the views
        // while it is active.
        mViewModel.randomNicknameResult.observe(this) {
            handleNickNameResult(it)
        }
        mViewModel.updateUserInfoResult.observe(this) {
            handleUserInfoResult(it)
        }
    }

  private fun handleNickNameResult(result: UiState<String>) {
        parseState(this, result, { nickNameData ->
            mViewBind.etInputName.setText(nickNameData)
            // Puts the caret after the last character, so for "Sky" the selection index is 3.
            mViewBind.etInputName.setSelection(nickNameData.length)
        }, {
            CommonExtUtils.showToast(it.errorMsg)
        })
    }

 private   fun handleUserInfoResult(result: UiState<UserInfoResponse>) {
        parseState(this, result, { userInfoData ->
            CacheUtil.setUser(userInfoData.user)
            ARouter.getInstance().build("/main/MainActivity").navigation()
            finish()
        }, {
            CommonExtUtils.showToast(it.errorMsg)
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        textWatcherHelper.setButtonView(mViewBind.btSave).addViews(mViewBind.etInputName)
        // Without a user there is nothing to edit, so the screen hands off to the main screen
        // instead.
        if (user == null) {
            ARouter.getInstance().build("/main/MainActivity").navigation()
            finish()
        }
        mViewBind.etInputName.setText(user?.user_nickname)

        // 随机昵称
        mViewBind.imRefName.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            // Debounced clicks ignore rapid repeat taps, so a burst of taps does not queue many
            // nickname requests.
            override fun onDebouncingClick(view: View) {
                mViewModel.getRandomNickname()
            }
        })
        //确定
        mViewBind.btSave.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                val name = mViewBind.etInputName.text.toString()
                // Whitespace-only input such as "   " trims to empty and shows the tip instead.
                // Input like "  Ann " is saved as "Ann".
                if (name.trim().isEmpty()) {
                    CommonExtUtils.showToastResource(R.string.user_center_nice_name_activity_tips)
                } else {
                    mViewModel.updateUserInfo(UserInfoRequest().apply {
                        user_nickname = name.trim()
                    })
                }
            }
        })
        // A tap anywhere on the parent layout dismisses editing.
        mViewBind.layoutParent.setOnClickListener {
            clearFocusAndHideKeyboard(this,it)
        }
    }

    /**
     * Works on etInputName and layoutParent from the binding.
     */
    private fun clearFocusAndHideKeyboard(activity: SetNickNameActivityI18N, view: View?) {
        mViewBind.etInputName.clearFocus()
        val layoutParent = mViewBind.layoutParent
        hideKeyboard(layoutParent)
    }
}
