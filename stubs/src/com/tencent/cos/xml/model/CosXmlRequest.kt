// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android), not served here: only the types this app names.
package com.tencent.cos.xml.model

/** A request of the COS SDK; the app only holds it in its transfer status beans. */
abstract class CosXmlRequest
