/*
 * A blank activity opened from a deep link. On creation it reads the JSON "params" query value of
 * the launching URI into an H5ParamsBean, gives it to appViewModel, and finishes. If no running
 * activity has the simple class name MainActivity, it also opens the /app/StartActivity route
 * after publishing the parameters.
 */
package ac.cloud.common.activity

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.bean.H5ParamsBean
import ac.cloud.common.databinding.CommonActivityBigImageViewpagerBinding
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.utils.ACLogUtil

import android.net.Uri
import android.os.Bundle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException

import com.alibaba.android.arouter.launcher.ARouter

/***
 * H5唤醒APP
 * 自动启动，用于从H5网页通过action唤醒启动原生页面及传参
 *
 *
 */
class H5WakeUpNativeActivity :
	BaseActivity<BaseViewModel, CommonActivityBigImageViewpagerBinding>() {

	/**
	 * Returns null when the URI lacks the wake-up prefix, has no params value or an empty one, or
	 * holds malformed JSON.
	 */
	fun parseH5Params(): H5ParamsBean? {
		val uri = intent.data
		if (isH5WakeUpUri(uri)) {
			uri?.let {
				val paramsBean = it.getQueryParameter("params")
				if (paramsBean != null) {
					ACLogUtil.getLogd("H5Native paramsBean:${paramsBean}")
				}
				try {
					if (!paramsBean.isNullOrEmpty()) {
						return GsonUtils.fromJson(paramsBean, H5ParamsBean::class.java)
					}
				} catch (e: JsonSyntaxException) {
					ACLogUtil.getLogd("H5WakeUpNativeActivity JsonSyntaxException")
					return null
				}
			}
		}
		return null
	}

	/**
	 * Matches on the simple class name only, so a MainActivity class in any package counts; an
	 * empty activity list gives false.
	 */
	fun isMainActivityRunning(): Boolean {
		val activities = ActivityUtils.getActivityList()
		if (activities.isNotEmpty()) {
			for (activity in activities) {
				if (activity.javaClass.simpleName == "MainActivity") {
					return true
				}
			}
			return false
		}
		return false
	}

	/***
	 * 判断是否是H5唤醒的uri
	 *
	 */
	fun isH5WakeUpUri(uri: Uri?): Boolean {
		// 判断uri是否为null
		uri?.let {
			// The whole URI text, including scheme, host and port, must begin with the fixed
			// router prefix ending in "?", so a URI with no query part does not match.
			val url = uri.toString()
			ACLogUtil.getLogd("H5Native url:$url")
			// 判断uri是否以唤醒地址开头
			return url.startsWith("app-i18n://cloud.vendor.example:8088/router?")
		}
		return false
	}

	/**
	 * 处理唤醒
	 */
	fun handleWakeUp() {
		// 两种情况
		if (isMainActivityRunning()) {
			appViewModel.run {
				// 发送参数
				setH5WakeUpValue(parseH5Params())
			}
		} else {
			appViewModel.run {
				// 发送参数
				setH5WakeUpValue(parseH5Params())
			}
			// 如果没有启动 MainActivity，则执行启动逻辑
			ARouter.getInstance().build("/app/StartActivity").navigation()
		}
		// 结束当前的空白Activity
		finish()
	}

	/**
	 * handleWakeUp runs right after super.onCreate and finishes this activity, so it never shows
	 * content of its own.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		handleWakeUp()
	}

}
