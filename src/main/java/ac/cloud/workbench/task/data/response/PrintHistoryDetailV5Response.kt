/*
 * Holds the detail of one print-history record in a single immutable-by-default data class,
 * grouping the G-code file, its project, the printer and device state, the slice parameters and
 * results, live temperature and fan or speed readings, and feedback flags. It has no methods of
 * its own and carries nested types for device messages, slice parameters, slice results and
 * temperatures. Callers read the fields directly, and because nearly every field is nullable, each
 * read has to handle a missing value.
 */
package ac.cloud.workbench.task.data.response

import ac.cloud.publicbean.main.data.SetLimit
import ac.cloud.publicbean.main.data.response.MFileBean
import ac.cloud.publicbean.main.data.response.Operation
import ac.cloud.publicbean.main.data.response.SlicedPlates
import ac.cloud.publicbean.main.data.response.TaskSettings

/**
 * Every property has a default, so an instance can be built with no arguments and any field left
 * out stays null. Two fields differ: estimate_seconds is a non-null Long that falls back to 0, and
 * dual_platform_mode_enable defaults to 0 and is the only var, so it can be reassigned after
 * construction. Being a data class, equals, hashCode, toString and copy cover all properties. copy
 * is shallow, so the mutable lists and the ArrayList are shared between an instance and its
 * copies, and a change made through one is seen by the other.
 */
data class PrintHistoryDetailV5Response(
    // gcode 信息
    val id: Int? = null,                            //打印历史ID
    val gcode_id: Int? = null,                      //gcode ID
    val gcode_name: String? = null,                 //gcode名称
    //项目
    val post_id: Int? = null,                       //项目id
    val post_title: String? = null,                 //项目名称
    //打印机信息
    val printer_name: String? = null,               //打印机名称
    val printer_id: Int? = null,                    //打印机ID
    val printer_type: String? = null,
    val key: String? = null,                        //打印机通信Key
    val machine_type: Int? = null,                  //打印机类型
    val machine_name: String? = null,               //打印机型号
    val model: String? = null,                      //打印机后台模型
    val img: String? = null,                        //打印机后台图片

    val progress: Int? = null,                      //进度
    val print_status: Int? = null,                  //打印状态
    val slice_status: Int? = null,                  //切片状态
    val project_type: Int? = null,                  //文件类型
    val pause: Int? = null,                         //暂停打印
    val material: Float? = null,                    //总材料消耗
    val create_time: Long? = null,                  //创建时间
    val end_time: Long? = null,                     //结束时间
    val total_time: String? = null,                 //总时间
    val reason: String? = null,                     //失败原因
    val reason_id: Int? = null,                     //失败原因ID
    val reason_help_url: String? = null,
    val type_function_ids: MutableList<Int>? = null,//打印机类型支持功能
    val device_message: DeviceMessageV5? = null,    //当前设备信息
    val task_mode: Int? = null,                     //打印模式

    //切片参数
    val rotate_deg: Int? = null,                    //切片旋转角度
    val task_settings: TaskSettings? = null,        //打印基础配置
    val fdm_slice_param: FdmSliceParamV5? = null,   //fdm打印机切片参数
    val lcd_slice_param: LcdSliceParamV5? = null,   //SLA打印机切片参数
    val material_unit: String? = null,
    //切片结果
    val slice_result: SliceResultV5? = null,        //切片结果
    val set_limit: SetLimit? = null,                //最大限定输入
    val sliced_plates: MutableList<SlicedPlates>? = null,//包含盒子ID等详细信息
    val auto_operation: ArrayList<Operation>? = null,
    val monitor: MutableList<Operation>? = null,
    val printer_monitor: Int? = null,               //是否为路由器摄像头
    val is_feedback: Int? = null,                   //是否反馈
    val is_comment: Int? = null,                    //是否评论
    val temp: TempV5? = null,                       //实时温度
    val print_speed_mode: Int? = null,              //速度状态
    val print_speed_model_des: String? = null,
    val print_speed_pct: Int? = null,               //打印速度
    val fan_speed_pct: Int? = null,                 //械组件风速
    val fan_limit: MutableList<Int>? = null,        //械组件风速限制
    val aux_fan_speed_limit: MutableList<Int>? = null,//导风口限制
    val aux_fan_speed_pct: Int? = null,             //导风口
    val box_fan_level_limit: MutableList<Int>? = null,//内腔风扇限制
    val box_fan_level: Int? = null,                 //内腔风扇
    val estimate_seconds: Long = 0,
    //双盒子停靠平台状态，默认 0
    var dual_platform_mode_enable: Int? = 0,
    val m_file: MFileBean? = null,
)
