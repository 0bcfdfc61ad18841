/*
 * Carries the fields of a post or topic display event, such as search word, source and post ids,
 * page info, timestamp, type, url and the owning topic and collection ids, and renders them as a
 * multi-line string for reading in logs.
 */
package ac.cloud.common.tracking.event

/**
 * type defaults to -1, which is outside the 0 and 1 topic values listed for it, and
 * belongCollectionId defaults to 0.
 */
class PostShowEvent(

    /**
     * 搜索入口
     */
    var word: String? = null,
    //START 话题相关参数
    /**
     * 来源Id 回答、点评、帖子id
     */
    var sourceId: String? = null,

    /**
     * 回答、点评、帖子id
     */
    var postId: String? = null,

    /**
     * 帖子类型名称 回答、点评、帖子标题
     */
    var postTitle: String? = null,

// START 故事详情参数
    /**
     * 来源模块名称
     */
    var pageName: String? = null,

    /**
     * 来源模块名称
     */
    var title: String? = null,

    //END 故事详情参数

// START 回答详情参数
    /**
     * 来源模块名称
     */
    var pageNumber: String? = null,

    /**
     * 来源模块的ID
     */
    var sourceModelId: String? = null,

    /**
     * 来源子ID
     */
    var sourceUrlName: String? = null,
//END
    /**
     * 应用动作名称
     */
    var eventName: String? = null,
    /**
     * 唯一识别码
     */
    var timestamp: Long = 0L,

    /**
     *
     *  话题类型 0：一般话题 1：热榜话题
     */
    var type: Int = -1,

    /**
     * url
     */
    var url: String? = null,

    /**
     * 所属话题id
     */
    var belongTopicId: String? = null,

    /**
     * 所属合集id
     */
    var belongCollectionId: Int? = 0

) : TrackingEventBaseBean() {

    override fun toString(): String {
        // Each field goes on its own line as name=value, with sourceUrlName printed before
        // sourceModelId and the list ending at url, and a null field prints as the text null.
        return "PostShowEvent( " +
                "\n   " +
                "    word=$word, " +
                "\n   " +
                "    sourceId=$sourceId, " +
                "\n   " +
                "    postId=$postId, " +
                "\n   " +
                "    postTitle=$postTitle, " +
                "\n   " +
                "    pageName=$pageName, " +
                "\n   " +
                "    title=$title, " +
                "\n   " +
                "    pageNumber=$pageNumber, " +
                "\n   " +
                "    sourceUrlName=$sourceUrlName, " +
                "\n   " +
                "    sourceModelId=$sourceModelId, " +
                "\n   " +
                "    eventName=$eventName, " +
                "\n   " +
                "    timestamp=$timestamp " +
                "\n       type=$type " +
                "\n       url=$url " +
                "\n) \n"
    }
}
