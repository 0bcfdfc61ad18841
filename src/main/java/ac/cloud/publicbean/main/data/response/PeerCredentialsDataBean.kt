package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import s6.c_2

/**
 * agora_error_code has no default, so code that builds this must pass it.
 */
@Parcelize
data class PeerCredentialsDataBean(
    val region: String = "",
    @c_2("tmpSecretId")
    val awsAccessKey: String = "",
    @c_2("tmpSecretKey")
    val awsSecretKey: String = "",
    val sessionToken: String = "",
    val agora_error_code: String
) : Parcelable
