/*
 * Goes to the scan code activity route once a permission request succeeds, whatever permission was
 * granted.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.RequestPermissionResultListener
import com.alibaba.android.arouter.launcher.ARouter

class ScanCodePermissionListener : RequestPermissionResultListener {
    override fun onRequestPermissionSuccess(permission: String) {
        ARouter.getInstance().build("/main/ScanCodeActivity").navigation()
    }
}
