/*
 * Holds one stir time as an Int, zero unless given.
 */
package ac.cloud.workbench.onlineSlice.data.response

data class StirBeforePrintSetting(
    var stirTime: Int = 0
)
