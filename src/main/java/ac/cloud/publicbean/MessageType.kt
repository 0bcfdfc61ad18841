package ac.cloud.publicbean

/**
 * 消息类型
 */
object MessageType {
    /**
     * Plain Int codes 0 to 7 with no gaps; each value must stay distinct.
     */
    const val PRINT_REPORT = 0 // 印刷报告
    const val ACTIVITY = 1 // 活动
    const val AWARD = 2 // 获奖
    const val WEB = 3 // 浏览器推送
    const val SYSTEM = 4 // 系统公告
    const val COMMENT = 5 // 评论
    const val APPEND_FANS = 6 // 粉丝
    const val APP_PUSH = 7 // App推送
}
