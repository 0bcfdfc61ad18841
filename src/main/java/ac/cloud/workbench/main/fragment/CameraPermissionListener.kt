package ac.cloud.workbench.main.fragment

import ac.cloud.common.base.RequestPermissionResultListener
import i2.a_2

class CameraPermissionListener : RequestPermissionResultListener {
    /**
     * Only the granted case is overridden here; it runs with the fixed route path
     * "/main/ScanCodeActivity".
     */
    override fun onRequestPermissionSuccess(permission: String) {
        a_2.c().a("/main/ScanCodeActivity").navigation()
    }
}
