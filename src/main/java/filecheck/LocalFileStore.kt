package filecheck

import ac.cloud.publicbean.main.data.response.FileResponse

/**
 * Holds the cloud files that a list hands to the file detail screen, keyed by the text the screen
 * receives in its "data" extra (the file id).
 */
object LocalFileStore {
    private val files = HashMap<String, FileResponse>()

    fun put(file: FileResponse): String {
        val key = file.id.toString()
        files[key] = file
        return key
    }

    fun find(path: String?): FileResponse? {
        return files[path ?: return null]
    }
}
