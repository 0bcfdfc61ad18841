package ac.cloud.publicbean.event

/**
 * 帖子展示数埋点 post_show
 */
class PostShowEvent(

    /**
     * 搜索词
     */
    var word: String? = null,

    /**
     * 通过哪里跳过来的帖子,值为搜索词时
     * 取路由传过来的 传过来的 extra SourceId
     */
    var sourceId: String? = null,

    var postId: String? = null,

    /**
     *  帖子name 用于车道跳到 作者的主页的title只显示
     */
    var postTitle : String? = null,


    /**
     * 帖子所在的页面名称 选值


Topic
Forum
Search
Home-Recommendation
Home-Following
User_Profile
Groups_Details
Category_Details
USERS_REPORTED_OBJECTS
My_Posts
User_Collection
Photo_Details
User_Pattern_Library
System_notice_details
Message_Interaction
Message_Follow
Message_System
搜索产生的 Discovery_Search



     * 对应id发出的请求
     */
    var pageName: String? = null,

    /**
     * 如果  是搜索发出的路由 title = "帖子"
     */

    var title: String? = null,

    /**
     * 代表当前页面的帖子位置,从1开始
     */
    var pageNumber: String? = null,

    /**
     * 列表接口发出的帖子列表中的第几条 请求key是 请求链接url
     */

    var sourceModelId: String? = null,

    /**
     * 列表接口发出的全路径 uri
     * 用于通过usname跳转到用户主页时判断上一个页面是否是USERS_REPORTED_OBJECTS
     */

    var sourceUrlName : String? = null,

    var eventName: String? = null ,
    // 时间戳
    var timestamp: Long = 0 ,
    var type: Int = 4

) : TrackingEventBaseBean() {

    /**
     * Builds a multi-line text, one field per line, for reading in logs. Null fields print as
     * "null". type is left out, so events that differ only in type print the same.
     */
    override fun toString(): String {
        // Print order differs from declaration order: sourceUrlName comes before sourceModelId
        // here though it is declared after it.
        return "PostShowEvent( " +
                "\n" +
                "       word=$word, " +
                "\n" +
                "       sourceId=$sourceId, " +
                "\n" +
                "       postId=$postId, " +
                "\n" +
                "       postTitle=$postTitle, " +
                "\n" +
                "       pageName=$pageName, " +
                "\n" +
                "       title=$title, " +
                "\n" +
                "       pageNumber=$pageNumber, " +
                "\n" +
                "       sourceUrlName=$sourceUrlName, " +
                "\n" +
                "       sourceModelId=$sourceModelId, " +
                "\n" +
                "       eventName=$eventName, " +
                "\n" +
                "       timestamp=$timestamp " +
                "\n" +
                ") \n"
    }
}
