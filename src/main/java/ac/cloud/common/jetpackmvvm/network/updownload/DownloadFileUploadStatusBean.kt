package ac.cloud.common.jetpackmvvm.network.updownload

import java.io.Serializable

/**
 * Serializing an instance needs every non-null field type to be Serializable too.
 */
data class DownloadFileUploadStatusBean(

    var complete: Long = 0,

    var target: Long = 0,

    private val request: UploadRequest? = null,

    private val result: UploadResult? = null,

    private val clientException: UploadClientException? = null,

    private val serviceException: UploadServiceException? = null
) : Serializable
