package ac.cloud.common.jetpackmvvm.network.updownload

import com.tencent.cos.xml.exception.CosXmlClientException as UploadClientException
import com.tencent.cos.xml.exception.CosXmlServiceException as UploadServiceException
import com.tencent.cos.xml.model.CosXmlRequest as UploadRequest
import com.tencent.cos.xml.model.CosXmlResult as UploadResult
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
