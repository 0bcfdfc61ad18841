/*
 * Defines the string names, plus four integer values, used to build and read MQTT messages for a
 * device. Constants come in groups: a module-name constant, then field keys (mostly snake_case),
 * then identifiers (camelCase, with the IDENTIFIER suffix), with a few fixed values under the
 * MQTT_VALUE prefix. Every member is a const val, so its value is inlined into each caller at
 * compile time, and changing one means recompiling everything that reads it. Several constants
 * share one value, so a string on its own does not show which group it came from.
 */
package ac.cloud.common.constant

/**
 * The class has no instance members and everything sits in the companion object. Kotlin reaches
 * the constants as MqttNewConstants.NAME, and because they are const, Java sees them as static
 * fields of MqttNewConstants.
 */
class MqttNewConstants {
    companion object {
        /**
         * This module name has the same value as MQTT_VALUE_OTA_COMPONENT_MULTI_COLOR_BOX, and
         * MQTT_KEY_MULTI_COLOR_BOX_LIST has the same value as MQTT_KEY_PERIPHERIE_MULTI_COLOR_BOX,
         * so both names produce the identical string.
         */
        const val MQTT_KEY_MULTI_COLOR_BOX_MODULE = "multiColorBox"
        const val MQTT_KEY_MULTI_COLOR_BOX_LIST = "multi_color_box"
        const val MQTT_KEY_MULTI_COLOR_BOX_ID = "id"
        const val MQTT_KEY_MULTI_COLOR_BOX_INDEX = "index"
        const val MQTT_KEY_MULTI_COLOR_BOX_CODE = "code"
        const val MQTT_KEY_MULTI_COLOR_BOX_STATUS = "status"
        const val MQTT_KEY_MULTI_COLOR_BOX_TYPE = "type"
        const val MQTT_KEY_MULTI_COLOR_BOX_SLOTS = "slots"
        /**
         * loaded_slot and slot_index are two different keys, and a lookup by string matches only
         * the exact text and case.
         */
        const val MQTT_KEY_MULTI_COLOR_BOX_LOADED_SLOT = "loaded_slot"
        const val MQTT_KEY_MULTI_COLOR_BOX_SLOT_INDEX = "slot_index"
        const val MQTT_KEY_MULTI_COLOR_BOX_MODEL_ID = "model_id"
        const val MQTT_KEY_MULTI_COLOR_BOX_BRAND_NAME = "brand_name"
        const val MQTT_KEY_MULTI_COLOR_BOX_MATERIAL_NAME = "material_name"
        const val MQTT_KEY_MULTI_COLOR_BOX_COLOR = "color"
        const val MQTT_KEY_MULTI_COLOR_BOX_COLOR_GROUP = "color_group"
        const val MQTT_KEY_MULTI_COLOR_BOX_ICON_TYPE = "icon_type"
        const val MQTT_KEY_MULTI_COLOR_BOX_EDIT_STATUS = "edit_status"
        const val MQTT_KEY_MULTI_COLOR_BOX_SKU = "sku"
        const val MQTT_KEY_MULTI_COLOR_BOX_AUTO_FEED = "auto_feed"
        const val MQTT_KEY_MULTI_COLOR_BOX_TEMP = "temp"
        const val MQTT_KEY_MULTI_COLOR_BOX_HUMIDITY = "humidity"
        const val MQTT_KEY_MULTI_COLOR_BOX_CONSUMABLES_PERCENT = "consumables_percent"
        /**
         * These five identifier values are camelCase, unlike the snake_case field keys around
         * them, and the two styles are not interchangeable.
         */
        const val MQTT_KEY_MULTI_COLOR_BOX_SET_FILAMENT_IDENTIFIER = "setFilament"
        const val MQTT_KEY_MULTI_COLOR_BOX_SET_DRY_IDENTIFIER = "setDry"
        const val MQTT_KEY_MULTI_COLOR_BOX_FEED_FILAMENT_IDENTIFIER = "feedFilament"
        const val MQTT_KEY_MULTI_COLOR_BOX_DRYING_STATUS_IDENTIFIER = "dryingStatus"
        const val MQTT_KEY_MULTI_COLOR_BOX_FEED_STATUS_IDENTIFIER = "feedStatus"
        const val MQTT_KEY_MULTI_COLOR_BOX_TARGET_TEMP = "target_temp"
        const val MQTT_KEY_MULTI_COLOR_BOX_DURATION = "duration"
        const val MQTT_KEY_MULTI_COLOR_BOX_REMAIN_TIME = "remain_time"
        const val MQTT_KEY_MULTI_COLOR_BOX_FEED_STATUS = "feed_status"
        const val MQTT_KEY_MULTI_COLOR_BOX_CURRENT_STATUS = "current_status"
        const val MQTT_KEY_MULTI_COLOR_BOX_DRYING_STATUS = "drying_status"
        const val MQTT_KEY_MULTI_COLOR_BOX_HEAD_TOOLS_MODEL = "head_tools_model"

        /**
         * The external filament box repeats several multi-color box values (type, color,
         * color_group, icon_type, current_status) under its own names. Its brand key is the
         * camelCase brandName, while the multi-color box uses brand_name.
         */
        const val MQTT_KEY_EXT_FIL_BOX_MODULE = "extfilbox"
        const val MQTT_KEY_EXT_FIL_BOX_TYPE = "type"
        const val MQTT_KEY_EXT_FIL_BOX_BRAND_NAME = "brandName"
        const val MQTT_KEY_EXT_FIL_BOX_LOADED = "loaded"
        const val MQTT_KEY_EXT_FIL_BOX_COLOR = "color"
        const val MQTT_KEY_EXT_FIL_BOX_COLOR_GROUP = "color_group"
        const val MQTT_KEY_EXT_FIL_BOX_ICON_TYPE = "icon_type"
        const val MQTT_KEY_EXT_FIL_BOX_STATUS_TYPE = "status_type"
        const val MQTT_KEY_EXT_FIL_BOX_CURRENT_STATUS = "current_status"
        /**
         * Both identifiers here have the same values as the multi-color box feedStatus and
         * feedFilament identifiers.
         */
        const val MQTT_KEY_EXT_FIL_BOX_FEED_STATUS_IDENTIFIER = "feedStatus"
        const val MQTT_KEY_EXT_FIL_BOX_FEED_FILAMENT_IDENTIFIER = "feedFilament"

        const val MQTT_KEY_SKIP_MODULE  = "skip"
        const val MQTT_KEY_SKIP_PARTS_MAP = "objects_skip_parts_map"

        /**
         * The OTA field keys come first, then the update and updateStatus identifiers. The OTA
         * state and component value strings are defined separately as MQTT_VALUE_OTA_* further
         * down.
         */
        const val MQTT_KEY_OTA_MODULE  = "ota"
        const val MQTT_KEY_OTA_MODEL_ID  = "model_id"
        const val MQTT_KEY_OTA_MACHINE_VERSION  = "machine_version"
        const val MQTT_KEY_OTA_PERIPHERAL_VERSION  = "peripheral_version"
        const val MQTT_KEY_OTA_CURRENT_PROGRESS  = "current_progress"
        const val MQTT_KEY_OTA_FIRMWARES  = "firmwares"
        const val MQTT_KEY_OTA_COMPONENT_ID  = "component_id"
        const val MQTT_KEY_OTA_COMPONENT_TYPE  = "component_type"
        const val MQTT_KEY_OTA_FIRMWARE_VERSION  = "firmware_version"
        const val MQTT_KEY_OTA_FORCE_UPDATE  = "force_update"
        const val MQTT_KEY_OTA_UPDATE_DESC  = "update_desc"
        const val MQTT_KEY_OTA_PROGRESS = "progress"
        const val MQTT_KEY_OTA_CURRENT_STEP = "current_step"
        const val MQTT_KEY_OTA_TOTAL_STEP = "total_step"
        const val MQTT_KEY_OTA_REMAINING_TIME = "remaining_time"
        const val MQTT_KEY_OTA_TIME_COST = "time_cost"
        const val MQTT_KEY_OTA_UPDATE_IDENTIFIER  = "update"
        const val MQTT_KEY_OTA_UPDATE_STATUS_IDENTIFIER  = "updateStatus"

        const val MQTT_KEY_AXIS_MODULE  = "axis"
        /**
         * The module name and this field key are both "axis", so one string serves as both module
         * and key.
         */
        const val MQTT_KEY_AXIS_AXIS  = "axis"
        const val MQTT_KEY_AXIS_INDEX  = "index"
        const val MQTT_KEY_AXIS_MOVE_TYPE  = "move_type"
        const val MQTT_KEY_AXIS_DISTANCE  = "distance"
        const val MQTT_KEY_AXIS_FINAL_DISTANCE  = "final_distance"
        const val MQTT_KEY_AXIS_CURRENT_STATUS  = "current_status"
        const val MQTT_KEY_AXIS_FILAMENT_COLOR  = "filament_color"
        const val MQTT_KEY_AXIS_HAS_FILAMENTS  = "has_filaments"
        const val MQTT_KEY_AXIS_OPERATE_TYPE  = "operate_type"
        const val MQTT_KEY_AXIS_LAPS  = "laps"
        const val MQTT_KEY_AXIS_STATE  = "state"

        const val MQTT_KEY_AXIS_MOVE_IDENTIFIER  = "move"
        const val MQTT_KEY_AXIS_SWITCH_CHANNEL_IDENTIFIER  = "switchChannel"
        const val MQTT_KEY_AXIS_EXTRUDE_STATUS_IDENTIFIER  = "extrudeStatus"
        const val MQTT_KEY_AXIS_EXTRUDE_CONTROL_IDENTIFIER  = "extrudeControl"
        const val MQTT_KEY_AXIS_GET_EXTRUDE_INFO_IDENTIFIER  = "getExtrudeInfo"
        const val MQTT_KEY_AXIS_TURN_OFF_IDENTIFIER  = "turnOff"
        const val MQTT_KEY_AXIS_FINISH_MOVE_IDENTIFIER  = "finishMove"

        /**
         * auto_feed here has the same value as MQTT_KEY_MULTI_COLOR_BOX_AUTO_FEED.
         */
        const val MQTT_KEY_DEVICE_SETTINGS_MODULE  = "deviceSettings"
        const val MQTT_KEY_DEVICE_SETTINGS_AUTO_FEED  = "auto_feed"
        const val MQTT_KEY_DEVICE_SETTINGS_SCREEN_OFF  = "screen_off"
        const val MQTT_KEY_DEVICE_SETTINGS_SCREEN_OFF_TIME  = "screen_off_time"
        const val MQTT_KEY_DEVICE_SETTINGS_BELT_DETECTION  = "belt_detection"
        const val MQTT_KEY_DEVICE_SETTINGS_CLOG_ALERT  = "clog_alert"
        const val MQTT_KEY_DEVICE_SETTINGS_FILAMENT_BREAK_ALERT  = "filament_break_alert"
        const val MQTT_KEY_DEVICE_SETTINGS_STEP_LOSS_DETECTION  = "step_loss_detection"
        const val MQTT_KEY_DEVICE_SETTINGS_REMAINING_DETECTION  = "remaining_detection"
        const val MQTT_KEY_DEVICE_SETTINGS_SLEEP  = "sleep"
        const val MQTT_KEY_DEVICE_SETTINGS_SLEEP_TIME  = "sleep_time"
        const val MQTT_KEY_DEVICE_SETTINGS_TARGET_ITEMS  = "target_items"

        /**
         * The calibration identifiers are named under the device settings prefix.
         */
        const val MQTT_KEY_DEVICE_SETTINGS_CALIBRATION_STATUS_IDENTIFIER  = "calibrationStatus"
        const val MQTT_KEY_DEVICE_SETTINGS_START_CALIBRATION_IDENTIFIER  = "startCalibration"
        const val MQTT_KEY_DEVICE_SETTINGS_FACTORY_RESET_IDENTIFIER  = "factoryReset"
        const val MQTT_KEY_DEVICE_SETTINGS_GET_CALIBRATION_INFO_IDENTIFIER  = "getCalibrationInfo"

        /**
         * These are value strings, not keys: one calibration item name and one calibration stage
         * name.
         */
        const val MQTT_VALUE_CALIBRATION_ITEM_AUTO_LEVELING = "auto_leveling"
        const val MQTT_VALUE_CALIBRATION_STAGE_PREHEAT_NOZZLE = "preheat_nozzle"

        /**
         * These temperature keys carry no module prefix. Target keys use "target_" while current
         * keys use "curr_", not the "current_" seen in keys such as current_status.
         */
        const val MQTT_KEY_TARGET_NOZZLE_TEMP  = "target_nozzle_temp"
        const val MQTT_KEY_TARGET_HOTBED_TEMP  = "target_hotbed_temp"
        const val MQTT_KEY_TARGET_CHAMBER_TEMP  = "target_chamber_temp"
        const val MQTT_KEY_CURRENT_NOZZLE_TEMP  = "curr_nozzle_temp"
        const val MQTT_KEY_CURRENT_HOTBED_TEMP  = "curr_hotbed_temp"
        const val MQTT_KEY_CURRENT_CHAMBER_TEMP  = "curr_chamber_temp"

        /**
         * fan_speed_pct, aux_fan_speed_pct and box_fan_level are three separate keys, and no range
         * for their values is set here.
         */
        const val MQTT_KEY_FAN_MODULE  = "fan"
        const val MQTT_KEY_FAN_SPEED_PCT  = "fan_speed_pct"
        const val MQTT_KEY_FAN_AUX_SPEED_PCT  = "aux_fan_speed_pct"
        const val MQTT_KEY_FAN_BOX_LEVEL = "box_fan_level"

        /**
         * udisk and camera sit alongside usb_path and mount_path in the same group.
         */
        const val MQTT_KEY_PERIPHERIE_MODULE  = "peripherie"
        const val MQTT_KEY_PERIPHERIE_UDISK  = "udisk"
        const val MQTT_KEY_PERIPHERIE_USB_PATH  = "usb_path"
        const val MQTT_KEY_PERIPHERIE_MOUNT_PATH  = "mount_path"
        const val MQTT_KEY_PERIPHERIE_CAMERA  = "camera"
        const val MQTT_KEY_PERIPHERIE_MULTI_COLOR_BOX  = "multi_color_box"

        /**
         * No keys share this module's prefix.
         */
        const val MQTT_KEY_TEMPATURE_MODULE  = "tempature"

        const val MQTT_KEY_HARDWARE_PROFILE_MODULE  = "hardwareProfile"
        const val MQTT_KEY_HARDWARE_PROFILE_NOZZLE  = "nozzle"
        const val MQTT_KEY_HARDWARE_PROFILE_HOTBED  = "hotbed"
        const val MQTT_KEY_HARDWARE_PROFILE_MATERIAL  = "material"
        const val MQTT_KEY_HARDWARE_PROFILE_DIAMETER  = "diameter"
        const val MQTT_KEY_HARDWARE_PROFILE_HEAD_CHANNEL_COUNT  = "head_channel_count"

        /**
         * fileKey, fileSize and createTime are camelCase, while the other file keys are
         * snake_case, so each must be written exactly as declared.
         */
        const val MQTT_KEY_FILE_MODULE  = "file"
        const val MQTT_KEY_FILE_PATH  = "path"
        const val MQTT_KEY_FILE_PAGE_NUM  = "page_num"
        const val MQTT_KEY_FILE_PAGE_SIZE  = "page_size"
        const val MQTT_KEY_FILE_FILE_KEY  = "fileKey"
        const val MQTT_KEY_FILE_NEW_FILENAME  = "new_filename"
        const val MQTT_KEY_FILE_OLD_FILENAME  = "old_filename"
        const val MQTT_KEY_FILE_FILENAME  = "filename"
        const val MQTT_KEY_FILE_FILE_SIZE  = "fileSize"
        const val MQTT_KEY_FILE_PLATE_INDEX  = "plate_index"
        const val MQTT_KEY_FILE_DURATION  = "duration"
        const val MQTT_KEY_FILE_CREATE_TIME  = "createTime"
        /**
         * MQTT_VALUE_FILE_ROOT_LOCAL and MQTT_VALUE_FILE_ROOT_VIDEO, defined further down, share
         * the FILE_ROOT naming with this key.
         */
        const val MQTT_KEY_FILE_ROOT  = "root"
        const val MQTT_KEY_FILE_FILES  = "files"
        /**
         * The file identifiers form list/delete pairs for local files and for videos, plus rename,
         * details and batch delete.
         */
        const val MQTT_KEY_FILE_RENAME_IDENTIFIER  = "renameFile"
        const val MQTT_KEY_FILE_DETAILS_IDENTIFIER  = "fileDetails"
        const val MQTT_KEY_FILE_DELETE_BATCH_IDENTIFIER  = "deleteBatch"
        const val MQTT_KEY_FILE_LIST_LOCAL_IDENTIFIER  = "listLocal"
        const val MQTT_KEY_FILE_DELETE_LOCAL_IDENTIFIER  = "deleteLocal"
        const val MQTT_KEY_FILE_LIST_VIDEO_IDENTIFIER  = "listVideo"
        const val MQTT_KEY_FILE_DELETE_VIDEO_IDENTIFIER  = "deleteVideo"

        /**
         * The light identifier is the generic "control", so only the light module tells it apart
         * from other groups.
         */
        const val MQTT_KEY_LIGHT_MODULE  = "light"
        const val MQTT_KEY_LIGHT_CONTROL_IDENTIFIER  = "control"
        const val MQTT_KEY_LIGHT_LIGHTS  = "lights"
        const val MQTT_KEY_LIGHT_TYPE  = "type"
        const val MQTT_KEY_LIGHT_STATUS  = "status"
        const val MQTT_KEY_LIGHT_BRIGHTNESS  = "brightness"
        /**
         * Unlike every other member, these four are Int constants. Status ON is 1 and brightness
         * ON is 100, so the pairs are not interchangeable: using status ON as a brightness gives
         * 1, not 100.
         */
        const val MQTT_VALUE_LIGHT_STATUS_OFF = 0
        const val MQTT_VALUE_LIGHT_STATUS_ON = 1
        const val MQTT_VALUE_LIGHT_BRIGHTNESS_OFF = 0
        const val MQTT_VALUE_LIGHT_BRIGHTNESS_ON = 100

        /**
         * The per-feature keys (fod_*, spaghetti_*) and the generic type, sensitivity_level,
         * notice_type and status keys are separate names. This group's status key has the same
         * value as MQTT_KEY_STATUS_MODULE and MQTT_KEY_LIGHT_STATUS.
         */
        const val MQTT_KEY_AI_SETTINGS_MODULE  = "aiSettings"
        const val MQTT_KEY_AI_SETTINGS_FOD_NOTICE_TYPE  = "fod_notice_type"
        const val MQTT_KEY_AI_SETTINGS_FOD_SENSITIVITY  = "fod_sensitivity"
        const val MQTT_KEY_AI_SETTINGS_SPAGHETTI_NOTICE_TYPE  = "spaghetti_notice_type"
        const val MQTT_KEY_AI_SETTINGS_SPAGHETTI_SENSITIVITY  = "spaghetti_sensitivity"
        const val MQTT_KEY_AI_SETTINGS_COUNT  = "count"
        const val MQTT_KEY_AI_SETTINGS_TYPE  = "type"
        const val MQTT_KEY_AI_SETTINGS_SENSITIVITY_LEVEL  = "sensitivity_level"
        const val MQTT_KEY_AI_SETTINGS_NOTICE_TYPE  = "notice_type"
        const val MQTT_KEY_AI_SETTINGS_STATUS  = "status"

        /**
         * The video module has a single identifier, and its value "video" equals
         * MQTT_VALUE_FILE_ROOT_VIDEO.
         */
        const val MQTT_KEY_VIDEO_MODULE  = "video"
        const val MQTT_KEY_VIDEO_CAPTURE_STATUS_IDENTIFIER  = "captureStatus"

        /**
         * These three state keys have no module prefix.
         */
        const val MQTT_KEY_RUNNING_STATE  = "running_state"
        const val MQTT_KEY_ONLINE_STATE  = "online_state"
        const val MQTT_KEY_RUNNING_NOTICE  = "running_notice"

        const val MQTT_KEY_STATUS_MODULE  = "status"

        /**
         * This single file transfer failure value sits apart from the fileTransfer group further
         * down.
         */
        const val MQTT_VALUE_FILE_TRANSFER_FAILED = "transfer_failed"


        /**
         * There are seven OTA state strings, and nothing here sets an order between them.
         */
        const val MQTT_VALUE_OTA_STATE_START = "start"
        const val MQTT_VALUE_OTA_STATE_DOWNLOADING = "downloading"
        const val MQTT_VALUE_OTA_STATE_DOWNLOAD_FAILED = "download_failed"
        const val MQTT_VALUE_OTA_STATE_UPDATING = "updating"
        const val MQTT_VALUE_OTA_STATE_UPDATE_FAILED = "update_failed"
        const val MQTT_VALUE_OTA_STATE_UPDATE_SUCCESS = "update_success"
        const val MQTT_VALUE_OTA_STATE_CANCELED = "canceled"
        /**
         * The component value multiColorBox equals MQTT_KEY_MULTI_COLOR_BOX_MODULE.
         */
        const val MQTT_VALUE_OTA_COMPONENT_PRINTER = "printer"
        const val MQTT_VALUE_OTA_COMPONENT_MULTI_COLOR_BOX = "multiColorBox"

        /**
         * The constant MQTT_KEY_INFO_SPEED_MODE holds print_speed_mode, so the constant name and
         * its value differ.
         */
        const val MQTT_KEY_INFO_MODULE = "info"
        const val MQTT_KEY_INFO_MODEL = "model"
        const val MQTT_KEY_INFO_VERSION = "version"
        const val MQTT_KEY_INFO_WIFI_SIGNAL_STRENGTH = "wifi_signal_strength"
        const val MQTT_KEY_INFO_IP = "ip"
        const val MQTT_KEY_INFO_RTSP_URL = "rtsp_url"
        const val MQTT_KEY_INFO_SPEED_MODE = "print_speed_mode"
        const val MQTT_KEY_INFO_FILE_UPLOAD_URL = "file_upload_url"
        const val MQTT_KEY_INFO_PRINTER_NAME = "printer_name"
        const val MQTT_KEY_INFO_URLS = "urls"

        /**
         * These two video failure values are separate from the captureStatus identifier above.
         */
        const val MQTT_VALUE_VIDEO_INIT_FAILED = "init_failed"
        const val MQTT_VALUE_VIDEO_PUSH_FAILED = "push_failed"

        const val MQTT_VALUE_FILE_ROOT_LOCAL = "local"
        const val MQTT_VALUE_FILE_ROOT_VIDEO = "video"

        /**
         * The file transfer group has the state, app_uid and packets_index keys, then the status,
         * start and stop identifiers. Its state key has the same value as MQTT_KEY_AXIS_STATE.
         */
        const val MQTT_KEY_FILE_TRANSFER_MODULE = "fileTransfer"
        const val MQTT_KEY_FILE_TRANSFER_STATE = "state"
        const val MQTT_KEY_FILE_TRANSFER_APP_UID = "app_uid"
        const val MQTT_KEY_FILE_TRANSFER_PACKETS_INDEX = "packets_index"

        const val MQTT_KEY_FILE_TRANSFER_STATUS_IDENTIFIER = "transferStatus"

        const val MQTT_KEY_FILE_TRANSFER_START_IDENTIFIER = "startTransfer"

        const val MQTT_KEY_FILE_TRANSFER_STOP_IDENTIFIER = "stopTransfer"
    }

}
