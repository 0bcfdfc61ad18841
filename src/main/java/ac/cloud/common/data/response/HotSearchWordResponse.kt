package ac.cloud.common.data.response

/**
 * One hot search word of the model search; name is the word shown and searched for.
 */
data class HotSearchWordResponse(
    val name: String = ""
)
