// Stand-in for the Tencent COS Android SDK (com.qcloud.cos:cos-android), not served here: only the types this app names.
package com.tencent.cos.xml.exception

/** A COS request that the service refused. */
class CosXmlServiceException(message: String? = null) : Exception(message)
