/*
 * Camera-permission result that opens the image picker, passing position on as its maximum
 * selection count.
 */
package ac.cloud.workbench.searchModelI18N.activity

import ac.cloud.common.base.RequestPermissionResultListener

class PermissionCameraCallback(
    private val activity: ModelReportI18NActivity,
    private val position: Int
) : RequestPermissionResultListener {
    override fun onRequestPermissionSuccess(permission: String) {
        activity.openImagePicker(position)
    }
}
