package core.app.search.result.list.provider

/**
 * Row types of SearchKeyI18NAdapter: a result row (ModelSearchItemProvider, type 0), or a row of
 * recommended search words.
 */
enum class SearchItemType(val value: Int) {
    RESULT(0),
    RECOMMEND(1)
}
