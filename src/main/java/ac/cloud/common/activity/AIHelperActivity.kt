/*
 * Hosts the AI helper web page inside the H5 router activity and hands three callbacks to its
 * JavaScript bridge: one opens a menu URL in a new H5 page, one activates the float window and
 * closes this page, and one marks the float window as repressed and closes it. The back key runs
 * the same close path as the page's close request.
 */
package ac.cloud.common.activity

import ac.cloud.common.databinding.CommonH5RouterActivityBinding
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.GlobalLayoutUtils
import ac.cloud.common.widget.floatwindow.FloatWindowManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import app.web.bridge.AiPageJsInterface
import app.web.bridge.BaseJsInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/common/AIHelperActivity")
class AIHelperActivity : H5RouterActivity<BaseViewModel, CommonH5RouterActivityBinding>() {

    /**
     * Defaults to UrlOpenAction; the bridge receives whatever value this holds when
     * createJsInterface is called.
     */
    var bottomMenuClickListener: (menuId: Int, menuUrl: String) -> Unit = UrlOpenAction

    var showFloatWindowAction = {
        ACLogUtil.getLogd("float_window showFloatWindow")
        FloatWindowManager().setFloatWindowActivateStatus()
        finish()
    }

    var closePagerAction = {
        ACLogUtil.getLogd("float_window closePager")
        FloatWindowManager().setFloatWindowRepressStatus()
        finish()
    }

    object UrlOpenAction : Function2<Int, String, Unit> {
        override fun invoke(menuId: Int, menuUrl: String) {
            // An empty URL only logs, so no blank page is opened.
            if (menuUrl.isNotEmpty()) {
                ARouter.getInstance()
                    .build("/common/H5RouterActivity")
                    .withString("url", menuUrl)
                    .navigation()
            } else {
                ACLogUtil.getLogd("float_window bottomMenuClickForAIPage url is Empty")
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.progressBar.visibility = View.GONE
        mViewBind.root.fitsSystemWindows = false
        GlobalLayoutUtils(this)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key on key-up, so the float window is marked repressed instead of the
        // default back handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePagerAction.invoke()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    override fun createJsInterface(): BaseJsInterface {
        return AiPageJsInterface(showFloatWindowAction, closePagerAction, bottomMenuClickListener)
    }
}
