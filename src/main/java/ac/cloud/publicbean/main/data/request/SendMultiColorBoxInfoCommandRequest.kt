/*
 * Builds the multi-color box payload of a command request as a tree: one ColorBoxInfoBean holds a
 * list of MultiColorBoxBean, and each of those holds a list of SlotsInfoBean. All three are
 * Parcelable and flatten themselves in one pass, with each parent writing its children inline.
 * Every nullable list is written as a presence flag (0 or 1), then a count, then the items. Each
 * private parcel constructor must read the same fields in the same order its writeToParcel writes
 * them, so the two must change together. SlotsInfoBean maps brandName and materialName to the
 * snake-case keys brand_name and material_name through SerializedName.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class SendMultiColorBoxInfoCommandRequest(var data: ColorBoxInfoBean? = null) : BaseCommandRequest() {
    data class ColorBoxInfoBean(
        var multi_color_box: ArrayList<MultiColorBoxBean>? = null,
    ) : Parcelable {
        private constructor(parcel: Parcel) : this(
            parcel.run {
                var list: ArrayList<MultiColorBoxBean>? = null
                // A flag of 0 restores null, which is not the same as an empty list. An empty list
                // is written as flag 1 then count 0. For example, two boxes are written as 1, 2,
                // then box A's fields, then box B's fields.
                if (readInt() != 0) {
                    list = arrayListOf()
                    repeat(readInt()) {
                        // Children carry no length prefix, so each child's CREATOR must consume
                        // exactly the ints and strings that its writeToParcel produced, or every
                        // later read shifts.
                        list!!.add(MultiColorBoxBean.CREATOR.createFromParcel(this))
                    }
                }
                list
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (multi_color_box == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(multi_color_box!!.size)
                multi_color_box!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }

        /**
         * Returns 0 because none of these beans write file descriptors into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable requires a creator named CREATOR, and parent beans also call it directly when
         * reading nested items.
         */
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
        var id: Int = 0,
        var slots: ArrayList<SlotsInfoBean>? = null
    ) : Parcelable {
        /**
         * Reads id first, matching writeToParcel, which writes id before the slots flag.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.run {
                var list: ArrayList<SlotsInfoBean>? = null
                if (readInt() != 0) {
                    list = arrayListOf()
                    repeat(readInt()) {
                        list!!.add(SlotsInfoBean.CREATOR.createFromParcel(this))
                    }
                }
                list
            }
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(id)
            if (slots == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(slots!!.size)
                slots!!.forEach {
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
        var index: Int = 0,
        var type: String? = "",
        var color: ArrayList<Int>? = null,
        var color_group: List<List<Int>>? = null,
        var icon_type: Int = 0,
        @SerializedName("brand_name")
        var brandName: String? = null,
        @SerializedName("material_name")
        var materialName: String? = null
    ) : Parcelable {
        /**
         * Reads fields in this order: index, type, the color flag, count and values, the
         * color_group flag, group count and per-group size plus values, then icon_type, brandName
         * and materialName.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.run {
                var list: ArrayList<Int>? = null
                if (readInt() != 0) {
                    list = arrayListOf()
                    repeat(readInt()) {
                        list!!.add(readInt())
                    }
                }
                list
            },
            parcel.run {
                // color_group is declared as List<List<Int>> but is rebuilt as an ArrayList of
                // ArrayLists. Each inner group is prefixed by its own size, so [[1,2],[3]] is
                // written as 1, 2, 2, 1, 2, 1, 3.
                var colorGroup: ArrayList<ArrayList<Int>>? = null
                if (readInt() != 0) {
                    colorGroup = arrayListOf()
                    repeat(readInt()) {
                        arrayListOf<Int>().apply {
                            repeat(readInt()) {
                                add(readInt())
                            }
                            // Adds each group only after its values have been read, so the group
                            // count and its contents stay in step with the writer.
                            colorGroup!!.add(this)
                        }
                    }
                }
                colorGroup
            },
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(index)
            // type may be null, and the writeString and readString pair carries null across
            // unchanged.
            parcel.writeString(type)
            if (color == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(color!!.size)
                color!!.forEach {
                    parcel.writeInt(it)
                }
            }
            if (color_group == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Writes the outer count here, and each inner group's size is written just before
                // that group's values.
                parcel.writeInt(color_group!!.size)
                color_group!!.forEach {
                    parcel.writeInt(it.size)
                    it.forEach { its ->
                        parcel.writeInt(its)
                    }
                }
            }

            parcel.writeInt(icon_type)
            parcel.writeString(brandName)
            parcel.writeString(materialName)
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
