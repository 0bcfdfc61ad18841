/*
 * Builds one flat string map of device, network, user and language fields for a web page, and
 * returns it as JSON through the JavaScript bridge. Subclasses add fields through addExtraParams,
 * which runs after every base field is set. The log line writes the same data without the token.
 */
package app.web.bridge

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.ACLogUtil.logd

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils

/**
 * 基础的js接口父类，供其他js接口继承
 */
open class BaseJsInterface {
    /**
     * 子类可在此向埋点参数中追加字段
     */
    open fun addExtraParams(map: MutableMap<String, String>) {}

    @SuppressLint("JavascriptInterface", "MissingPermission")
    @JavascriptInterface
    open fun getMobileTrackingParams(): String {
        val map = mutableMapOf<String, String>()
        map["deviceId"] = DeviceUtils.getUniqueDeviceId()
        map["appId"] = AppUtils.getAppVersionCode().toString()
        map["appVersion"] = "V" + AppUtils.getAppVersionName()
        map["wifi"] = if (NetworkUtils.isWifiConnected()) "1" else "0"
        map["carrier"] = NetworkUtils.getNetworkOperatorName()
        map["networkType"] = NetworkUtils.getNetworkType().name
        // When no user is cached, these four values become the literal text "null" instead of
        // being left out.
        map["userId"] = CacheUtil.getUser()?.id.toString()
        map["country"] = CacheUtil.getUser()?.ip_country.toString()
        map["city"] = CacheUtil.getUser()?.ip_city.toString()
        map["province"] = CacheUtil.getUser()?.ip_province.toString()
        map["isOverseasVersion"] = "1"
        map["source"] = "android"
        map["token"] = CacheUtil.getToken()
        // The cached "language" integer is the key used to look up the language-country string.
        map["language"] =
            GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt("language", true)]

        // Extra fields are written last, so a subclass that reuses a key such as "userId" replaces
        // the base value.
        addExtraParams(map)

        // The returned JSON still holds the token. Subtracting the key makes a new map and leaves
        // this one unchanged.
        val resultStr = GsonUtils.toJson(map)
        // 日志中不输出token
        "发送的埋点数据: ${GsonUtils.toJson(map - "token")}".logd
        return resultStr
    }
}
