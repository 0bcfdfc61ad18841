/*
 * Describes a range of comparable values with both ends inclusive, empty when start exceeds
 * endInclusive, as in 3..1.
 */
package util.range

interface ClosedRange<T : Comparable<T>> {

    val start: T

    val endInclusive: T

    
    operator fun contains(value: T): Boolean = value >= start && value <= endInclusive

    fun isEmpty(): Boolean = start > endInclusive
}
