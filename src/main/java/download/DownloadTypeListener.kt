package download

/**
 * Hears the buttons of the web download dialog: a picked DownloadType, or the close button.
 */
interface DownloadTypeListener {
    fun onSelected(type: DownloadType)

    fun onClose()
}
