package ac.cloud.common.ext

import ac.cloud.publicbean.main.data.ReleaseFilmBean
import ac.cloud.common.data.bean.SmartResinVatRemainTimeInfo
import ac.cloud.common.data.mqtt.CurrentStatusData
import ac.cloud.common.data.mqtt.FeedResin
import ac.cloud.common.data.mqtt.MqttPrinterFileBean
import ac.cloud.common.data.mqtt.MqttPrinterOTABean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.mqtt.SelfTestData
import ac.cloud.common.data.response.DryStatusResponse
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse
import ac.cloud.common.data.response.FeedFilamentResponse
import ac.cloud.common.data.response.FilamentControlResponse
import ac.cloud.common.data.response.MultiBoxInfoResponse
import ac.cloud.publicbean.main.data.response.PeerCredentials
import ac.cloud.common.data.response.SlotInfoResponse
import ac.cloud.common.data.response.SlotLoadedUpdateResponse
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData

/**
 * Every callback has an empty default body, so an implementer overrides only the events it cares
 * about, and any event it does not override is ignored without error. Some callbacks share a
 * payload type: SlotInfoResponse serves both the refresh and the set-info events, and
 * FeedFilamentResponse serves both the automatic feed and the standalone auto-feed start. For
 * these the callback that was invoked identifies the event, not the payload.
 * onMqttMultiColorBoxOTAEvent is the only callback with nullable parameters, so its overrides must
 * handle a missing entity or boxId. The other callbacks receive non-null beans.
 */
interface PrinterMqttListener {
    /**
     * 上报打印机状态（10003）
     */
    fun onMqttPrintStatusEvent(data: ReceivedMqttMsgBeanNoData?) {}

    /**
     * 上报打印机打印过程中状态：打印状态
     */
    fun onMqttPrintEvent(bean: PrinterMqttPrintingBean) {}

    /**
     * 上报切片状态
     */
    fun onMqttPrintSliceEvent(bean: PrinterMqttPrintingBean) {}

    /**
     * 远程监控完成
     */
    fun onMqttPrintMonitorEvent(bean: PrinterMqttPrintingBean) {}

    /**
     * 防残留
     */
    fun onMqttPrintResidualCleanEvent(data: ReceivedMqttMsgBeanNoData) {}

    /**
     * 防残留取消
     */
    fun onMqttPrintResidualCancelEvent(data: ReceivedMqttMsgBeanNoData) {}

    /**
     * 触发自转
     */
    fun onMqttPrintAxisEvent(data: ReceivedMqttMsgBeanNoData) {}

    /**
     * 曝光开始
     */
    fun onMqttPrintExposureStartEvent(data: ReceivedMqttMsgBeanNoData) {}

    /**
     * 曝光取消
     */
    fun onMqttPrintExposureCancelEvent(data: ReceivedMqttMsgBeanNoData) {}

    /**
     * 版本升级信息
     */
    fun onMqttPrintOatEvent(bean: MqttPrinterOTABean) {}

    /**
     * mqtt消息上报 打印机去本地文件
     */
    fun onMqttPrintLocalFileEvent(bean: MqttPrinterFileBean) {}

    /**
     * mqtt消息上报 打印机删除本地文件
     */
    fun onMqttPrintDeleteLocalFileEvent(bean: MqttPrinterFileBean) {}

    /**
     * mqtt消息上报 打印机去U盘文件
     */
    fun onMqttPrintUDiskFileEvent(bean: MqttPrinterFileBean) {
    }

    /**
     * mqtt消息上报 打印机删除U盘文件
     */
    fun onMqttPrintDeleteUDiskFileEvent(bean: MqttPrinterFileBean) {}

    /**
     * 关机
     */
    fun onMqttPrintTurnOffEvent(data: ReceivedMqttMsgBeanNoData) {}

    /**
     * 循环清洗
     */
    fun onMqttPrintCyclicCleaningEvent(info: SmartResinVatRemainTimeInfo) {}

    /**
     * 注液
     */
    fun onMqttPrintFeedResinEvent(resin: FeedResin) {}

    /**
     * 打印机上报手动调温状态
     */
    fun onMqttPrintTemperatureEvent(bean: PrinterMqttPrintingBean) {}

    /**
     * 打印机上报自动调温状态
     */
    fun onMqttPrintTemperatureAutoEvent(bean: PrinterMqttPrintingBean) {}

    /**
     * mqtt消息上报 风扇系统
     */
    fun onMqttPrintFanEvent(bean: PrinterMqttPrintingBean) {}

    /**
     * 新调平
     */
    fun onMqttPrintAutoOperationEvent(bean: PrinterMqttPrintingBean) {}

    /**
     * 打印机上报：离线创建P网连接凭证
     */
    fun onMqttPrintVideoCaptureEvent(credentials: PeerCredentials) {}

    /**
     * 耗材盒 OTA 信息
     */
    fun onMqttMultiColorBoxOTAEvent(entity: MqttPrinterOTABean?, boxId: Int?) {}

    /**
     * m7pro打印机
     * 上报：自动调平时获取屏幕信息
     */
    fun onMqttPrintAutoOperationGetLcdEvent(data: SelfTestData) {}

    /**
     * m7pro打印机
     * 上报：自动调平时刷新屏幕值
     */
    fun onMqttPrintAutoOperationSetLcdEvent(data: SelfTestData) {}

    /**
     * mqtt消息上报 打印机离型膜数据重置
     */
    fun onMqttPrintReleaseFilmResetEvent(bean: ReleaseFilmBean) {

    }

    /**
     * mqtt消息上报 打印机离型膜数据获取
     */
    fun onMqttPrintReleaseFilmGetEvent(bean: ReleaseFilmBean) {

    }

    /**
     * 耗材盒：上报获取耗材盒状态
     */
    fun onMqttPrintMultiColorBoxGetInfoEvent(response: MultiBoxInfoResponse) {

    }

    /**
     * 耗材盒：耗材盒信息刷新
     */
    fun onMqttPrintMultiColorBoxRefreshEvent(response: SlotInfoResponse) {

    }

    /**
     * 耗材盒：耗材盒烘干
     */
    fun onMqttPrintMultiColorBoxDryEvent(response: DryStatusResponse) {

    }

    /**
     * 耗材盒：耗材盒耗材信息更改
     */
    fun onMqttPrintMultiColorBoxSetInfoEvent(response: SlotInfoResponse) {

    }

    /**
     * 耗材盒：耗材盒耗材自动进料
     */
    fun onMqttPrintMultiColorBoxFeedFilamentEvent(response: FeedFilamentResponse) {

    }

    /**
     * 耗材盒：耗材盒耗材自动进料-单独启动
     */
    fun onMqttPrintMultiColorBoxSetAutoFeedEvent(response: FeedFilamentResponse) {

    }

    /**
     * 耗材盒：更新盒子状态
     */
    fun onMqttPrintBoxSlotLoadedUpdate(response: SlotLoadedUpdateResponse) {

    }

    /**
     * 外接料架：编辑料槽信息
     */
    fun onMqttPrintExternalRackEditSlotEvent(response: ExternalRackSlotInfoResponse) {

    }

    /**
     * m7pro打印机：上报自动操作状态
     */
    fun onMqttPrintM7proAutoOperationEvent(data: CurrentStatusData) {

    }

    /**
     * 外接料架：更新供料类型
     */
    fun onMqttPrintExternalRackFilamentControlEvent(response: FilamentControlResponse) {

    }
}
