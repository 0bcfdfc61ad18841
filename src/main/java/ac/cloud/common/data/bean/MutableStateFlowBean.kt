/*
 * Wraps one mutable string; equals reports every comparison unequal, even an instance against
 * itself.
 */
package ac.cloud.common.data.bean

import kotlin.random.Random

data class MutableStateFlowBean(
    var content: String
) {

    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun hashCode(): Int {
        return Random.Default.nextInt()
    }

    override fun toString(): String {
        return "MutableStateFlowBean(content=$content)"
    }
}
