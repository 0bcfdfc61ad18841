/*
 * Carries a title, a name, optional nested colour lists and optional SlicePaintInfoBean entries
 * through a Parcel. writeToParcel writes the two strings, then a presence flag and the contents
 * for each list. CREATOR reads the identical sequence and hands the paint entries to
 * SlicePaintInfoBean's CREATOR.
 */
package ac.cloud.common.data.bean

import ac.cloud.publicbean.main.data.response.SlicePaintInfoBean

import android.os.Parcel
import android.os.Parcelable

/**
 * 切片详情专用数据类
 * [Parcelable]
 */
class SliceFileDetailsListData(
    val title: String = "",
    val name: String = "",
    val model_file_color: List<List<Int>>? = null,
    val slice_paint_infos: List<SlicePaintInfoBean>? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(name)
        // Colours go out as a flag, then the outer count, then each inner list's size followed by
        // its ints. For example, [[1,2],[3]] writes 1, 2, 2, 1, 2, 1, 3, and null writes just 0.
        if (model_file_color == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.model_file_color.size)
            out.run {
                model_file_color.forEach {
                    writeInt(it.size)
                    it.forEach { color ->
                        writeInt(color)
                    }
                }
            }
        }
        // Paint entries use the same flag-then-count layout. Each entry writes its own fields, so
        // their layout depends on SlicePaintInfoBean.
        if (slice_paint_infos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.slice_paint_infos.size)
            out.run {
                // The qualified this is needed because the plain this inside run is the Parcel,
                // which is also passed to each entry.
                this@SliceFileDetailsListData.slice_paint_infos.forEach {
                    it.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SliceFileDetailsListData> {
        override fun createFromParcel(parcel: Parcel): SliceFileDetailsListData {
            // Kotlin evaluates arguments in order, so the reads follow what writeToParcel wrote:
            // the strings, then the colours, then the paint entries.
            return SliceFileDetailsListData(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else mutableListOf<List<Int>>().apply {
                    // Rebuilds each inner list by reading its size and then that many ints. An
                    // inner size of 0 gives an empty list.
                    repeat(parcel.readInt()) {
                        val childList = mutableListOf<Int>()
                        repeat(parcel.readInt()) {
                            childList.add(parcel.readInt())
                        }
                        this.add(childList)
                    }
                },
                if (parcel.readInt() == 0) null else mutableListOf<SlicePaintInfoBean>().apply {
                    repeat(parcel.readInt()) {
                        this.add(SlicePaintInfoBean.CREATOR.createFromParcel(parcel))
                    }
                },
            )
        }

        override fun newArray(size: Int): Array<SliceFileDetailsListData?> {
            return arrayOfNulls(size)
        }
    }
}
