/*
 * Is true for any string that holds at least one non-whitespace character.
 */
package ac.cloud.workbench.main.viewmodel.storage

private object NonBlankFilter : (String) -> Boolean {
    override fun invoke(it: String): Boolean {
        return !it.isBlank()
    }
}
