/*
 * Shows an H5 page whose reloadWebView override opens the native order list route instead of
 * reloading the web view.
 */
package ac.cloud.workbench.usercenter.i18n.activity

import ac.cloud.common.activity.H5CommonDisplayActivity
import ac.cloud.common.databinding.CommonH5BaseActivityBinding
import ac.cloud.workbench.usercenter.i18n.viewmodel.UserViewModel

import com.alibaba.android.arouter.facade.annotation.Route

import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/user/H5ShopifyOrderListActivity")
class H5ShopifyOrderListActivity : H5CommonDisplayActivity<UserViewModel, CommonH5BaseActivityBinding>() {

    /**
     * 打开原生订单列表页
     */
    override fun reloadWebView(){
        val orderListActivity = ARouter.getInstance().build("/shop/OrderListActivity")
        // The web page stays below the native screen in the back stack.
        orderListActivity.navigation()
    }
}
