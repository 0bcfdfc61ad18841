/*
 * Shows app messages as system notifications or as in-app dialogs on the foreground activity taken
 * from ForegroundActivityManager, through one shared instance. showNotificationDialog shows a
 * dialog at once when the app is active and an activity is known, and otherwise queues the title
 * and content in contentMap. showDialogNeverVisible later turns that queue into dialogs. Shown
 * dialogs are recorded in dialogList so dismissDialogWithLifecycle can close and drop them. Every
 * dialog is shown on the main thread, posted through runOnUiThread when the caller is on another
 * thread.
 */
package ac.cloud.common.notifacation

import ac.cloud.common.R

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Looper
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat

import java.util.concurrent.atomic.AtomicInteger

class NotificationControlManager {

    /**
     * Invoked when the user clicks a dialog; setDialogClick attaches it.
     */
    interface OnNotificationCallback {
        fun onCallback()
    }

    /**
     * incrementAndGet makes the first notification id 1002, then 1003, and so on, so each
     * notification gets its own id and does not replace an earlier one.
     */
    private var autoIncreament = AtomicInteger(1001)
    /**
     * Messages queued in arrival order while no dialog could be shown, drained by
     * showDialogNeverVisible.
     */
    private var contentMap: MutableList<NotificationInfo> = mutableListOf()
    /**
     * Dialogs created here, held until dismissDialogWithLifecycle empties the list.
     */
    private var dialogList: MutableList<NotificationDialog> = mutableListOf()

    /**
     * With a null callback no click listener is set at all.
     */
    private fun setDialogClick(dialog: NotificationDialog?, callback: OnNotificationCallback?) {
        callback?.let {
            dialog?.setOnNotificationClickListener(object : NotificationDialog.OnNotificationClick {
                override fun onClick() {
                    it.onCallback()
                }
            })
        }
    }

    /**
     * 在 Activity 生命周期中调用该方法，释放掉与Activity绑定的Dialog窗口
     * */
    @Synchronized
    fun dismissDialogWithLifecycle() {

        // Every dialog is removed, shown or not, so the list keeps no dialog of an activity that
        // is going away.
        if (dialogList.size > 0) {
            val iterator = dialogList.iterator()
            while (iterator.hasNext()) {
                val dialog = iterator.next()
                if (dialog?.isShowing == true) {
                    dialog.dismiss()
                }
                iterator.remove()
            }
        }
    }

    /**
     * @Description 查询app 通知状态
     * @Return true 开启 false 关闭
     * */
    fun isOpenNotification(): Boolean {
        // With no foreground activity the state cannot be read, and false is returned, the same as
        // disabled.
        var activity = ForegroundActivityManager.getInstance().currentActivity
        activity?.let {
            var notification = NotificationManagerCompat.from(it)
            return notification.areNotificationsEnabled();
        }

        return false;
    }

