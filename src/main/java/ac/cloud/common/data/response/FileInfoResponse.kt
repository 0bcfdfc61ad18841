/*
 * Wraps a list of FileResponse entries with paging data, a code and a message, and moves them
 * through Parcels. The list is preceded by a 0 or 1 presence flag, so null and empty stay distinct
 * after the round trip. PageData writes and reads its own fields in the middle of the stream,
 * followed by code and msg.
 */
package ac.cloud.common.data.response

import ac.cloud.common.data.model.PageData

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.publicbean.main.data.response.FileResponse

data class FileInfoResponse(
    var data: ArrayList<FileResponse>?, // 本地-云文件列表
    val pageData: PageData,
    val code: Int,
    val msg: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val data = this.data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            data.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // PageData must consume exactly what its writeToParcel produced, otherwise code and msg
        // are read from the wrong position.
        pageData.writeToParcel(parcel, flags)
        parcel.writeInt(code)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FileInfoResponse> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): FileInfoResponse {
            val list: ArrayList<FileResponse>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                val items = ArrayList<FileResponse?>(size)
                for (i in 0 until size) {
                    // writeParcelable records each element's class, so readParcelable can rebuild
                    // the element using the given class loader.
                    items.add(parcel.readParcelable(FileInfoResponse::class.java.classLoader))
                }
                // The cast only changes the static type; it is the same list object that was
                // filled above.
                list = items as ArrayList<FileResponse>
            }
            val pageData = PageData.CREATOR.createFromParcel(parcel)
            val code = parcel.readInt()
            val msg = parcel.readString()!!
            return FileInfoResponse(list, pageData, code, msg)
        }

        override fun newArray(size: Int): Array<FileInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileInfoResponse> = Creator()
    }
}
