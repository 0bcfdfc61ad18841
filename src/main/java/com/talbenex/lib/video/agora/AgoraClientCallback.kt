package com.talbenex.lib.video.agora

/**
 * Every method has an empty default body, so an implementer overrides only the events it handles.
 * Unhandled events are silently dropped.
 */
interface AgoraClientCallback {
    /**
     * Called when net connected.
     * @param connId Connection ID.
     */
    fun onNetConnected(connId: Int) {}

    /**
     * Called when the SDK is reconnecting to the server.
     * @param connId Connection ID.
     */
    fun onNetConnecting(connId: Int) {}
    /**
     * Occurs when disconnected the network
     * @param connId Connection ID.
     */
    fun onNetDisconnected(connId: Int, msg: String) {}

    /**
     * Occurs when the remote video is ready
     */
    fun onRemoteVideoReady(connId: Int, elapsed: Int) {}

    /**
     * occurs when the connection to the remote side is lost
     */
    fun onRdtDisconnected() {}

    /**
     * occurs when remote user has joined
     */
    fun onUserJoined(connId: Int, elapsed: Int) {}

    /**
     * Reports the file download progress.
     * @param current The current progress.
     * @param total The total.
     */
    fun onFileDownloadProgress(current: Int, total: Int){}

    /**
     * Reports that the file download has finished.
     * @param result Whether the download succeeded.
     */
    fun onFileDownloadFinish(result: Boolean) {}


    /**
     * Reports that the file download failed.
     */
    fun onFileDownloadError(){}


}
