/*
 * Temporary credential set: Gson fills awsAccessKey and awsSecretKey from the tmpSecretId and
 * tmpSecretKey JSON fields, and parcelize generates its Parcel code.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class PeerCredentialsDataBean(
    val region: String = "",
    @SerializedName("tmpSecretId")
    val awsAccessKey: String = "",
    @SerializedName("tmpSecretKey")
    val awsSecretKey: String = "",
    val sessionToken: String = "",
    val agora_error_code: String
) : Parcelable
