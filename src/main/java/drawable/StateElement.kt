/*
 * A shared type whose states array StateListBuilder hands to StateListDrawable for each entry.
 */
package drawable

sealed interface StateElement {
    val states: IntArray
}
