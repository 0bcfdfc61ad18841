/*
 * Process-wide singleton that starts the transfer service, binds to it and forwards upload
 * commands to the bound instance. startAndBind builds an explicit intent and binds only if
 * starting returned a component. On Android O and later it starts the service in the foreground,
 * but only when setNotification was called first. The connection callback fills the service
 * reference from the binder's weak reference. Until then, and after unbindService, the forwarding
 * calls other than cancelUpload do nothing, and getScope returns null.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.utils.ACLogUtil
import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope

class StoreControlServiceManager {

    private var service: StoreControlService? = null
    @Volatile
    private var bound: Boolean = false
    @Volatile
    private var bindRequested: Boolean = false
    private var notification: Notification? = null
    private var intent: Intent? = null
    var notificationId = -1

    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // Only a ServiceBinder yields the service; its weak reference may already be cleared,
            // leaving service null while bound is still set to true.
            if (binder is ServiceBinder) {
                val localWeakReference = binder.serviceRef
                this@StoreControlServiceManager.service = localWeakReference?.get()
                bound = true
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            bound = false
            this@StoreControlServiceManager.service = null
        }

    }

    fun startAndBind(context: Context) {
        intent = Intent()
        intent?.setClassName(context, serviceClassName)
        // Without a notification, startService is used even on O and later, where a start from the
        // background can throw IllegalStateException, which is caught below.
        val componentName: ComponentName? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notification != null) {
            intent?.putExtra(StoreControlService.getForegroundNotificationKey(), notification)
            intent?.putExtra(StoreControlService.getForegroundNotificationIdKey(), notificationId)
            try {
                context.startForegroundService(intent)
            } catch (e: Exception) {
                ACLogUtil.getLogd("ForegroundService Exception" + e.message)
                null
            }
        } else {
            try {
                context.startService(intent)
            } catch (e: IllegalStateException) {
                null
            }
        }
        // A null component, from a caught exception or a start that found no service, skips
        // binding, and bindRequested keeps its earlier value.
        if(componentName!=null){
            bindRequested = context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        }
    }

    fun stopUploads(){
        service?.cancelAllTransfers()
    }


    /**
     * Calls UploadDownloadManager directly, so it works even when no service is bound.
     */
    fun cancelUpload(uploadId : Long){
        UploadDownloadManager.getInstance().cancelDownload(uploadId)
    }

    fun pauseUploads(){
        service?.pauseAllTransfers()
    }

    fun resumeUploads(){
        service?.startUploadLoop()
    }

    fun uploadFile(id : String, listener: ResponseCallback<ApiResponse<Any>>){
        service?.feedbackUploadUrl(id,listener)
    }

    fun getScope(): CoroutineScope? {
        return service?.getCoroutineScope()
    }

    fun setNotification(notification: Notification, notificationId: Int) {
        this.notification = notification
        this.notificationId = notificationId
    }

    fun unbindService(context: Context) {
        // Unbinding an unregistered connection throws IllegalArgumentException, which is
        // swallowed, and in that case the flags and the service reference stay unchanged.
        if (bound || bindRequested) {
            try {
                context.unbindService(connection)
                context.stopService(intent)
                bound = false
                bindRequested = false
                service = null
                ACLogUtil.getLogd("Service回收:unbindService")
            } catch (ignored: IllegalArgumentException) { }
        }
    }

    fun stopAll() {
        service?.clearTransferQueue()
    }

    fun startAll() {
        service?.resetTransfers()
    }

    companion object {
        private var instance : StoreControlServiceManager? = null
        private val serviceClassName = StoreControlService::class.java.name

        @Synchronized
        fun getInstance() : StoreControlServiceManager {
            if (instance == null){
                instance = StoreControlServiceManager()
            }
            return instance!!
        }
    }


}
