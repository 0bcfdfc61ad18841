/*
 * Receives JPush SDK callbacks and relays some of them inside the app as broadcasts. Custom
 * messages, arrived notifications and registration each send an Intent whose action is the package
 * name plus ".message", limited to this package by setPackage, carrying a "msg" or a "rid" extra.
 * Arrived notifications also bump CacheUtil.messageCount, and registration stores the ID in
 * CacheUtil before broadcasting. The other callbacks only log or defer to the superclass.
 */
package ac.cloud.workbench.main.receiver

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.util.Log

import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import ac.cloud.common.utils.CacheUtil

@SuppressLint("LongLogTag")
class PushMessageService() : JPushMessageReceiver() {
    private val tag = "PushMessageReceiver"

    override fun onMessage(context: Context, customMessage: CustomMessage) {
        Log.e(tag, "[onMessage] $customMessage")
        // The action is built from the package name, so a listener must register the same
        // "<package>.message" action; setPackage on the next line keeps delivery within this app.
        val intent = Intent(context.packageName+ ".message")
        intent.setPackage(context.packageName)
        // Only the extra payload string is forwarded, not the message body, under the "msg" key
        // that notifications also use.
        intent.putExtra("msg", customMessage.extra)
        context.sendBroadcast(intent)
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        Log.e(tag, "[onNotifyMessageArrived] $message")
        // Counts every arrived notification in a shared CacheUtil field; nothing in this class
        // decrements it, so opened or dismissed notifications leave the count as it is.
        CacheUtil.messageCount++
        val intent = Intent(context?.packageName+ ".message")
        intent.setPackage(context?.packageName)
        // Uses the same "msg" key as onMessage, so a listener cannot tell from the key alone
        // whether a custom message or a notification sent it.
        intent.putExtra("msg", message.notificationExtras)
        context?.sendBroadcast(intent)
    }

    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        Log.e(tag, "[onNotifyMessageOpened] $message")
    }

    override fun onCommandResult(context: Context?, cmdMessage: CmdMessage) {
        Log.e(tag, "[onCommandResult] $cmdMessage")
    }

    override fun onRegister(context: Context, registrationId: String) {
        Log.e(tag, "[onRegister] $registrationId")
        // The ID is stored before the broadcast, so a listener that reacts to "rid" can already
        // read it from CacheUtil.
        CacheUtil.registrationId = registrationId
        val intent = Intent(context.packageName+ ".message")
        intent.setPackage(context.packageName)
        // The "rid" key instead of "msg" lets the same action carry registration events, which
        // listeners tell apart by which extra is present.
        intent.putExtra("rid", registrationId)
        context.sendBroadcast(intent)
    }

    override fun onConnected(context: Context?, isConnected: Boolean) {
        Log.e(tag, "[onConnected] $isConnected")
    }

    override fun onNotifyMessageDismiss(context: Context?, message: NotificationMessage) {
        Log.e(tag, "[onNotifyMessageDismiss] $message")
    }

    /**
     * Alias, mobile number, tag and tag-check results go straight to the JPush base implementation
     * with no handling in the app.
     */
    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onAliasOperatorResult(context, jPushMessage)
    }

    override fun onMobileNumberOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onMobileNumberOperatorResult(context, jPushMessage)
    }

    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onTagOperatorResult(context, jPushMessage)
    }

    override fun onCheckTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onCheckTagOperatorResult(context, jPushMessage)
    }

    override fun onNotificationSettingsCheck(context: Context?, isOn: Boolean, source: Int) {
        super.onNotificationSettingsCheck(context, isOn, source)
        Log.e(tag, "[onNotificationSettingsCheck] isOn:$isOn,source:$source")
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        Log.e(tag, "[onMultiActionClicked] 用户点击了通知栏按钮")
        // A missing extras bundle or a missing key both give null, which ends the method after a
        // debug log.
        val nActionExtra = intent.extras
            ?.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")
        if (nActionExtra == null) {
            Log.d(tag, "ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
        // Only the three identifiers my_extra1 to my_extra3 are recognised, and each branch only
        // logs; any other value takes the else branch.
        when (nActionExtra) {
            "my_extra1" -> Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮一")
            "my_extra2" -> Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮二")
            "my_extra3" -> Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮三")
            else -> Log.e(tag, "[onMultiActionClicked] 用户点击通知栏按钮未定义")
        }
    }
}
