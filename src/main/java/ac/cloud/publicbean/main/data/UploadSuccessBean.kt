/*
 * Serializable record pairing a file path with a url.
 */
package ac.cloud.publicbean.main.data

import java.io.Serializable

data class UploadSuccessBean(
    val filePath: String,
    val url: String
) : Serializable
