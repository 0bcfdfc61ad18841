/*
 * Iterates integers from first toward last by step, ending once it returns the value equal to
 * last.
 */
package util.range

class IntProgressionIterator(first: Int, val last: Int, val step: Int) : IntIterator() {
    private var hasNextFlag: Boolean = if (step > 0) first <= last else first >= last
    private var nextValue: Int = if (hasNextFlag) first else last

    override fun hasNext(): Boolean = hasNextFlag

    override fun nextInt(): Int {
        val value = nextValue
        // If the progression was empty from the start, nextValue holds last with the flag already
        // false, so the call throws; for example, first 5, last 1 and step 1.
        if (value == last) {
            if (!hasNextFlag) throw NoSuchElementException()
            hasNextFlag = false
        } else {
            nextValue += step
        }
        return value
    }
}
