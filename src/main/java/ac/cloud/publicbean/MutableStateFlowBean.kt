/*
 * Wraps a mutable string in a class whose equals returns false for every comparison, even against
 * the same instance.
 */
package ac.cloud.publicbean

import ra.c_2

data class MutableStateFlowBean(var content: String) {
    // 任意两个实例都视为不相等
    override fun equals(other: Any?): Boolean {
        return false
    }

    // 随机哈希值
    override fun hashCode(): Int {
        return c_2.a.g()
    }
}
