/*
 * Lets a web page read values from native code and start native actions, through optional lambdas
 * held in an H5CommonJSInterfaceParamsBean. The getters run on the bridge thread and return the
 * lambda's result directly. If the bean or the lambda is null, they return null, or false for the
 * storage check. Print and re-login are posted to the main looper, so the JavaScript call returns
 * before they run.
 */
package app.web.bridge

import ac.cloud.common.data.bean.H5CommonJSInterfaceParamsBean
import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.common.utils.ACLogUtil.logd

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

/**
 * 权限相关
 */
class PermissionJsInterface(private var paramsBean: H5CommonJSInterfaceParamsBean?) :
    BaseJsInterface() {

    @SuppressLint("JavascriptInterface", "MissingPermission")
    @JavascriptInterface
    fun getNativeModelSaveParams(): String? {
        "H5_getNativeParams()".ACLog("PermissionJSInterface").logd
        // Returns null when the bean or this lambda is missing. The page must handle that case.
        return paramsBean?.requestNativeModelSaveParams?.invoke()
    }

    /**
     * 从原生那边拿参数
     */
    @SuppressLint("JavascriptInterface", "MissingPermission")
    @JavascriptInterface
    fun getNativeUrlParams(): String? {
        "getNativeUrlParams()".ACLog("PermissionJSInterface").logd
        return paramsBean?.requestNativeUrlParams?.invoke()
    }

    /**
     * 向原生那边获得判断是否有存储的权限
     */
    @SuppressLint("JavascriptInterface", "MissingPermission")
    @JavascriptInterface
    fun getStoragePermission(): Boolean {
        "H5_getStoragePermission()".ACLog("PermissionJSInterface").logd
        // A missing bean or handler is reported as having no storage permission.
        return paramsBean?.requestStoragePermission?.invoke() ?: false
    }

    /**
     * 调起原生打印机的api
     */
    @SuppressLint("JavascriptInterface", "MissingPermission")
    @JavascriptInterface
    fun launchNativePrint(printUrl: String?) {
        "H5_launchNativePrint(): $printUrl".ACLog("PermissionJSInterface").logd
        // The work is posted because bridge calls arrive off the main thread. A null URL is passed
        // on as an empty string.
        Handler(Looper.getMainLooper()).post {
            paramsBean?.requestNativePrint?.invoke(printUrl.orEmpty())
        }
    }

    /**
     * 密码修改成功后，在主线程请求原生重新登录
     */
    @SuppressLint("JavascriptInterface", "MissingPermission")
    @JavascriptInterface
    fun updatePwdSuccess() {
        "H5_updatePwdSuccess()".ACLog("PermissionJSInterface").logd
        // This runs asynchronously on the main thread, and nothing happens if no re-login handler
        // was supplied.
        Handler(Looper.getMainLooper()).post {
            paramsBean?.requestNativeReLogin?.invoke()
        }
    }
}
