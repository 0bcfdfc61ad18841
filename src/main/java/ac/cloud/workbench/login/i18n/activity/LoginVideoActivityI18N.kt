/*
 * Plays a muted, looping intro video from the app's raw resources before login, and forwards to
 * the login route when the button is pressed. initView records the start time, initializes push,
 * clears the cached user and sets up the video. The click handler reports how long the video was
 * watched and replaces this screen with the login screen. onStop stops playback and onRestart sets
 * the video source again, so coming back to the screen starts the video anew.
 */
package ac.cloud.workbench.login.i18n.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.widget.floatwindow.FloatWindowManager
import ac.cloud.workbench.login.i18n.R
import ac.cloud.workbench.login.i18n.databinding.LoginActivityLoginVideoI18nBinding
import ac.cloud.workbench.login.i18n.viewmodel.LoginViewModel
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.jiguang.api.JCoreInterface
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LanguageUtils
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/login/LoginVideoActivity")
class LoginVideoActivityI18N :
    BaseActivity<LoginViewModel, LoginActivityLoginVideoI18nBinding>()
{

    /**
     * Set in initView and subtracted from the click time. For example, a start at 10000 ms and a
     * click at 16500 ms reports 6500 ms.
     */
    private var startTimeMillis: Long = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        startTimeMillis = System.currentTimeMillis()
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .init()

        mViewBind.loginBtn.setOnClickListener(::onSkipClicked)

        JPushInterface.setDebugMode(false)
        JPushInterface.init(applicationContext)
        // The country of the system language is passed on to the push core.
        JCoreInterface.testCountryCode(LanguageUtils.getSystemLanguage().country)

        initVideo()

        // Cached user is cleared so the login that follows starts without one.
        CacheUtil.user = null

        val manager = FloatWindowManager()
        manager.setFloatWindowRepressStatus()
    }

    private fun onSkipClicked(view: View?) {
        TrackingManager.getInstance.sendBrowseVideoEvent(System.currentTimeMillis() - startTimeMillis)
        ARouter.getInstance().build("/login/LoginActivity").navigation()
        finish()
    }

    /**
     * If the player already reports playing, it is stopped and released. The volume and looping
     * settings then go to a new MediaPlayer. Otherwise the prepared player itself is muted, set to
     * loop and started.
     */
    private fun onVideoPrepared(mp: MediaPlayer) {
        var mp = mp
        if (mp.isPlaying) {
            mp.stop()
            mp.release()
            mp = MediaPlayer()
        }
        mp.setVolume(0f, 0f)
        mp.isLooping = true
        mp.start()
    }

    private fun onVideoCompleted(mp: MediaPlayer) {
        // Starts the video view again whenever it reports completion.
        mViewBind.videoView.start()
    }

    private fun initVideo() {
        // Android 资源里的视频必须放在 raw 文件夹下
        val uri: String = java.lang.StringBuilder()
            .append("android.resource://")
            .append(packageName)
            .append("/")
            .append(R.raw.start)
            .toString()
        mViewBind.videoView.setVideoURI(Uri.parse(uri))
        mViewBind.videoView.requestFocus()
        // 准备好了，oh yeah
        mViewBind.videoView.setOnPreparedListener(MediaPlayer.OnPreparedListener { mp -> onVideoPrepared(mp) })
        mViewBind.videoView.setFocusable(false)
        // 播放完了啦，oh my baby !!!
        mViewBind.videoView.setOnCompletionListener(MediaPlayer.OnCompletionListener { mp -> onVideoCompleted(mp) })
    }

    override fun onDestroy() {
        super.onDestroy()
        ACLogUtil.getLogd("videoView--->onDestroy ")
    }


    override fun onRestart() {
        // onStop called stopPlayback, so the URI and listeners are set again before the screen
        // returns.
        initVideo()
        super.onRestart()
    }


    override fun onStop() {
        ACLogUtil.getLogd("videoView--->onStop ")
        if (mViewBind.videoView != null) { //不为空的时候，停止播放
            mViewBind.videoView.stopPlayback()
        }
        super.onStop()
    }
}
