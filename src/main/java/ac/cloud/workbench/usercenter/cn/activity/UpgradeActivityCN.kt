/*
 * Shows an update prompt built from the UpgradeResponse that ARouter injects. Confirm calls
 * UpgradeManager.startUpgrade, opens the progress screen with the same response and closes this
 * one. Cancel calls markVersionNameSeen or saveReminderTime depending on the checkbox, then
 * closes. When is_force_update is 1, cancel and the checkbox are hidden.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.response.UpgradeResponse
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.workbench.usercenter.cn.databinding.UserUpgradeInfoActivityCnBinding

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.annotation.RequiresApi

import ac.cloud.common.upgrade.UpgradeManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import dimen.DimenUtils

@Route(path = "/user/UpgradeActivity")
class UpgradeActivityCN : BaseActivity<BaseViewModel, UserUpgradeInfoActivityCnBinding>() {

    /**
     * ARouter fills this from the route extras, and JvmField exposes it as a plain field for that
     * injection. If it is still null when initView runs, the screen closes at once.
     */
    @JvmField
    @Autowired
    var upgradeResponse: UpgradeResponse? = null

    /**
     * Mirrors the checkbox and decides which UpgradeManager call cancel makes.
     */
    private var agreed = false

    private fun canProceed(): Boolean {
        return true
    }

    /**
     * Back is swallowed, so the prompt can be left only through its buttons.
     */
    override fun onBackPressed() {
        // do nothing
    }

    /**
     * Transition animations are zeroed on close, as initView zeroes them on open.
     */
    override fun finish() {
        super.finish()
        this.overridePendingTransition(0, 0)
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        this.overridePendingTransition(0, 0)

        if (upgradeResponse == null) {
            finish()
            return
        }

        mViewBind.versionName.text = upgradeResponse!!.version_name
        mViewBind.versionSize.text = "${upgradeResponse!!.size} MB"

        val content = StringBuilder()
        // Joins the content lines with a newline between each pair but none after the last. For
        // example, ["a", "b", "c"] becomes three lines with no trailing break, and an empty list
        // gives empty text.
        for (index in upgradeResponse!!.content.indices) {
            content.append(upgradeResponse!!.content[index])
            if (upgradeResponse!!.content.size - 1 != index) {
                content.append("\n")
            }
        }
        mViewBind.tvContent.text = content
        mViewBind.tvConfirm.setOnClickListener {
            if (canProceed()) {
                UpgradeManager.instance.startUpgrade(upgradeResponse)

                ARouter.getInstance()
                    .build("/user/UpgradeProgressActivity")
                    .withParcelable("upgradeResponse", upgradeResponse)
                    .navigation()

                finish()
            }
        }
        mViewBind.checkbox.setOnCheckedChangeListener { _, isChecked -> agreed = isChecked }
        mViewBind.tvCancel.setOnClickListener {
            if (agreed) {
                UpgradeManager.instance.markVersionNameSeen(upgradeResponse!!)
            } else {
                UpgradeManager.instance.saveReminderTime()
            }

            finish()
        }


        if (upgradeResponse!!.is_force_update == 1) {
            // 强制更新
            mViewBind.tvCancel.visibility = View.GONE
            mViewBind.checkbox.visibility = View.GONE

            // With cancel and the checkbox gone, confirm is the only action left, and the content
            // scroll area is fixed at a height of 100dp.
            val scrollLayoutParams = mViewBind.sc.layoutParams as RelativeLayout.LayoutParams
            scrollLayoutParams.height = DimenUtils.dp2pxInt(100f)
            mViewBind.sc.layoutParams = scrollLayoutParams

        }
    }
}
