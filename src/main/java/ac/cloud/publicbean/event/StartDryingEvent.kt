package ac.cloud.publicbean.event

/**
 * 开启烘干 start_drying
 */
data class StartDryingEvent(
    // 打印机 ID
    val printer_id: Int = -1,

    /**
     * 耗材盒 ID
     */
    val box_id: Int = -1,

    /**
     * 烘烤时间(分钟)
     */
    val drying_time: Float = 0f,

    /**
     * 烘烤温度(摄氏度)
     */
    val drying_temperature: Float = 0f,

) : TrackingEventBaseBean()
