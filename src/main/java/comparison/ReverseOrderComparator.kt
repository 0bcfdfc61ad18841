/*
 * Singleton comparator that swaps the operands of compareTo; reversed() hands back
 * NaturalOrderComparator, so the two objects pair up.
 */
package comparison

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
