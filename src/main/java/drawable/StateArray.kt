/*
 * Keeps the given state ids as-is, in the order they were passed, for use as one StateListDrawable
 * entry.
 */
package drawable

class StateArray(override vararg val states: Int) : StateElement
