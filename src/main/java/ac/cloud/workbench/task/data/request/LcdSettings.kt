package ac.cloud.workbench.task.data.request

/***
 * 底层曝光层数	bottom_layers
 * 底层曝光时间(s)	bottom_time
 * 关闭灯闪烁间隔时间(s)	off_time
 * 开灯亮起曝光时间(s)	on_time
 * 向下速度(mm/s)	z_down_speed
 * 向上抬起距离(mm)	z_up_height
 * 向上速度(mm/s)	z_up_speed
 */
data class LcdSettings(
    var bottom_layers: Int,
    var bottom_time: Float,
    var off_time: Float,
    var on_time: Float,
    var z_down_speed: Float,
    var z_up_height: Float,
    var z_up_speed: Float
)
