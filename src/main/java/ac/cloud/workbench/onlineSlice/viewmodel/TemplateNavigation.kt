/*
 * Three navigation states, NONE, LAST and NEXT, with no extra data.
 */
package ac.cloud.workbench.onlineSlice.viewmodel

enum class TemplateNavigation {
    NONE,
    LAST,
    NEXT
}
