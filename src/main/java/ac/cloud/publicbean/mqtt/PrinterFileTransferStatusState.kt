/*
 * Gson-mapped file transfer status report; any field missing from the JSON stays null, and
 * packets_index and app_uid bind to snake_case keys.
 */
package ac.cloud.publicbean.mqtt

import com.google.gson.annotations.SerializedName

data class PrinterFileTransferStatusState(
    val state: String? = null,
    @SerializedName("packets_index")
    val packetsIndex: Int? = null,
    @SerializedName("app_uid")
    val appUid: Int? = null,
    val code: Int? = null,
    val msg: String? = null,
    val msgId: String? = null,
    val timestamp: Long? = null,
)
