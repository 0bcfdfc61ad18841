/*
 * Carries the file and slicing options for an order and flattens them to a Parcel in a fixed
 * order. Four int ids and the matrix string come first, then each optional nested parameter object
 * behind a 0/1 presence int. The task settings follow as JSON text, and filetype comes last. The
 * Parcel constructor reads the values in exactly the order writeToParcel writes them.
 */
package ac.cloud.common.data.request

import ac.cloud.common.data.bean.HollowParam
import ac.cloud.common.data.bean.PunchingParam
import ac.cloud.common.data.response.FDMPrintConfigData

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.JsonObject
import com.google.gson.JsonParser

class SendOrderData(
  var file_id:Int = 0,
  var project_type:Int = 0,
  var template_id: Int = 0,
  var is_delete_file: Int = 0,
  var matrix: String = "",
  var slice_size: SliceSize? = null,
  var slice_param: FDMPrintConfigData? = null,
  var hollow_param: HollowParam? = null,
  var punching_param: PunchingParam? = null,
  var task_settings: JsonObject? = null,
  var filetype:Int = 0
): BaseFileEntity(), Parcelable{
  /**
   * matrix is read with !!, so a parcel holding a null string at that position throws;
   * writeToParcel never writes one because matrix is non-null. task_settings comes back as text
   * and is reparsed into a JsonObject, and a null value stays null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readInt(),
    parcel.readString()!!,
    parcel.readInt().takeIf { it != 0 }?.let { SliceSize.CREATOR.createFromParcel(parcel) },
    parcel.readInt().takeIf { it != 0 }?.let { FDMPrintConfigData.CREATOR.createFromParcel(parcel) },
    parcel.readInt().takeIf { it != 0 }?.let { HollowParam.CREATOR.createFromParcel(parcel) },
    parcel.readInt().takeIf { it != 0 }?.let { PunchingParam.CREATOR.createFromParcel(parcel) },
    (parcel.readValue(SendOrderData::class.java.classLoader) as String?)?.let { JsonParser().parse(it).asJsonObject },
    parcel.readInt()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(file_id)
    parcel.writeInt(project_type)
    parcel.writeInt(template_id)
    parcel.writeInt(is_delete_file)
    parcel.writeString(matrix)
    // Each nested object writes its own fields right after a flag of 1, so its CREATOR must read
    // them in the same layout.
    if (slice_size == null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      slice_size!!.writeToParcel(parcel,flags)
    }
    if (slice_param == null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      slice_param!!.writeToParcel(parcel,flags)
    }
    if (hollow_param == null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      hollow_param!!.writeToParcel(parcel,flags)
    }
    if (punching_param == null){
      parcel.writeInt(0)
    }else{
      parcel.writeInt(1)
      punching_param!!.writeToParcel(parcel,flags)
    }
    // The JsonObject is stored as its JSON string through writeValue, so the reader can rebuild it
    // with JsonParser. A null settings object is written as a null value.
    parcel.writeValue(task_settings?.toString())
    parcel.writeInt(filetype)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SendOrderData> {
    override fun createFromParcel(parcel: Parcel): SendOrderData {
      return SendOrderData(parcel)
    }

    override fun newArray(size: Int): Array<SendOrderData?> {
      return arrayOfNulls(size)
    }
  }

}
