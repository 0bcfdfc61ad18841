/*
 * Carries one event as an integer key from the companion constants plus a payload held in one of
 * many optional fields. Each secondary constructor sets the key and fills only its own payload
 * fields, leaving the rest at null, 0 or false. A receiver must therefore branch on key and read
 * the field that the matching constructor wrote. Payloads range from plain values and collections
 * to a View, a Fragment, a File and MQTT types, and toString prints only some of them.
 */
package ac.cloud.publicbean.main.data.mqtt

import android.view.View
import androidx.fragment.app.Fragment
import java.io.File
import java.util.Arrays
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean

/**
 * There is no primary constructor, so every instance comes from one of the overloads below, and
 * all payload fields hold their declared defaults before a constructor body runs.
 */
class EventMessage {
    /**
     * Declared nullable, yet every constructor assigns it, so it is null only if a caller later
     * sets it so.
     */
    var key: Int? = null
    /**
     * Defaults to 0, so a receiver cannot tell an unset int payload from a real zero; the key must
     * decide which fields are meaningful.
     */
    var intValueOne: Int = 0
    var intValueTwo: Int = 0
    var strValue: String? = null
    var strValueTwo: String? = null
    var mState: MqttState? = null
    var objectValue: Any? = null
    var booleanValue: Boolean = false
    var brr: ByteArray? = null
    /**
     * Star-projected, so elements come out as Any? and the receiver must cast them to the type it
     * expects.
     */
    var list: ArrayList<*>? = null
    var mMap: Map<*, *>? = null
    var view: View? = null
    var fragment: Fragment? = null
    var mFile: File? = null
    var deviceId: String? = null
    var msgBean: PrinterMqttPrintingBean? = null
    var msgContent: String? = null
    var mReceivedMessage: ReceivedMessage? = null

    /**
     * Key-only form for events whose meaning lies entirely in the key; every payload field stays
     * at its default.
     */
    constructor(messageKey: Int) {
        this.key = messageKey
    }

    constructor(messageKey: Int, value: String?) {
        this.key = messageKey
        this.strValue = value
    }

    constructor(messageKey: Int, strValue: String?, strValueTwo: String?) {
        this.key = messageKey
        this.strValue = strValue
        this.strValueTwo = strValueTwo
    }

    /**
     * The Int and Boolean overloads differ only by parameter type: EventMessage(k, 5) fills
     * intValueOne, while EventMessage(k, true) fills booleanValue.
     */
    constructor(messageKey: Int, value: Int) {
        this.key = messageKey
        this.intValueOne = value
    }

    constructor(messageKey: Int, intValueOne: Int, intValueTwo: Int) {
        this.key = messageKey
        this.intValueOne = intValueOne
        this.intValueTwo = intValueTwo
    }

    constructor(messageKey: Int, intValueOne: Int, intValueTwo: Int, strValue: String) {
        this.key = messageKey
        this.intValueOne = intValueOne
        this.intValueTwo = intValueTwo
        this.strValue = strValue
    }

    constructor(messageKey: Int, value: Boolean) {
        this.key = messageKey
        this.booleanValue = value
    }

    /**
     * Takes a non-null ArrayList, unlike the Map, File, View and Fragment overloads, which accept
     * null.
     */
    constructor(messageKey: Int, list: ArrayList<*>) {
        this.key = messageKey
        this.list = list
    }

    constructor(messageKey: Int, map: Map<*, *>?) {
        this.key = messageKey
        this.mMap = map
    }

    constructor(messageKey: Int, mFile: File?) {
        this.key = messageKey
        this.mFile = mFile
    }

    constructor(messageKey: Int, view: View?) {
        this.key = messageKey
        this.view = view
    }

    constructor(messageKey: Int, fragment: Fragment?) {
        this.key = messageKey
        this.fragment = fragment
    }

    /**
     * Kotlin picks the overload by the argument's static type, so a String held in a variable
     * typed Any lands here in objectValue rather than in strValue.
     */
    constructor(messageKey: Int, object_value: Any?) {
        this.key = messageKey
        this.objectValue = object_value
    }

    /**
     * Stores the array reference as given, so later changes the caller makes to that array show up
     * in this message.
     */
    constructor(messageKey: Int, brr: ByteArray) {
        this.key = messageKey
        this.brr = brr
    }

    /**
     * Bundles a device id, the message text and a ReceivedMessage, so receivers get all three from
     * one event.
     */
    constructor(messageKey: Int, deviceId: String, msgContent: String, receivedMessage: ReceivedMessage) {
        this.key = messageKey
        this.deviceId = deviceId
        this.msgContent = msgContent
        this.mReceivedMessage = receivedMessage
    }

    /**
     * Pairs a device id with a PrinterMqttPrintingBean; msgContent and mReceivedMessage stay null
     * in this form.
     */
    constructor(messageKey: Int, deviceId: String, msgBean: PrinterMqttPrintingBean) {
        this.key = messageKey
        this.deviceId = deviceId
        this.msgBean = msgBean
    }

