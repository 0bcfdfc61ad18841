package ac.cloud.publicbean.main.data.mqtt

/**
 * MQTT 方法调用操作成功，直接特殊码来表示
 *
 * php 操作成功
 */
const val MQTT_OPERATION_SUCCESS_CODE = 200
/**
 * Here 0 counts as success, unlike the 200 used for MQTT calls.
 */
const val MQTT_OPERATION_PHP_SUCCESS_CODE = 0
