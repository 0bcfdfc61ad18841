/*
 * Received payload; network list and config id may each be null.
 */
package ac.cloud.common.data.socket

import java.util.ArrayList

data class SocketWifiData(
    val ssids: ArrayList<WifiData>?,
    val config_id: String?
)
