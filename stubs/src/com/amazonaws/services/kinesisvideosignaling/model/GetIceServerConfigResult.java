/*
 * Stand-in for the AWS Android SDK Kinesis Video Signaling client
 * (com.amazonaws:aws-android-sdk-kinesisvideo-signaling, not served). Only the members that
 * com/talbenex/lib/video/peer/PeerConfiguration calls. There is no AWS service here: asking for the
 * ICE server configuration fails the way an unreachable service does.
 */
package com.amazonaws.services.kinesisvideosignaling.model;

import java.util.ArrayList;
import java.util.List;

public class GetIceServerConfigResult {
    private final List<IceServer> iceServerList = new ArrayList<>();

    public List<IceServer> getIceServerList() {
        return iceServerList;
    }
}
