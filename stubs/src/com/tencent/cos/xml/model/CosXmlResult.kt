// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android), not served here: only the types this app names.
package com.tencent.cos.xml.model

/** The result of a COS request. */
open class CosXmlResult
