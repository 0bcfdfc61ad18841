/*
 * Holds peripheral connection flags and storage paths that Gson maps from snake_case JSON keys,
 * with getters that treat only the value 1 as connected.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

data class PrinterPeripherieState(
    val camera: Int? = null,
    @SerializedName("multi_color_box")
    val multiColorBox: Int? = null,
    val udisk: Int? = null,
    @SerializedName("mount_path")
    val mountPath: String? = null,
    @SerializedName("usb_path")
    val usbPath: String? = null
) {
    companion object {
        const val DISCONNECTED = 0
        const val CONNECTED = 1
    }

    /**
     * A null or any other value, such as 2, counts as not connected.
     */
    val isCameraConnected: Boolean get() = camera == CONNECTED
    val isMultiColorBoxConnected: Boolean get() = multiColorBox == CONNECTED
    val isUdiskConnected: Boolean get() = udisk == CONNECTED
}
