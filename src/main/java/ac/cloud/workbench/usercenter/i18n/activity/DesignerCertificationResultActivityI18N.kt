/*
 * Shows the outcome of a designer certification request by picking a waiting, failed or success
 * panel from the integer in the "result" field, which the companion injector fills from the intent
 * extra of that name. Only the failed case needs data. It asks the view model for the rejection
 * reason and moves the multi-state container from loading to the custom content state on success.
 * On failure it moves to an error state whose retry repeats the request. The failed panel then
 * shows the reason and a button that reopens the certification info screen and closes this one.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.multiStatePage.onCustomState
import ac.cloud.common.multiStatePage.onErrorState
import ac.cloud.common.multiStatePage.onLoadingState
import ac.cloud.workbench.usercenter.i18n.R
import ac.cloud.workbench.usercenter.i18n.data.response.DesignerCertificationResultResponse
import ac.cloud.workbench.usercenter.i18n.databinding.UserDesignerCertificationResultActivityI18nBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.DesignerCertificationViewModel
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ClickUtils
import com.zy.multistatepage.MultiStatePage

@Route(path = "/user/DesignerCertificationResultActivity")
class DesignerCertificationResultActivityI18N : BaseActivity<DesignerCertificationViewModel, UserDesignerCertificationResultActivityI18nBinding>() {

    /**
     * The values 1, 2 and 3 choose the panel shown in initView. A value of 0, which is the default
     * when the extra is absent, closes the screen instead.
     */
    @Autowired(name = "result")
    @JvmField
    var result: Int = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.toolbar.titleText.text = getString(R.string.designer_certification_title)
        mViewBind.toolbar.backImage.setOnClickListener { onBackClick(it) }

        val layout: LinearLayout = mViewBind.layout
        // This must be set before loadResult runs, because every state switch goes through this
        // container.
        multiStateContainer = MultiStatePage.bindMultiState(layout)
        // finish() only asks for the activity to close and does not return, so the when below
        // still runs, but no branch matches 0.
        if (result == 0) {
            finish()
        }
        when(result) {
            1 -> mViewBind.layoutWait.visibility = View.VISIBLE
            // The other two cases just reveal a static layout. This case alone makes a request.
            2 -> loadResult()
            3 -> mViewBind.layoutSuccess.visibility = View.VISIBLE
        }
    }

    private fun reloadResult() {
        loadResult()
    }

    private fun loadResult() {
        multiStateContainer.onLoadingState()
        // A null success payload switches to the custom state but leaves the failed layout hidden.
        mViewModel.designerCertificationUnPassReason(onSuccess = {
            multiStateContainer.onCustomState()
            it?.let { response -> onResultLoaded(response) }
        }, onError = {
            multiStateContainer.onErrorState {
                // The retry goes back through loadResult, which shows the loading state again
                // before it repeats the request.
                it.retry {
                    reloadResult()
                }
            }
        })
    }

    private fun onResultLoaded(response: DesignerCertificationResultResponse) {
        showResult(response)
    }

    @SuppressLint("SetTextI18n")
    private fun showResult(response: DesignerCertificationResultResponse) {
        mViewBind.layoutFailed.visibility = View.VISIBLE
        // The localized label is directly followed by the server's mark, with no separator added.
        mViewBind.tvErrorMsg.text = getString(R.string.user_reason) + response.mark
        // Taps that repeat within the debounce window are ignored, so the info screen is not
        // opened twice.
        mViewBind.btAgain.setOnClickListener(object: ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(view: View) {
                ARouter.getInstance().build("/user/DesignerCertificationInfoActivity").navigation()
                finish()
            }
        })
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
