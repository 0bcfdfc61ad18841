/*
 * Receives upload lifecycle events: start, failure with a code, and completion.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

interface UploadStateListener {

    fun onStart()

    fun onFailure( code : Int)

    fun onComplete()

}
