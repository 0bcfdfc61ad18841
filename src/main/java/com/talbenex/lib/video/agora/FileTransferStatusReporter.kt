/*
 * Single-method sink to which callers hand FileTransferStatus records.
 */
package com.talbenex.lib.video.agora

interface FileTransferStatusReporter {
    fun report(status: FileTransferStatus)
}
