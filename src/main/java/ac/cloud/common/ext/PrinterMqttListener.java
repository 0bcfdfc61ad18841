/*
 * Declares the callbacks that deliver parsed printer MQTT messages to the app's screens, one
 * method per message kind, each taking that message's own payload type. The messages cover print
 * and slice progress, file lists on the printer and its USB drive, upgrades, temperature, fans and
 * leveling, the multi-colour filament box and the external rack, lights, AI detection, factory
 * reset and time-lapse videos. Every method is a default with an empty body, so an implementer
 * overrides only the events its screen shows and the rest are dropped without effect. The
 * interface holds no state and sets no order of calls; when and on which thread a callback fires
 * depends on the code that dispatches to it. onMqttMultiColorBoxOTAEvent alone takes a second
 * argument, the box id beside the upgrade details.
 */
package ac.cloud.common.ext;

import ac.cloud.publicbean.main.data.ReleaseFilmBean;
import ac.cloud.common.data.bean.SmartResinVatRemainTimeInfo;
import ac.cloud.common.data.mqtt.CurrentStatusData;
import ac.cloud.common.data.mqtt.FeedResin;
import ac.cloud.common.data.mqtt.MqttPrinterFileBean;
import ac.cloud.common.data.mqtt.MqttPrinterOTABean;
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean;
import ac.cloud.common.data.mqtt.SelfTestData;
import ac.cloud.common.data.response.DryStatusResponse;
import ac.cloud.publicbean.main.data.response.ExternalRackSlotInfoResponse;
import ac.cloud.common.data.response.FeedFilamentResponse;
import ac.cloud.common.data.response.FilamentControlResponse;
import ac.cloud.common.data.response.MultiBoxInfoResponse;
import ac.cloud.publicbean.main.data.response.PeerCredentials;
import ac.cloud.common.data.response.SlotInfoResponse;
import ac.cloud.common.data.response.SlotLoadedUpdateResponse;
import ac.cloud.publicbean.main.data.mqtt.ReceivedMqttMsgBeanNoData;

/**
 * An implementing class gets nothing until it overrides a method, and an override must match the
 * parameter type exactly: a method with a different payload type becomes a separate overload that
 * is never called, while the empty default keeps running.
 */
public interface PrinterMqttListener {
    /**
     * 上报打印机状态（10003）
     */
    default void onMqttPrintStatusEvent(ReceivedMqttMsgBeanNoData data) {}

    /**
     * 上报打印机打印过程中状态：打印状态
     */
    default void onMqttPrintEvent(PrinterMqttPrintingBean bean) {}

    /**
     * 上报切片状态
     */
    default void onMqttPrintSliceEvent(PrinterMqttPrintingBean bean) {}

    /**
     * 远程监控完成
     */
    default void onMqttPrintMonitorEvent(PrinterMqttPrintingBean bean) {}

    /**
     * 防残留
     */
    default void onMqttPrintResidualCleanEvent(ReceivedMqttMsgBeanNoData data) {}

    /**
     * 防残留取消
     */
    default void onMqttPrintResidualCancelEvent(ReceivedMqttMsgBeanNoData data) {}

    /**
     * 触发自转
     */
    default void onMqttPrintAxisEvent(ReceivedMqttMsgBeanNoData data) {}

    /**
     * 曝光开始
     */
    default void onMqttPrintExposureStartEvent(ReceivedMqttMsgBeanNoData data) {}

    /**
     * 曝光取消
     */
    default void onMqttPrintExposureCancelEvent(ReceivedMqttMsgBeanNoData data) {}

    /**
     * 版本升级信息
     */
    default void onMqttPrintOatEvent(MqttPrinterOTABean bean) {}

    /**
     * mqtt消息上报 打印机去本地文件
     */
    default void onMqttPrintLocalFileEvent(MqttPrinterFileBean bean) {}

    /**
     * mqtt消息上报 打印机删除本地文件
     */
    default void onMqttPrintDeleteLocalFileEvent(MqttPrinterFileBean bean) {}

    /**
     * mqtt消息上报 打印机去U盘文件
     */
    default void onMqttPrintUDiskFileEvent(MqttPrinterFileBean bean) {}

