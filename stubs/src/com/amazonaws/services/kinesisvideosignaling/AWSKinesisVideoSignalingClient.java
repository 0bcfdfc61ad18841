/*
 * Stand-in for the AWS Android SDK Kinesis Video Signaling client
 * (com.amazonaws:aws-android-sdk-kinesisvideo-signaling, not served). Only the members that
 * com/talbenex/lib/video/peer/PeerConfiguration calls. There is no AWS service here: asking for the
 * ICE server configuration fails the way an unreachable service does.
 */
package com.amazonaws.services.kinesisvideosignaling;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.kinesisvideosignaling.model.GetIceServerConfigRequest;
import com.amazonaws.services.kinesisvideosignaling.model.GetIceServerConfigResult;

public class AWSKinesisVideoSignalingClient {
    private final AWSCredentials credentials;
    private Region region;
    private String signerRegionOverride;
    private String endpoint;

    public AWSKinesisVideoSignalingClient(AWSCredentials credentials) {
        this.credentials = credentials;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public void setSignerRegionOverride(String signerRegionOverride) {
        this.signerRegionOverride = signerRegionOverride;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public GetIceServerConfigResult getIceServerConfig(GetIceServerConfigRequest request) {
        throw new AmazonClientException("Unable to execute HTTP request: Kinesis Video signaling endpoint '"
                + endpoint + "' is not reachable");
    }
}
