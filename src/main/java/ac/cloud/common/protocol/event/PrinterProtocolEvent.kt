package ac.cloud.common.protocol.event

import com.google.gson.annotations.SerializedName

/** A file-transfer report of a printer on the new protocol: its state, the app user it serves and its message. */
data class PrinterProtocolEvent(
    val deviceId: String = "",
    val state: String? = null,
    @SerializedName("app_uid") val appUid: Int? = null,
    val msg: String? = null,
)
