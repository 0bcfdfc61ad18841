/*
 * Defines seven distinct integer status codes, 0 through 6, shared through the companion object.
 */
package com.talbenex.lib.video.agora

class AgoraStatus {
    companion object {
        val GET_TOKEN: Int = 0
        val GET_TOKEN_SUCCESS = 1
        val SET_SECRET: Int = 2
        val SET_REMOTE_VIDEO: Int = 3
        val JOIN_CHANNEL: Int = 4
        val PLAYING_VIDEO: Int  = 5
        val LEAVE_CHANNEL: Int = 6
    }
}
