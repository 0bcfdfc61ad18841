package ac.cloud.publicbean.event

/**
 * 黑冰埋点， fdm_axis_move
 */
data class FdmAxisMoveEvent(
    // 打印机 ID
    val printer_id: Int = -1,

    /**
     * X、Y 的移动方式
     * joystick
     * click
     */
    val click_type: String = "",

    /**
     * 移动距离
     */
    val movement_distance: Int = 0,

    /**
     * success
     * fail
     * initiative_cancel
     */
    val result: String = "",

    /**
     * 移动失败的原因
     */
    val reason: Int? = null
) : TrackingEventBaseBean()
