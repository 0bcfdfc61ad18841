// Stand-in for Tencent COS (com.qcloud.cos:cos-android), not served here: only what this app calls.
package com.tencent.cos.xml.exception;

/** A failure the object store answered with. */
public class CosXmlServiceException extends Exception {
    private final int statusCode;
    private final String errorCode;

    public CosXmlServiceException(int statusCode, String errorCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
