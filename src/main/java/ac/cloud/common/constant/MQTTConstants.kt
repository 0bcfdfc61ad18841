/*
 * Holds the fixed strings and numbers used in MQTT messages: action names, status strings, message
 * type names, printer status strings, result codes grouped by printer family, and topic prefixes.
 * Every value is a const val in the companion object, so each use is inlined at compile time and
 * read as MQTTConstants.NAME. Nothing here holds state or needs calls in any order. Several
 * strings and numbers appear under more than one name, so matching on the raw value alone cannot
 * tell those names apart. The topic prefixes end in a slash, so an appended segment forms the next
 * MQTT topic level. The prefix containing + uses the MQTT single-level wildcard, which is valid in
 * subscriptions but not in publish topics.
 */
package ac.cloud.common.constant

/**
 * The class declares no members of its own, so an instance carries nothing and every value is
 * reached through the companion object.
 */
class MQTTConstants {
    /**
     * const properties of a companion object compile to static fields of MQTTConstants, so Java
     * callers read them as MQTTConstants.NAME without going through Companion.
     */
    companion object {
        /*-------- mqtt action --------*/
        const val MQTT_ACTION_AUTO = "auto"
        /**
         * Same string as MQTT_TYPE_AUTO_OPERATION, so "autoOperation" found in a message matches
         * both the action constant and the type constant.
         */
        const val MQTT_ACTION_AUTO_OPERATION = "autoOperation"
        const val MQTT_ACTION_AUTO_UPDATE_DRY_STATUS = "autoUpdateDryStatus"
        /**
         * This value and the two above it all begin with "auto", as MQTT_ACTION_AUTO itself does,
         * so startsWith("auto") matches all four strings while an equality check matches exactly
         * one.
         */
        const val MQTT_ACTION_AUTO_UPDATE_INFO = "autoUpdateInfo"
        // MQTT 设备动作 - cancel
        const val MQTT_ACTION_CANCEL = "cancel"
        // MQTT 设备动作 - clean
        const val MQTT_ACTION_CLEAN = "clean"
        const val MQTT_ACTION_CYCLIC_CLEANING = "cyclicCleaning"
        const val MQTT_ACTION_DELETE_LOCAL = "deleteLocal"
        /**
         * The wire string has a lowercase d ("deleteUdisk"). String equality is case-sensitive, so
         * "deleteUDisk" would not match.
         */
        const val MQTT_ACTION_DELETE_U_DISK = "deleteUdisk"
        const val MQTT_ACTION_FEED_FILAMENT = "feedFilament"
        // MQTT 设备动作 - 打开补料开关
        const val MQTT_ACTION_FEED_RESIN = "feedResin"
        // MQTT 设备动作 - get
        const val MQTT_ACTION_GET = "get"
        // MQTT 设备动作 - getInfo
        const val MQTT_ACTION_GET_INFO = "getInfo"
        const val MQTT_ACTION_IGNORE = "ignore"
        // MQTT 设备动作 - 获取本地文件列表
        const val MQTT_ACTION_LOCAL = "listLocal"
        const val MQTT_ACTION_M7_REPORT_STATUS = "reportStatus"
        const val MQTT_ACTION_MONITOR = "monitor"
        // MQTT 设备动作 - move
        const val MQTT_ACTION_MOVE = "move"
        const val MQTT_ACTION_NET = "net"
        // MQTT 设备动作 - onlineReport
        const val MQTT_ACTION_ONLINE_REPORT = "onlineReport"
        // MQTT 设备动作 - 暂停
        const val MQTT_ACTION_PAUSE = "pause"
        // MQTT 设备动作 - query
        const val MQTT_ACTION_QUERY = "query"
        /**
         * The capital D is part of the value, so "redetect" does not equal "reDetect".
         */
        const val MQTT_ACTION_REDETECT = "reDetect"
        // MQTT 设备动作 - refresh
        const val MQTT_ACTION_REFRESH = "refresh"
        const val MQTT_ACTION_REPLACE = "replace"
        /**
         * Holds the same "reportInfo" string as MQTT_ACTION_TEMP_REPORT_INFO, so comparing the
         * action string alone does not say which of the two was meant.
         */
        const val MQTT_ACTION_REPORT_INFO = "reportInfo"
        // MQTT 设备动作 - 复位
        const val MQTT_ACTION_RESET = "reset"
        // MQTT 设备动作 - resume
        const val MQTT_ACTION_RESUME = "resume"
        // MQTT 设备动作 - set
        const val MQTT_ACTION_SET = "set"
        const val MQTT_ACTION_SET_AUTO_FEED = "setAutoFeed"
        /**
         * Despite SET in the name, the value is "reportAutoFeedInfo", so this constant matches
         * report-style action strings and not "setAutoFeed".
         */
        const val MQTT_ACTION_SET_AUTO_FEED_INFO = "reportAutoFeedInfo"
        // MQTT 设备动作 - 设置干燥耗材
        const val MQTT_ACTION_SET_DRY = "setDry"
        const val MQTT_ACTION_SET_INFO = "setInfo"
        // MQTT 设备动作 - start
        const val MQTT_ACTION_START = "start"
        /**
         * Paired with MQTT_ACTION_STOP_CAPTURE; the two strings differ only in their start/stop
         * prefix.
         */
        const val MQTT_ACTION_START_CAPTURE = "startCapture"
        // MQTT 设备动作 - status
        const val MQTT_ACTION_STATUS = "status"
        // MQTT 设备动作 - stop
        const val MQTT_ACTION_STOP = "stop"
        const val MQTT_ACTION_STOP_CAPTURE = "stopCapture"
        /**
         * Equal to MQTT_ACTION_REPORT_INFO ("reportInfo"); either name can replace the other in a
         * comparison with no change in result.
         */
        const val MQTT_ACTION_TEMP_REPORT_INFO = "reportInfo"
        const val MQTT_ACTION_TURN_OFF = "turnOff"
        const val MQTT_ACTION_UPDATE = "update"
        /**
         * Lists files on the U disk, as MQTT_ACTION_LOCAL ("listLocal") does for local files;
         * again the d is lowercase.
         */
        const val MQTT_ACTION_U_DISK = "listUdisk"
        const val MQTT_ACTION_WORK_REPORT = "workReport"

        /*-------- mqtt status --------*/
        // MQTT 设备状态 - busy
        const val MQTT_STATUS_BUSY = "busy"
        const val MQTT_STATUS_CANCELLED = "cancelled"
        const val MQTT_STATUS_CHECKING = "checking"
        /**
         * Shares "done" with MQTT_TYPE_EXPOSURE_DONE, so the same string serves as a status value
         * and as a type value.
         */
        const val MQTT_STATUS_DONE = "done"
        const val MQTT_STATUS_DOWNLOADING = "downloading"
        // MQTT 设备状态 - 失败
        const val MQTT_STATUS_FAILED = "failed"
        // MQTT 设备状态 - 完成
        const val MQTT_STATUS_FINISHED = "finished"
        const val MQTT_STATUS_INIT_FAILED = "initFailed"
        /**
         * Camel case like MQTT_STATUS_INIT_FAILED, unlike the hyphenated OTA and unable-* statuses
         * further down.
         */
        const val MQTT_STATUS_INIT_SUCCESS = "initSuccess"
        // MQTT 设备状态 - 进入监控
        const val MQTT_STATUS_MONITORING = "monitoring"
        // MQTT 设备状态 - 无任务
        const val MQTT_STATUS_NON_TASK = "non-task"
        /**
         * OTA statuses are hyphenated ("download-failed", "update-failed", "update-success"), so
         * the exact hyphenated form has to be compared.
         */
        const val MQTT_STATUS_OTA_DOWNLOAD_FAILED = "download-failed"
        const val MQTT_STATUS_OTA_UPDATE_FAILED = "update-failed"
        /**
         * The processed variants are camel case and do not build on the hyphenated strings.
         * Appending "Processed" to "update-failed" gives "update-failedProcessed", which equals
         * neither constant.
         */
        const val MQTT_STATUS_OTA_UPDATE_FAILED_PROCESSED = "updateFailedProcessed"
        const val MQTT_STATUS_OTA_UPDATE_SUCCESS = "update-success"
        const val MQTT_STATUS_OTA_UPDATE_SUCCESS_PROCESSED = "updateSuccessProcessed"
        const val MQTT_STATUS_OTA_UPDATING = "updating"
        const val MQTT_STATUS_PAUSED = "paused"
        const val MQTT_STATUS_PAUSING = "pausing"
        /**
         * Same "preheating" string as MQTT_TYPE_PREHEATING.
         */
        const val MQTT_STATUS_PREHEATING = "preheating"
        // MQTT 设备状态 - 正在打印
        const val MQTT_STATUS_PRINTING = "printing"
        /**
         * The push statuses are camel case with a "push" prefix: pushFailed, pushStarted,
         * pushStopped.
         */
        const val MQTT_STATUS_PUSH_FAILED = "pushFailed"
        const val MQTT_STATUS_PUSH_STARTED = "pushStarted"
        const val MQTT_STATUS_PUSH_STOPPED = "pushStopped"
        const val MQTT_STATUS_RESUMED = "resumed"
        // MQTT 设备状态 - 恢复中
        const val MQTT_STATUS_RESUMING = "resuming"
        /**
         * Same "start" string as MQTT_ACTION_START, so the value alone does not show whether an
         * action or a status was meant.
         */
        const val MQTT_STATUS_START = "start"
        /**
         * Matches only the exact string "stoped"; "stopped" is a different string and does not
         * equal it.
         */
        const val MQTT_STATUS_STOPED = "stoped"
        const val MQTT_STATUS_STOPPING = "stopping"
        // MQTT 设备状态 - 成功
        const val MQTT_STATUS_SUCCESS = "success"
        /**
         * The hyphenated and camel-case pause refusals are different strings: "unable-pause" never
         * equals MQTT_STATUS_UNABLE_PAUSE_V1 ("unablePause").
         */
        const val MQTT_STATUS_UNABLE_PAUSE = "unable-pause"
        /**
         * Camel-case form of MQTT_STATUS_UNABLE_PAUSE. A check that accepts both forms must
         * compare against both constants.
         */
        const val MQTT_STATUS_UNABLE_PAUSE_V1 = "unablePause"
        const val MQTT_STATUS_UNABLE_PRINT = "unable-print"
        const val MQTT_STATUS_UNABLE_RESUME = "unable-resume"
        const val MQTT_STATUS_UNABLE_STOP = "unable-stop"
        const val MQTT_STATUS_UPDATED = "updated"
        // MQTT 设备状态 - 等待
        const val MQTT_STATUS_WAITING = "waiting"

        /*-------- mqtt type --------*/
        const val MQTT_TYPE_AXIS = "axis"
        /**
         * Same value as MQTT_ACTION_AUTO_OPERATION.
         */
        const val MQTT_TYPE_AUTO_OPERATION = "autoOperation"
        const val MQTT_TYPE_DEVICE_SELF_TEST = "deviceSelfTest"
        const val MQTT_TYPE_EXPOSURE = "exposure"
        // MQTT 设备主体 - exposure done
        const val MQTT_TYPE_EXPOSURE_DONE = "done"
        /**
         * All lowercase ("extfilbox"), unlike the camel-case type names around it.
         */
        const val MQTT_TYPE_EXTFILBOX = "extfilbox"
        // MQTT 设备主体 - lcd/fdm 风扇
        const val MQTT_TYPE_FAN = "fan"
        const val MQTT_TYPE_FEEDING = "feeding"
        // MQTT 设备主体 -  A1 上传耗材信息
        const val MQTT_TYPE_FILAMENT = "filament"
        const val MQTT_TYPE_FILE = "file"
        // MQTT 设备主体 - info
        const val MQTT_TYPE_INFO = "info"
        // MQTT 设备主体 - 遗嘱
        const val MQTT_TYPE_LAST_WILL = "lastWill"
        // MQTT 设备主体 - leveling
        const val MQTT_TYPE_LEVELING = "leveling"
        // LCD A6 多色盒
        const val MQTT_TYPE_MULTI_COLOR_BOX = "multiColorBox"
        // MQTT 设备主体 - ota
        const val MQTT_TYPE_OTA = "ota"
        // MQTT 设备主体 - peerVideo
        const val MQTT_TYPE_PEER_VIDEO = "video"
        /**
         * Same "preheating" string as MQTT_STATUS_PREHEATING.
         */
        const val MQTT_TYPE_PREHEATING = "preheating"
        // MQTT 设备主体 - print
        const val MQTT_TYPE_PRINT = "print"
        const val MQTT_TYPE_RELEASE_FILM = "releaseFilm"
        const val MQTT_TYPE_RESIDUAL = "residual"
        // MQTT 设备主体 - 液位 - LCD 4K
        const val MQTT_TYPE_RESIN_LCD = "resin"
        // MQTT 设备主体 - slice
        const val MQTT_TYPE_SLICE = "slice"
        // MQTT 设备主体 - slice
        const val MQTT_TYPE_SLICE_FDM = "fdmslice"
        // MQTT 设备主体 - slice
        const val MQTT_TYPE_SLICE_LCD = "slice"
        const val MQTT_TYPE_SMART_RESIN_VAT_LCD = "smartResinVat"
        /**
         * Same "status" string as MQTT_ACTION_STATUS.
         */
        const val MQTT_TYPE_STATUS = "status"
        // LCD A5 温度
        const val MQTT_TYPE_TEMPATURE = "tempature"
        // MQTT 设备主体 - z轴偏移
        const val MQTT_TYPE_Z_OFF = "zoff"

        // MQTT 设备 type - printer
        const val MQTT_PRINTER_STATUS_BUSY = "busy"
        /**
         * The printer-level statuses form their own set: free/busy, online/offline, queue states
         * and slicing states. Only "busy" coincides with an MQTT_STATUS_* value.
         */
        const val MQTT_PRINTER_STATUS_FREE = "free"
        const val MQTT_PRINTER_STATUS_IN_QUEUE = "inQueue"
        const val MQTT_PRINTER_STATUS_OFFLINE = "offline"
        const val MQTT_PRINTER_STATUS_ONLINE = "online"
        /**
         * Slicing progresses through these camel-case strings: slicing, then sliceSuccess,
         * sliceFailed or sliceCancel.
         */
        const val MQTT_PRINTER_STATUS_SLICE_CANCEL = "sliceCancel"
        const val MQTT_PRINTER_STATUS_SLICE_FAILED = "sliceFailed"
        const val MQTT_PRINTER_STATUS_SLICE_SUCCESS = "sliceSuccess"
        /**
         * Unlike the OTA statuses, this one is exactly MQTT_PRINTER_STATUS_SLICE_SUCCESS plus
         * "Processed" ("sliceSuccess" + "Processed").
         */
        const val MQTT_PRINTER_STATUS_SLICE_SUCCESS_PROCESSED = "sliceSuccessProcessed"
        const val MQTT_PRINTER_STATUS_SLICING = "slicing"
        const val MQTT_PRINTER_STATUS_UPDATE_QUEUE = "updateQueue"

        /* ---- code ---- */
        // 操作成功
        const val MQTT_OPERATION_PHP_SUCCESS_CODE = 0
        /**
         * A second success value next to 0, and 200 is also MQTT_P2P_VIDEO_200. A check that
         * accepts only 0 or only 200 treats a reply carrying the other value as unsuccessful.
         */
        const val MQTT_OPERATION_SUCCESS_CODE = 200

        /*---- fdm code status 10*** ----*/
        // 上传文件失败
        const val MQTT_FDM_FAILED_10101 = 10101
        // 正在打印中
        const val MQTT_FDM_FAILED_10103 = 10103
        // 耗材丝不足
        const val MQTT_FDM_FAILED_10104 = 10104
        // 内存已满
        const val MQTT_FDM_FAILED_10105 = 10105
        // 模型不完整
        const val MQTT_FDM_FAILED_10106 = 10106
        // 上传URl为空
        const val MQTT_FDM_FAILED_10102 = 10102
        // 文件读取失败
        const val MQTT_FDM_FAILED_10110 = 10110
        // 文件不支持或文件已损坏
        const val MQTT_FDM_FAILED_10111 = 10111
        // 网络文件为空
        const val MQTT_FDM_FAILED_10112 = 10112
        // 打印机不支持的网络文件
        const val MQTT_FDM_FAILED_10113 = 10113
        // 没有文件更新
        const val MQTT_FDM_FAILED_10115 = 10115
        // 下载失败
        const val MQTT_FDM_FAILED_10117 = 10117
        // 打印机返回信息为空
        const val MQTT_FDM_FAILED_10118 = 10118
        /**
         * In the FDM block, a code with the same suffix as an LCD code is 10000 higher (10119 =
         * 10000 + 119). The comments do not always agree, though: 10104 is commented as low
         * filament, while 104 is commented as an abnormal printer state. So adding or subtracting
         * 10000 does not carry the meaning across.
         */
        const val MQTT_FDM_FAILED_10119 = 10119
        const val MQTT_FDM_FAILED_10120 = 10120
        // 设备进入忙碌状态
        const val MQTT_FDM_FAILED_10121 = 10121
        // 设备处于离线状态
        const val MQTT_FDM_FAILED_10122 = 10122
        // 设备处于忙碌状态
        const val MQTT_FDM_FAILED_10123 = 10123
        // 返回参数不完整
        const val MQTT_FDM_FAILED_10124 = 10124
        // 文件不完整
        const val MQTT_FDM_FAILED_10125 = 10125
        // 设备处于离线状态
        const val MQTT_FDM_BUSY_10301 = 10301
        // 设备处于打印中
        const val MQTT_FDM_BUSY_10302 = 10302
        // 设备处于急停状态
        const val MQTT_FDM_BUSY_10303 = 10303
        // 暂停打印失败
        const val MQTT_FDM_PAUSE_10401 = 10401
        // 暂停申请失败
        const val MQTT_FDM_PAUSE_10402 = 10402
        // 打印机恢复失败
        const val MQTT_FDM_RESUME_10501 = 10501
        // 恢复申请失败
        const val MQTT_FDM_RESUME_10502 = 10502
        // 终止打印失败
        const val MQTT_FDM_STOP_10601 = 10601
        // 终止申请失败
        const val MQTT_FDM_STOP_10602 = 10602
        // 打印机停止失败
        const val MQTT_FDM_STOP_10603 = 10603


        /*---- lcd code status 1*** ----*/
        // 上传文件失败
        const val MQTT_LCD_FAILED_101 = 101
        // 正在打印中
        const val MQTT_LCD_FAILED_103 = 103
        // 内存已满
        const val MQTT_LCD_FAILED_105 = 105
        // 模型不完整
        const val MQTT_LCD_FAILED_106 = 106
        // 上传URl为空
        const val MQTT_LCD_FAILED_102 = 102
        // 打印机状态异常
        const val MQTT_LCD_FAILED_104 = 104
        // 上传URl为空
        const val MQTT_LCD_FAILED_107 = 107
        // 打印机返回信息为空
        const val MQTT_LCD_FAILED_108 = 108
        // 文件读取失败
        const val MQTT_LCD_FAILED_110 = 110
        // 文件不支持或文件已损坏
        const val MQTT_LCD_FAILED_111 = 111
        //  网络文件为空
        const val MQTT_LCD_FAILED_112 = 112
        // 打印机不支持的网络文件
        const val MQTT_LCD_FAILED_113 = 113
        // 没有文件更新
        const val MQTT_LCD_FAILED_115 = 115
        //  下载失败
        const val MQTT_LCD_FAILED_117 = 117
        // 打印机返回信息为空
        const val MQTT_LCD_FAILED_118 = 118
        /**
         * Every constant in the lcd and p2p blocks is below 10000, and every one in the two
         * fdm-headed blocks is above 10000, so 119 and 10119 can be told apart by range alone.
         */
        const val MQTT_LCD_FAILED_119 = 119
        const val MQTT_LCD_FAILED_120 = 120
        // 设备进入忙碌状态
        const val MQTT_LCD_FAILED_121 = 121
        // 设备处于离线状态
        const val MQTT_LCD_FAILED_122 = 122
        //  设备处于忙碌状态
        const val MQTT_LCD_FAILED_123 = 123
        // 停止服务成功
        const val MQTT_LCD_STOP_601 = 601
        // 停止服务失败
        const val MQTT_LCD_STOP_602 = 602
        // 设备处于暂停状态
        const val MQTT_LCD_STOP_603 = 603
        // 暂停服务成功
        const val MQTT_LCD_PAUSE_401 = 401
        // 暂停服务失败
        const val MQTT_LCD_PAUSE_402 = 402
        // 恢复服务成功
        const val MQTT_LCD_RESUME_501 = 501
        // 恢复服务失败
        const val MQTT_LCD_RESUME_502 = 502
        // 设备处于离线状态
        const val MQTT_LCD_BUSY_301 = 301
        // 设备处于打印中
        const val MQTT_LCD_BUSY_302 = 302
        // 设备处于急停状态
        const val MQTT_LCD_BUSY_303 = 303
        // 清除缓存成功
        const val MQTT_LCD_ERROR_CODE_1101 = 1101
        // 清除缓存失败
        const val MQTT_LCD_ERROR_CODE_1102 = 1102
        // 返回参数不完整
        const val MQTT_LCD_ERROR_CODE_1103 = 1103
        // 请求方式'不支持
        const val MQTT_LCD_ERROR_CODE_1104 = 1104
        // 进入急停状态
        const val MQTT_LCD_ERROR_CODE_1201 = 1201
        // 处于打印中
        const val MQTT_LCD_ERROR_CODE_1202 = 1202
        // 设备处于离线状态
        const val MQTT_LCD_ERROR_CODE_1203 = 1203
        // 设备处于忙碌状态
        const val MQTT_LCD_ERROR_CODE_1204 = 1204
        // 复位成功
        const val MQTT_LCD_ERROR_CODE_1301 = 1301


        /*---- p2p code status 2*** 11***----*/
        // 设备获取图片成功
        const val MQTT_P2P_VIDEO_200 = 200
        // 提交文件失败
        const val MQTT_P2P_VIDEO_1401 = 1401
        // 上传URl为空
        const val MQTT_P2P_VIDEO_1402 = 1402
        // P2P服务异常
        const val MQTT_P2P_VIDEO_1403 = 1403
        // 设备获取图片超时
        const val MQTT_P2P_VIDEO_1404 = 1404
        // 上传URl为空
        const val MQTT_P2P_VIDEO_1405 = 1405

        /*---- fdm code status 11***----*/
        // 设备获取图片成功
        const val MQTT_P2P_VIDEO_11401 = 11401
        // 提交文件失败
        const val MQTT_P2P_VIDEO_11402 = 11402
        // 上传URl为空
        const val MQTT_P2P_VIDEO_11403 = 11403
        // P2P服务异常
        const val MQTT_P2P_VIDEO_11404 = 11404
        // 设备获取图片超时
        const val MQTT_P2P_VIDEO_11405= 11405

        /* ---- topic ---- */
        // 数据发布topic头
        const val TOPIC_PUBLISH = "talbenex/talbenexCloud/v1/app/"

        // 数据订阅topic头
        const val TOPIC_PLUS = "talbenex/talbenexCloud/v1/+/public/"

        // 数据订阅topic头
        const val TOPIC_PRINTER = "talbenex/talbenexCloud/v1/printer/app/"
        // 服务器订阅topic头
        const val TOPIC_SERVER = "talbenex/talbenexCloud/v1/server/app/"
    }
}
