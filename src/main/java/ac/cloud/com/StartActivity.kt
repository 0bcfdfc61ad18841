/*
 * Decides the first screen after launch: it reports start and notification-permission events,
 * halts on emulators in release builds, then either shows a first-run popup or starts a one-second
 * timer. The timer sends logged-out users to login and logged-in users to the main screen,
 * handling any pushed message there, then finishes. onDestroy cancels the timer so onFinish does
 * not fire after the activity is gone.
 */
package ac.cloud.com

import ac.cloud.com.databinding.ActivityStartBinding
import ac.cloud.common.base.BaseActivity
import ac.cloud.common.ext.handlePushMessage
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import ac.cloud.common.utils.SafetyUtils
import ac.cloud.publicbean.shop.bean.MessagePushBean
import android.os.Bundle
import android.os.CountDownTimer
import androidx.core.app.NotificationManagerCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.snail.antifake.deviceid.AndroidDeviceIMEIUtil
import dialog.DialogBuilder
import com.lxj.xpopup.XPopup
import kotlin.system.exitProcess

@Route(path = "/app/StartActivity")
class StartActivity : BaseActivity<BaseViewModel, ActivityStartBinding>() {
    /**
     * Set from the "pushMessageInfo" extra by the injector; getParcelableExtra can leave it null.
     */
    @Autowired(name = "pushMessageInfo")
    @JvmField
    var pushMessage: MessagePushBean? = MessagePushBean()
    val countDownTimer: CountDownTimer

    init {
        // One 1000 ms interval, so onFinish runs one second after start().
        countDownTimer = object : CountDownTimer(1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                if (!CacheUtil.isLogin()) {
                    ARouter.getInstance().build("/login/LoginVideoActivity").navigation(this@StartActivity)
                } else {
                    ARouter.getInstance().build("/main/MainActivity").navigation(this@StartActivity)
                    pushMessage?.let {
                        it.handlePushMessage()
                        // Cleared so the same message is not handled twice by this instance.
                        pushMessage = null
                    }
                }
                // Runs on both branches so the launch screen leaves the back stack.
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        //启动APP的事件追踪
        val activityName = StartActivity::class.java.simpleName
        TrackingManager.getInstance.sendAppStartEvent(activityName)
        TrackingManager.getInstance.sendMessagePushPermissionStatus(
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) 1 else 2,
            StartActivity::class.java.simpleName
        )
        // Returning here skips the debuggable check and the timer; confirming the dialog ends the
        // process.
        if (AndroidDeviceIMEIUtil.isRunOnEmulator(this) && PropertiesUtil.isRelease()) {
            DialogBuilder(this)
                .title(getString(com.talbenex.lib.video.R.string.main_tips))
                .message(getString(com.talbenex.lib.video.R.string.not_run_on_emulator))
                .cancelable(true)
                .onConfirm {
                    finish()
                    exitProcess(0)
                }
                .show()
            return
        }
        SafetyUtils.checkIsDebuggableAndExit(this)
        if (CacheUtil.isFirst) {
            TrackingManager.getInstance.sendAppInstallEvent()
            val popup = FirstPopup(this)
            XPopup.Builder(this).dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(popup)
                .show()
            // One callback just finishes; the other clears isFirst so later launches use the
            // timer, then opens login whatever the login state.
            popup.setListeners({ finish() }) {
                CacheUtil.isFirst = false
                ARouter.getInstance().build("/login/LoginVideoActivity").navigation(this)
                finish()
            }
        } else {
            countDownTimer.start()
        }
    }

    override fun onBackPressed() {}

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
    }
}
