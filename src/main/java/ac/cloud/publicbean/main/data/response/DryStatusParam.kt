/*
 * Pairs an id with an optional MultiColorBox.DryingStatus; the defaults are 0 and null.
 */
package ac.cloud.publicbean.main.data.response

data class DryStatusParam(val id:Int = 0,
                          val drying_status: MultiColorBox.DryingStatus? = null)
