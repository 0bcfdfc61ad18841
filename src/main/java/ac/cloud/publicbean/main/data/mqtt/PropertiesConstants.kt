/*
 * Groups printer property keys and assistant option codes into nested interfaces whose companion
 * objects hold compile-time constants. Callers reach them through the class name, for example
 * PropertiesConstants.PrinterBox.SMART_BOX_RESIN_TEMP, without creating any instance.
 */
package ac.cloud.publicbean.main.data.mqtt

/**
 * The outer class has no members of its own and only serves as a namespace.
 */
class PropertiesConstants {
    interface PrinterBox {
        companion object {
            const val SMART_BOX_RESIN_TEMP = "resin_temp"
            const val SMART_BOX_INSTALLED = "smart_box_installed"
        }
    }

    interface PrinterLight {
        companion object {
            const val PROPERTIES_STATUS = "status"
            const val PROPERTIES_TYPE = "type"
        }
    }

    interface DeviceStatus {
        companion object {
            const val CONNECT = "connect"
            const val ASSISTANT_SETTINGS = "assistant_settings"
            const val DUAL_PLATFORM_MODE_ENABLE = "dual_platform_mode_enable"
            const val TIMES="times"
            const val LAYERS="layers"
            const val EXPOSURE_USAGE="exposure_usage"
            const val LIGHT_USAGE="light_usage"
            const val TENSION_SENSOR="tension_sensor"
        }
    }

    /**
     * Unlike the other groups, which hold string keys, these are integer codes numbered 0 to 5
     * with no gaps or repeats.
     */
    interface AssistantOption {
        companion object {
            // 皮带检测
            const val BELT_DETECTION = 0
            // 失步检测
            const val STEP_LOSS_DETECTION = 1
            // 自动补料
            const val AUTO_REFILL = 2
            // 缺料提醒
            const val FILAMENT_OUTAGE_REMINDER = 3
            // 断料提醒
            const val CLOGGING_REMINDER = 4
            // 剩余量检测
            const val REMAINING_AMOUNT_DETECTION = 5
        }
    }
}
