package ac.cloud.common.widget.floatwindow

/**
 * 权限回调监听
 */
interface PermissionListener {

    /**
     * 权限被允许
     */
    fun onSuccess()

    /**
     * 权限被拒绝
     */
    fun onFail()
}
