/*
 * Community post detail view tracking event holding source page and module ids, page number, post
 * id and title, duration, event type, target url and the post's topic and collection ids. Eleven
 * values are nullable strings and type is an int defaulting to -1; writeToParcel emits them in
 * constructor order and the Creator reads them back positionally, so both lists must change
 * together.
 */
package ac.cloud.common.tracking.event

import android.os.Parcel
import android.os.Parcelable

/**
 * 查看社区详情页埋点数据
 */
class ViewPostDetailPageEvent(
    var word: String? = null,
    /**
     * 来源页面id
     */
    var sourceId: String? = null,
    /**
     * 来源模块id
     */
    var sourceModelId: String? = null,

    var sourceUrlName: String? = null,
    /**
     * 来源页码
     */
    var pageNumber: String? = null,
    /**
     * 当前页面id
     */
    var postId: String? = null,
    /**
     * 当前页面标题
     */
    var postTitle: String? = null,

    /**
     * 事件的总时长
     *
     */
    var eventDuration: String? = null,
    /**
     * 事件类型
     *
     */
    var type: Int = -1,
    /**
     * 跳转的url
     */
    var url: String? = null,
    /**
     * 所属帖子的topicId
     */
    var belongTopicId: String? = null,
    /**
     * 所属帖子的collectionId
     */
    var belongCollectionId: String? = null,
) :
    TrackingEventBaseBean() {
    /**
     * The text lists the first ten fields; belongTopicId and belongCollectionId are not included.
     */
    override fun toString(): String {
        return "ViewPostDetailPageEvent(word=$word, sourceId=$sourceId, sourceModelId=$sourceModelId, sourceUrlName=$sourceUrlName, pageNumber=$pageNumber, postId=$postId, postTitle=$postTitle, eventDuration=$eventDuration, type=$type, url=$url)"
    }

    /**
     * writeToParcel
     *
     * @param out Parcel
     * @param flags Int
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(word)
            writeString(sourceId)
            writeString(sourceModelId)
            writeString(sourceUrlName)
            writeString(pageNumber)
            writeString(postId)
            writeString(postTitle)
            writeString(eventDuration)
            // type is the only int, ninth in the sequence; the matching readInt in
            // createFromParcel must sit at the same position.
            writeInt(type)
            writeString(url)
            writeString(belongTopicId)
            writeString(belongCollectionId)
        }
    }

    @Suppress("unused")
    class Creator : Parcelable.Creator<ViewPostDetailPageEvent> {
        override fun createFromParcel(parcel: Parcel): ViewPostDetailPageEvent {
            // All strings are nullable, so readString results pass straight through; for example,
            // a url written as null reads back as null.
            return ViewPostDetailPageEvent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ViewPostDetailPageEvent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ViewPostDetailPageEvent> = Creator()
    }
}
