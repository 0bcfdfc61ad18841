/*
 * Reacts to a granted permission by opening the scan-code screen through ARouter, whatever
 * permission string arrived.
 */
package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.RequestPermissionResultListener
import com.alibaba.android.arouter.launcher.ARouter

class CameraPermissionListener : RequestPermissionResultListener {
    override fun onRequestPermissionSuccess(permission: String) {
        ARouter.getInstance().build("/main/ScanCodeActivity").navigation()
    }
}
