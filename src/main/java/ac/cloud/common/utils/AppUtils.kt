/*
 * Opens a URL in whatever app handles it by starting an ACTION_VIEW intent from the application
 * context. When the launch succeeds it sends a shop click tracking event tagged with the caller's
 * class name. When it fails, the exception is logged instead of thrown.
 */
package ac.cloud.common.utils

import app.context.AppContext
import ac.cloud.common.tracking.TrackingManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build

object AppUtils {

    fun intentToOtherAppPage(
        className: String, packageName: String?, url: String?
    ) {
        // Both values must be non-blank, but only the URL goes into the intent; no package is set
        // on it, so the system picks the handling app.
        if (packageName.isNullOrBlank() || url.isNullOrBlank()) return
        Intent().apply {
            action = Intent.ACTION_VIEW
            // Starting an activity from the application context, which is not an Activity, needs
            // NEW_TASK.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.parse(url)
        }.runCatching {
            AppContext.appContext.startActivity(this)
        }.apply {
            if (isSuccess){
                TrackingManager.getInstance.sendShopClickEvent(className)
            }
            exceptionOrNull()?.let {
                ACLogUtil.getLoge(it.message)
            }
        }
    }

    private fun checkPackage(packageName: String?): Boolean {
        return if (packageName == null || "" == packageName) {
            false
        } else try {
            val flags = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppContext.appContext.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
            } else {
                AppContext.appContext.packageManager.getPackageInfo(packageName, flags)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
