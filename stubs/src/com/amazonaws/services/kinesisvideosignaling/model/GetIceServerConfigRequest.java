/*
 * Stand-in for the AWS Android SDK Kinesis Video Signaling client
 * (com.amazonaws:aws-android-sdk-kinesisvideo-signaling, not served). Only the members that
 * com/talbenex/lib/video/peer/PeerConfiguration calls. There is no AWS service here: asking for the
 * ICE server configuration fails the way an unreachable service does.
 */
package com.amazonaws.services.kinesisvideosignaling.model;

public class GetIceServerConfigRequest {
    private String channelARN;
    private String clientId;

    public GetIceServerConfigRequest withChannelARN(String channelARN) {
        this.channelARN = channelARN;
        return this;
    }

    public GetIceServerConfigRequest withClientId(String clientId) {
        this.clientId = clientId;
        return this;
    }

    public String getChannelARN() {
        return channelARN;
    }

    public String getClientId() {
        return clientId;
    }
}
