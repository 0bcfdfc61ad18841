package download

/**
 * What the user picks in the web download dialog: only save the file to the phone, or save it and
 * upload it to the cloud space as well.
 */
enum class DownloadType {
    DOWNLOAD_AND_UPLOAD,
    DOWNLOAD_JUST
}
