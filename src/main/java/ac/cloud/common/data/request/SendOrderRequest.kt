/*
 * Bundles order data, printer settings and the ams_info object into one request. Each optional
 * part is written to a Parcel behind its own 0/1 presence int.
 */
package ac.cloud.common.data.request

import ac.cloud.publicbean.main.data.response.Settings

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.main.data.request.AmsInfo

class SendOrderRequest(
  var data: SendOrderData? = null,
  var settings: Settings? = null,
  var ams_info: AmsInfo? = null
): BaseOrderRequest(), Parcelable {
  /**
   * Each part is read only when its flag is nonzero, in the order data, settings, ams_info,
   * matching writeToParcel. A missing part leaves its argument null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt().takeIf{it != 0}?.let { SendOrderData.CREATOR.createFromParcel(parcel) },
    parcel.readInt().takeIf{it != 0}?.let { Settings.CREATOR.createFromParcel(parcel) },
    parcel.readInt().takeIf{it != 0}?.let { AmsInfo.CREATOR.createFromParcel(parcel) },
  ) {
  }

  /**
   * Nested objects write themselves directly after their flag, so their field layouts must stay in
   * step with their CREATOR readers.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (data == null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      data!!.writeToParcel(parcel,flags)
    }

    if (settings == null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      settings!!.writeToParcel(parcel,flags)
    }

    if (ams_info == null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      ams_info!!.writeToParcel(parcel,flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SendOrderRequest> {
    override fun createFromParcel(parcel: Parcel): SendOrderRequest {
      return SendOrderRequest(parcel)
    }

    override fun newArray(size: Int): Array<SendOrderRequest?> {
      return arrayOfNulls(size)
    }
  }

}
