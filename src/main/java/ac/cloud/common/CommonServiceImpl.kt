package ac.cloud.common

import ac.cloud.common.glide.ImageLoader
import ac.cloud.common.protocol.core.ProtocolDispatcher
import ac.cloud.common.updownload.UpDownloadManager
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
import message.MqttMessageHandler

@Route(path = "/common/CommonServiceImpl")
class CommonServiceImpl : ICommonService {
    private val downloadManager = UpDownloadManager()
    override suspend fun getLockStorageSpaces(lockList: List<String>): MutableList<LockStorageSpaceResponse>? {
        return downloadManager.queryLockStorageSpaces( lockList)
    }

    override fun loadImageWithPlaceholder(obj: Any?, imgView: ImageView, cornerRadius: Int, @DrawableRes placeImgId: Int) {
        ImageLoader.loadWithPlaceholder(imgView.context, obj, imgView, cornerRadius, null, placeImgId)
    }

    override fun loadImage(obj: Any?, imgView: ImageView) {
        ImageLoader.load(imgView.context, obj, imgView)
    }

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

    override fun dispatchMqttMessage(commandType: String, deviceId: String, msgContent: String, msg: ReceivedMessage){
        // 新协议主题走新协议分发器，其余走旧协议处理
        if (TopicUtils.isNewProtocolTopic(msg.topic)) {
            ProtocolDispatcher.dispatch(msg.topic, commandType, deviceId, msgContent)
            return
        }
        MqttMessageHandler.handle(commandType, deviceId, msgContent, msg)
    }

}
