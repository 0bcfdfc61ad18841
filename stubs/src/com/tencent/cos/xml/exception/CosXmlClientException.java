// Stand-in for Tencent COS (com.qcloud.cos:cos-android), not served here: only what this app calls.
package com.tencent.cos.xml.exception;

/** A failure on this side: no network, a bad argument, a file that cannot be read. */
public class CosXmlClientException extends Exception {
    public final int errorCode;

    public CosXmlClientException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
