package ac.cloud.common.base

/**
 * Result of BaseActivity.checkAndRequestPermission for one permission.
 */
interface RequestPermissionResultListener {
    fun onRequestPermissionSuccess(permission: String)
}

/**
 * Result of a request for several permissions at once.
 */
interface RequestPermissionArrayResultListener {
    fun onRequestPermissionArraySuccess(permissions: Array<String>)
    fun onRequestPermissionArrayDeny() {}
}
