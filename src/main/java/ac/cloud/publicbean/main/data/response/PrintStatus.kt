/*
 * Integer codes naming a print's state: running, succeeded or terminated.
 */
package ac.cloud.publicbean.main.data.response

object PrintStatus {
    const val PRINTING = 1 // 进行中
    const val SUCCESS = 2 // 成功
    const val TERMINATED = 3 // 终止
}
