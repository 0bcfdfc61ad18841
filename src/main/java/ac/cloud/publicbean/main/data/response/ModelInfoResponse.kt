/*
 * Holds the details of a model or post and copies them through an Android Parcel by hand.
 * writeToParcel writes every field in one fixed order, and Creator.createFromParcel reads them
 * back in that same order. Nullable lists and topic_info first get a presence flag of 0 or 1;
 * lists then get an element count, and each element writes itself with its own writeToParcel. The
 * companion CREATOR is how the framework finds the Creator. Any field that is added, removed or
 * moved must change in both methods, or every later read will be out of step.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ModelInfoResponse(
    val apply_designer_status: Int,
    val avatar: String?,
    val category_id: Int,
    val category_name: String,
    val code: String?,
    val desc: String,
    val desc_en: String,
    /*
    * 类型为打印文件的增加一个字段，判断是否有效的可以进行分层
    * 此字段确定当前打印文件是否为成组文件
    * 1 有分层, 2 无分层
    * */
    val file_type: Int,
    val first_category_id: Int,
    val first_category_name: String,
    val icon_img: String?,
    val id: String,
    var is_like: Int,
    var is_report: Int,
    val list_order: Int,
    val model_file: List<ModelFile>?,
    val photos: List<Photo>?,
    val post_content: String?,
    val post_content_filtered: String,
    val post_excerpt: String,
    val post_hits: Int,
    var post_like: Int,
    val post_m_type: Int,
    val post_source: String?,
    val post_title: String,
    val status: Int,
    val tags: List<String>?,
    val thumbnail: String,
    val user_id: Int,
    val user_nickname: String?,
    //模型或帖子的发布时间
    val published_time: Long = 0,
    val protect_head_desc: String?,
    //是否可进行分层 0：否 1：是
    val is_avaliable_slice: Int,
    val original_author: String, //作者
    //推荐打印类型: 0不推荐 1推荐单色 2推荐彩色
    val recommend_print_type: Int = 0,
    val slice_file: List<SliceFile>?,
    val protect: Int = 0,
    val topic_info: TopicInfo?,

    /**已打印的份数**/
    val print_count: Int = 0,
    /**是否支持分层
     * 0:未分层状态
     * 1:支持分层状态,未分层
     * 2:支持分层状态,已分层 但未点击三维预览
     * 3:支持分层状态,已分层 点击三维预览
     */
    val is_use_able_slice: Int = 0,
    val is_add_printer: Int = 0,//是否添加到打印机 0:否 1:是

    /**
     * 模型文件的项数
     */
    val slice_group_file_count: Int = 0
) : Parcelable {
    /**
     * Returning 0 means no special contents, such as file descriptors, are flagged for this
     * parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format that createFromParcel depends on; ints, strings and
     * the long must each be read back with the matching call.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(apply_designer_status)
        out.writeString(avatar)
        out.writeInt(category_id)
        out.writeString(category_name)
        out.writeString(code)
        out.writeString(desc)
        out.writeString(desc_en)
        out.writeInt(file_type)
        out.writeInt(first_category_id)
        out.writeString(first_category_name)
        out.writeString(icon_img)
        out.writeString(id)
        out.writeInt(is_like)
        out.writeInt(is_report)
        out.writeInt(list_order)
        // A null list writes a single 0. A list of two files writes 1, then 2, then the two
        // ModelFile records one after another. The reader checks the flag before it reads any
        // count.
        if (model_file == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(model_file.size)
            model_file.forEach { it.writeToParcel(out, flags) }
        }
        if (photos == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(photos.size)
            photos.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(post_content)
        out.writeString(post_content_filtered)
        out.writeString(post_excerpt)
        out.writeInt(post_hits)
        out.writeInt(post_like)
        out.writeInt(post_m_type)
        out.writeString(post_source)
        out.writeString(post_title)
        out.writeInt(status)
        // writeStringList handles a null list itself, so no presence flag is written;
        // createStringArrayList at the same position reads it back as null.
        out.writeStringList(tags)
        out.writeString(thumbnail)
        out.writeInt(user_id)
        out.writeString(user_nickname)
        // This is the only long in the format; published_time defaults to 0 in the constructor,
        // but the stored value is always written.
        out.writeLong(published_time)
        out.writeString(protect_head_desc)
        out.writeInt(is_avaliable_slice)
        out.writeString(original_author)
        out.writeInt(recommend_print_type)
        if (slice_file == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(slice_file.size)
            slice_file.forEach { it.writeToParcel(out, flags) }
        }
        out.writeInt(protect)
        // A single object needs no count, only the 0 or 1 presence flag.
        if (topic_info == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            topic_info.writeToParcel(out, flags)
        }
        // These four ints close the format, so a new field is simplest to add after them in both
        // methods.
        out.writeInt(print_count)
        out.writeInt(is_use_able_slice)
        out.writeInt(is_add_printer)
        out.writeInt(slice_group_file_count)
    }

    class Creator : Parcelable.Creator<ModelInfoResponse> {
        /**
         * Kotlin evaluates named arguments in the order they are written, so the order of this
         * list is the read order and must match writeToParcel. The !! on non-null strings throws
         * if a null was written at that slot, which signals a mismatched layout.
         */
        override fun createFromParcel(parcel: Parcel): ModelInfoResponse =
            ModelInfoResponse(
                apply_designer_status = parcel.readInt(),
                avatar = parcel.readString(),
                category_id = parcel.readInt(),
                category_name = parcel.readString()!!,
                code = parcel.readString(),
                desc = parcel.readString()!!,
                desc_en = parcel.readString()!!,
                file_type = parcel.readInt(),
                first_category_id = parcel.readInt(),
                first_category_name = parcel.readString()!!,
                icon_img = parcel.readString(),
                id = parcel.readString()!!,
                is_like = parcel.readInt(),
                is_report = parcel.readInt(),
                list_order = parcel.readInt(),
                model_file = if (parcel.readInt() == 0) null else {
                    // The count follows the presence flag; the ArrayList is pre-sized with it, and
                    // a count of 0 gives an empty but non-null list.
                    val count = parcel.readInt()
                    ArrayList<ModelFile>(count).apply {
                        repeat(count) { this.add(ModelFile.CREATOR.createFromParcel(parcel)) }
                    }
                },
                photos = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<Photo>(count).apply {
                        // Photo's creator is looked up through kotlinx.parcelize's
                        // parcelableCreator rather than a CREATOR field; it must read exactly what
                        // Photo.writeToParcel wrote.
                        repeat(count) { this.add(parcelableCreator<Photo>().createFromParcel(parcel)) }
                    }
                },
                post_content = parcel.readString(),
                post_content_filtered = parcel.readString()!!,
                post_excerpt = parcel.readString()!!,
                post_hits = parcel.readInt(),
                post_like = parcel.readInt(),
                post_m_type = parcel.readInt(),
                post_source = parcel.readString(),
                post_title = parcel.readString()!!,
                status = parcel.readInt(),
                tags = parcel.createStringArrayList(),
                thumbnail = parcel.readString()!!,
                user_id = parcel.readInt(),
                user_nickname = parcel.readString(),
                published_time = parcel.readLong(),
                protect_head_desc = parcel.readString(),
                is_avaliable_slice = parcel.readInt(),
                original_author = parcel.readString()!!,
                recommend_print_type = parcel.readInt(),
                slice_file = if (parcel.readInt() == 0) null else {
                    val count = parcel.readInt()
                    ArrayList<SliceFile>(count).apply {
                        // SliceFile elements are rebuilt in the order they were written, one
                        // creator call per element.
                        repeat(count) { this.add(SliceFile.CREATOR.createFromParcel(parcel)) }
                    }
                },
                protect = parcel.readInt(),
                topic_info = if (parcel.readInt() == 0) null else TopicInfo.CREATOR.createFromParcel(parcel),
                print_count = parcel.readInt(),
                is_use_able_slice = parcel.readInt(),
                is_add_printer = parcel.readInt(),
                slice_group_file_count = parcel.readInt()
            )

        /**
         * The framework fills the array itself; arrayOfNulls gives it the requested number of null
         * slots.
         */
        override fun newArray(size: Int): Array<ModelInfoResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelInfoResponse> = Creator()
    }
}
