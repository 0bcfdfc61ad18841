/*
 * Holds one comment record: author details, text, counters, flags, attached images and nested
 * child comments, as a mutable Parcelable data class so it can pass through an Android Parcel.
 * writeToParcel writes every field in a fixed order. Creator.createFromParcel reads them back in
 * that same order and builds a new instance. Child comments go through the same write and read
 * pair recursively. The companion CREATOR exposes the Creator to the platform.
 */
package ac.cloud.publicbean.modelbase

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

/**
 * Every property is a var with a default, so an instance can be built empty and filled in later;
 * nullable strings round-trip as written, null included, while modelUserId is non-null.
 */
data class ModelDetailCommentItem(
    var user_id: String? = "",
    var user_display_name: String? = "",
    var user_avatar: String? = "",
    var mold_image: String? = "",
    var content: String? = "",
    var print_info: String? = "",
    var create_time: String? = "",
    var identity_id: String? = "",
    var user_name: String? = "",
    var show_user_name: String? = "",
    var id: Int = 0,
    var is_like: Int = 0,
    var is_report: Int = 0,
    var is_donated: Int = 0,
    var is_edit: Int = 0,
    var like_num: Int = 0,
    var reply_num: Int = 0,
    var reply_user_display_name: String? = "",             //被回复人的昵称
    var comment_type: Int = 0,
    var score: Int = 0,
    var is_verify: Int = 0,
    var children_surplus_num: Int = 0,
    var images: List<ImagesItem>? = null,
    var children: List<ModelDetailCommentItem>? = null,
    var isAuthorSelf: Boolean = false,                     //是否是作者
    var modelId: Int = 0,                                  // 当前模型的ID
    var modelUserId: String = "",                          // 模型作者的ID
    var show_reply_target: Int = 0                            // 是否显示回复
) : Parcelable {

    /**
     * Returns 0 because no field writes a file descriptor into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is the format: createFromParcel reads the same fields in the same sequence,
     * so adding, removing or reordering a field needs the same change in both methods, or every
     * later value is read from the wrong slot.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(user_id)
        dest.writeString(user_display_name)
        dest.writeString(user_avatar)
        dest.writeString(mold_image)
        dest.writeString(content)
        dest.writeString(print_info)
        dest.writeString(create_time)
        dest.writeString(identity_id)
        dest.writeString(user_name)
        dest.writeString(show_user_name)
        dest.writeInt(id)
        dest.writeInt(is_like)
        dest.writeInt(is_report)
        dest.writeInt(is_donated)
        dest.writeInt(is_edit)
        dest.writeInt(like_num)
        dest.writeInt(reply_num)
        dest.writeString(reply_user_display_name)
        dest.writeInt(comment_type)
        dest.writeInt(score)
        dest.writeInt(is_verify)
        dest.writeInt(children_surplus_num)
        // Lists are written as a presence flag, then the size and the items
        val imageList = images
        // For example, null images write only 0, while an empty list writes 1 then 0 and reads
        // back as an empty list, so null and empty stay distinct.
        if (imageList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(imageList.size)
            val imageCount = imageList.size

            for (index in 0 until imageCount) {
                val image = imageList[index]
                image.writeToParcel(dest, flags)
            }
        }

        val childList = children
        if (childList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(childList.size)
            val childCount = childList.size

            for (index in 0 until childCount) {
                val child = childList[index]
                // Each child writes its full record, including its own children, so nested replies
                // are laid out depth first in one parcel.
                child.writeToParcel(dest, flags)
            }
        }

        // The Boolean goes out as 1 or 0 and is read back as "not 0"; the four values from here on
        // are read straight inside the constructor call.
        dest.writeInt(if (isAuthorSelf) 1 else 0)
        dest.writeInt(modelId)
        dest.writeString(modelUserId)
        dest.writeInt(show_reply_target)
    }

    class Creator : Parcelable.Creator<ModelDetailCommentItem> {
        override fun createFromParcel(source: Parcel): ModelDetailCommentItem {
            val userId = source.readString()
            val userDisplayName = source.readString()
            val userAvatar = source.readString()
            val moldImage = source.readString()
            val commentContent = source.readString()
            val printInfo = source.readString()
            val createTime = source.readString()
            val identityId = source.readString()
            val userName = source.readString()
            val showUserName = source.readString()
            val commentId = source.readInt()
            val isLike = source.readInt()
            val isReport = source.readInt()
            val isDonated = source.readInt()
            val isEdit = source.readInt()
            val likeNum = source.readInt()
            val replyNum = source.readInt()
            val replyUserDisplayName = source.readString()
            val commentType = source.readInt()
            val commentScore = source.readInt()
            val isVerify = source.readInt()
            val childrenSurplusNum = source.readInt()
            val imageList: ArrayList<ImagesItem>?
            if (source.readInt() == 0) {
                imageList = null
            } else {
                val imageCount = source.readInt()
                // The capacity is preset to the written count, and each image is decoded by the
                // creator found for ImagesItem, which must consume exactly what
                // ImagesItem.writeToParcel wrote.
                val readImages = ArrayList<ImagesItem>(imageCount)

                for (index in 0 until imageCount) {
                    readImages.add(parcelableCreator<ImagesItem>().createFromParcel(source))
                }

                imageList = readImages
            }

            var childList: ArrayList<ModelDetailCommentItem>?
            if (source.readInt() == 0) {
                childList = null
            } else {
                val childCount = source.readInt()
                childList = ArrayList(childCount)

                for (index in 0 until childCount) {
                    // Recurses through the companion CREATOR for each nested reply, mirroring the
                    // depth-first write.
                    childList.add(ModelDetailCommentItem.CREATOR.createFromParcel(source))
                }
            }

            val authorSelfFlag = source.readInt()

            // Named arguments are evaluated in the order written, so modelId, modelUserId and
            // show_reply_target are read in that sequence after the flag, matching the last three
            // writes; swapping them would mix the values up. The writer always stores a non-null
            // String for modelUserId, and the !! throws if a parcel holds null there.
            return ModelDetailCommentItem(
                user_id = userId,
                user_display_name = userDisplayName,
                user_avatar = userAvatar,
                mold_image = moldImage,
                content = commentContent,
                print_info = printInfo,
                create_time = createTime,
                identity_id = identityId,
                user_name = userName,
                show_user_name = showUserName,
                id = commentId,
                is_like = isLike,
                is_report = isReport,
                is_donated = isDonated,
                is_edit = isEdit,
                like_num = likeNum,
                reply_num = replyNum,
                reply_user_display_name = replyUserDisplayName,
                comment_type = commentType,
                score = commentScore,
                is_verify = isVerify,
                children_surplus_num = childrenSurplusNum,
                images = imageList,
                children = childList,
                isAuthorSelf = authorSelfFlag != 0,
                modelId = source.readInt(),
                modelUserId = source.readString()!!,
                show_reply_target = source.readInt()
            )
        }

        /**
         * Returns an array of the requested length with every slot null.
         */
        override fun newArray(size: Int): Array<ModelDetailCommentItem?> {
            return arrayOfNulls<ModelDetailCommentItem>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModelDetailCommentItem> = Creator()
    }
}
