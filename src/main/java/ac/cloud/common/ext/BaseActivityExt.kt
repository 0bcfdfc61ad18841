/*
 * Extension functions on BaseActivity that launch a content picker and permission requests through
 * the activity result registry, route the result of an add-printer scan, and keep a cached
 * notification switch in step with the system setting. Each launcher helper registers under a
 * fresh key, unregisters itself after its first result, and also unregisters on ON_DESTROY through
 * a lifecycle observer. scanAddPrinter feeds a UiState through parseState and then navigates to a
 * result screen, shows a dialog that opens printer details, or calls errorFun, sending tracking
 * events along the way.
 */
package ac.cloud.common.ext

import ac.cloud.common.base.BaseActivity
import ac.cloud.common.data.bean.enum_.PrinterTypeUtils
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import com.cloud.internet.viewmodel.BaseViewModel
import ac.cloud.common.jetpackmvvm.ext.parseState
import ac.cloud.common.tracking.TrackingManager
import ac.cloud.common.utils.CacheUtil
import ac.cloud.publicbean.main.data.response.AddPrinterResultResponse
import app.state.UiState
import com.alibaba.android.arouter.launcher.ARouter
import dialog.DialogBuilder
import com.blankj.utilcode.util.ActivityUtils

import android.content.pm.PackageManager
import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import java.util.concurrent.atomic.AtomicInteger

/**
 * Shared by every helper below; being atomic keeps keys distinct even when requests are made from
 * different threads.
 */
private val requestCodeCounter = AtomicInteger(0)

/**
 * Keys run activity_rq#0, activity_rq#1 and so on, so concurrent requests never replace each
 * other's callbacks in the registry.
 */
fun makeRequestKey(): String = "activity_rq#${requestCodeCounter.getAndIncrement()}"

fun BaseActivity<*, *>.launchGetContent(mimeType: String, onGetUri: (Uri?) -> Unit) {
    // Declared before assignment so the result callback can refer to its own launcher and
    // unregister it.
    var launcher: ActivityResultLauncher<String>? = null
    // The keyed register call is not bound to the lifecycle, which is why cleanup is done by hand
    // here and in the observer below.
    launcher = activityResultRegistry.register(makeRequestKey(), ActivityResultContracts.GetContent()) { uri ->
        onGetUri(uri)
        // Unregistering after the first result makes each call one-shot; the uri is null when the
        // user cancels the picker.
        launcher?.unregister()
    }
    // Covers the activity being destroyed before any result arrives; the observer removes itself
    // so it does not stay attached.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                launcher?.unregister()
                lifecycle.removeObserver(this)
            }
        }
    })
    launcher?.launch(mimeType)
}

fun BaseActivity<*, *>.requestPermission(permission: String, onPermit: () -> Unit, onDeny: (permanentlyDenied: Boolean) -> Unit) {
    val context = this
    // Already granted: the callback runs at once and no launcher is registered.
    if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
        onPermit()
        return
    }
    var launcher: ActivityResultLauncher<String>? = null
    launcher =
        activityResultRegistry.register(makeRequestKey(), ActivityResultContracts.RequestPermission()) { permitted ->
            if (permitted) {
                onPermit()
            } else {
                // A denial with no rationale to show is treated as permanent, so the caller can
                // point the user to system settings instead of asking again.
                val permanentlyDenied = !ActivityCompat.shouldShowRequestPermissionRationale(context, permission)
                onDeny(permanentlyDenied)
            }
            launcher?.unregister()
        }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                launcher?.unregister()
                lifecycle.removeObserver(this)
            }
        }
    })
    launcher?.launch(permission)
}

fun BaseActivity<*, *>.requestPermissions(permissions: Array<String>, onPermit: () -> Unit, onDeny: (permanentlyDenied: Boolean) -> Unit) {
    val context = this
    // An empty array counts as all granted, so onPermit runs without any request.
    val allGranted = permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
    if (allGranted) {
        onPermit()
        return
    }
    var launcher: ActivityResultLauncher<Array<String>>? = null
    launcher =
        activityResultRegistry.register(makeRequestKey(), ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.isNotEmpty() && result.values.all { it }) {
                onPermit()
            } else {
                var permanentlyDenied = false
                for (permission in permissions) {
                    // Permissions missing from the map or granted are skipped; one denied
                    // permission without rationale is enough, e.g. camera granted and storage
                    // denied for good gives true.
                    if (result[permission] == false && !ActivityCompat.shouldShowRequestPermissionRationale(context, permission)) {
                        permanentlyDenied = true
                        break
                    }
                }
                onDeny(permanentlyDenied)
            }
            launcher?.unregister()
        }
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                launcher?.unregister()
                lifecycle.removeObserver(this)
            }
        }
    })
    launcher?.launch(permissions)
}

