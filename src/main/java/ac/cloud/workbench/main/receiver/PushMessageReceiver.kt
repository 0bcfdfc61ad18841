/*
 * Receives JPush callbacks and logs most of them; three of them pass data on to the app through a
 * broadcast whose action is the package name plus ".message", limited to this package. Custom
 * messages send their extra under "msg". Arriving notifications also raise CacheUtil.messageCount
 * and send their notification extras under "msg". Registration stores the id in CacheUtil and
 * sends it under "rid". Alias, tag, tag check and mobile number results only defer to the
 * superclass, and clicks on notification buttons are only logged by their extra value.
 */
package ac.cloud.workbench.main.receiver

import ac.cloud.common.utils.CacheUtil
import android.content.Context
import android.content.Intent
import android.util.Log
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

class PushMessageReceiver : JPushMessageReceiver() {

    private val TAG = "PushMessageReceiver"
    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        Log.e(TAG, "[onCommandResult] $cmdMessage")
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        Log.e(TAG, "[onConnected] $isConnected")
    }

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e(TAG, "[onMessage] $customMessage")

        // Receivers in the app must listen for this exact action, and setPackage keeps the
        // broadcast inside the app.
        val messageIntent = Intent(context.packageName + ".message")
        messageIntent.setPackage(context.packageName)
        messageIntent.putExtra("msg", customMessage.extra)
        context.sendBroadcast(messageIntent)

    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        Log.e(TAG, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // The pressed button is identified only by this extra string; without it nothing is
        // dispatched and the method returns after logging.
        val nActionExtra = intent.extras?.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            Log.d(TAG, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // Only the three listed extra values get their own log line; any other value falls through
        // to the undefined-button line.
        when (nActionExtra) {
            "my_extra1" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Log.e(TAG, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageArrived] $message")
        // With a null context the action becomes "null.message" and no broadcast is sent, yet the
        // counter below is still incremented.
        val messageIntent = Intent(context?.packageName.toString() + ".message")
        // The counter grows on every arrival, and nothing in this receiver lowers it, not even the
        // dismiss or opened callbacks.
        CacheUtil.messageCount++
        messageIntent.setPackage(context?.packageName)
        messageIntent.putExtra("msg", message.notificationExtras)
        context?.sendBroadcast(messageIntent)
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] $message")
    }

    override fun onNotifyMessageOpened(context: Context, notificationMessage: NotificationMessage) {
        Log.e(TAG, "[onNotifyMessageOpened] $notificationMessage")
    }


    override fun onRegister(context: Context, registrationId: String) {
        Log.e(TAG, "[onRegister] $registrationId")
        // The id is cached as well as broadcast, so it stays readable from CacheUtil after the
        // broadcast has been delivered.
        CacheUtil.registrationId = registrationId
        val messageIntent = Intent(context.packageName + ".message")
        messageIntent.setPackage(context.packageName)
        messageIntent.putExtra("rid", registrationId)
        context.sendBroadcast(messageIntent)
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onTagOperatorResult(context, jPushMessage)
    }
}
