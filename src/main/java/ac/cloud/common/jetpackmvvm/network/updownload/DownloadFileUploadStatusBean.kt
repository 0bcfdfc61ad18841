/*
 * Holds one transfer's state: completed and target byte counts, which callers may update, plus the
 * COS request, result and client or service exception, which are private and read-only.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import java.io.Serializable

data class DownloadFileUploadStatusBean(

    var complete: Long = 0,

    var target: Long = 0,

    private val request: CosXmlRequest? = null,

    private val result: CosXmlResult? = null,

    private val clientException: CosXmlClientException? = null,

    private val serviceException: CosXmlServiceException? = null
) : Serializable
