/*
 * Declares BusConstants, whose class and companion object are both empty.
 */
package ac.cloud.common.constant

class BusConstants {

    companion object
}
