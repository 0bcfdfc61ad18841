/*
 * Holds the login method for a login-button click and moves it through a Parcel as one nullable
 * string.
 */
package ac.cloud.publicbean.event

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description 点击登录按钮
 */
class ClickLoginButtonEvent(
    var loginMethod: String? = null)
    : TrackingEventBaseBean(), Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(loginMethod)
  }

  override fun describeContents(): Int {
    // Zero: the parcelled content holds no file descriptors.
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ClickLoginButtonEvent> {
    override fun createFromParcel(parcel: Parcel): ClickLoginButtonEvent {
      // Restores the single string from writeToParcel, null included.
      return ClickLoginButtonEvent(parcel.readString())
    }

    override fun newArray(size: Int): Array<ClickLoginButtonEvent?> {
      return arrayOfNulls(size)
    }
  }
}
