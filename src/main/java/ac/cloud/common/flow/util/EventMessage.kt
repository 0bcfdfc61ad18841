/*
 * Defines a generic event payload made of an integer key from the companion constants plus
 * optional fields. Each secondary constructor fills only the few fields one kind of event needs,
 * and every other field keeps its default of null, 0 or false. A receiver therefore reads the key,
 * then the fields it expects for that key. The constants cover app-level events, received MQTT
 * message codes and socket events, and all listed values are distinct, so the key alone identifies
 * the event.
 */
package ac.cloud.common.flow.util

import ac.cloud.common.data.model.SpecialTopicsItemBean
import ac.cloud.common.data.mqtt.PrinterMqttPrintingBean
import ac.cloud.common.data.response.TopicModelItemBean
import ac.cloud.publicbean.main.data.mqtt.ReceivedMessage
import android.view.View
import androidx.fragment.app.Fragment
import app.mqtt.MqttConnectState
import java.io.File

/**
 * Every secondary constructor delegates here first, so key is set before the payload fields are
 * assigned.
 */
class EventMessage(key: Int) {
    companion object{
        const val FILE_UPLOAD_SATE = 1031
        const val MQTT_CONNECT_STATE = 1003
        const val FILE_CANCEL_UPLOAD_LOGIN_OUT = 1004
        const val LOGIN_OUT_TIMING = 1005
        const val I18N_CANCEL_UPLOAD = 1006
        const val ADD_PRINTER_SUCCESS = 1007
        const val REFRESH_STORE_SPACE = 1008
        const val REFRESH_PRINT_TASK = 1009
        const val REFRESH_PRINT_FINISHED = 1010
        const val REFRESH_PRINT_STOPED = 1011
        const val REFRESH_MODEL_LIKE_STATE_CN = 1012
        const val SCROLL_TO_TOP_OR_REFRESH_MODEL = 1013
        const val DELETE_MODEL = 1014
        const val GO_TO_SEARCH_MODEL = 1015
        const val REFRESH_FILE_LIST = 1016
        const val I18N_CANCEL_UPLOAD_DOWNLOAD = 1017
        //话题点赞
        const val TOPICS_LIKE = 1018
        //模型点赞
        const val MODELS_LIKE = 1019
        const val DELETE_PRINTER_SUCCESS = 1020


        /**
         * These codes are not in numeric order, so check the whole block for clashes before adding
         * a value.
         */
        const val MQTT_RECEIVED_MESSAGE_AXIS = 201
        const val MQTT_RECEIVED_MESSAGE_EXPOSURE_START = 301
        const val MQTT_RECEIVED_MESSAGE_EXPOSURE_CANCEL = 302
        const val MQTT_RECEIVED_MESSAGE_RESIDUAL_CLEAN = 501
        const val MQTT_RECEIVED_MESSAGE_RESIDUAL_CANCEL = 502
        const val MQTT_RECEIVED_MESSAGE_RELEASE_FILM_RESET = 801
        const val MQTT_RECEIVED_MESSAGE_RELEASE_FILM_GET = 802
        const val MQTT_RECEIVED_MESSAGE_PRINT_AUTO_OPERATION_SET_LCD = 701
        const val MQTT_RECEIVED_MESSAGE_PRINT_AUTO_OPERATION_GET_LCD = 702
        const val MQTT_RECEIVED_MESSAGE_U_DISK_FILE = 101
        const val MQTT_RECEIVED_MESSAGE_DELETE_U_DISK_FILE = 102
        const val MQTT_RECEIVED_MESSAGE_LOCAL_FILE = 103
        const val MQTT_RECEIVED_MESSAGE_DELETE_LOCAL_FILE = 104
        const val MQTT_RECEIVED_MESSAGE_VIDEO_CAPTURE = 1001
        const val MQTT_RECEIVED_MESSAGE_PRINTER_STATUS = 10003
        const val MQTT_RECEIVED_MESSAGE_PRINT_MONITOR = 10006
        const val MQTT_RECEIVED_MESSAGE_PRINT_AUTO_OPERATION = 10007
        const val MQTT_RECEIVED_MESSAGE_SLICE = 10008
        const val MQTT_RECEIVED_MESSAGE_PRINT = 10009
        const val MQTT_RECEIVED_MESSAGE_OTA = 10011
        const val MQTT_RECEIVED_MESSAGE_TEMPATURE = 10012
        const val MQTT_RECEIVED_MESSAGE_TEMPATURE_AUTO = 10013
        const val MQTT_RECEIVED_MESSAGE_FAN = 10014
        const val MQTT_RECEIVED_MESSAGE_EXTERNAL_RACK_EDIT_SLOT = 10015
        const val MQTT_RECEIVED_MESSAGE_SLOT_LOADED_UPDATE = 10016
        const val MQTT_RECEIVED_MESSAGE_OTA_MULTI_COLOR_BOX = 10017
        const val MQTT_RECEIVED_MESSAGE_EXTERNAL_RACK_FILAMENT_CONTROL = 1215
        const val MQTT_RECEIVED_MESSAGE_FEED_RESIN = 1224
        const val MQTT_RECEIVED_MESSAGE_M7PRO_AUTO_OPERATION = 1225

        const val MQTT_RECEIVED_MESSAGE_CYCLIC_CLEANING = 1226

        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_GET_INFO = 1206
        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_DRY = 1207
        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_FEED_FILAMENT = 1208
        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_REFRESH = 1210
        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_INFO = 1211
        const val MQTT_RECEIVED_MESSAGE_MULTI_COLOR_BOX_SET_AUTO_FEED = 1212
        const val MQTT_RECEIVED_MESSAGE_TURN_OFF = 1213

        /**
         * Socket events use the contiguous range 2000 to 2004, clear of every other constant here.
         */
        const val SOCKET_CONNECT_SUCCESS = 2000
        const val SOCKET_CONNECT_FAILED = 2001
        const val SOCKET_RECEIVE_MESSAGE = 2002
        const val SOCKET_REPLY_MESSAGE = 2003
        const val SOCKET_DISCONNECT = 2004

    }
    /**
     * This is nullable and mutable even though every constructor supplies a non-null Int, so
     * receivers must unwrap it and any holder of the object can reassign it.
     */
    var key: Int? = key
    /**
     * Primitive payloads default to 0 rather than null, so a receiver cannot tell an unset value
     * from a sent zero.
     */
    var intValueOne = 0
    var intValueTwo = 0
    var strValue: String? = null
    var mSpecialTopicsItemBean: SpecialTopicsItemBean? = null
    var mTopicModelItemBean: TopicModelItemBean? = null
    var view: View? = null
    var fragment: Fragment? = null
    var mFile: File? = null
    /**
     * Holds values sent through the Any? constructor; readers must cast it to the type they expect
     * for the key.
     */
    var objectValue: Any? = null

