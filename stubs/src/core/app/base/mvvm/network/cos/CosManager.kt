// Stand-in for the app's Tencent COS upload helper (CosManager over com.qcloud.cos:cos-android, which is
// not served here): only what the CN personal-info page calls. Without COS no temporary keys can be had,
// so fetchCredentials reports an error and no upload starts.
package core.app.base.mvvm.network.cos

import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

/** What a file is uploaded as; value is what fetchCredentials is asked with. */
enum class UploadType(val value: Int) {
    AVATAR(1)
}

interface CredentialCallback<T> {
    fun onSuccess(credentials: T)
    fun onError(errorMsg: String)
}

interface UploadResultListener {
    fun onSuccess(request: CosXmlRequest?, result: CosXmlResult)
    fun onFail(request: CosXmlRequest?, exception: CosXmlClientException?, serviceException: CosXmlServiceException?)
    fun onProgress(complete: Long, target: Long)
}

class CosManager private constructor() {

    fun fetchCredentials(type: Int, callback: CredentialCallback<SessionQCloudCredentials>) {
        callback.onError("COS is not available")
    }

    fun uploadFile(credentials: SessionQCloudCredentials, filePath: String, listener: UploadResultListener) {
        listener.onFail(null, CosXmlClientException(-1, "COS is not available", null), null)
    }

    companion object {
        private val cosManager by lazy { CosManager() }

        @JvmStatic
        fun getInstance(): CosManager = cosManager
    }
}
