/*
 * Lets the signed-in user change their nickname, starting from the cached User. initView fills the
 * field and the "(n/20)" counter and keeps both in step through a TextWatcher. On save it sends a
 * UserInfoRequest carrying only the trimmed name. The reply arrives through resultLiveData: a
 * returned user is written back to the cache and the screen closes with RESULT_OK; otherwise a
 * toast explains the failure.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.model.User
import ac.cloud.common.data.request.UserInfoRequest
import ac.cloud.common.ext.hideKeyboard as hideSoftInput
import ac.cloud.common.ext.showToast
import ac.cloud.common.ext.showToastResource
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.CommonTextWatcherHelper
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserNickNameActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.UserInfoViewModel

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import ac.cloud.common.jetpackmvvm.ext.parseState

class NikeNameActivityCN : BaseActivity<UserInfoViewModel, UserNickNameActivityCnBinding>() {
    /**
     * Mirrors the field's text after each edit; the save handler reads the view itself, not this
     * copy.
     */
    var nickName = ""
    private var currentUser: User? = null

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            // parseState routes the result to the success callback or to the error callback, which
            // carries errorMsg.
            resultLiveData.observe(this@NikeNameActivityCN) { result ->
                parseState(result, { success ->
                    success.user?.let {
                        CacheUtil.setUser(it)
                        val intent = Intent()
                        // The Intent is empty; the updated user is available only through the
                        // cache just written.
                        setResult(RESULT_OK, intent)
                        finish()
                    } ?: run {
                        showToastResource(R.string.mine_holder_check_update_error)
                    }
                }, {
                    showToast(it.errorMsg)
                })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        currentUser = CacheUtil.getUser()
        mViewBind.toolbar.apply {
            titleText.text = getString(R.string.user_center_nice_name_activity_title)
            backImage.setOnClickListener { finish() }
            commitButton.visibility = View.VISIBLE
            commitButton.text = getString(R.string.user_center_nice_name_activity_save)
        }
        mViewBind.containerLayout.setOnClickListener { hideKeyboard() }
        mViewBind.toolbar.commitButton.setOnClickListener {
            val value = mViewBind.nickName.text
            // Whitespace-only names are rejected with a tip before any request is made.
            if (value.trim().isEmpty()) {
                showToastResource(R.string.user_center_nice_name_activity_tips)
                return@setOnClickListener
            }
            // No request is sent when no user is cached.
            currentUser?.let {
                val request = UserInfoRequest()
                request.user_nickname = mViewBind.nickName.text.trim().toString()
                mViewModel.updateUserInfo(request)
            }
        }
        currentUser?.user_nickname?.let {
            nickName = it
        }
        // Set by hand because the watcher is attached only after the setText below, so the initial
        // text never reaches it.
        mViewBind.tvLength.text = "(${nickName.length}/20)"
        mViewBind.nickName.setText(nickName)
        mViewBind.nickName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // s?.length counts the raw text including surrounding spaces, while save trims
                // them.
                mViewBind.tvLength.text = "(${s?.length}/20)"
                nickName = mViewBind.nickName.text.toString()
            }
        })
        // Hands the commit button and the nickname field to the shared helper.
        textWatcherHelper.setToolbarBtn(mViewBind.toolbar.commitButton).addViews(
            mViewBind.nickName,
        )
    }

    private fun hideKeyboard() {
        // Focus is cleared first so the cursor leaves the field before the soft keyboard is
        // hidden.
        mViewBind.nickName.clearFocus()
        hideSoftInput(mViewBind.containerLayout)
    }

    /**
     * Lazy, so it is first created when initView uses it.
     */
    private val textWatcherHelper: CommonTextWatcherHelper by lazy {
        CommonTextWatcherHelper()
    }
}
