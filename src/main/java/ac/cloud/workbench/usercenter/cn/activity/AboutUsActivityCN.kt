/*
 * Shows an about screen, reachable through the ARouter path /user/AboutUsActivity, with a toolbar
 * that offers only going back and a version line. Taps on the user agreement and privacy policy
 * texts open the common H5RouterActivity route, passing the matching URL from PropertiesUtil as
 * the "url" extra.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.databinding.UserCenterAboutUsCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.AboutUsViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import h.c.a.a.d_2

@Route(path = "/user/AboutUsActivity")
class AboutUsActivityCN : BaseActivity<AboutUsViewModel, UserCenterAboutUsCnBinding>(), View.OnClickListener {

    private fun onBackClick(view: View) {
        finish()
    }

    @SuppressLint("SetTextI18n", "ResourceAsColor")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = ""
        mViewBind.toolbar.backButton.setOnClickListener { onBackClick(it) }
        mViewBind.toolbar.commitBtn.visibility = View.GONE
        mViewBind.toolbar.toolbarContainer.setBackgroundColor(getColor(R.color.common_first_title_bg))
        // The text is the localized label followed directly by "V" and whatever d_2.d() returns,
        // with no separator added.
        mViewBind.versionText.text = getString(R.string.user_center_about_us_version) + "V"+d_2.d()
        mViewBind.userAgreementText.setOnClickListener(this)
        mViewBind.privacyPolicyText.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Cases compare against ids read from the binding, so a click from any other view
        // registered here falls through without action.
        when(v.id){
            mViewBind.userAgreementText.id-> ARouter.getInstance().build("/common/H5RouterActivity").withString("url",PropertiesUtil.getAgreementUrl()).navigation()
            mViewBind.privacyPolicyText.id-> ARouter.getInstance().build("/common/H5RouterActivity").withString("url",PropertiesUtil.getPolicyUrl()).navigation()
        }
    }
}
