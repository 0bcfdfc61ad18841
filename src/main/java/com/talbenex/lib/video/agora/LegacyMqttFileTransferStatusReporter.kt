/*
 * Publishes file-transfer status through a caller-supplied MQTT publish function, copying the
 * status fields straight into the legacy bean with null data. It calls publish directly on the
 * caller's thread.
 */
package com.talbenex.lib.video.agora

import ac.cloud.publicbean.main.data.mqtt.AgoraFileTransferBean

class LegacyMqttFileTransferStatusReporter(
    private val publish: (AgoraFileTransferBean) -> Unit
) : FileTransferStatusReporter {
    override fun report(status: FileTransferStatus) {
        publish(
            AgoraFileTransferBean(
                msgid = status.msgId,
                state = status.state,
                timestamp = status.timestamp,
                code = status.code,
                msg = status.msg,
                data = null
            )
        )
    }
}
