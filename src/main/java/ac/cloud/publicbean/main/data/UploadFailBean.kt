/*
 * Serializable holder for the path of one file, kept as a single value.
 */
package ac.cloud.publicbean.main.data

import java.io.Serializable

data class UploadFailBean(
    val filePath: String
) : Serializable
