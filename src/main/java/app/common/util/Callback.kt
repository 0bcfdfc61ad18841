/*
 * Functional interface whose single execute() takes no arguments and returns nothing.
 */
package app.common.util

/**
 * 仅做返回空参数
 */
fun interface Callback<in IT, in SL> {
    fun execute()
}
