/*
 * Holds a replaceable list of per-id timeouts and looks one up by id, falling back to 10 when no
 * entry matches.
 */
package com.cloud.mqttservice

object TimeoutUtils {
    private const val TIMEOUT_DEFAULT = 10
    private val timeoutList = ArrayList<TimeoutResponse>()

    fun getTimeoutValue(id: Int = -1): Int {
        return timeoutList.firstOrNull { it.id == id }?.timeout ?: TIMEOUT_DEFAULT
    }

    fun setTimeoutList(dataList: MutableList<TimeoutResponse>?) {
        // Clearing first means a null list leaves every lookup on the default.
        timeoutList.clear()
        dataList?.let {
            timeoutList.addAll(it)
        }
    }
}
