/*
 * Describes a multi-color box payload as a three-level tree (boxes, their slots, and each slot's
 * color integers) and flattens it to an Android Parcel. Each bean writes its scalar fields first.
 * A nullable list is then written as a presence int (0 for null, 1 otherwise), the list size, and
 * the elements inline with no per-element flag. Readers consume the same ints in the same order,
 * so each bean's Parcel constructor and writeToParcel must change together.
 */
package ac.cloud.common.data.request

import android.os.Parcel
import android.os.Parcelable

/**
 * Holds one optional box-info tree; the parcel layout is defined by the nested beans.
 */
class SendMultiColorBoxInfoCommandRequest(
  var data: ColorBoxInfoBean? = null) : BaseOrderRequest() {
  data class ColorBoxInfoBean(
    var multi_color_box: ArrayList<MultiColorBoxBean>? = null): Parcelable{
    /**
     * The size is read only when the presence int is nonzero, and then exactly that many
     * MultiColorBoxBean records are read in place. For example, ints 1 and 2 followed by two box
     * records give a two-element list.
     */
    constructor(parcel: Parcel) : this(
      if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
        ArrayList<MultiColorBoxBean>(size).apply {
          repeat(size) {
            this.add(
              MultiColorBoxBean.CREATOR.createFromParcel(parcel)
            )
          }
        }
      }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      if (multi_color_box== null){
        parcel.writeInt(0)
      }else{
        parcel.writeInt(1)
        // The size precedes the elements so the reader knows how many to read. An empty list
        // writes 1 then 0 and reads back as empty, not null.
        parcel.writeInt(multi_color_box!!.size)
        multi_color_box!!.onEach {
          it.writeToParcel(parcel,flags)
        }
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<ColorBoxInfoBean> {
      override fun createFromParcel(parcel: Parcel): ColorBoxInfoBean {
        return ColorBoxInfoBean(parcel)
      }

      override fun newArray(size: Int): Array<ColorBoxInfoBean?> {
        return arrayOfNulls(size)
      }
    }

  }

  data class MultiColorBoxBean(
    var id:Int = 0,
    var slots:ArrayList<SlotsInfoBean>? = null):Parcelable{
    /**
     * The id is read before the slot list because writeToParcel writes it first; swapping them
     * would misalign every later value.
     */
    constructor(parcel: Parcel) : this(
      parcel.readInt(),
      if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
        ArrayList<SlotsInfoBean>(size).apply {
          repeat(size) {
            this.add(SlotsInfoBean.CREATOR.createFromParcel(parcel))
          }
        }
      },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(id)
      if (slots== null){
        parcel.writeInt(0)
      }else {
        parcel.writeInt(1)
        parcel.writeInt(slots!!.size)
        slots!!.onEach {
          it.writeToParcel(parcel, flags)
        }
      }
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiColorBoxBean> {
      override fun createFromParcel(parcel: Parcel): MultiColorBoxBean {
        return MultiColorBoxBean(parcel)
      }

      override fun newArray(size: Int): Array<MultiColorBoxBean?> {
        return arrayOfNulls(size)
      }
    }

  }

  data class SlotsInfoBean(
    var index:Int = 0,
    var type:String? = "",
    var color:ArrayList<Int>? =null):Parcelable{
    /**
     * type is restored by readString, including a null written by writeString. The colors follow
     * as flag, size and values, so [3, 5] is stored as 1, 2, 3, 5.
     */
    constructor(parcel: Parcel) : this(
      parcel.readInt(),
      parcel.readString(),
      if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
        ArrayList<Int>(size).apply {
          repeat(size) {
            this.add(parcel.readInt())
          }
        }
      },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(index)
      parcel.writeString(type)
      if (color== null){
        parcel.writeInt(0)
      }else {
        parcel.writeInt(1)
        parcel.writeInt(color!!.size)
        color!!.onEach {
          parcel.writeInt(it)
        }
      }
    }

    override fun describeContents(): Int {
      return 0
    }
    companion object CREATOR : Parcelable.Creator<SlotsInfoBean> {
      override fun createFromParcel(parcel: Parcel): SlotsInfoBean {
        return SlotsInfoBean(parcel)
      }

      override fun newArray(size: Int): Array<SlotsInfoBean?> {
        return arrayOfNulls(size)
      }
    }
  }

}
