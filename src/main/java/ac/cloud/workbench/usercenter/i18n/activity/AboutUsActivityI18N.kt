/*
 * Shows the about-us screen: a toolbar with a blank title and no commit button, the app version,
 * and three tappable rows. The activity is itself the click listener for those rows. onClick
 * dispatches by view id, either opening the agreement or policy URL in the shared H5 web screen
 * through ARouter, or sending the user to the app store.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.openAppStore
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.databinding.UserCenterAboutUsI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.UserViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils

@Route(path = "/user/AboutUsActivity")
class AboutUsActivityI18N : BaseActivity<UserViewModel, UserCenterAboutUsI18nBinding>(), View.OnClickListener {


    @SuppressLint("ResourceAsColor", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbarBinding.titleText.text = ""
        // 返回
        mViewBind.toolbarBinding.backImage.setOnClickListener { finish() }
        mViewBind.toolbarBinding.commitButton.visibility = View.GONE
        mViewBind.toolbarBinding.root.setBackgroundColor(getColor(R.color.common_first_title_bg))

        // The version line joins the localized label, a literal V and the version name reported by
        // AppUtils.
        mViewBind.versionText.text = getString(R.string.user_center_about_us_version) + "V" + AppUtils.getAppVersionName()

        // All three rows share this one listener, so onClick has to tell them apart by id.
        mViewBind.agreementLayout.setOnClickListener(this)
        mViewBind.policyLayout.setOnClickListener(this)
        mViewBind.commentLayout.setOnClickListener(this)
    }


    override fun onClick(v: View) {
        // The when matches against the binding's view ids, so each row needs a distinct id, and a
        // click from any other view falls through with no action.
        when (v.id) {
            mViewBind.agreementLayout.id -> {
                ARouter.getInstance().build("/common/H5RouterActivity").withString("url", PropertiesUtil.agreementUrl).navigation()
            }

            mViewBind.policyLayout.id -> {
                ARouter.getInstance().build("/common/H5RouterActivity").withString("url", PropertiesUtil.policyUrl).navigation()
            }

            mViewBind.commentLayout.id -> {
                openAppStore(this)
            }
        }
    }

}
