/*
 * Shows the startup video screen. initView records the open time, initializes JPush, clears the
 * cached user and plays a muted, looping raw video. Playback is stopped in onStop and set up again
 * in onRestart. Tapping login sends the viewing time to tracking, opens /login/LoginActivity and
 * finishes this page.
 */
package ac.cloud.workbench.login.cn.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.workbench.login.cn.R
import ac.cloud.workbench.login.cn.databinding.LoginActivityLoginVideoCnBinding
import ac.cloud.workbench.login.cn.viewmodel.LoginViewModel
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import h.j.a.i_2

/**
@Description: 启动视频页
 */
@Route(path = "/login/LoginVideoActivity")
class LoginVideoActivityCN : BaseActivity<LoginViewModel, LoginActivityLoginVideoCnBinding>() {

    private var startTime: Long = 0L

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // This is the basis for the viewing duration reported in navigateToLogin.
        startTime = System.currentTimeMillis()
        i_2.y0(this).o0(false).I()
        //设置登录按钮
        mViewBind.loginButton.setOnClickListener(this::navigateToLogin)
        //极光推送接入调试
        JPushInterface.setDebugMode(false)
        //极光推送初始化
        JPushInterface.init(applicationContext)
        //启动页视频
        setupVideo()

        //设置用户信息为空
        CacheUtil.user = null
    }

    private fun setupVideo(){
        //启动页视频
        mViewBind.videoView.setVideoURI(Uri.parse("android.resource://" + packageName + "/" + R.raw.start))
        mViewBind.videoView.requestFocus()
        mViewBind.videoView.setOnPreparedListener { mp ->
            var player = mp
            if (player.isPlaying) {
                player.stop()
                player.release()
                player = MediaPlayer()
            }
            // Muting and looping are applied each time the video is prepared.
            player.setVolume(0f, 0f)
            player.isLooping = true //循环播放
            player.start()
        }
        mViewBind.videoView.isFocusable = false
        // Restarting on completion keeps the video playing as well.
        mViewBind.videoView.setOnCompletionListener { mp -> mViewBind.videoView.start() }
    }

    override fun onRestart() {
        // The URI is set again because onStop called stopPlayback, which ends the current
        // playback.
        setupVideo()
        super.onRestart()
    }

    override fun onStop() {
        mViewBind.videoView?.stopPlayback()
        super.onStop()
    }

    private fun navigateToLogin(view:View){
        TrackingManager.getInstance
            .sendBrowseVideoEvent(System.currentTimeMillis() - startTime)
        ARouter.getInstance().build("/login/LoginActivity").navigation()
        finish()
    }

}
