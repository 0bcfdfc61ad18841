/*
 * Three renewal states, each paired with a fixed Int code from 0 to 2.
 */
package ac.cloud.workbench.main.adapter

enum class RenewalState(val value: Int) {
    NON_RENEWABLE(0),
    RENEWABLE(1),
    UPDATING(2),
}
