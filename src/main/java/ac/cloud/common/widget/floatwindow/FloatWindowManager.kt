/*
 * Builds one floating window through the FloatWindow builder and then shows or hides windows by
 * tag. The show and hide calls run at once on the main thread; from any other thread they are
 * posted to mHandler, which runs on the main looper and carries the tag in a Bundle. The window
 * must be built with init before showing or hiding it has any effect, because FloatWindow.get(tag)
 * returning null makes the ?. calls do nothing.
 */
package ac.cloud.common.widget.floatwindow

import ac.cloud.common.R
import ac.cloud.common.activity.AIHelperActivity
import ac.cloud.common.activity.CaptchaH5Activity
import ac.cloud.common.activity.H5RouterActivity
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.webview.ui.WebViewerActivity
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.BounceInterpolator
import app.context.AppContext

class FloatWindowManager {

    /**
     * 过滤页面
     */
    private fun getFilterPagerList() =
        arrayOf<Class<*>>(
            H5RouterActivity::class.java,
            AIHelperActivity::class.java,
            CaptchaH5Activity::class.java,
            WebViewerActivity::class.java,
            Int::class.java
        )

    /**
     * 获取View
     */
    private val view: View
        get() {
            ACLogUtil.getLogd("FloatWindow setView")
            // Each read of this property inflates a new layout, so every init call gets a fresh
            // view.
            val view = View.inflate(
                AppContext.appContext,
                R.layout.common_ai_float_window_view, null
            )
            // 去处理背景
            view.background = rightNotCornerBg()
            return view
        }


    /**
     * 销毁FloatWindow
     */
    fun destroy(tag: String = "default_float_window_tag") {
        // Removes the window that was registered under this tag.
        FloatWindow.destroy(tag)
    }

    /**
     * 初始化FloatWindow
     */
    fun init() {
        ACLogUtil.getLogd("FloatWindow init")
        // The builder chain sets the view, position, move behaviour, page filter and listeners,
        // and build registers the window; this must happen before the activate and repress calls.
        FloatWindow
            .with(AppContext.appContext)
            .setView(view)
            .setX(0, 0.85f)
            .setY(1, 0.3f)
            .setMoveType(5)
            .setMoveStyle(500, BounceInterpolator())
            .setFilter(false, *getFilterPagerList())
            .setViewStateListener(ViewStateListenerAdapter())
            .setPermissionListener(mPermissionListener)
            .setDesktopShow(false)
            .build()
    }


    /**
     * 添加唤醒机遇
     */
    fun setFloatWindowActivateStatus(tag: String = "default_float_window_tag") {
        val mainLooper = Looper.getMainLooper()
        val mainThread = mainLooper.thread
        val currentThread = Thread.currentThread()
        // Visibility changes only run directly on the main thread; other threads hand the work to
        // mHandler below.
        if (currentThread == mainThread) {
            FloatWindow.get(tag)?.setVisibleEnable(true)
            FloatWindow.get(tag)?.show()
        } else {
            // Message.obtain takes a message from the pool. The tag goes in the bundle under
            // TAG_WINDOW so the handler can find the same window.
            val message = Message.obtain()
            val bundle = Bundle()
            bundle.putString(TAG_WINDOW, tag)
            message.data = bundle
            message.what = EMPTY_MESSAGE_ADD_WINDOW
            mHandler.sendMessage(message)
        }
    }

    /**
     * 销毁唤醒机遇
     */
    fun setFloatWindowRepressStatus(tag: String = "default_float_window_tag") {
        val mainLooper = Looper.getMainLooper()
        val mainThread = mainLooper.thread
        val currentThread = Thread.currentThread()
        // Same thread check as the activate path, but the visible flag is turned off before hide.
        if (currentThread == mainThread) {
            FloatWindow.get(tag)?.setVisibleEnable(false)
            FloatWindow.get(tag)?.hide()
        } else {
            val message = Message.obtain()
            val bundle = Bundle()
            bundle.putString(TAG_WINDOW, tag)
            message.data = bundle
            message.what = EMPTY_MESSAGE_REMOVE_WINDOW
            mHandler.sendMessage(message)
        }
    }

    //------------------ 回调事件 -------------------

    /**
     * 处理add和remove的task
     */
    private val mHandler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            // Handles the messages posted by the two setters on the main thread, with the same
            // steps as their direct branches.
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    EMPTY_MESSAGE_ADD_WINDOW -> {
                        // The !! holds for messages from this class, because both setters always
                        // put the tag in the bundle.
                        val tag: String = msg.data.getString(TAG_WINDOW)!!
                        FloatWindow.get(tag)?.setVisibleEnable(true)
                        FloatWindow.get(tag)?.show()
                    }

                    EMPTY_MESSAGE_REMOVE_WINDOW -> {
                        val tag: String = msg.data.getString(TAG_WINDOW)!!
                        FloatWindow.get(tag)?.setVisibleEnable(false)
                        FloatWindow.get(tag)?.hide()
                    }
                }
            }
        }

    /**
     * 权限监听
     */
    private var mPermissionListener: PermissionListener = object : PermissionListener {
        override fun onSuccess() {

        }

        override fun onFail() {

        }
    }

    /**
     * The two message codes only select a branch in mHandler's when, and TAG_WINDOW is the bundle
     * key shared by the senders and the handler.
     */
    companion object {

        /**
         * 添加 Window
         */
        const val EMPTY_MESSAGE_ADD_WINDOW = 555

        /**
         * 销毁 Window
         */
        const val EMPTY_MESSAGE_REMOVE_WINDOW = 556

        /**
         * 当前的标记
         */
        const val TAG_WINDOW = "tag_window"

    }
}
