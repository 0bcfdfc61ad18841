package ac.cloud.common.utils

/**
 * File-name helpers for the names the server and the printers report (e.g. "part.gcode").
 */
object FileUtil {

    /**
     * The name without its last ".ext"; a name without a dot stays as it is, null gives "".
     * For example "benchy.gcode" gives "benchy" and "a.b.gcode" gives "a.b".
     */
    fun removeExtensionName(fileName: String?): String {
        if (fileName == null) return ""
        val dot = fileName.lastIndexOf('.')
        return if (dot > 0) fileName.substring(0, dot) else fileName
    }

    /**
     * The text after the last dot ("apk" for "app.apk"); null when the name is null or has no dot.
     */
    fun getExtensionName(fileName: String?): String? {
        if (fileName == null) return null
        val dot = fileName.lastIndexOf('.')
        return if (dot >= 0 && dot < fileName.length - 1) fileName.substring(dot + 1) else null
    }

    /**
     * The image of a base64 text (a "data:image/...;base64," prefix is skipped); null when it
     * does not decode to an image.
     */
    fun base642Bitmap(base64: String): android.graphics.Bitmap? {
        return runCatching {
            val bytes = android.util.Base64.decode(base64.substringAfter(","), android.util.Base64.DEFAULT)
            android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        }.getOrNull()
    }
}
