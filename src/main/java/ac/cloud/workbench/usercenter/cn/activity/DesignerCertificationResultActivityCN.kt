/*
 * Shows the outcome of a designer certification, chosen by the result code passed in through
 * routing: either a waiting panel, or a failure panel filled from a view-model request for the
 * rejection reason. initView picks the branch and, for the failure case, starts that request.
 * createObserver then sends the answer either into the failure panel or into an error state with a
 * retry. The reapply button hands over to the certification info screen.
 */
package ac.cloud.workbench.usercenter.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.workbench.usercenter.cn.R
import ac.cloud.workbench.usercenter.cn.data.response.DesignerCertificationResultResponse
import ac.cloud.workbench.usercenter.cn.databinding.UserDesignerCertificationResultActivityCnBinding
import ac.cloud.workbench.usercenter.cn.viewmodel.DesignerCertificationViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import framework.core.common.mvvm.ext.parseState
import framework.core.common.multistate.showError
import framework.core.common.multistate.showLoading
import framework.core.common.multistate.showSuccess

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

import h.c.a.a.g_2
import h.t.a.c_2

@Route(path = "/user/DesignerCertificationResultActivity")
class DesignerCertificationResultActivityCN :
    BaseActivity<DesignerCertificationViewModel, UserDesignerCertificationResultActivityCnBinding>() {

    /**
     * Injected by ARouter from the "result" extra. 1 shows the waiting layout, 2 loads the
     * rejection reason, and 0 (the default when the extra is absent) closes the screen.
     */
    @JvmField
    @Autowired(name = "result")
    var resultCode: Int = 0

    override fun createObserver() {
        // Only the case-2 path in initView triggers this request. On failure, the retry first
        // shows loading, so the container leaves the error state before the next answer arrives.
        mViewModel.unPassReasonResult.observe(this) { result ->
            parseState(result, { response ->
                run {
                    multiStateContainer.showSuccess()
                    showResult(response)
                }
            }, { error ->
                run {
                    multiStateContainer.showError {
                        it.retry {
                            multiStateContainer.showLoading()
                            mViewModel.designerCertificationUnPassReason()
                        }
                    }
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = this.getString(R.string.designer_certification_title)
        mViewBind.toolbar.backBtn.setOnClickListener { finish() }

        multiStateContainer = c_2.a(mViewBind.layout)

        // finish() does not return, so execution continues into the when below. With 0 no branch
        // matches, so nothing further is shown.
        if (resultCode == 0) {
            finish()
        }
        when (resultCode) {
            1 -> {
                mViewBind.layoutWait.visibility = View.VISIBLE
            }
            2 -> {
                multiStateContainer.showLoading()
                mViewModel.designerCertificationUnPassReason()
            }
            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showResult(response: DesignerCertificationResultResponse) {
        mViewBind.layoutFailed.visibility = View.VISIBLE
        mViewBind.tvErrorMsg.text = "${this.getString(R.string.user_reason)}${response.mark}"
        mViewBind.btAgain.setOnClickListener(object : g_2 {
            override fun c(view: View) {
                // Finishing after navigating keeps this result screen off the back stack, so
                // returning from the info screen does not land here again.
                ARouter.getInstance().build("/user/DesignerCertificationInfoActivity").navigation()
                finish()
            }
        })
    }
}
