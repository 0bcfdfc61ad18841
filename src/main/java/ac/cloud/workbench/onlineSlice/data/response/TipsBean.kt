package ac.cloud.workbench.onlineSlice.data.response

/**
 *定义表示Tips信息的数据类
 */
data class TipsBean(val tips: List<String>?, val title: String?)
