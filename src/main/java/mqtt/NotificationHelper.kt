package mqtt

import ac.cloud.common.R
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat

/**
 * Makes the notifications of the app's foreground services (MainActivity hands one to
 * StoreControlServiceManager): one low-importance channel, named by the title, made on first use.
 */
object NotificationHelper {

    private const val CHANNEL_ID = "ac_cloud_foreground_service"

    /**
     * A notification titled titleRes with content as its text; tapping it sends contentIntent when
     * one is given.
     */
    fun createNotification(
        context: Context,
        content: String,
        contentIntent: PendingIntent?,
        @StringRes titleRes: Int,
    ): Notification {
        val title = context.getString(titleRes)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.jpush_notification_icon)
            .setContentTitle(title)
            .setContentText(content)
            .setContentIntent(contentIntent)
            .build()
    }
}
