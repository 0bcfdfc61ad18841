package drawable

import kotlin.math.abs

/**
 * Example: states 5 and 7 combine to [7, 5], while 5 and -5 give just -5.
 */
sealed interface SingleState : StateElement {
    val state: Int

    fun toStateArray() = intArrayOf(state)

    // A negative state id means the state must not be set
    operator fun not(): SingleState = NegatedState(-state)

    // Two states for the same attribute cannot be combined; the other one wins
    infix fun combine(other: SingleState): StateElement =
        if (abs(other.state) != abs(state)) StateArray(other.state, state)
        else other
}