    /**
     * 通知栏通知
     * */
    fun notify(title: String, content: String, cls: Class<*>) {
        // Does nothing when no foreground activity is known.
        var activity = ForegroundActivityManager.getInstance().currentActivity
        activity?.let {
            val manager: NotificationManager = it.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val intent = Intent(it, cls)
            val pingdingIntent: PendingIntent
            // Android 12 and later require a mutability flag on a PendingIntent, hence
            // FLAG_IMMUTABLE; older versions use FLAG_ONE_SHOT, so the intent can be sent only
            // once.
            pingdingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(it, 0, intent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(it, 0, intent, PendingIntent.FLAG_ONE_SHOT)
            }
            // From Android 8 a notification needs a channel; creating one with an existing id does
            // not add a second channel, so calling this on every notify is allowed.
            val builder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH)
                channel.enableLights(true)
                channel.lightColor = Color.RED
                channel.enableVibration(true)
                channel.vibrationPattern =
                    longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                manager.createNotificationChannel(channel)
                Notification.Builder(it, channelId)
                    .setSmallIcon(R.drawable.jpush_notification_icon)
                    .setContentIntent(pingdingIntent)
                    .setContentTitle(title).setContentText(content)
            } else {
                Notification.Builder(it)
                    .setSmallIcon(R.drawable.jpush_notification_icon)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            it.resources,
                            R.drawable.jpush_notification_icon
                        )
                    )
                    .setContentIntent(pingdingIntent)
                    .setContentTitle(title)
                    .setContentText(content)
            }
            val notification = builder.build()
            // A fresh id per call keeps earlier notifications in the shade.
            manager.notify(autoIncreament.incrementAndGet(), notification)
        }
    }

    /**
     * 在系统设置中开启通知
     * */
    fun openNotificationInSys() {

        // Tries the app's notification settings screen first, passing the package under several
        // extra keys; if starting it throws, falls back to the app details screen.
        var activity = ForegroundActivityManager.getInstance().currentActivity
        activity?.let {
            val intent = Intent()
            try {
                intent.action =
                    "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", it.packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", it.applicationInfo.uid)
                intent.putExtra("app_package", it.packageName)
                intent.putExtra("app_uid", it.applicationInfo.uid)
                it.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                // The same intent is reused, so the extras set above stay on it.
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.putExtra("package", it.packageName)
                it.startActivity(intent)
            }
        }


    }

    /**
     * 显示从未显示的 AlterDialog
     * */
    @Synchronized
    fun showDialogNeverVisible() {

        // Runs under the same lock as the queue and list updates in showNotificationDialog, so
        // nothing is added to contentMap while it is drained.
        if (contentMap.isNotEmpty()) {
            val iterator = contentMap.iterator()
            while (iterator.hasNext()) {
                val info = iterator.next()
                // An entry is removed only when an activity exists; otherwise it stays queued for
                // a later call.
                var activity = ForegroundActivityManager.getInstance().currentActivity
                activity?.let {
                    val dialog = NotificationDialog(it, info.title, info.content)
                    dialogList.add(dialog)
                    if (Thread.currentThread() != Looper.getMainLooper().thread) {//非主线程
                        it.runOnUiThread {
                            dialog?.showDialogAutoDismiss()
                            // Queued messages lost their callback, so these dialogs get no click
                            // listener.
                            setDialogClick(dialog, null)
                        }
                        iterator.remove()
                    } else {//主线程
                        dialog?.showDialogAutoDismiss()
                        setDialogClick(dialog, null)
                        iterator.remove()
                    }
                }
            }
        }
    }

    /**
     * 显示对话框回调
     * */
    fun showNotificationDialog(
        title: String,
        content: String,
        list: List<String>? = null,
        callback: OnNotificationCallback? = null
    ) {
        val activity = ForegroundActivityManager.getInstance().currentActivity

        // The return is non-local: if the foreground activity's simple class name is in list, the
        // message is dropped, neither shown nor queued. E.g. list = ["LoginActivity"] with
        // LoginActivity in front returns at once.
        list?.let {
            it.forEach { item ->
                activity?.let {
                    if (it.javaClass.simpleName == item) {
                        return
                    }
                }
            }
        }

        // The queued branch below stores only title and content; callback is not kept.
        if (ForegroundActivityManager.getInstance().active && activity != null) {
            val dialog = NotificationDialog(activity, title, content)
            // Locks on this, the same monitor as the @Synchronized methods.
            synchronized(this) { dialogList.add(dialog) }
            if (Thread.currentThread() != Looper.getMainLooper().thread) {//非主线程
                activity.runOnUiThread {
                    dialog?.showDialogAutoDismiss()
                    setDialogClick(dialog, callback)
                }
            } else {//主线程
                dialog?.showDialogAutoDismiss()
                setDialogClick(dialog, callback)
            }
        } else {
            synchronized(this) { contentMap.add(NotificationInfo(title, content)) }
        }
    }

    /**
     * 显示对话框
     * */
    fun showNotificationDialogWithNotLifecycle(
        title: String,
        content: String,
        activity: AppCompatActivity,//防止参数传递是null
        callback: OnNotificationCallback? = null
    ) {
        // Shows on the given activity directly, ignoring the active flag, the blocked-name list
        // and the queue.
        val dialog = NotificationDialog(activity, title, content)
        dialogList.add(dialog)
        if (Thread.currentThread() != Looper.getMainLooper().thread) {//非主线程
            activity.runOnUiThread {
                dialog?.showDialogAutoDismiss()
                setDialogClick(dialog, callback)
            }
        } else {//主线程
            dialog?.showDialogAutoDismiss()
            setDialogClick(dialog, callback)
        }

    }

    /**
     * 显示对话框
     * */
    fun showNotificationDialog(
        title: String,
        content: String,
        activity: AppCompatActivity,//防止参数传递是null
        callback: OnNotificationCallback? = null
    ) {

        // Same steps as showNotificationDialogWithNotLifecycle; the AppCompatActivity parameter
        // type selects this overload over the one taking a list.
        val dialog = NotificationDialog(activity, title, content)
        dialogList.add(dialog)
        if (Thread.currentThread() != Looper.getMainLooper().thread) {//非主线程
            activity.runOnUiThread {
                dialog?.showDialogAutoDismiss()
                setDialogClick(dialog, callback)
            }
        } else {//主线程
            dialog?.showDialogAutoDismiss()
            setDialogClick(dialog, callback)
        }
    }


    companion object {
        /**
         * Channel name and id used by notify on Android 8 and later.
         */
        const val description = "AppNotice"
        const val channelId = "appnotice"

        @Volatile
        private var sInstance: NotificationControlManager? = null

        @JvmStatic
        fun getInstance(): NotificationControlManager {
            // The second null check inside the lock keeps two threads from each creating an
            // instance.
            if (sInstance == null) {
                synchronized(NotificationControlManager::class.java) {
                    if (sInstance == null) {
                        sInstance = NotificationControlManager()
                    }
                }
            }
            return sInstance!!
        }
    }
}
