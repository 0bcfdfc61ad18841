/*
 * Implements ICommonService as an ARouter-registered service that other modules reach through the
 * interface. Lock storage space lookups are turned from a callback into a suspending call. Image
 * loading is passed to ImageLoadUtil with the view's own context. Channel readiness and name come
 * from ChannelHolder. Incoming MQTT messages are split by topic between the new protocol
 * dispatcher and the older dispenseMessage handling. The tag and topic methods only write their
 * string to the log, and no state is held apart from the shared upload/download manager.
 */
package ac.cloud.common

import ac.cloud.common.glide.ImageLoadUtil as ImageLoader
import ac.cloud.common.protocol.core.ProtocolDispatcher
import ac.cloud.common.data.response.ApiResponse
import ac.cloud.common.jetpackmvvm.network.updownload.ResponseCallback
import ac.cloud.common.jetpackmvvm.network.updownload.UploadDownloadManager
import ac.cloud.common.utils.ACLogUtil
import ac.cloud.publicbean.main.data.mqtt.ReceivedMessage
import ac.cloud.publicbean.main.data.response.LockStorageSpaceResponse
import ac.cloud.reposervice.service.ICommonService
import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import channel.ChannelHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.cloud.mqttservice.util.TopicUtils
import app.mqtt.dispenseMessage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Route(path = "/common/CommonServiceImpl")
class CommonServiceImpl : ICommonService {
    private val downloadManager = UploadDownloadManager.getInstance()
    /**
     * Suspends until requestPreSignUrls calls back. An error is logged and resumed as an empty
     * list, so callers see a failure only as having no storage spaces, never as an exception from
     * this path.
     */
    override suspend fun getLockStorageSpaces(lockList: List<String>): List<LockStorageSpaceResponse> {
        return suspendCoroutine { continuation ->
            downloadManager.requestPreSignUrls(lockList, object : ResponseCallback<ApiResponse<List<LockStorageSpaceResponse>>> {
                override fun onSuccess(response: ApiResponse<List<LockStorageSpaceResponse>>) = continuation.resume(response.data)
                override fun onError(error: String) {
                    ACLogUtil.getLoge("getLockStorageSpaces requestPreSignUrls error: $error")
                    continuation.resume(emptyList())
                }
            })
        }
    }

    override fun loadImageWithPlaceholder(obj: Any?, imgView: ImageView, cornerRadius: Int, @DrawableRes placeImgId: Int) {
        ImageLoader.loadWithPlaceholder(imgView.context, obj, imgView, cornerRadius, 0, placeImgId)
    }

    override fun loadImage(obj: Any?, imgView: ImageView) {
        ImageLoader.loadSimple(imgView.context, obj, imgView)
    }

    /**
     * Only logs the string; no tag is removed here.
     */
    override fun removeTag(logStr: String) {
        ACLogUtil.getLoge(logStr)
    }

    override fun unsubscribeTopic(logStr: String) {
        ACLogUtil.getLogd(logStr)
    }

    override fun addTag(logStr: String) {
        ACLogUtil.getLogw(logStr)
    }
    override fun init(context: Context?) {
    }

    override fun isReady(): Boolean {
        return ChannelHolder.isReady()
    }
    override fun getProperties(): String {
      return ChannelHolder.getChannel()
    }

    override fun dispatchMessage(commandType: String, deviceId: String, msgContent: String, msg: ReceivedMessage){
        // 新协议主题走新协议分发器，其余走旧协议处理
        if (TopicUtils.isNewProtocolTopic(msg.topic)) {
            // Returning here keeps a new-protocol message from also reaching the old handler
            // below.
            ProtocolDispatcher.dispatch(msg.topic, commandType, deviceId, msgContent)
            return
        }
        commandType.dispenseMessage(deviceId, msgContent, msg)
    }

}
