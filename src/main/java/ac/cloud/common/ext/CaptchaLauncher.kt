/*
 * Opens the captcha web page for a result and hands the two string extras it returns to a
 * callback. Only an OK result with non-null data reaches the callback, so a cancelled or empty
 * return stays silent.
 */
package ac.cloud.common.ext

import ac.cloud.common.activity.CaptchaH5Activity
import ac.cloud.common.base.BaseActivity
import android.app.Activity
import android.content.Intent
import com.ypx.imagepicker.helper.launcher.PLauncher

fun BaseActivity<*, *>.registerCaptchaCallback(callback: (String?, String?) -> Unit) {
    PLauncher.init(this).startActivityForResult(CaptchaH5Activity::class.java) { resultCode, data ->
        deliverCaptchaResult(callback, resultCode, data)
    }
}

fun deliverCaptchaResult(
    callback: (String?, String?) -> Unit,
    resultCode: Int,
    data: Intent?
) {
    // Either extra may still be null if the page did not set it, and the callback receives both as
    // they are.
    if (resultCode == Activity.RESULT_OK) {
        data?.let {
            val ticketString = it.getStringExtra("captchaRequestTicket")
            val randStrString = it.getStringExtra("captchaRequestRandStr")
            callback.invoke(ticketString, randStrString)
        }
    }
}
