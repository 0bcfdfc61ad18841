/*
 * Declares two empty types: an open class and a final class.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

open class UploadBase

class FileListResponse
