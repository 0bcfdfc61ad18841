/*
 * Holds one file record whose fields all have defaults, and lets Android pass it between
 * components by flattening it into a Parcel and rebuilding it. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel is
 * read by position and not by name. The two nested objects are each preceded by a 0/1 presence
 * flag, so a null is stored as a single int.
 */
package ac.cloud.common.data.response

import android.os.Parcel
import android.os.Parcelable

class FileResponse(
	val id: Int = 0,
	val user_id: Int = 0,
	val post_id: Int = 0,
	val filename: String = "",
	val time: Long = 0L,
	val size: Int = 0,
	val status: Int = 0,
	val ip: String = "",
	var old_filename: String = "",
	val img_status: Int = 0,
	val device_type: String = "",
	val file_type: Int = 0,
	val md5: String = "",
	val url: String = "",
	val thumbnail: String = "",
	val is_delete: Int = 0,
	val update_time: Long = 0L,
	val uuid: String = "",
	val store_tye: Int = 1,
	val bucket: String = "",
	val region: String = "",
	val path: String = "",
	val thumbnail_nonce: String = "",
	val sliceparse_nonce: String = "0",
	val file_extension: String = "",
	val size_x: Float = 0f,
	val size_y: Float = 0f,
	val size_z: Float = 0f,
	val estimate: Long = 0L,
	val material_name: String? = "",
	val printer_names: Array<String>? = null,
	val gcode_id: Int = 0,
	val simplify_model: SimplifyModel? = null,
	val stl_user_upload_id: String? = "",
	//是否是官方切片机
	var is_official_slice: Int = 0,
	val layer_height:Float=0f,
	val supplies_usage: Float = 0f,
	val slice_param: SliceParamBean? = null
) : Parcelable {

	/**
	 * Returning 0 marks the parcel as holding no special objects such as file descriptors.
	 */
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Field order here must match the constructor argument order in createFromParcel. Moving or
	 * skipping one write shifts every later read.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(id)
		out.writeInt(user_id)
		out.writeInt(post_id)
		out.writeString(filename)
		out.writeLong(time)
		out.writeInt(size)
		out.writeInt(status)
		out.writeString(ip)
		out.writeString(old_filename)
		out.writeInt(img_status)
		out.writeString(device_type)
		out.writeInt(file_type)
		out.writeString(md5)
		out.writeString(url)
		out.writeString(thumbnail)
		out.writeInt(is_delete)
		out.writeLong(update_time)
		out.writeString(uuid)
		out.writeInt(store_tye)
		out.writeString(bucket)
		out.writeString(region)
		out.writeString(path)
		out.writeString(thumbnail_nonce)
		out.writeString(sliceparse_nonce)
		out.writeString(file_extension)
		out.writeFloat(size_x)
		out.writeFloat(size_y)
		out.writeFloat(size_z)
		out.writeLong(estimate)
		out.writeString(material_name)
		out.writeStringArray(printer_names)
		out.writeInt(gcode_id)
		// Writes 1 followed by the model's own fields, or 0 alone when it is null. For example, a
		// null model writes only 0, so the reader returns null without reading further for it.
		out.writeInt(if (simplify_model == null) 0 else 1)
		simplify_model?.writeToParcel(out, flags)
		out.writeString(stl_user_upload_id)
		out.writeInt(is_official_slice)

		out.writeFloat(layer_height)
		out.writeFloat(supplies_usage)
		// Same flag scheme as simplify_model. This is the last value in the stream.
		out.writeInt(if (slice_param == null) 0 else 1)
		slice_param?.writeToParcel(out, flags)
	}

	companion object CREATOR : Parcelable.Creator<FileResponse> {
		/**
		 * Reads values in constructor parameter order. The strings asserted with !! must be
		 * non-null in the parcel, or a NullPointerException is thrown. material_name and
		 * stl_user_upload_id may come back null.
		 */
		override fun createFromParcel(parcel: Parcel): FileResponse {
			return FileResponse(
				parcel.readInt(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readLong(),
				parcel.readInt(),
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readLong(),
				parcel.readString()!!,
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readFloat(),
				parcel.readLong(),
				parcel.readString(),
				parcel.createStringArray(),
				parcel.readInt(),
				if (parcel.readInt() == 0) null else SimplifyModel.CREATOR.createFromParcel(parcel),
				parcel.readString(),
				parcel.readInt(),
				parcel.readFloat(),
				parcel.readFloat(),
				if (parcel.readInt() == 0) null else SliceParamBean.CREATOR.createFromParcel(parcel)
			)
		}

		/**
		 * Returns an array of the requested size with every slot null, for the framework to fill.
		 */
		override fun newArray(size: Int): Array<FileResponse?> {
			return arrayOfNulls(size)
		}
	}
}