    var deviceId: String? = null
    var msgBean: PrinterMqttPrintingBean? = null
    var strValueTwo: String? = null
    var msgContent: String? = null
    var mReceivedMessage: ReceivedMessage? = null

    var list: ArrayList<*>? = null
    var mMap: Map<*, *>? = null

    var mState: MqttConnectState? = null

    var booleanValue = false
    var brr: ByteArray? = null
    /**
     * A String argument resolves here rather than to the Any? overload, since String? is the more
     * specific type.
     */
    constructor(key: Int,strValue:String?) : this(key) {
        this.strValue = strValue
    }

    constructor(key: Int,strValue:String?,strValueTwo:String?) : this(key) {
        this.strValue = strValue
        this.strValueTwo = strValueTwo
    }

    /**
     * An Int argument picks this overload. For example, EventMessage(REFRESH_FILE_LIST, 3) sets
     * intValueOne to 3 and leaves intValueTwo at 0.
     */
    constructor(key: Int,intValueOne:Int): this(key) {
        this.intValueOne = intValueOne
    }

    constructor(key: Int,intValueOne:Int,intValueTwo:Int): this(key) {
        this.intValueOne = intValueOne
        this.intValueTwo = intValueTwo
    }

    constructor(key: Int,intValueOne:Int,intValueTwo:Int,strValue:String): this(key) {
        this.intValueOne = intValueOne
        this.intValueTwo = intValueTwo
        this.strValue = strValue
    }

    constructor(key: Int,booleanValue:Boolean): this(key) {
        this.booleanValue = booleanValue
    }

    /**
     * This needs an ArrayList exactly; a plain List argument resolves to the Any? constructor and
     * lands in objectValue instead.
     */
    constructor(key: Int,list: ArrayList<*>): this(key) {
        this.list = list
    }

    /**
     * A bare null literal matches several nullable overloads here and below, so the call is
     * ambiguous; cast it to the intended type.
     */
    constructor(key: Int,map: Map<*, *>?): this(key) {
        this.mMap = map
    }

    constructor(key: Int,file: File?): this(key) {
        this.mFile = file
    }

    constructor(key: Int,v: View?): this(key) {
        this.view = v
    }

    constructor(key: Int,fragment: Fragment?): this(key) {
        this.fragment = fragment
    }

    /**
     * Being typed Any?, this accepts any value, but the compiler only chooses it when no more
     * specific overload applies.
     */
    constructor(key: Int,objectValue: Any?): this(key) {
        this.objectValue = objectValue
    }

    constructor(key: Int,brr: ByteArray): this(key) {
        this.brr = brr
    }

    /**
     * Used for a received message: deviceId and msgContent travel with the ReceivedMessage, while
     * msgBean stays null.
     */
    constructor(key: Int,deviceId:String,msgContent: String,receivedMessage: ReceivedMessage) : this(key) {
        this.deviceId = deviceId
        this.msgContent = msgContent
        this.mReceivedMessage = receivedMessage
    }

    constructor(key: Int,deviceId:String,msgBean: PrinterMqttPrintingBean) : this(key) {
        this.deviceId = deviceId
        this.msgBean = msgBean
    }

    constructor(key:Int,state: MqttConnectState) : this(key) {
        this.mState = state
    }

    constructor(key:Int,item: SpecialTopicsItemBean) : this(key) {
        this.mSpecialTopicsItemBean = item
    }

    constructor(key:Int,item: TopicModelItemBean) : this(key) {
        this.mTopicModelItemBean = item
    }

    /**
     * Prints only a subset of fields; key, deviceId, the MQTT and topic beans and mFile are left
     * out. brr.contentToString() yields "null" when brr is unset, so an event with no bytes prints
     * brr=null.
     */
    override fun toString(): String {
        return "EventMessage{" +
                "intValueOne=" + intValueOne +
                ", intValueTwo=" + intValueTwo +
                ", strValue='" + strValue + '\''+
                ", objectValue=" + objectValue +
                ", view=" + view +
                ", booleanValue=" + booleanValue +
                ", brr=" + brr.contentToString() +
                ", list=" + list +
                ", mMap=" + mMap +
                ", fragment=" + fragment
    }

}
