package material

/** What the feed progress popup shows of one feed. */
data class FeedProgressModel(
    val stage: FeedStage,
    /** 1 feed, 2 exit, 3 finish, 4 take out. */
    val feedAction: Int,
    val targetType: MaterialSelection?,
    val statusInfo: MaterialStatusInfo?,
    val errorCode: Int?,
)
