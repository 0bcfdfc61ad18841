package core.app.common.search.state

/**
 * The keyword typed into a search box, as the search screens' keyword flow carries it.
 */
data class SearchKeywordState(val keyword: String)
