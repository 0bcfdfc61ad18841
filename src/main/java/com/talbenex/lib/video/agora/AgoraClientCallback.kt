package com.talbenex.lib.video.agora

/**
 * Every method has an empty default body, so an implementer overrides only the events it handles.
 * Unhandled events are silently dropped.
 */
interface AgoraClientCallback {
    /**
     * Called when net connected.
     * @param reason Reason of the connection state change.
     */
    fun onNetConnected(reason: Int) {}

    /**
     * Called when the SDK is reconnecting to the server.
     * @param reason Reason of the connection state change.
     */
    fun onNetConnecting(reason: Int) {}
    /**
     * Occurs when disconnected the network
     * @param reason The engine's reason code for the disconnect.
     */
    fun onNetDisconnected(reason: Int, msg: String) {}

    /**
     * Occurs when the remote video is ready
     */
    fun onRemoteVideoReady(uid: Int, state: Int) {}

    /**
     * occurs when the connection to the remote side is lost
     */
    fun onRdtDisconnected() {}

    /**
     * occurs when remote user has joined
     */
    fun onUserJoined(uid: Int, elapsed: Int) {}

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
