/*
 * Describes one video file by name, key, size, duration, creation time and thumbnail, plus two
 * selection flags, and flattens it into a Parcel so it can be passed between Android components.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.os.Parcel
import android.os.Parcelable

data class VideoRecord(
    val filename: String, // 文件名
    val fileKey: String, // 唯一键
    val fileSize: Long = 0L, // 文件大小
    val duration: Long = 0L, // 视频时长
    val createTime: Long = 0L, // 创建时间
    var thumbnail_url: String? = null,
    var isSelected: Boolean = false,
    var supportSelect: Boolean = false,
) : Parcelable {

   override fun describeContents(): Int = 0

   override fun writeToParcel(out: Parcel, flags: Int) {
      out.writeString(filename)
      out.writeString(fileKey)
      out.writeLong(fileSize)
      out.writeLong(duration)
      out.writeLong(createTime)
      out.writeString(thumbnail_url)
      // Booleans go out as ints, 1 for true and 0 for false.
      out.writeInt(if (isSelected) 1 else 0)
      out.writeInt(if (supportSelect) 1 else 0)
   }

   companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<VideoRecord> {
         override fun createFromParcel(parcel: Parcel): VideoRecord {
            // Reads in the exact writeToParcel order: two strings, three longs, the nullable
            // thumbnail, then two ints where any nonzero value means true.
            return VideoRecord(
               parcel.readString()!!, parcel.readString()!!, parcel.readLong(), parcel.readLong(), parcel.readLong(),
               parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0
            )
         }

         override fun newArray(size: Int): Array<VideoRecord?> {
            return arrayOfNulls(size)
         }
      }
   }

}
