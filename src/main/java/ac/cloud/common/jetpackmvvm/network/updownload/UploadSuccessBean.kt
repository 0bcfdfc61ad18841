/*
 * Serializable result pairing a private filePath with its public url.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import java.io.Serializable

data class UploadSuccessBean(private val filePath:String,val url:String):Serializable
