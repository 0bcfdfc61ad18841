/*
 * Stand-in for the AWS Android SDK Kinesis Video Signaling client
 * (com.amazonaws:aws-android-sdk-kinesisvideo-signaling, not served). Only the members that
 * com/talbenex/lib/video/peer/PeerConfiguration calls. There is no AWS service here: asking for the
 * ICE server configuration fails the way an unreachable service does.
 */
package com.amazonaws.services.kinesisvideosignaling.model;

import java.util.List;

public class IceServer {
    private List<String> uris;
    private String username;
    private String password;
    private Integer ttl;

    public List<String> getUris() {
        return uris;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    public Integer getTtl() {
        return ttl;
    }

    @Override
    public String toString() {
        return "{Uris: " + uris + ",Username: " + username + ",Ttl: " + ttl + "}";
    }
}
