package ac.cloud.common.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * Turns a file the app was given as a Uri into a path it can read as a plain file.
 */
object FileProviderKtUtils {

    /**
     * A file:// Uri gives its own path. A content:// Uri (a picked file, or one of the app's own
     * FileProvider) is copied into the app's files directory under [fileName], or the Uri's display
     * name when none is given, and the copy's path is returned. Null when the content can't be read.
     */
    @JvmStatic
    fun getFileAbsolutePath(context: Context, uri: Uri, fileName: String? = null): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        val name = fileName ?: getDisplayName(context, uri)?.let { File(it).name }
            ?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: return null
        val file = File(context.getExternalFilesDir(null) ?: context.filesDir, name)
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return null
            input.use { source -> file.outputStream().use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            ACLogUtil.getLoge("getFileAbsolutePath: ${e.message}")
            null
        }
    }

    private fun getDisplayName(context: Context, uri: Uri): String? =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
}
