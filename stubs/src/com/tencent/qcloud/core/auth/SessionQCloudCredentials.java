// Stand-in for Tencent COS (com.qcloud.cos:cos-android), not served here: only what this app calls.
package com.tencent.qcloud.core.auth;

/** Temporary COS keys: secret id, secret key, session token and when they expire (seconds). */
public class SessionQCloudCredentials {
    public final String secretId;
    public final String secretKey;
    public final String token;
    public final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.expiredTime = expiredTime;
    }
}
