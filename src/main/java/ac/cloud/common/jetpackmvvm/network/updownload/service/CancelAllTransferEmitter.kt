/*
 * Acts as the last collector of the cancel chain: on each Unit it posts an app event with code
 * 1005 through FlowBus, then logs that uploading and queued tasks were cancelled.
 */
package ac.cloud.common.jetpackmvvm.network.updownload.service

import ac.cloud.publicbean.main.data.mqtt.EventMessage
import com.cloud.mqttservice.flow.util.FlowBus
import ac.cloud.common.utils.ACLogUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * 文件:CancelAllTransferEmitter
 */
object CancelAllTransferEmitter : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        FlowBus.postAppKeyEvent(EventMessage(1005))
        ACLogUtil.getLogd("空间锁:正在上传和排队的任务已经全部取消")
    }
}
