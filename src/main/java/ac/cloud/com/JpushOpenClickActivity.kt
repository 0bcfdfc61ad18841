/*
 * Opens when a push notification is tapped, acts on its payload and then finishes. The payload
 * comes from the intent data or, failing that, the JMessageExtra extra, and is parsed as JSON. Its
 * n_extras field becomes a MessagePushBean, a background job is queued to mark that message type
 * read, and the message is handled in place if MainActivity is in the stack or forwarded to
 * StartActivity. The open is then reported to JPush with the payload.
 */
package ac.cloud.com

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.ext.handlePushMessage
import ac.cloud.common.work.UpdateMessageReadStatusWorker
import ac.cloud.publicbean.shop.bean.MessagePushBean
import ac.cloud.workbench.main.activity.MainActivity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.talbenex.lib.video.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import org.json.JSONObject

class JpushOpenClickActivity : AppCompatActivity() {

    /**
     * These keys name the fields read from the notification payload JSON.
     */
    private val tag = "JpushOpenClickActivity"
    private val msgIdKey = "msg_id"
    private val romTypeKey = "rom_type"
    private val titleKey = "n_title"
    private val contentKey = "n_content"
    private val extrasKey = "n_extras"
    private val actionKey = "action"

    /**
     * Maps the rom_type byte to a channel name; unlisted values, such as 7, fall back to "jpush".
     */
    private fun getPushSdkName(whichPushSDK: Byte): String {
        return when (whichPushSDK) {
            0.toByte() -> "jpush"
            1.toByte() -> "xiaomi"
            2.toByte() -> "huawei"
            3.toByte() -> "meizu"
            4.toByte() -> "oppo"
            5.toByte() -> "vivo"
            6.toByte() -> "asus"
            8.toByte() -> "fcm"
            else -> "jpush"
        }
    }

    private fun handleNotificationClick() {
        Log.d(tag, "用户点击打开了通知")
        // The intent's data URI, taken as text, is the first source of the payload.
        var msgContent = if (null != intent.data) {
            intent.data.toString()
        } else {
            null
        }
        // The JMessageExtra string extra is tried only when the data gave nothing.
        if (TextUtils.isEmpty(msgContent) && null != intent.extras) {
            msgContent = intent.extras?.getString("JMessageExtra")
        }
        Log.w(tag, "msg content is $msgContent")
        if (TextUtils.isEmpty(msgContent)) {
            //如果msgContent是空的，不处理它
            finish()
            return
        }

        //解析从通知栏传过来的数据
        try {
            // msgContent is non-empty here, so the "" fallback only meets the nullable type;
            // invalid JSON throws into the catch below, which skips the open report.
            val contentJson = JSONObject(msgContent ?: "")
            // opt getters return "" or 0 for missing keys instead of throwing, so a missing
            // rom_type becomes 0 and maps to "jpush".
            val msgId: String = contentJson.optString(msgIdKey)
            val romType = contentJson.optInt(romTypeKey).toByte()
            val title: String = contentJson.optString(titleKey)
            val alertContent: String = contentJson.optString(contentKey)
            val extraMsg = contentJson.optString(extrasKey)//极光消息跳转带的参数
            val pushSdkName = getPushSdkName(romType)

            // A missing n_extras gives "", which Gson parses to null, so only the open report runs
            // for such a payload.
            val messageInfo: MessagePushBean? = GsonUtils.getGson().fromJson(extraMsg, MessagePushBean::class.java)
            if (messageInfo != null) {
                // With only an else branch, a work request is enqueued for every parsed message
                // whatever its type.
                when (messageInfo.type) {
                    else -> {
                        // The tapped message's type is marked read in the background.
                        WorkManager.getInstance(this).enqueue(
                            OneTimeWorkRequest.Builder(UpdateMessageReadStatusWorker::class.java)
                                .setInputData(workDataOf(UpdateMessageReadStatusWorker.KEY_MESSAGE_TYPE to messageInfo.type))
                                .build()
                        )
                    }
                }

                // When MainActivity is in the back stack the message is handled directly;
                // otherwise StartActivity is opened carrying the bean as a Parcelable extra.
                if (ActivityUtils.isActivityExistsInStack(MainActivity::class.java)){
                    messageInfo.handlePushMessage()
                }else{
                    ARouter.getInstance().build("/app/StartActivity")
                            .withParcelable("pushMessageInfo", messageInfo).navigation(this)
                }

                // Only SHOP_PUSH messages enter this branch, which reads push_id and title from
                // param.
                when (messageInfo.type) {
                    GlobalConstants.JPushType.SHOP_PUSH.value -> {
                        val thirdProductId = messageInfo.param?.push_id
                        val thirdSkuId = messageInfo.param?.title
                    }
                }
            }

            //上报通知被点击事件
            JPushInterface.reportNotificationOpened(this@JpushOpenClickActivity, msgId, romType, msgContent)
        } catch (e: Exception) {
            Log.w(tag, "parse notification error")
        }
        // finish runs after both success and a caught parse error, so this activity does not
        // remain on screen.
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The transition is overridden with anim_no and anim_out before the payload is handled.
        overridePendingTransition(R.anim.anim_no, R.anim.anim_out)
        handleNotificationClick()
    }
}
