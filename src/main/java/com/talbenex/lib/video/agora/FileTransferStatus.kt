/*
 * Value record of one file-transfer status; callers may omit msg.
 */
package com.talbenex.lib.video.agora

data class FileTransferStatus(
    val msgId: String,
    val state: String,
    val timestamp: Long,
    val code: Int,
    val msg: String =""
)
