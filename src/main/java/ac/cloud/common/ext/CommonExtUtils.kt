/*
 * Holds shared string checks, error-code lookup, store launch, Group click wiring and centered
 * toasts as top-level functions, and CommonExtUtils forwards to them for callers without extension
 * syntax. The checks treat null input as false or empty instead of throwing. Each toast helper
 * builds a new ToastUtils with the same center gravity, white text and background, so a style
 * change must be made in both showToast and showToastResource.
 */
package ac.cloud.common.ext

import ac.cloud.common.R
import ac.cloud.common.constant.GlobalConstants
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.Group
import com.blankj.utilcode.util.ToastUtils
import java.math.BigDecimal
import java.util.regex.Pattern

val toast: ToastUtils = ToastUtils.make()

/**
 * Returns the text of equalsString when this string parses to compareValue, and otherwise returns
 * the string itself, with null giving "". The comparison runs when mCurrentMode is -1, when
 * modeArray is empty, or when modeArray contains mCurrentMode. With the defaults, "-1" parses to
 * -1.0 and equals compareValue, so the auto text comes back, while "-1.5" is returned unchanged.
 */
fun String?.resolveCompareText(
    context: Context,
    mCurrentMode: Int = -1,
    modeArray: IntArray = IntArray(0),
    compareValue: Double = -1.0,
    equalsString: Int = R.string.auto
): String {
    return if (TextUtils.isEmpty(this.orEmpty())) {
        this.orEmpty()
    } else {
        try {
            if (mCurrentMode != -1) {
                if (modeArray.isNotEmpty()) {
                    if (modeArray.contains(mCurrentMode)) {
                        // Both sides go through BigDecimal.valueOf(Double), which uses the
                        // double's string form, so "2" and 2.0 both become 2.0 and compare equal.
                        if (BigDecimal.valueOf((this.orEmpty().toDouble())) == BigDecimal.valueOf(
                                compareValue)) {
                            context.getString(equalsString)
                        } else {
                            this.orEmpty()
                        }
                    } else {
                        this.orEmpty()
                    }
                } else {
                    if (BigDecimal.valueOf((this.orEmpty().toDouble())) == BigDecimal.valueOf(compareValue)) {
                        context.getString(equalsString)
                    } else {
                        this.orEmpty()
                    }
                }
            } else {
                if ((BigDecimal.valueOf(this.orEmpty().toDouble()) == BigDecimal.valueOf(compareValue))) {
                    context.getString(equalsString)
                } else {
                    this.orEmpty()
                }
            }

        } catch (throwa: NumberFormatException) {
            this.orEmpty()
        }
    }
}

/**
 * 判断邮箱是否合法
 */
fun String?.isEmail(): Boolean {
    return if (this != null)
        Pattern.matches("^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$", this)
    else false
}

fun List<*>?.isNotEmptyList() = !this.isNullOrEmpty()

fun String?.isNotEmpty() = this != null && length > 0

fun String?.isPassword() = if (this != null) {
    // Accepts 8 to 16 ASCII letters or digits that are neither all digits nor all letters, so
    // "abc12345" passes while "12345678", "abcdefgh" and anything with a symbol fail.
    Pattern.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[a-zA-Z0-9]{8,16}", this)
} else false

fun String?.isActivationCode() = if (this != null) {
    // Needs four hyphen-joined groups of four uppercase letters or digits, e.g.
    // "AB12-CD34-EF56-GH78"; lowercase fails.
    Pattern.matches("[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{4}-[A-Z0-9]{4}", this)
} else false

/**
 *  错误码返回
 */
fun Int?.getErrorMessage(): String {
    val errorMap = GlobalConstants.ERROR_MAP
    var message = ""
    // A null code, an empty map, a code missing from the map and a found entry with a null desc
    // all give "".
    if (this != null && errorMap.isNotEmpty()) {
        val errorResponse = errorMap[this]?.run {
            desc
        }
        message = errorResponse.orEmpty()
    }
    return message
}

fun openAppStore(context: Context) {
    try {
        val playStoreIntent = Intent(Intent.ACTION_VIEW)
        val appPackageName = context.packageName // 获取应用包名
        playStoreIntent.data = Uri.parse("market://details?id=$appPackageName") // 跳转到应用商店的应用详情页
        // Setting the package makes the market link open only in that store app. If no activity
        // resolves it, the https page is tried with any handler for that URL, and if that also
        // fails nothing opens.
        playStoreIntent.setPackage("com.android.vending") // 指定应用商店的包名（例如Google Play商店）
        // 检查是否有应用商店应用程序可用
        if (playStoreIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(playStoreIntent)
        } else {
            val storeIntent = Intent(Intent.ACTION_VIEW)
            storeIntent.data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
            if (storeIntent.resolveActivity(context.packageManager) != null) {
                context.startActivity(storeIntent)
            }
        }
    } catch (e: Exception) {
        // do nothing
    }
}

/**
  将OnClickListener设置为当前group中含有的所有控件的点击处理对象
 * @param listener 点击处理监听对象
 */
fun Group.setOnClickListenerForGroup(listener: View.OnClickListener?) {
    if (listener != null) {
        // Ids are looked up from the root view, so a referenced view anywhere in the hierarchy is
        // found and an id with no view is skipped. A null listener leaves the existing listeners
        // in place and does not clear them.
        val viewParent = rootView
        val ids = referencedIds
        for (id in ids) {
            viewParent.findViewById<View>(id)?.setOnClickListener(listener)
        }
    }
}

fun showToastResource(resId: Int) {
    ToastUtils.make().setNotUseSystemToast()
        .setGravity(Gravity.CENTER, 0, 0)
        .setTextColor(Color.parseColor("#FFFFFFFF"))
        .setBgResource(R.drawable.common_show_toast_bg)
        .show(resId)
}

fun showToast(message: String) {
    val length = message.length
    if (length > 0) {
        // Messages over 12 characters use the long duration, so 13 characters shows long and 12
        // shows short; an empty message shows nothing.
        if (length > 12) {
            ToastUtils.make().setNotUseSystemToast()
                .setGravity(Gravity.CENTER, 0, 0)
                .setTextColor(Color.parseColor("#FFFFFFFF"))
                .setDurationIsLong(true)
                .setBgResource(R.drawable.common_show_toast_bg)
                .show(message)
        } else {
            ToastUtils.make().setNotUseSystemToast()
                .setGravity(Gravity.CENTER, 0, 0)
                .setTextColor(Color.parseColor("#FFFFFFFF"))
                .setDurationIsLong(false)
                .setBgResource(R.drawable.common_show_toast_bg)
                .show(message)
        }
    }
}

/**
 * The form most callers use: CommonExtUtils.showToast(...) and the like, each the top-level
 * function of this file.
 */
object CommonExtUtils {
    fun showToast(message: String) = ac.cloud.common.ext.showToast(message)

    fun showToastResource(resId: Int) = ac.cloud.common.ext.showToastResource(resId)

    fun getErrorMessage(code: Int?): String = code.getErrorMessage()

    fun isNotEmptyList(list: List<*>?) = list.isNotEmptyList()

    fun openAppStore(context: Context) = ac.cloud.common.ext.openAppStore(context)

    fun setOnClickListenerForGroup(group: Group, listener: View.OnClickListener?) =
        group.setOnClickListenerForGroup(listener)
}