    /**
     * Sets mState alone, but toString leaves mState out, so logging such an event shows only
     * default payload values.
     */
    constructor(messageKey: Int, state: MqttState) {
        this.key = messageKey
        this.mState = state
    }

    /**
     * Dumps only the int, strValue, object, view, boolean, byte, list, map and fragment fields,
     * with bytes rendered element by element via Arrays.toString. Key, strValueTwo, mState, mFile,
     * deviceId, msgBean, msgContent and mReceivedMessage never appear, so two events with
     * different keys can print identically.
     */
    override fun toString(): String {
        return "EventMessage{" +
                "intValueOne=" + intValueOne +
                ", intValueTwo=" + intValueTwo +
                ", strValue='" + strValue + '\'' +
                ", objectValue=" + objectValue +
                ", view=" + view +
                ", booleanValue=" + booleanValue +
                ", brr=" + Arrays.toString(brr) +
                ", list=" + list +
                ", mMap=" + mMap +
                ", fragment=" + fragment
    }

    /**
     * Keys are compile-time const vals that are inlined into callers, so changing a value requires
     * every user to be recompiled. Every value below is currently distinct, and a new key must
     * take an unused number, or its events become indistinguishable from those of an existing key.
     */
    companion object {
        const val MQTT_CONNECT_STATE = 1003
        const val FILE_UPLOAD_SATE = 1031
        const val FILE_CANCEL_UPLOAD_LOGIN_OUT = 1004
        const val LOGIN_OUT_TIMING = 1005
        const val ADD_OR_DELETE_PRINTER_SUCCESS = 1007
        const val REFRESH_STORE_SPACE = 1008
        const val REFRESH_PRINT_TASK = 1009
        const val REFRESH_PRINT_FINISHED = 1010
        const val REFRESH_PRINT_STOPED = 1011
        const val REFRESH_MODEL_LIKE_STATE_CN = 1012
        const val SCROLL_TO_TOP_OR_REFRESH_MODEL = 1013
        const val DELETE_MODEL = 1014
        const val GO_TO_SEARCH_MODEL = 1015
        const val REFRESH_FILE_LIST = 1016
        const val REFRESH_STORAGE_CLOUD_FILE_LIST = 1024
        const val SCROLL_TO_TOP_WORKBENCH = 1022
        const val NAVIGATE_WORKBENCH_PRINTER = 1023
        const val MQTT_RECEIVED_MESSAGE_LEVEL_STATUS = 1021
        const val MQTT_RECEIVED_MESSAGE_FILE_DETAILS = 1239
        const val MQTT_RECEIVED_MESSAGE_RENAME_LOCAL_FILE = 1263

        const val MQTT_RECEIVED_MESSAGE_PRINTER_PERIPHERAL_STATE = 1231 //外设状态
        const val MQTT_RECEIVED_MESSAGE_PRINTER_LIGHT_STATE = 1232 //获取LED状态
        const val MQTT_RECEIVED_MESSAGE_SET_LIGHT_STATE = 1233 //设置LED状态
        const val MQTT_RECEIVED_MESSAGE_EXTRUDE_CONTROL_SET = 1261 //挤出电机控制指令
        const val MQTT_RECEIVED_MESSAGE_EXTRUDE_CONTROL_INFO = 1262 //获取当前挤出状态信息
        const val MQTT_RECEIVED_MESSAGE_EXTRUDE_SWITCH_CHANNEL = 1264 //切换外部材料编号

        const val MQTT_RECEIVED_MESSAGE_VIDEO_CAPTURE = 1001
        const val MQTT_RECEIVED_MESSAGE_VIDEO_LIST = 1248 // 获取视频列表
        const val MQTT_RECEIVED_MESSAGE_VIDEO_START_TRANSFER = 1246 // 开始传输视频
        const val MQTT_RECEIVED_MESSAGE_DELETE_VIDEO = 1249 // 删除视频
        const val MQTT_RECEIVED_MESSAGE_U_DISK_FILE = 101
        const val MQTT_RECEIVED_MESSAGE_QUERY_AI_SETTINGS = 1242
        const val MQTT_RECEIVED_MESSAGE_SET_AI_SETTINGS = 1243
        const val MQTT_RECEIVED_MESSAGE_DELETE_U_DISK_FILE = 102 //打印完成或停止 删除U盘中文件
        const val MQTT_RECEIVED_MESSAGE_LOCAL_FILE = 103 //离线打印 获取文件MD5值
        const val MQTT_RECEIVED_MESSAGE_DELETE_LOCAL_FILE = 104 //打印完成或停止删除本地文件
        const val MQTT_RECEIVED_MESSAGE_AXIS = 201
        const val MQTT_RECEIVED_MESSAGE_EXPOSURE_START = 301
        const val MQTT_RECEIVED_MESSAGE_EXPOSURE_CANCEL = 302
        const val MQTT_RECEIVED_MESSAGE_RESIDUAL_CLEAN = 501 //残液检测
        const val MQTT_RECEIVED_MESSAGE_RESIDUAL_CANCEL = 502 //取消残液检测
        const val MQTT_RECEIVED_MESSAGE_RELEASE_FILM_RESET = 801
        const val MQTT_RECEIVED_MESSAGE_RELEASE_FILM_GET = 802
        const val MQTT_RECEIVED_MESSAGE_PRINT_AUTO_OPERATION_SET_LCD = 701
        const val MQTT_RECEIVED_MESSAGE_PRINT_AUTO_OPERATION_GET_LCD = 702
        const val MQTT_RECEIVED_MESSAGE_PRINT_AUTO_OPERATION = 10007
        const val MQTT_RECEIVED_MESSAGE_SLICE = 10008 //获取切图
        const val MQTT_RECEIVED_MESSAGE_PRINT = 10009 //开始打印
        const val MQTT_RECEIVED_MESSAGE_PRINT_MONITOR = 10006 //获取打印进度
        const val MQTT_RECEIVED_MESSAGE_PRINTER_STATUS = 10003 //获取打印机状态
        const val MQTT_RECEIVED_MESSAGE_OTA = 10011 //获取最新固件版本
        const val MQTT_RECEIVED_MESSAGE_TEMPATURE = 10012
        const val MQTT_RECEIVED_MESSAGE_TEMPATURE_AUTO = 10013 //自动调温
        const val MQTT_RECEIVED_MESSAGE_TEMPATURE_SET = 1216
        const val MQTT_RECEIVED_MESSAGE_FAN = 10014 //调节风扇
        const val MQTT_RECEIVED_MESSAGE_EXTERNAL_RACK_EDIT_SLOT = 10015
        const val MQTT_RECEIVED_MESSAGE_SLOT_LOADED_UPDATE = 10016
        const val MQTT_RECEIVED_MESSAGE_OTA_MULTI_COLOR_BOX = 10017
        const val MQTT_RECEIVED_MESSAGE_OTA_ONE_KEY_UPDATE = 10020
        const val MQTT_RECEIVED_MESSAGE_FDM_BASIC_TEMPATURE_QUERY = 10018
        const val MQTT_RECEIVED_MESSAGE_FDM_BASIC_FAN_QUERY = 10019 //获取风扇信息
        const val MQTT_RECEIVED_MESSAGE_INFO_REPORT = 1244   // 信息上报
        const val MQTT_RECEIVED_MESSAGE_UNBIND_PRINTER = 1245
        const val MQTT_RECEIVED_MESSAGE_RESET_FACTORY = 1257   // 恢复出厂重置
        const val MQTT_RECEIVED_MESSAGE_LOCAL_BATCH_DELETE = 1240   // 删除本地
        const val MQTT_RECEIVED_MESSAGE_SKIP_PART_QUERY = 1236
        const val MQTT_RECEIVED_MESSAGE_SKIP_PART = 1238
        const val MQTT_RECEIVED_MESSAGE_EXTERNAL_RACK_FILAMENT_CONTROL = 1215 // 外部料架
        const val MQTT_RECEIVED_MESSAGE_CYCLIC_CLEANING = 1226
        const val MQTT_RECEIVED_MESSAGE_FEED_RESIN = 1224
        const val MQTT_RECEIVED_MESSAGE_M7PRO_AUTO_OPERATION = 1225 // 自动操作

        // 多色盒
        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_GET_INFO = 1206 // 多色盒信息获取
        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_DRY = 1207 // 多色盒烘干
        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_INFO = 1211 // 多色盒设置
        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_FEED_FILAMENT = 1208 // 多色盒进料
        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_REFRESH = 1210 // 多色盒退料、刷新、脱机，右上角界面按钮控制
        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_AUTO_FEED = 1212 // 多色盒自动送料
        const val MQTT_RECEIVED_MESSAGE_TURN_OFF = 1213 // 自动关机

        const val DELETE_STORAGE_CLOUD_FILE_LOCAL_CACHE = 1025 //删除存储云文件在本地缓存
        const val DELETE_STORAGE_LOCAL_FILE_LOCAL_CACHE = 1026 //删除存储本地文件在本地缓存
        const val RENAME_STORAGE_CLOUD_FILE_LOCAL_CACHE = 1027 //重命名存储云文件在本地缓存
        const val RENAME_STORAGE_LOCAL_FILE_LOCAL_CACHE = 1028 //重命名存储本地文件在本地缓存
        const val MQTT_CALIBRATION = 1029

        const val MQTT_RECEIVED_MESSAGE_PROPERTIES = 1020    // mqtt接收通知 更新属性


        // udp
        const val SOCKET_CONNECT_SUCCESS = 2000 // udp连接成功
        /**
         * The 2000 to 2004 block covers socket events and stays apart from the MQTT keys in the
         * hundreds, the 1000s and the 10000s.
         */
        const val SOCKET_CONNECT_FAILED = 2001 // udp连接失败
        const val SOCKET_RECEIVE_MESSAGE = 2002 // udp接收到消息
        const val SOCKET_REPLY_MESSAGE = 2003 // udp发送消息
        const val SOCKET_DISCONNECT = 2004 // udp断开


        /**
         * Declared after the socket block but numbered inside the 1000s range, next to 1029 and
         * 1031.
         */
        const val DELETE_PRINTER_SUCCESS = 1030
    }
}
