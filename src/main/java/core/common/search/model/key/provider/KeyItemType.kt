package core.common.search.model.key.provider

/**
 * Row types of SearchKeyCNAdapter: a model row, or a row of related search words.
 */
enum class KeyItemType(val type: Int) {
    RESULT(0),
    RECOMMEND(1)
}
