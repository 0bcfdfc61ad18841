// Stand-in for Tencent COS (com.qcloud.cos:cos-android), not served here: only what this app calls.
package com.tencent.cos.xml.model;

/** The answer to a request: its HTTP code and, for an upload, the object's URL. */
public class CosXmlResult {
    public int httpCode;
    public String httpMessage;
    public String accessUrl;
}