    /**
     * mqtt消息上报 打印机删除U盘文件
     */
    default void onMqttPrintDeleteUDiskFileEvent(MqttPrinterFileBean bean) {}

    /**
     * 关机
     */
    default void onMqttPrintTurnOffEvent(ReceivedMqttMsgBeanNoData data) {}

    /**
     * 循环清洗
     */
    default void onMqttPrintCyclicCleaningEvent(SmartResinVatRemainTimeInfo info) {}

    /**
     * 注液
     */
    default void onMqttPrintFeedResinEvent(FeedResin resin) {}

    /**
     * 打印机上报手动调温状态
     */
    default void onMqttPrintTemperatureEvent(PrinterMqttPrintingBean bean) {}

    /**
     * 打印机上报自动调温状态
     */
    default void onMqttPrintTemperatureAutoEvent(PrinterMqttPrintingBean bean) {}

    /**
     * mqtt消息上报 风扇系统
     */
    default void onMqttPrintFanEvent(PrinterMqttPrintingBean bean) {}

    /**
     * 新调平
     */
    default void onMqttPrintAutoOperationEvent(PrinterMqttPrintingBean bean) {}

    /**
     * 打印机上报：离线创建P网连接凭证
     */
    default void onMqttPrintVideoCaptureEvent(PeerCredentials credentials) {}

    /**
     * 耗材盒 OTA 信息
     */
    default void onMqttMultiColorBoxOTAEvent(MqttPrinterOTABean entity, Integer boxId) {}

    /**
     * m7pro打印机
     * 上报：自动调平时获取屏幕信息
     */
    default void onMqttPrintAutoOperationGetLcdEvent(SelfTestData data) {}

    /**
     * m7pro打印机
     * 上报：自动调平时刷新屏幕值
     */
    default void onMqttPrintAutoOperationSetLcdEvent(SelfTestData data) {}

    /**
     * mqtt消息上报 打印机离型膜数据重置
     */
    default void onMqttPrintReleaseFilmResetEvent(ReleaseFilmBean bean) {}

    /**
     * mqtt消息上报 打印机离型膜数据获取
     */
    default void onMqttPrintReleaseFilmGetEvent(ReleaseFilmBean bean) {}

    /**
     * 耗材盒：上报获取耗材盒状态
     */
    default void onMqttPrintMultiColorBoxGetInfoEvent(MultiBoxInfoResponse response) {}

    /**
     * 耗材盒：耗材盒信息刷新
     */
    default void onMqttPrintMultiColorBoxRefreshEvent(SlotInfoResponse response) {}

    /**
     * 耗材盒：耗材盒烘干
     */
    default void onMqttPrintMultiColorBoxDryEvent(DryStatusResponse response) {}

    /**
     * 耗材盒：耗材盒耗材信息更改
     */
    default void onMqttPrintMultiColorBoxSetInfoEvent(SlotInfoResponse response) {}

    /**
     * 耗材盒：耗材盒耗材自动进料
     */
    default void onMqttPrintMultiColorBoxFeedFilamentEvent(FeedFilamentResponse response) {}

    /**
     * 耗材盒：耗材盒耗材自动进料-单独启动
     */
    default void onMqttPrintMultiColorBoxSetAutoFeedEvent(FeedFilamentResponse response) {}

    /**
     * 耗材盒：更新盒子状态
     */
    default void onMqttPrintBoxSlotLoadedUpdate(SlotLoadedUpdateResponse response) {}

    /**
     * 外接料架：编辑料槽信息
     */
    default void onMqttPrintExternalRackEditSlotEvent(ExternalRackSlotInfoResponse response) {}

    /**
     * m7pro打印机：上报自动操作状态
     */
    default void onMqttPrintM7proAutoOperationEvent(CurrentStatusData data) {}

    /**
     * 外接料架：更新供料类型
     */
    default void onMqttPrintExternalRackFilamentControlEvent(FilamentControlResponse response) {}

    /**
     * Properties read from the printer (event 1020).
     */
    default void onMqttMessageProperties(ac.cloud.publicbean.main.data.response.MqttReceivedPropertiesResponse response) {}

    /**
     * The printer was unbound (event 1245).
     */
    default void onMqttUnbindPrinter(ac.cloud.publicbean.main.data.mqtt.UnbindPrinterMqttReceiveInfo info) {}

