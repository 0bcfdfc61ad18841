// Stand-in for Tencent COS (com.qcloud.cos:cos-android), not served here: only what this app calls.
package com.tencent.cos.xml.model;

/** A request to the object store: the bucket and the object key. */
public class CosXmlRequest {
    public String bucket;
    public String cosPath;
}
