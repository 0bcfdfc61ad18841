/*
 * Callback contract receiving a switch's new checked state on change.
 */
package ac.cloud.common.widget

interface SwitchStateListener {
    fun notifyCheckedChange(isChecked: Boolean)
}
