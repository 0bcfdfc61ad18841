/*
 * Holds the payload of one tracking event: callers give a timestamp and event name, and the other
 * fields default to values read at construction from the cached user, the app package, the device
 * and the current network, so each instance captures that state at the moment it is built.
 */
package ac.cloud.common.tracking

import ac.cloud.common.tracking.event.TrackingEventBaseBean
import ac.cloud.common.utils.CacheUtil

import android.annotation.SuppressLint
import android.icu.util.TimeZone

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.AppUtils

/**
 * Suppresses lint's permission warning for the device and network reads in the defaults; deviceId
 * stays empty while CacheUtil.isFirst() is true, and timezoneOffset is in milliseconds with
 * daylight saving included, e.g. 28800000 for UTC+8.
 */
@SuppressLint("MissingPermission")
data class TrackingRequest(
    var timestamp: Long,
    var eventName: String,
    var userId: String? = CacheUtil.getUser()?.id.toString(),
    var country: String? = CacheUtil.getUser()?.ip_country,
    var province: String? = CacheUtil.getUser()?.ip_province,
    var city: String? = CacheUtil.getUser()?.ip_city,
    var os: String = "android",
    var deviceId: String = if (!CacheUtil.isFirst()) DeviceUtils.getUniqueDeviceId() else "",
    var isOverseasVersion: Boolean = true,
    var appId: String = AppUtils.getAppPackageName().toString(),
    var appVersion: String = "V" + AppUtils.getAppVersionName(),
    var wifi: Boolean = NetworkUtils.isWifiConnected(),
    var carrier: String? = NetworkUtils.getNetworkOperatorName(),
    var networkType: String? = NetworkUtils.getNetworkType().name,
    var eventList: TrackingEventBaseBean? = null,
    var events: ArrayList<Any>? = null,
    var pageNameApp: String? = null,
    var titleApp: String? = null,
    var elementContentApp: String? = null,
    var elementTypeApp: String? = null,
    val timezoneOffset: Int = TimeZone.getDefault().getOffset(System.currentTimeMillis())
)
