/*
 * Device helpers. getProp runs the shell command getprop and returns the first line it prints.
 * isIntentAvailable asks the package manager whether any activity can handle an intent, and it
 * picks the query overload by SDK level.
 */
package ac.cloud.common.widget.floatwindow

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object Rom {
    fun getProp(name: String): String? {
        var reader: BufferedReader? = null
        var line: String? = null
        try {
            // This spawns a process. An IOException from exec or from reading makes the method
            // return null.
            val p = Runtime.getRuntime().exec("getprop $name")
            reader = BufferedReader(InputStreamReader(p.inputStream), 1024)
            // Only the first line is read. readLine gives null when the command prints nothing,
            // and then null is returned.
            line = reader.readLine()
            reader.close()
        } catch (e: IOException) {
            return null
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return line
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun isIntentAvailable(intent: Intent?, context: Context): Boolean {
        // API 33 added the ResolveInfoFlags overload, and older levels take int flags. A null
        // intent yields false on both paths.
        if (Build.VERSION.SDK_INT >= 33) {
            return intent != null && context.packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            ).size > 0
        } else {
            return intent != null && context.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            ).size > 0
        }
    }
}