    /**
     * Callbacks of the control screens: calibration (1029), FDM temperature and fan queries
     * (10018, 10019), light state and its change (1232, 1233), peripheral state (1231), AI
     * detection settings query and set replies (1242, 1243).
     */
    default void onMqttCalibration(ac.cloud.publicbean.main.data.mqtt.PrinterMqttDeviceCalibrationBean bean) {}

    /**
     * The FDM temperature query reply (10018) has its own response type, apart from
     * onMqttPrintTemperatureEvent and onMqttPrintTemperatureAutoEvent, which take the printing
     * bean; overriding one does not deliver the others.
     */
    default void onMqttFdmBasicTemperatureQuery(ac.cloud.publicbean.main.data.mqtt.FDMBasicTemperatureMqttResponse response) {}

    /**
     * The FDM fan query reply (10019) is likewise separate from onMqttPrintFanEvent, which carries
     * a PrinterMqttPrintingBean instead of this response.
     */
    default void onMqttFdmBasicFanQuery(ac.cloud.publicbean.main.data.mqtt.FDMBasicFanMqttResponse response) {}

    /**
     * The reply to a light state query (1232); a screen that shows a light switch needs this one
     * for the queried state and the next method for the outcome of a change, as the two take
     * different response types.
     */
    default void onMqttPrinterLightState(ac.cloud.publicbean.main.data.response.PrinterLightMqttResponse response) {}

    /**
     * The reply to a light change (1233), carried in its own change response rather than the state
     * response above.
     */
    default void onMqttPrinterLightStateChange(ac.cloud.publicbean.main.data.response.PrinterLightChangeMqttResponse response) {}

    /**
     * The peripheral state (1231) reaches only screens that override this method; with the empty
     * default the message has no effect.
     */
    default void onMqttPrintPeripheralState(ac.cloud.publicbean.main.data.response.PeripheralStateResponse response) {}

    /**
     * The AI detection settings query reply (1242) takes the same AISettingsMqttReceiveInfo as the
     * set reply below, so one handler can serve both.
     */
    default void onMqttQueryAISettings(ac.cloud.publicbean.main.data.mqtt.AISettingsMqttReceiveInfo info) {}

    /**
     * The AI detection settings set reply (1243); because its type matches the query reply, the
     * method name is the only thing that tells a set result from a query result.
     */
    default void onMqttSetAISettings(ac.cloud.publicbean.main.data.mqtt.AISettingsMqttReceiveInfo info) {}

    /**
     * Callbacks of the workbench printer cards: the temperature set reply (1216) and the part skip
     * query reply (1236).
     */
    default void onMqttTempSet(ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean bean) {}

    /**
     * The part skip query reply (1236) comes as SkipPartMqttReceiveInfo, while the temperature set
     * reply above takes only the base message bean, with no data of its own.
     */
    default void onMqttQuerySkipPart(ac.cloud.publicbean.main.data.mqtt.SkipPartMqttReceiveInfo info) {}

    /**
     * The printer was reset to its factory settings (event 1257).
     */
    default void onMqttResetFactory(ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean bean) {}

    /**
     * 批量删除本地文件结果（1240）
     */
    default void onMqttBatchDelete(ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean bean) {}

    /**
     * 本地文件信息（1239）
     */
    default void onMqttPrinterLocalFileInfo(ac.cloud.publicbean.main.data.response.PrinterLocalFileInfoMqttResponse response) {}

    /**
     * 本地文件重命名结果（1263）
     */
    default void onMqttRenameLocalFileEvent(ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean bean) {}

    /** 延时摄影录像列表（1248） */
    default void onMqttVideoList(ac.cloud.publicbean.main.data.mqtt.MqttPrinterVideoFileBean bean) {}

    /** 延时摄影录像删除结果（1249） */
    default void onMqttDeleteVideo(ac.cloud.publicbean.main.data.mqtt.BaseReceivedMqttMsgBean bean) {}

    /** 延时摄影录像传输状态（1246） */
    default void onMqttVideoTransfer(ac.cloud.publicbean.main.data.mqtt.MqttPrinterVideoTransferStatusBean bean) {}
}
