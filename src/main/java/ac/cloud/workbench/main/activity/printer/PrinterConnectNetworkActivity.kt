/*
 * Shows a waiting screen while a printer joins Wi-Fi, with a tip carousel and a progress
 * percentage. A one-second timer drives the progress and polls the view model for the config id.
 * The `i` counter is shared by the timer and the observer. A successful result from the observer
 * ends the wait early. Otherwise the timer's 100% branch reports a timeout. Both paths cancel the
 * timer, close earlier setup screens and open the result screen.
 */
package ac.cloud.workbench.main.activity.printer

import ac.cloud.common.base.BaseActivity
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.databinding.MainActivityPrinterConnectNetworkBinding
import ac.cloud.workbench.main.viewmodel.PrinterNetworkSettingViewModel
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import drawable.createGradientDrawable
import dimen.DimenUtils
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

@Route(path = "/main/PrinterConnectNetworkActivity")
class PrinterConnectNetworkActivity :
    BaseActivity<PrinterNetworkSettingViewModel, MainActivityPrinterConnectNetworkBinding>() {
    /**
     * Kept as a field so the timeout branch, the success observer and onDestroy can all cancel the
     * same timer.
     */
    private var progressTimer: Timer? = null
    /**
     * Position of the tip currently shown; the next button advances it and wraps back to zero.
     */
    private var tipIndex = 0

    // 已等待的秒数
    private var i = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.toolbar.titleText.text = getString(R.string.main_bind_printer_title)
        mViewBind.toolbar.backImage.visibility = View.GONE;

        //连接提示布局背景
        mViewBind.layoutConnectTips.background = createGradientDrawable {
            setCornerRadius(DimenUtils.dpToPxFloat(8F))
            stroke { width = DimenUtils.dpToPx(0.5F)
            color = ContextCompat.getColor(this@PrinterConnectNetworkActivity, R.color.color_line) }
            setSolidColor(ContextCompat.getColor(this@PrinterConnectNetworkActivity, R.color.common_first_title_bg))
        }

        // Copied into a local so the null check smart-casts it for use inside the click lambda.
        var tips = tips;

        if (tips != null) {
            if (tips.size > 0) {
                mViewBind.content.text = tips[tipIndex]
            } else {
                // With an empty list there is nothing to cycle through, so the tip navigation area
                // is hidden.
                mViewBind.bottomLayout.visibility = View.GONE
            }

            // 点击事件
            mViewBind.next.setOnClickListener {
                // Wraps after the last tip, so three tips show in the order 0, 1, 2, 0.
                if (tipIndex == tips.size-1){
                    tipIndex = 0
                    mViewBind.content.text = tips[tipIndex]
                }else{
                    tipIndex++
                    mViewBind.content.text = tips[tipIndex]
                }
            }
        }

        // Total wait in ticks of one second, so 100% is reached when i hits 120, after about two
        // minutes.
        var time = 120;
        // Fires immediately and then every 1000 ms on the timer's own thread, which is why the
        // label update goes through runOnUiThread.
        progressTimer = fixedRateTimer("", false, 0, 1000) {
            //进度条值
            var value = i*100/time
            // Integer division makes this exact only at i = 120, giving a reported duration of
            // 120000 ms.
            if (value == 100) {
                progressTimer?.cancel()
                TrackingManager.getInstance.sendClickConfirmEvent(
                    confirmSuccess = false,
                    failReason = "timeout",
                    addType = "wifi",
                    connectDuration = i*1000
                )
                // Passing false closes only the network screens, so the earlier reset, type-select
                // and scan screens stay open.
                finishFlow(false)//关闭页面

                ARouter.getInstance().build("/main/PrinterNetworkResultActivity")
                    .withBoolean("result", false)//结果
                    .withString("errorUrl", errorUrl)
                    .withInt("modelId", modelId)
                    .navigation()
            }else{
                // Because value is truncated, several ticks share one value: i = 6 and i = 7 both
                // give 5, so the poll runs on both.
                if (value % 5 == 0) {//每隔5次拉取一次
                    mViewModel.getConfigId(config);
                }
                runOnUiThread {
                    mViewBind.connectTips.text = "${getString(R.string.printer_network_connecting)}(${value}%)"
                }
                i++
            }
        }

    }

    /**
     * Left empty so back presses do nothing while the connection is in progress.
     */
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        // Stops the non-daemon timer so it doesn't keep ticking and polling after the screen is
        // gone.
        progressTimer?.cancel()
        super.onDestroy()
    }

    override fun createObserver() {
        super.createObserver()

        // Only a success result that reports isSuccess ends the wait. The error callback is empty,
        // so failed polls leave the timer running.
        mViewModel.configIdLiveData.observe(this) { resultState ->
            parseState(resultState, {
               if (it.isSuccess){
                   FlowBus.postAppKeyEvent(EventMessage(EventMessage.ADD_OR_DELETE_PRINTER_SUCCESS))
                   TrackingManager.getInstance.sendClickConfirmEvent(
                       it.data.id,
                       true,
                       addType = "wifi",
                       connectDuration = i*1000
                   )
                   progressTimer?.cancel()
                   finishFlow(true)//关闭页面

                   ARouter.getInstance().build("/main/PrinterNetworkResultActivity")
                       .withBoolean("result", it.isSuccess)//结果
                       .withString("printer_name", it.data.name)
                       .withString("printerId", it.data.id)
                       .withString("errorUrl", errorUrl)
                       .withInt("modelId", modelId)
                       .navigation()
               }
            }, {
            })

        }

    }

    /**
     * True on success also closes the reset, type-select and scan screens. Both cases close the
     * network-setting, Wi-Fi list and Wi-Fi connect screens, then this one.
     */
    private fun finishFlow(needFinishClass: Boolean){
        if (needFinishClass){
            ActivityUtils.finishActivity(PrinterResetNetworkActivity::class.java)
            ActivityUtils.finishActivity(PrinterTypeSelectActivity::class.java)
            ActivityUtils.finishActivity(ScanAddPrinterActivity::class.java)
        }
        ActivityUtils.finishActivity(PrinterSettingNetworkActivity::class.java)
        ActivityUtils.finishActivity(PrinterWifiListActivity::class.java)
        ActivityUtils.finishActivity(WifiConnectActivity::class.java)
        finish()

    }

    //路由自动注入Key
    @JvmField
    @Autowired
    var tips: ArrayList<String>? = null

    @JvmField
    @Autowired
    var modelId: Int = 0

    /**
     * Sent to getConfigId on every poll.
     */
    @JvmField
    @Autowired(name = "config")
    var config: String = ""

    /**
     * Forwarded unchanged to the result screen in both outcomes.
     */
    @JvmField
    @Autowired
    var errorUrl: String = ""
}
