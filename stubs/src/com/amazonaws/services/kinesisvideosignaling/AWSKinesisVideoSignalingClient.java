/*
 * Stand-in for the AWS Android SDK Kinesis Video Signaling client
 * (com.amazonaws:aws-android-sdk-kinesisvideo-signaling, not served). Only the members that
 * com/talbenex/lib/video/peer/PeerConfiguration calls: the ICE server configuration is asked of the
 * channel's HTTPS endpoint (POST /v1/get-ice-server-config, JSON; unsigned, as the local video
 * service stand-in checks no signature) through the JVM's default HTTPS connection.
 */
package com.amazonaws.services.kinesisvideosignaling;

import com.amazonaws.AmazonClientException;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.services.kinesisvideosignaling.model.GetIceServerConfigRequest;
import com.amazonaws.services.kinesisvideosignaling.model.GetIceServerConfigResult;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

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
        Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE).create();
        JsonObject body = new JsonObject();
        body.addProperty("ChannelARN", request.getChannelARN());
        body.addProperty("ClientId", request.getClientId());
        try {
            // The credentials, region and signer region override set above are never read here, so
            // unlike the AWS SDK no Signature Version 4 signing is done.
            HttpURLConnection connection = (HttpURLConnection) new URL(endpoint + "/v1/get-ice-server-config").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // A non-2xx status becomes an AmazonClientException carrying only the status code,
            // where the AWS SDK raises its subclass AmazonServiceException with the service's
            // error code and message.
            if (connection.getResponseCode() / 100 != 2) {
                throw new AmazonClientException("Get ice server config failed: HTTP " + connection.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return gson.fromJson(reader, GetIceServerConfigResult.class);
            }
        } catch (java.io.IOException e) {
            throw new AmazonClientException("Unable to execute HTTP request: " + e.getMessage(), e);
        }
    }
}
