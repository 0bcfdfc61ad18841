/*
 * Holds temporary upload credentials with a path, request id and start and expiry times. Both this
 * class and the nested Credentials implement Serializable, so the whole object can be serialized
 * together.
 */
package ac.cloud.publicbean.main.data

import java.io.Serializable

data class UploadTokenBean(
    val credentials: Credentials,
    val expiration: String,
    val expiredTime: Long,
    val path: String,
    val requestId: String,
    val startTime: Long,
): Serializable {
    data class Credentials(
        val sessionToken: String,
        val tmpSecretId: String,
        val tmpSecretKey: String
    ):Serializable {
        override fun toString(): String {
            // Wraps each string field in single quotes, which the generated data-class toString
            // would not do.
            return "Credentials(sessionToken='$sessionToken', tmpSecretId='$tmpSecretId', tmpSecretKey='$tmpSecretKey')"
        }
    }

    override fun toString(): String {
        return "UploadTokenBean(credentials=$credentials, expiration='$expiration', expiredTime=$expiredTime, path='$path', requestId='$requestId', startTime=$startTime)"
    }
}
