/*
 * Exposes two methods to JavaScript in a WebView hosted by the given activity.
 * getMobileTrackingParams gathers device, network, cached user, token and language values into a
 * string map and returns it as JSON. sendMessage takes a captcha outcome: on success it returns
 * the ticket and random string to the caller as a RESULT_OK result and closes the activity, and on
 * cancel it closes the activity without calling setResult. successCode is a var, so the host can
 * change which response value counts as success.
 */
package ac.cloud.common.activity

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.model.User
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.CacheUtil

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.NetworkUtils

/***
 * 供H5调用的JS接口
 *
 */
class H5JsBridge(ctx: AppCompatActivity) {

	// 请求图形验证码成功CODE
	var successCode = 0

	// 取消CODE
	val cancelCode = 2

	/**
	 * Held for the bridge's whole life, since sendMessage sets the result on it and finishes it.
	 */
	private val activity: AppCompatActivity = ctx

	@SuppressLint("JavascriptInterface", "MissingPermission")
	@JavascriptInterface
	fun getMobileTrackingParams(): String {
		// With no cached user, the user fields become the text "null", because toString is called
		// on a null value.
		val trackParams = mutableMapOf<String, String>()
		// 设备唯一标识
		trackParams["deviceId"] = DeviceUtils.getUniqueDeviceId()

		// 应用ID
		trackParams["appId"] = AppUtils.getAppVersionCode().toString()

		// 应用版本
		trackParams["appVersion"] = "V${AppUtils.getAppVersionName()}"

		// 判断设备是否已连接到 Wi-Fi 网络
		trackParams["wifi"] = if (NetworkUtils.isWifiConnected()) "1" else "0"

		// 网络运营商
		trackParams["carrier"] = NetworkUtils.getNetworkOperatorName()

		// 当前网络连接类型
		trackParams["networkType"] = NetworkUtils.getNetworkType().name

		// 用户ID
		trackParams["userId"] = CacheUtil.user?.id.toString()

		// 国家
		trackParams["country"] = CacheUtil.user?.ip_country.toString()

		// 城市
		trackParams["city"] = CacheUtil.user?.ip_city.toString()

		// 省份
		trackParams["province"] = CacheUtil.user?.ip_province.toString()

		// 海外版
		trackParams["isOverseasVersion"] = "1"

		// 源
		trackParams["source"] = "android"

		// token
		trackParams["token"] = CacheUtil.token

		// 语言
		val language = GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt("language", true)]
		trackParams["language"] = language
		// 将Map转为 JSON 字符串
		val json = GsonUtils.toJson(trackParams)
		ACLogUtil.getLogd("发送的埋点数据: $json")
		return json
	}

	@SuppressLint("JavascriptInterface", "MissingPermission")
	@JavascriptInterface
	fun sendMessage(responseSuccess: Int, ticket: String, randStr: String) {
		// Only these two values act; for example, with successCode 0, a response of 1 is ignored
		// and the activity stays open.
		if (responseSuccess == successCode) {
			// The two extra keys are what the caller reads back from the result intent.
			val resultIntent = Intent().apply {
				putExtra("captchaRequestTicket", ticket)
				putExtra("captchaRequestRandStr", randStr)
			}
			// Set the result to RESULT_OK and include the data intent
			activity.setResult(Activity.RESULT_OK, resultIntent)
			activity.finish()
		}else if (responseSuccess == cancelCode){
			activity.finish()
		}
	}

}
