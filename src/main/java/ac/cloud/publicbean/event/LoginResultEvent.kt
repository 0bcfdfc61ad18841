/*
 * Carries the result of one login attempt as a Parcelable tracking event: writeToParcel flattens
 * the four fields and the CREATOR rebuilds an instance by reading them back in the same order.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 登录结果 login_result
 */
class LoginResultEvent(
    /**
     * 登录方式
     * login_wechat
     * login_google
     * login_apple
     * login_account
     * login_quick
     * login_email
     * login_telephone
     */
    var loginType: String? = null,

    /**
     * 点击登录按钮
     * sign_in
     * sign_up
     */
    var loginMethod: String? = null,

    //登录是否成功
    var isSuccess: Boolean = false,

    //失败原因
    var failReason: String? = null


) : TrackingEventBaseBean() {
    /**
     * Does not call super, so the base class's marker int is not written; the field order here
     * must match createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(loginType)
        out.writeString(loginMethod)
        out.writeInt(if (isSuccess) 1 else 0)
        out.writeString(failReason)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResultEvent?> =
            object : Parcelable.Creator<LoginResultEvent?> {
                override fun createFromParcel(parcel: Parcel): LoginResultEvent? {
                    val loginType = parcel.readString()
                    val loginMethod = parcel.readString()
                    // The flag travels as an int, 1 for true and 0 for false; any nonzero value
                    // reads back as true.
                    val isSuccess = parcel.readInt() != 0
                    val failReason = parcel.readString()

                    return LoginResultEvent(loginType, loginMethod, isSuccess, failReason)
                }

                override fun newArray(size: Int): Array<LoginResultEvent?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
