/*
 * Names three display states for the search page, carrying no data.
 */
package ac.cloud.modelbase.search

enum class SearchPageState {
    UI_EMPTY, UI_LESS_PAGE, UI_MORE_PAGE
}
