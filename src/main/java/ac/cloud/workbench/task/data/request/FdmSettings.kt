package ac.cloud.workbench.task.data.request

/***
 * 喷头温度(℃)	nozzle_temp
 * 热床温度(℃)	hotbed_temp
 * 风扇速度(%)	fan_speed_pct
 * 打印速度(%)	print_speed_pct
 * 补光灯开关	light
 * z轴补偿(mm)	z_comp
 */
data class FdmSettings(
    var nozzle_temp: Int,
    var hotbed_temp: Int,
    var fan_speed_pct: Int,
    var print_speed_pct: Int,
    var light: Int,
    var z_comp: Float
)
