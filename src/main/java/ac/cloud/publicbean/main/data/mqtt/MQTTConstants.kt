/*
 * Defines the shared vocabulary for the app's MQTT messages: integer command and order ids, status
 * and printer-state strings, report type tags, action names, result, error and video codes, light
 * and file types, and topic prefixes. Everything is a const val in one companion object, so there
 * is no instance and no shared mutable state; callers read MQTTConstants.NAME. Several strings and
 * integers appear under more than one name, so a value means something only together with the
 * message field it was read from. Matching with == or when is exact, including case and
 * separators. The three topic prefixes end in a slash so a suffix can be appended. The prefix
 * containing + uses the MQTT single-level wildcard, so it can be subscribed to but never published
 * to.
 */
package ac.cloud.publicbean.main.data.mqtt

/**
 * The class has no constructor parameters, properties or methods of its own, so an instance of
 * MQTTConstants carries nothing; every value is reached through the companion.
 */
class MQTTConstants {
    /**
     * A const val in a companion object compiles to a static final field on MQTTConstants and is
     * inlined into each caller. Kotlin and Java both read it as MQTTConstants.NAME, and a changed
     * value only takes effect in code that is recompiled.
     */
    companion object{
        /**
         * Unlike every other COMMAND_ID_ constant, this one is a String and not an Int, so it can
         * never equal a numeric command id. It names a piece of text, not a command code.
         */
        const val COMMAND_ID_STATUS = "orderIdStatus"
        //普通命令部分
        /**
         * 查询
         */
        const val COMMAND_ID_DETECT = 12
        /**
         * 忽略
         */
        const val COMMAND_ID_IGNORE = 11
        /**
         * 1-开始打印
         */
        const val COMMAND_ID_START = 1
        /**
         * 2-暂停打印
         */
        const val COMMAND_ID_PAUSE = 2
        /**
         * 3-恢复打印
         */
        const val COMMAND_ID_RESUME = 3
        /**
         * 4-完成后停止打印
         */
        const val COMMAND_ID_STOP = 4
        /**
         * 44-强制停止
         */
        const val COMMAND_ID_STOP_FORCE = 44
        /**
         * 6-修改功能的状态
         */
        const val COMMAND_ID_SETTING = 6
        /**
         * 101-打印U盘中的文件
         */
        const val COMMAND_ID_U_DISK = 101
        /**
         * 102-删除U盘中的文件
         */
        const val COMMAND_ID_U_DISK_DELETE = 102
        /**
         * 103-打印本地存储中的文件
         */
        const val COMMAND_ID_LOCAL = 103
        /**
         * 104-删除本地存储中的文件
         */
        const val COMMAND_ID_LOCAL_DELETE = 104
        /**
         * 201-移动喷头
         */
        const val COMMAND_ID_MOVE = 201
        /**
         * 202-移动喷头到指定坐标
         */
        const val COMMAND_ID_MOVE_TO_COORDINATES = 202
        /**
         * 下发预曝光命令
         */
        const val COMMAND_ID_START_EXPOSURE=301
        /**
         * 取消预曝光
         */
        const val COMMAND_ID_CANCEL_EXPOSURE = 302
        /**
         * 下发废料清洗
         */
        const val COMMAND_ID_START_RESIDUAL = 501
        /**
         * 取消废料清洗
         */
        const val COMMAND_ID_CANCEL_RESIDUAL = 502
        /**
         * 设置自动脱模参数
         */
        const val COMMAND_ID_SET_AUTO_OPERATION=701
        /**
         * 获取自动脱膜参数
         */
        const val COMMAND_ID_GET_AUTO_OPERATION=702
        /**
         * 恢复初始脱膜参数
         */
        const val COMMAND_ID_RESET_RELEASE_FILM=801
        /**
         * 获取脱膜参数
         */
        const val COMMAND_ID_GET_RELEASE_FILM=802
        /**
         * 设置打印机空闲状态
         */
        const val COMMAND_ID_SET_PRINT_STATUS_FREE=901
        /**
         * 下发设备自检配置命令
         */
        const val COMMAND_ID_SET_DEVICE_SELF_TEST=601
        /**
         * 查询设备自检配置命令
         */
        const val COMMAND_ID_GET_DEVICE_SELF_TEST=602

        /**
         * 获取灯的状态
         */
        const val COMMAND_ID_CHECK_LIGHT_STATUS = 1232

        /**
         * 控制灯
         */
        const val COMMAND_ID_SET_LIGHT_STATUS = 1233

        /**
         * 跳层
         */
        const val COMMAND_ID_SKIP_PART = 1238

        /**
         * 获取AI设置
         */
        const val COMMAND_ID_QUERY_AI_SETTINGS = 1242
        /**
         * 更新AI设置
         */
        const val COMMAND_ID_SET_AI_SETTINGS = 1243

        /**
         * 取消绑定
         */
        const val COMMAND_ID_UNBIND_PRINTER = 1245

        /**
         * 信息上报
         */
        const val COMMAND_ID_INFO_REPORT = 1244

        /**
         * 查询外围设备
         */
        const val COMMAND_ID_QUERY_PERIPHERAL = 1231

        /**
         * 下载视频
         */
        const val COMMAND_ID_DOWNLOAD_VIDEO = 1246

        /**
         * 获取多色盒信息
         */
        const val COMMAND_ID_GET_MULTI_COLOR_BOX_INFO = 1206

        /**
         * 料盒自动补料
         */
        const val COMMAND_ID_M7_AUTO_OPERATION = 1225

        /**
         * 设置干燥状态
         */
        const val COMMAND_ID_SET_DRY = 1207

        /**
         * 树脂进料
         */
        const val COMMAND_ID_FEED_RESIN = 1224
        /**
         * Across all COMMAND_ID_ and ORDER_ID_ constants, each value declared between 1206 and
         * 1264 is declared only once. A received id in that range therefore maps to at most one
         * name; 1215 has no other spelling.
         */
        const val COMMAND_ID_FILAMNET_CONTROL = 1215

        /**
         * 完成进料
         */
        const val COMMAND_ID_FINISH_FEED_FILAMENT = 1209
        /**
         * 设置进料
         */
        const val COMMAND_ID_SET_FEED_FILAMENT = 1208


        /**
         * 刷新料槽
         */
        const val COMMAND_ID_REFRESH_SLOT = 1210
        /**
         * 设置料槽信息
         */
        const val COMMAND_ID_SET_SLOT_INFO = 1211
        /**
         * 设置自动补料
         */
        const val COMMAND_ID_SET_AUTO_FEED = 1212
        /**
         * 设置自动补料信息
         */
        const val COMMAND_ID_SET_AUTO_FEED_INFO = 1227

        /**
         * 1229 and 1230 are adjacent ids. The String MQTT_TYPE_EXTFILBOX and the extfilbox_ status
         * strings further down share the spelling but not the type, so an Int id never equals them
         * and each needs its own comparison.
         */
        const val COMMAND_ID_EXTFILBOX = 1229

        const val COMMAND_ID_GET_EXTFILBOX_INFO = 1230

        /**
         * 设置焦平面校准结果
         */
        const val COMMAND_ID_SET_CALIBRATION = 1259

        /**
         * 晃动新料盒
         */
        const val COMMAND_ID_CYCLIC_CLEANING = 1226

        /**
         * 读取机器属性
         */
        const val COMMAND_ID_READ_PROPERTIES = 1252
        /**
         * 写入机器属性
         */
        const val COMMAND_ID_WRITE_PROPERTIES = 1253
        /**
         * 获取机器上的本地文件信息
         */
        const val COMMAND_ID_LOCAL_FILE_INFO = 1239

        /**
         * 批量删除机器上的本地文件
         */
        const val COMMAND_ID_LOCAL_FILE_BATCH_DELETE = 1240

        /**
         * 通知云端，打印机已跳层完成
         */
        const val COMMAND_ID_SKIPPED_PART = 1236

        /**
         * 通知云端，启动本地视频传输
         */
        const val COMMAND_ID_LOCAL_VIDEO = 1248

        /**
         * 获取料盒自动补料
         */
        const val COMMAND_ID_GET_M7_AUTO_OPERATION = 1228

        /**
         * The String MQTT_TYPE_LEVEL_STATUS, levelStatus, is a separate constant from this Int. A
         * handler keyed on 1254 does not see reports tagged with that string, and the reverse is
         * also true.
         */
        const val COMMAND_ID_LEVEL_STATUS = 1254

        /**
         * 恢复出厂设置
         */
        const val COMMAND_ID_RESET_FACTORY = 1257

        /**
         * K1 设置通道
         */
        const val COMMAND_ID_EXTRUDE_SWITCH_CHANNEL = 1264

        /**
         * K1 获取挤出机参数
         */
        const val COMMAND_ID_EXTRUDE_CONTROL_INFO = 1262

        /**
         * K1 设置挤出机参数
         */
        const val COMMAND_ID_EXTRUDE_CONTROL_SET = 1261

        /**
         * This sits one above COMMAND_ID_SET_CALIBRATION, which is 1259. The two differ only by
         * this number, so mixing up the names sends the opposite request.
         */
        const val COMMAND_ID_GET_CALIBRATION = 1260

        /**
         * 文件重命名
         */
        const val ORDER_ID_LOCAL_RENAME = 1263

        /**
         * 通知云端，停止本地视频传输
         */
        const val ORDER_ID_STOP_FILE_TRANSFER = 1251

        /**
         * 关闭
         */
        const val ORDER_ID_TURN_OFF = 1213

        /**
         * ORDER_ID_START through ORDER_ID_GET_RELEASE_FILM repeat the values of the matching
         * COMMAND_ID_ constants one for one. For example, both START names are 1 and both
         * STOP_FORCE names are 44, so either name works in a comparison. A value changed in one
         * list must be changed in the other, or the two will silently disagree.
         */
        const val ORDER_ID_START = 1
        const val ORDER_ID_PAUSE = 2
        const val ORDER_ID_RESUME = 3
        const val ORDER_ID_STOP = 4
        /**
         * 44 lies outside the 1 to 4 run of the print-control ids. A range test such as id in 1..4
         * covers start, pause, resume and stop but not the forced stop.
         */
        const val ORDER_ID_STOP_FORCE = 44
        /**
         * No command or order id in this object is 5, so an incoming 5 matches none of these names
         * and falls through any when built from them.
         */
        const val ORDER_ID_SETTING = 6
        const val ORDER_ID_U_DISK = 101
        const val ORDER_ID_U_DISK_DELETE = 102
        const val ORDER_ID_LOCAL = 103
        const val ORDER_ID_LOCAL_DELETE = 104
        const val ORDER_ID_MOVE = 201
        const val ORDER_ID_MOVE_TO_COORDINATES = 202
        /**
         * 301 and 302 are also MQTT_LCD_BUSY_301 and MQTT_LCD_BUSY_302. Likewise 501, 502, 601 and
         * 602 reappear as LCD resume and stop codes. An order id and an error code with the same
         * number can only be told apart by the field they came from.
         */
        const val ORDER_ID_START_EXPOSURE = 301
        const val ORDER_ID_CANCEL_EXPOSURE = 302
        const val ORDER_ID_START_RESIDUAL = 501
        const val ORDER_ID_CANCEL_RESIDUAL = 502
        const val ORDER_ID_SET_DEVICE_SELF_TEST = 601
        const val ORDER_ID_GET_DEVICE_SELF_TEST = 602
        const val ORDER_ID_SET_AUTO_OPERATION = 701
        const val ORDER_ID_GET_AUTO_OPERATION = 702
        const val ORDER_ID_RESET_RELEASE_FILM = 801
        const val ORDER_ID_GET_RELEASE_FILM = 802
        /** 开启视频 */
        const val ORDER_ID_PEER_VIDEO_OPEN = 1001
        /** 关闭视频 */
        const val ORDER_ID_PEER_VIDEO_CLOSE = 1002
        /** 温度设置 */
        const val ORDER_ID_TEMP_SETTING = 1216
        /** fdm风扇设置 */
        const val ORDER_ID_FDM_FAN_SETTING = 1221
        /** fdm温度查询 */
        const val ORDER_ID_FDM_TEMP_QUERY = 1222
        /** fdm风扇查询 */
        const val ORDER_ID_FDM_FAN_QUERY = 1241
        /** 删除视频 */
        const val ORDER_ID_VIDEO_DELETE = 1249

        /**
         *
         * mqtt - 状态
         *
         */
        /**启动 */
        const val MQTT_STATUS_START = "start"
        /**停止 */
        const val MQTT_STATUS_STOPED = "stoped"
        /**初始化成功*/
        const val MQTT_STATUS_INIT_SUCCESS = "initSuccess"
        /**初始化失败*/
        const val MQTT_STATUS_INIT_FAILED = "initFailed"
        /**上报成功 */
        const val MQTT_STATUS_SUCCESS = "success"
        /** 忙 */
        const val MQTT_STATUS_BUSY = "busy"
        /** 非任务状态 */
        const val MQTT_STATUS_NON_TASK = "non-task"
        /** 设备无法打印 */
        const val MQTT_STATUS_UNABLE_PRINT = "unable-print"
        /** 设备直播推流成功 */
        const val MQTT_STATUS_JOIN_SUCCESS = "joinSuccess"
        /** 传输完成 */
        const val MQTT_STATUS_TRANSFER_FINISH = "transferFinish"
        /**
         * agora连接失败
         * */
        const val MQTT_STATUS_AGORA_FAILED = "agoraFailed"
        /**
         * 推流失败
         * */
        const val MQTT_STATUS_PUSH_FAILED = "pushFailed"
        /** 设备推流成功 */
        const val MQTT_STATUS_PUSH_STARTED = "pushStarted"
        /**
         * 推流停止
         * */
        const val MQTT_STATUS_PUSH_STOPPED = "pushStopped"
        /**
         * 收到首帧
         * */
        const val MQTT_STATUS_FIRST_FRAME = "firstFrame"
        /**
         * 传输失败
         * */
        const val MQTT_STATUS_TRANSFER_FAILED = "transferFailed"
        /** WIFI监听开始 */
        const val MQTT_STATUS_MONITORING = "monitoring"
        /** 无法暂停*/
        const val MQTT_STATUS_UNABLE_PAUSE = "unable-pause"
        /**
         * The same refusal has two spellings: unable-pause with a hyphen above, and unablePause
         * here. String equality treats them as different, so code meant to accept both must test
         * both constants.
         */
        const val MQTT_STATUS_UNABLE_PAUSE_V1 = "unablePause"
        const val MQTT_STATUS_FOD = "fod"
        /**
         * unable-resume and unable-stop follow the hyphenated style of unable-pause and
         * unable-print, while most progress states below use underscores. Each must be matched
         * with exactly the separator shown.
         */
        const val MQTT_STATUS_UNABLE_RESUME = "unable-resume"
        const val MQTT_STATUS_UNABLE_STOP = "unable-stop"
        /**
         * downloading is a different string from the OTA status download-failed further down. A
         * check for downloading does not cover an OTA download failure, and a contains test for
         * download would match both.
         */
        const val MQTT_STATUS_DOWNLOADING = "downloading"
        const val MQTT_STATUS_COPYING = "copying"
        const val MQTT_STATUS_CHECKING = "checking"
        const val MQTT_STATUS_DECODING = "decoding"
        const val MQTT_STATUS_WAITING = "waiting"
        /**
         * paused and pausing are separate values, as are resumed and resuming. An equality test
         * for paused misses the in-progress pausing state, so code that wants both must list both.
         */
        const val MQTT_STATUS_PAUSED = "paused"
        /**
         * The text preheating is also the value of MQTT_TYPE_PREHEATING, so the same string can
         * arrive as a status and as a type tag. Only the field it was read from tells which it is.
         */
        const val MQTT_STATUS_PREHEATING = "preheating"
        const val MQTT_STATUS_EXTRUDING = "extruding"
        /**
         * The nozzle_ and hotbed_ states share prefixes. startsWith("nozzle_") matches all five
         * nozzle states and startsWith("hotbed_") matches all three hotbed states. No other value
         * in this object starts with either prefix.
         */
        const val MQTT_STATUS_NOZZLE_HEATING = "nozzle_heating"
        const val MQTT_STATUS_NOZZLE_COOLING = "nozzle_cooling"
        /**
         * nozzle_cooling is a prefix of nozzle_cooling_off, and hotbed_cooling of
         * hotbed_cooling_off. startsWith("nozzle_cooling") matches both values, so code that must
         * separate them should compare whole strings.
         */
        const val MQTT_STATUS_NOZZLE_COOLING_OFF = "nozzle_cooling_off"
        const val MQTT_STATUS_NOZZLE_PURGING = "nozzle_purging"
        const val MQTT_STATUS_NOZZLE_WIPING = "nozzle_wiping"
        const val MQTT_STATUS_HOTBED_HEATING = "hotbed_heating"
        const val MQTT_STATUS_HOTBED_COOLING = "hotbed_cooling"
        const val MQTT_STATUS_HOTBED_COOLING_OFF = "hotbed_cooling_off"
        const val MQTT_STATUS_VIBRATING = "vibrating"
        /**
         * startsWith("auto_") matches exactly auto_refill and auto_leveling here. The camelCase
         * values such as autoOperation and autoUpdateInfo have no underscore and are not caught.
         */
        const val MQTT_STATUS_AUTO_REFILL = "auto_refill"
        const val MQTT_STATUS_AUTO_LEVELING = "auto_leveling"
        const val MQTT_STATUS_Z_OFFSET_CALIBRATING = "z_offset_calibrating"
        const val MQTT_STATUS_FREQUENCY_SWEEPING = "frequency_sweeping"
        const val MQTT_STATUS_FLOW_CALIBRATING = "flow_calibrating"
        const val MQTT_STATUS_RESUMING = "resuming"
        const val MQTT_STATUS_RESUMED = "resumed"
        const val MQTT_STATUS_PAUSING = "pausing"
        const val MQTT_STATUS_STOPPING = "stopping"
        const val MQTT_STATUS_FINISHED = "finished"
        const val MQTT_STATUS_PRINTING = "printing"
        const val MQTT_STATUS_DRYING = "drying"
        const val MQTT_STATUS_STIRRING = "stirring"
        const val MQTT_STATUS_FILAMENT_CUTTING = "filament_cutting"
        /**
         * feeding is contained in unfeeding, so contains("feeding") matches all four ace_ and
         * extfilbox_ feed values as well as MQTT_TYPE_FEEDING. Only whole-string comparison
         * separates feeding from unfeeding.
         */
        const val MQTT_STATUS_ACE_FILAMENT_FEEDING = "ace_filament_feeding"
        const val MQTT_STATUS_ACE_FILAMENT_UNFEEDING = "ace_filament_unfeeding"
        const val MQTT_STATUS_EXTFILBOX_FILAMENT_FEEDING = "extfilbox_filament_feeding"
        const val MQTT_STATUS_EXTFILBOX_FILAMENT_UNFEEDING = "extfilbox_filament_unfeeding"
        /**
         * switching and switch_success are distinct strings. MQTT_EXTRUDE_CURRENT_STATUS_SWITCHING
         * is the Int 3, not this text, so a status field and an Int current-status field cannot be
         * compared with the same constant.
         */
        const val MQTT_STATUS_SWITCHING = "switching"
        const val MQTT_STATUS_SWITCH_SUCCESS = "switch_success"
        const val MQTT_STATUS_CANCELLED = "cancelled"
        const val MQTT_STATUS_UPDATED = "updated"
        /**
         * endsWith("failed") matches exactly three values in this object: failed, download-failed
         * and update-failed. The camelCase failures such as initFailed, pushFailed and sliceFailed
         * use a capital F and are not caught.
         */
        const val MQTT_STATUS_FAILED = "failed"
        /**
         * done is also the value of MQTT_TYPE_EXPOSURE_DONE. In a single when over one field, the
         * first branch listing either constant takes every done.
         */
        const val MQTT_STATUS_DONE = "done"
        /**
         * connectError is camelCase, like initSuccess and initFailed above, while its neighbours
         * are lower case with underscores. The exact mixed case must be kept when matching.
         */
        const val MQTT_STATUS_CONNECT_ERROR = "connectError"
        /** OTA下载失败 */
        const val MQTT_STATUS_OTA_DOWNLOAD_FAILED = "download-failed"
        /** OTA更新失败 */
        const val MQTT_STATUS_OTA_UPDATE_FAILED = "update-failed"
        /** OTA升级中 */
        const val MQTT_STATUS_OTA_UPDATING = "updating"
        /** OTA更新成功 */
        const val MQTT_STATUS_OTA_UPDATE_SUCCESS = "update-success"
        /** OTA更新失败后取消，APP处理 */
        const val MQTT_STATUS_OTA_UPDATE_FAILED_PROCESSED = "updateFailedProcessed"
        /** OTA更新成功后取消，APP处理 */
        const val MQTT_STATUS_OTA_UPDATE_SUCCESS_PROCESSED = "updateSuccessProcessed"
        /** 更新队列 */
        const val MQTT_PRINTER_STATUS_UPDATE_QUEUE = "updateQueue"
        /** 切片取消 */
        const val MQTT_PRINTER_STATUS_SLICE_CANCEL = "sliceCancel"
        /** 切片失败*/
        const val MQTT_PRINTER_STATUS_SLICE_FAILED = "sliceFailed"
        /** 切片成功*/
        const val MQTT_PRINTER_STATUS_SLICE_SUCCESS = "sliceSuccess"
        /** 切片成功-已处理*/
        const val MQTT_PRINTER_STATUS_SLICE_SUCCESS_PROCESSED = "sliceSuccessProcessed"
        /** 切片中*/
        const val MQTT_PRINTER_STATUS_SLICING = "slicing"
        /** 设备空闲 */
        const val MQTT_PRINTER_STATUS_FREE = "free"
        /** 设备忙 */
        const val MQTT_PRINTER_STATUS_BUSY = "busy"
        /** 设备上线 */
        const val MQTT_PRINTER_STATUS_ONLINE = "online"
        /** 设备离线 */
        const val MQTT_PRINTER_STATUS_OFFLINE = "offline"
        /** 设备排队状态 */
        const val MQTT_PRINTER_STATUS_IN_QUEUE = "inQueue"

        /***
         *
         * mqtt - 操作返回值
         *
         */
        /** 成功 */
        const val MQTT_OPERATION_SUCCESS_CODE = 200
        /** php 成功 */
        const val MQTT_OPERATION_PHP_SUCCESS_CODE = 0


        /***
         *
         * mqtt - 上报类型
         *
         */

        /**
         * 状态
         * */
        const val MQTT_TYPE_STATUS= "status"
        /**
         * 信息
         * */
        const val MQTT_TYPE_INFO= "info"
        /**
         * 进料
         * */
        const val MQTT_TYPE_FEEDING= "feeding"
        /**
         * 视频
         */
        const val MQTT_TYPE_VIDEO = "video"
        /**
         * 曝光
         * */
        const val MQTT_TYPE_EXPOSURE="exposure"
        /**
         * DONE
         * */
        const val MQTT_TYPE_EXPOSURE_DONE="done"
        /**
         * 残留物
         * */
        const val MQTT_TYPE_RESIDUAL="residual"
        /**
         * 用户
         * */
        const val MQTT_TYPE_USER="user"
        /**
         * 耗材
         * */
        const val MQTT_TYPE_FILAMENT="filament"
        /**
         * 文件
         * */
        const val MQTT_TYPE_FILE="file"
        /**
         * 灯光
         * */
        const val MQTT_TYPE_LIGHT="light"
        /**
         * 
         * 设备自检
         * */
        const val MQTT_TYPE_DEVICE_SELF_TEST="deviceSelfTest"

        /**
         * levelStatus, factoryReset and extrudeControl are camelCase type tags and, like every
         * string here, must match the incoming text exactly. levelStatus is also distinct from
         * leveling further down.
         */
        const val MQTT_TYPE_LEVEL_STATUS = "levelStatus"

        const val MQTT_TYPE_FACTORY_RESET = "factoryReset"

        const val MQTT_TYPE_EXTRUDE_CONTROL = "extrudeControl"

        /**
         * 视频
         */
        const val MQTT_TYPE_PEER_VIDEO = "video"
        /**
         * 打印
         * */
        const val MQTT_TYPE_PRINT="print"
        /**
         * 自动脱膜
         * */
        const val MQTT_TYPE_AUTO_OPERATION="autoOperation"
        /**
         * 脱膜
         * */
        const val MQTT_TYPE_RELEASE_FILM="releaseFilm"
        /**
         * Z轴补偿
         */
        const val MQTT_TYPE_Z_OFF="zoff"
        /**
         * 切片信息
         */
        const val MQTT_TYPE_SLICE = "slice"
        /**
         * lcd切片信息
         */
        const val MQTT_TYPE_SLICE_LCD ="slice"

        /**
         * fdm切片信息
         */
        const val MQTT_TYPE_SLICE_FDM = "fdmslice"
        /**
         * 风扇信息
         */
        const val MQTT_TYPE_FAN = "fan"
        /**
         * 温度信息
         */
        const val MQTT_TYPE_TEMPATURE = "tempature"

        /**
         * resin and smartResinVat are separate tags. A report carrying one is not matched by a
         * handler for the other, even though both names mention resin.
         */
        const val MQTT_TYPE_RESIN_LCD = "resin"
        const val MQTT_TYPE_SMART_RESIN_VAT_LCD = "smartResinVat"
        /**
         * 预热
         */
        const val MQTT_TYPE_PREHEATING = "preheating"
        /*
        文件传输
         */
        const val MQTT_TYPE_FILE_TRANSFER = "fileTransfer"


        /**
         * lastWill is a plain type tag, compared like the others. Nothing in this object sets up a
         * will message on the broker.
         */
        const val MQTT_TYPE_LAST_WILL = "lastWill"

        /**
         * 轴信息
         */
        const val MQTT_TYPE_AXIS = "axis"

        /**
         * leveling, levelStatus and the status auto_leveling are three different strings. Each
         * handler must name the exact one it expects.
         */
        const val MQTT_TYPE_LEVELING = "leveling"

        const val MQTT_TYPE_AI_SETTINGS = "aiSettings"

        /**
         * skip is the tag string. The integer ids COMMAND_ID_SKIP_PART (1238) and
         * COMMAND_ID_SKIPPED_PART (1236) are separate constants of a different type.
         */
        const val MQTT_TYPE_SKIP_PART = "skip"

        /**
         * The tag is matched by the value peripherie exactly as written, not by the constant's
         * name.
         */
        const val MQTT_TYPE_PERIPHERAL = "peripherie"

        const val MQTT_TYPE_MULTI_COLOR_BOX = "multiColorBox"

        /**
         * ota is a type tag. The OTA progress strings such as updating and update-success are
         * status values compared on a different field.
         */
        const val MQTT_TYPE_OTA = "ota"

        const val MQTT_TYPE_EXTFILBOX = "extfilbox"

        const val MQTT_TYPE_CALIBRATION_STATUS = "calibration"

        /**
         * 设备属性
         */
        const val MQTT_TYPE_PROPERTIES = "properties"

        /**
         * Each FDM busy, pause, resume, stop and failed code equals the LCD code of the same role
         * plus 10000. For example, 10301 pairs with 301 and 10602 with 602, so subtracting 10000
         * maps an FDM code onto the LCD list where a partner exists.
         */
        const val MQTT_FDM_BUSY_10301 = 10301
        const val MQTT_FDM_BUSY_10302 = 10302
        const val MQTT_FDM_BUSY_10303 = 10303
        /**
         * Pause, resume and stop each get their own hundreds block: 104xx, 105xx and 106xx. Stop
         * has three codes where pause and resume have two.
         */
        const val MQTT_FDM_PAUSE_10401 = 10401
        const val MQTT_FDM_PAUSE_10402 = 10402
        const val MQTT_FDM_RESUME_10501 = 10501
        const val MQTT_FDM_RESUME_10502 = 10502
        const val MQTT_FDM_STOP_10601 = 10601
        const val MQTT_FDM_STOP_10602 = 10602
        const val MQTT_FDM_STOP_10603 = 10603
        /**
         * 10107, 10108, 10109, 10114 and 10116 are not declared, so a failure code with one of
         * those values matches no FDM constant.
         */
        const val MQTT_FDM_FAILED_10101 = 10101
        const val MQTT_FDM_FAILED_10102 = 10102
        const val MQTT_FDM_FAILED_10103 = 10103
        const val MQTT_FDM_FAILED_10104 = 10104
        const val MQTT_FDM_FAILED_10105 = 10105
        const val MQTT_FDM_FAILED_10106 = 10106

        const val MQTT_FDM_FAILED_10110 = 10110
        const val MQTT_FDM_FAILED_10111 = 10111
        const val MQTT_FDM_FAILED_10112 = 10112
        const val MQTT_FDM_FAILED_10113 = 10113
        const val MQTT_FDM_FAILED_10115 = 10115

        /**
         * 10124 and 10125 have no LCD partner, since 124 and 125 are not declared. The LCD codes
         * 107 and 108 in turn have no FDM partner.
         */
        const val MQTT_FDM_FAILED_10117 = 10117
        const val MQTT_FDM_FAILED_10118 = 10118
        const val MQTT_FDM_FAILED_10119 = 10119
        const val MQTT_FDM_FAILED_10120 = 10120
        const val MQTT_FDM_FAILED_10121 = 10121
        const val MQTT_FDM_FAILED_10122 = 10122
        const val MQTT_FDM_FAILED_10123 = 10123
        const val MQTT_FDM_FAILED_10124 = 10124
        const val MQTT_FDM_FAILED_10125 = 10125

        /**
         * LCD错误码
         * */
        const val MQTT_LCD_BUSY_301 = 301
        /**
         * The LCD busy, pause, resume and stop codes share their numbers with order ids such as
         * 301, 501 and 601. Read them only from an error-code field.
         */
        const val MQTT_LCD_BUSY_302 = 302
        const val MQTT_LCD_BUSY_303 = 303
        const val MQTT_LCD_PAUSE_401 = 401
        const val MQTT_LCD_PAUSE_402 = 402
        const val MQTT_LCD_RESUME_501 = 501
        const val MQTT_LCD_RESUME_502 = 502
        const val MQTT_LCD_STOP_601 = 601
        const val MQTT_LCD_STOP_602 = 602
        const val MQTT_LCD_STOP_603 = 603

        /**
         * The LCD codes 1101–1104, 1201–1204 and 1301 have no FDM counterpart; 11101 and the like
         * are not declared here.
         */
        const val MQTT_LCD_ERROR_CODE_1101 = 1101
        const val MQTT_LCD_ERROR_CODE_1102 = 1102
        const val MQTT_LCD_ERROR_CODE_1103 = 1103
        const val MQTT_LCD_ERROR_CODE_1104 = 1104


        const val MQTT_LCD_ERROR_CODE_1201 = 1201
        const val MQTT_LCD_ERROR_CODE_1202 = 1202
        const val MQTT_LCD_ERROR_CODE_1203 = 1203
        const val MQTT_LCD_ERROR_CODE_1204 = 1204


        const val MQTT_LCD_ERROR_CODE_1301 = 1301

        /**
         * 101 to 104 equal COMMAND_ID_U_DISK, COMMAND_ID_U_DISK_DELETE, COMMAND_ID_LOCAL and
         * COMMAND_ID_LOCAL_DELETE. The same number means a failure here and a file command there.
         */
        const val MQTT_LCD_FAILED_101 = 101
        const val MQTT_LCD_FAILED_102 = 102
        const val MQTT_LCD_FAILED_103 = 103
        const val MQTT_LCD_FAILED_104 = 104
        const val MQTT_LCD_FAILED_105 = 105
        const val MQTT_LCD_FAILED_106 = 106
        const val MQTT_LCD_FAILED_107 = 107
        const val MQTT_LCD_FAILED_108 = 108

        /**
         * 109, 114 and 116 are not declared in the LCD failed list either, matching the gaps in
         * the FDM list.
         */
        const val MQTT_LCD_FAILED_110 = 110
        const val MQTT_LCD_FAILED_111 = 111
        const val MQTT_LCD_FAILED_112 = 112
        const val MQTT_LCD_FAILED_113 = 113
        const val MQTT_LCD_FAILED_115 = 115

        const val MQTT_LCD_FAILED_117 = 117
        const val MQTT_LCD_FAILED_118 = 118
        const val MQTT_LCD_FAILED_119 = 119
        const val MQTT_LCD_FAILED_120 = 120
        const val MQTT_LCD_FAILED_121 = 121
        const val MQTT_LCD_FAILED_122 = 122
        const val MQTT_LCD_FAILED_123 = 123

        /**
         * 点灯类型
         */
        const val MQTT_LIGHT_TYPE_NOZZLE = 1
        /**
         * The light types 1, 2 and 3 share their values with ORDER_ID_START, ORDER_ID_PAUSE and
         * ORDER_ID_RESUME, so they are only meaningful in a light-type field.
         */
        const val MQTT_LIGHT_TYPE_BOX = 2
        const val MQTT_LIGHT_TYPE_CAMERA = 3

        /**
         * P2P视频传输
         */
        const val MQTT_P2P_VIDEO_200 = 200
        /**
         * Together with 200, this group declares every value from 1401 to 1405, though not in
         * order. 200 equals MQTT_OPERATION_SUCCESS_CODE, so either name matches the same result
         * value.
         */
        const val MQTT_P2P_VIDEO_1402 = 1402
        const val MQTT_P2P_VIDEO_1405 = 1405
        const val MQTT_P2P_VIDEO_1404 = 1404
        const val MQTT_P2P_VIDEO_1403 = 1403
        /**
         * The sync codes that follow, 11401 to 11405, are these values plus 10000. 11408 and 11410
         * have no 1408 or 1410 partner, and the three 119xx codes share one description.
         */
        const val MQTT_P2P_VIDEO_1401 = 1401
        /*  同步错误代码 */
        /** 数据解析异常 */
        const val MQTT_P2P_VIDEO_11401 = 11401
        /** 文件未找到 */
        const val MQTT_P2P_VIDEO_11402 = 11402
        /** 视频转换失败 */
        const val MQTT_P2P_VIDEO_11403 = 11403
        /** 挂载数据失败 */
        const val MQTT_P2P_VIDEO_11404 = 11404
        /** io异常 */
        const val MQTT_P2P_VIDEO_11405 = 11405
        /** 本地视频为空 */
        const val MQTT_P2P_VIDEO_11408 = 11408
        /** 视频MD5校验不一致 */
        const val MQTT_P2P_VIDEO_11410 = 11410

        /** 开始上报视频未传成功的因素 */
        const val MQTT_P2P_VIDEO_11902 = 11902

        /** 开始上报视频未传成功的因素 */
        const val MQTT_P2P_VIDEO_11905 = 11905

        /** 开始上报视频未传成功的因素 */
        const val MQTT_P2P_VIDEO_11906 = 11906


        /**
         * 平板文件类型
         */
        const val MQTT_FILE_TYPE_VIDEO = "video"
        /**
         * Udisk keeps its capital U, as do the action values listUdisk and deleteUdisk. A
         * lower-case udisk would match none of them.
         */
        const val MQTT_FILE_TYPE_LOCAL = "local"
        const val MQTT_FILE_TYPE_U_DISK = "Udisk"
        /**
         * 平板动作
         */
        /** 自动检测打印机 */
        const val MQTT_ACTION_AUTO = "auto"
        /** 刷新 */
        const val MQTT_ACTION_REFRESH = "refresh"
        /** 获取详情 */
        const val MQTT_ACTION_GET = "get"
        /** 移动 */
        const val MQTT_ACTION_MOVE = "move"
        /** 开始 */
        const val MQTT_ACTION_START = "start"
        /** 停止 */
        const val MQTT_ACTION_STOP = "stop"
        /** 暂停*/
        const val MQTT_ACTION_PAUSE = "pause"
        /** 恢复打印*/
        const val MQTT_ACTION_RESUME = "resume"
        /** 取消操作 */
        const val MQTT_ACTION_CANCEL = "cancel"
        /** 设置 */
        const val MQTT_ACTION_SET = "set"
        /** 状态 */
        const val MQTT_ACTION_STATUS = "status"
        /** 本地删除 */
        const val MQTT_ACTION_DELETE_LOCAL = "deleteLocal"
        /** 删除视频 */
        const val MQTT_ACTION_DELETE_VIDEO = "deleteVideo"
        /** 上报 */
        const val MQTT_ACTION_REPORT = "report"
        /** 开启监控 */
        const val MQTT_ACTION_MONITOR = "monitor"
        /** 开始拍摄 */
        const val MQTT_ACTION_START_CAPTURE = "startCapture"
        /** 停止拍摄 */
        const val MQTT_ACTION_STOP_CAPTURE = "stopCapture"
        /** 获取信息 */
        const val MQTT_ACTION_GET_INFO = "getInfo"
        /** 更新信息 */
        const val MQTT_ACTION_SET_INFO = "setInfo"
        /** 忽略 */
        const val MQTT_ACTION_IGNORE = "ignore"
        /** 退出设备组 */
        const val MQTT_ACTION_UNBIND = "unbind"
        /** 在线上报 */
        const val MQTT_ACTION_ONLINE_REPORT = "onlineReport"
        /** M7报告 */
        const val MQTT_ACTION_M7_REPORT_STATUS = "reportStatus"
        /** 一键更新 */
        const val MQTT_ACTION_ONE_KEY_UPDATE = "oneClickUpdate"
        /** 蓝牙配网 */
        const val MQTT_ACTION_NET = "net"

        /** 重命名本地文件 */
        const val MQTT_ACTION_RENAME_LOCAL = "renameFile"
        /** 批量删除 */
        const val MQTT_ACTION_DELETE_BATCH= "deleteBatch"

        /** 消息 */
        const val MQTT_ACTION_TIP = "tip"

        /** 查询视频列表 */
        const val MQTT_ACTION_LIST_VIDEO = "listVideo"
        /** copy重试 */
        const val MQTT_ACTION_REDETECT = "reDetect"

        /** P2P视频传输开启视频传输 */
        const val MQTT_ACTION_VIDEO_START_TRANSFER = "startTransfer"

        /** P2P视频传输关闭视频传输 */
        const val MQTT_ACTION_VIDEO_STOP_TRANSFER = "stopTransfer"

        /** 查询 */
        const val MQTT_ACTION_QUERY = "query"

        /** 查询 */
        const val MQTT_ACTION_QUERY_OBJ = "query_obj"

        /** 控制 */
        const val MQTT_ACTION_CONTROL = "control"

        /** 获取本地文件 */
        const val MQTT_ACTION_LOCAL = "listLocal"

        /** 获取本地U盘文件 */
        const val MQTT_ACTION_U_DISK = "listUdisk"

        /** 工作信息上报 */
        const val MQTT_ACTION_WORK_REPORT = "workReport"

        /** 文件详情 */
        const val MQTT_ACTION_FILE_DETAILS = "fileDetails"

        /** 上报信息 */
        const val MQTT_ACTION_REPORT_INFO = "reportInfo"

        /** 温度上报 */
        const val MQTT_ACTION_TEMP_REPORT_INFO = "reportInfo"

        /** 删除U盘文件 */
        const val MQTT_ACTION_DELETE_U_DISK = "deleteUdisk"

        /** 设置自动补料信息 */
        const val MQTT_ACTION_SET_AUTO_FEED = "setAutoFeed"

        /** 上报自动补料信息 */
        const val MQTT_ACTION_SET_AUTO_FEED_INFO = "reportAutoFeedInfo"

        /** 更新 */
        const val MQTT_ACTION_UPDATE = "update"

        /** 更新状态 */
        const val MQTT_ACTION_UPDATE_STATUS = "updateStatus"


        /** 拉丝 */
        const val MQTT_ACTION_FEED_FILAMENT = "feedFilament"
        /** 树脂进料 */
        const val MQTT_ACTION_FEED_RESIN = "feedResin"

        /** 烘干 */
        const val MQTT_ACTION_SET_DRY = "setDry"

        /** 自动更新信息 */
        const val MQTT_ACTION_AUTO_UPDATE_INFO = "autoUpdateInfo"

        /** 自动更新烘干状态 */
        const val MQTT_ACTION_AUTO_UPDATE_DRY_STATUS = "autoUpdateDryStatus"

        /** 上报状态 */
        const val MQTT_ACTION_REPORT_STATUS = "reportStatus"

        /** 清洗 */
        const val MQTT_ACTION_CLEAN = "clean"
        /** 自动操作 */
        const val MQTT_ACTION_AUTO_OPERATION = "autoOperation"

        /** 读 */
        const val MQTT_ACTION_READ = "read"
        /** 写 */
        const val MQTT_ACTION_WRITE = "write"

        /** 替换 */
        const val MQTT_ACTION_REPLACE = "replace"

        /** 重置 */
        const val MQTT_ACTION_RESET = "reset"


        /** K1 多通道 */
        const val MQTT_ACTION_SWITCH_CHANNEL = "switchChannel"

        /**
         * This Int is compared against a numeric field. The string status switching is a different
         * constant and type, so the two never match each other.
         */
        const val MQTT_EXTRUDE_CURRENT_STATUS_SWITCHING = 3

        /** 关闭 */
        const val MQTT_ACTION_TURN_OFF = "turnOff"

        /** 循环清洗，晃动 */
        const val MQTT_ACTION_CYCLIC_CLEANING = "cyclicCleaning"

        /* ---- topic ---- */
        // 数据发布topic头
        const val TOPIC_PUBLISH = "talbenex/talbenexCloud/v1/app/"

        // 数据订阅topic头
        const val TOPIC_PLUS = "talbenex/talbenexCloud/v1/+/public/"

        // 数据订阅topic头
        const val TOPIC_PRINTER = "talbenex/talbenexCloud/v1/printer/app/"
    }
}
