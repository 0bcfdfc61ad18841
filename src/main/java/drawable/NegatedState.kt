/*
 * The states array holds only this id; not() creates this type with the id negated.
 */
package drawable

class NegatedState(override val state: Int) : SingleState {
    override val states: IntArray get() = toStateArray()
}
