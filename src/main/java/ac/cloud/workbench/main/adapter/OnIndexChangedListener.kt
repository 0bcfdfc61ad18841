/*
 * Callback that hands its receiver a new index as a plain Int.
 */
package ac.cloud.workbench.main.adapter

interface OnIndexChangedListener {
    fun onIndexChanged(index: Int)
}
