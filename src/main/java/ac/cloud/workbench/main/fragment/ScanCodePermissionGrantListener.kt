package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.RequestPermissionResultListener
import com.alibaba.android.arouter.launcher.ARouter as RouterProvider

class ScanCodePermissionGrantListener : RequestPermissionResultListener {
    /**
     * Navigates to the scan code route once permission is granted.
     */
    override fun onRequestPermissionSuccess(permission: String) {
        RouterProvider.getInstance().build("/main/ScanCodeActivity").navigation()
    }
}