private fun openPrinterDetails(machineType: Int?, printerId: Int, context: BaseActivity<*, *>) {
    // A null machineType is looked up as 0; only type 2 opens the FDM screen, every other type
    // opens the LCD screen.
    if (PrinterTypeUtils.getPrinterTypeById(machineType ?: 0) == 2) {
        ARouter.getInstance().build("/main/FDMPrinterDetailsActivity")
            .withInt("printerId", printerId)
            .withBoolean("AUTO_POPUP", false)
            .navigation()
    } else {
        ARouter.getInstance().build("/main/LCDPrinterDetailsActivity")
            .withInt("printerId", printerId)
            .withBoolean("AUTO_POPUP", false)
            .navigation()
    }
    // The calling activity closes after navigation so back does not return to it.
    context.finish()
}

fun BaseActivity<*, *>.scanAddPrinter(
    result: UiState<ApiResponse<AddPrinterResultResponse>>,
    mCnNum: String,
    list: List<Class<out BaseActivity<out BaseViewModel, out ViewBinding>>>? = null,
    errorFun: (message: String) -> Unit
) {
    val context = this
    parseState(
        result, { addPrinterResultResponse ->
            if (addPrinterResultResponse.isSuccess) {
                // Posted before navigating so listeners can refresh their printer lists.
                FlowBus.postAppKeyEvent(EventMessage(EventMessage.ADD_OR_DELETE_PRINTER_SUCCESS))
                addPrinterResultResponse.data?.run {
                    val machineType = this.machine_type
                    TrackingManager.getInstance.sendClickConfirmEvent(this.id, true)
                    // Each listed activity class is finished before the result screen opens; with
                    // a null list nothing is closed.
                    list?.forEach { clazz ->
                        ActivityUtils.finishActivity(clazz)
                    }
                    ARouter.getInstance().build("/main/ScanAddPrinterResultActivity")
                        .withBoolean("result", addPrinterResultResponse.isSuccess)
                        .withString("code", mCnNum)
                        .withString("printer_name", this.name)
                        .withString("printerId", this.id)
                        .withString("url", this.img)
                        .withInt("machine_type", machineType ?: 0)
                        .navigation()
                    context.finish()
                }
            } else {
                // A failed response with code 0 still carries printer data, so the user gets a
                // dialog or a failure result screen rather than a plain error.
                if (addPrinterResultResponse.code == 0) {
                    addPrinterResultResponse.data?.run {
                        val machineType = this.machine_type
                        if (this.oneself == 1) {
                            val printerId = this.printer_id
                            // The dialog shows the server message, and confirming it opens the
                            // details screen for printer_id and finishes this activity.
                            DialogBuilder(context).setMessage(addPrinterResultResponse.msg).setCancelable(true)
                                .setOnConfirmListener {
                                    openPrinterDetails(machineType, printerId, context)
                                }
                                .show()
                        } else {
                            ARouter.getInstance().build("/main/ScanAddPrinterResultActivity")
                                .withBoolean("result", false)
                                .withString("code", mCnNum)
                                .withString("param", addPrinterResultResponse.msg)
                                .withInt("machine_type", machineType ?: 0)
                                .navigation()
                            context.finish()
                        }
                    }
                } else {
                    // Any other code leaves the user on this screen and hands the message to the
                    // caller.
                    errorFun(addPrinterResultResponse.msg)
                }
                // Sent for every unsuccessful response, whichever branch ran above.
                TrackingManager.getInstance.sendClickConfirmEvent(null, false, addPrinterResultResponse.msg)
            }
        }, { err ->
            errorFun(err.errorMsg)
            // The error path of parseState reports through errorFun and tracking the same way as a
            // nonzero code.
            TrackingManager.getInstance.sendClickConfirmEvent(null, false, err.errorMsg)
        }
    )
}

fun BaseActivity<*, *>.updateNotificationSwitch() {
    // With nothing cached, the switch is assumed to be on.
    val cacheSwitchState = CacheUtil.getBoolean("notification_switch_key", true)
    val isNotificationEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled()
    // Tracking fires only on a change, so repeated calls with the same system state send nothing;
    // the status sent is 2 for disabled and 1 for enabled.
    if (cacheSwitchState != isNotificationEnabled) {
        CacheUtil.put("notification_switch_key", isNotificationEnabled, true)
        TrackingManager.getInstance.sendMessagePushPermissionStatus(
            if (!isNotificationEnabled) 2 else 1,
            this.javaClass.simpleName
        )
    }
}
