/*
 * Moves one print project's details between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel emits every field in constructor order. The CREATOR
 * companion's createFromParcel reads them back in that same order and passes them positionally to
 * the primary constructor. Each nullable nested object or list is preceded by an int presence flag
 * (0 for null, 1 for present), and each list also by its element count; nested types use their own
 * writeToParcel or CREATOR. The two methods share nothing but this byte layout, so any field that
 * is added, removed or reordered must be changed the same way in both.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.publicbean.main.data.FDMPrinterTemp
import ac.cloud.publicbean.main.data.SetLimit
import ac.cloud.publicbean.main.data.SliceParam
import ac.cloud.common.data.model.SliceResult
import android.os.Parcel
import android.os.Parcelable
import ac.cloud.common.data.response.SpeedModel

/**
 * Only print_speed_mode, fan_speed_pct, aux_fan_speed_pct, box_fan_level and rotate_deg are var
 * and can be reassigned after construction; every other property is fixed. The default values let
 * direct callers omit reason_help_url, rotate_deg, status_params, is_feedback, is_comment and
 * m_file, but createFromParcel still supplies every argument explicitly.
 */
data class PrintProjectV5Response (
    val id: Int,//项目id
    val gcode_name: String,//	项目名称
    val post_id: Int,
    val post_title: String?,
    val printer_name: String,//打印机名称
    val type: String?,
    val printer_type: String?,//机器UUID，标记打印任务归属于哪台机器，打印机关闭、换机替代该id
    val key: String,//打印机UUID，标记打印项目归属于哪一款机器，打印机关闭不替代
    val machine_type: Int,//	机种
    val machine_name: String,//	机种名称
    val model: String?,
    val img: String,//打印机图标
    val progress: Int,//打印任务进度  0表示未开始切片，1为0%打印进度（刚开始打印时），100为打印完成,
    val print_status: Int,//	打印状态  0:待打印 1:打印中 2:打印完成 3:异常终止（包含取消） 4正常终止 5 无状态
    val reason: String,//打印取消原因
    val slice_status: Int,//切片状态 0待切片 1切片中 2切片成功 3切片失败 4自动切片-修改附件中
    val project_type: Int,//打印任务类型  1 lcd, 2 521, 3 fdm, 4 bj, 5 sl1
    val pause: Int,//是否暂停中 1是 0否，打印中才有效
    val material: Float,//耗材用量（克）fdm、cl类型，打印状态为待打印时为空
    val z_thick: Float,//打印层高  光固v2,v3;  单位mm
    val create_time: Long,//项目创建时间
    val end_time: Long,//项目结束时间
    val gcode_id: Int,//耗材id
    val total_time: String?,//打印总耗时 sl1（秒） fdm、cl无
    val material_unit: String,//耗材单位 fdm、cl  g或m sl1 l或ml
    val device_message: DeviceMessage,
    val fdm_slice_param: FDMSliceParam?,
    val lcd_slice_param: SliceParam?,
    val slice_result: SliceResult?,
    val auto_operation: ArrayList<Operation>?,//自动监测信息
    val monitor: ArrayList<Operation>?,//手动监测信息
    val set_limit: SetLimit?,//FDM限制监测
    val printer_monitor: Int,//  打印异常监测总开关0:关闭 1:开启
    val task_mode: Int,// 异常终止任务终止类型 0:暂停  1:结束
    val reason_id: Int,//异常终止报警id
    val reason_help_url: String? = null,//异常终止报警处理方法帮助文档地址
    val type_function_ids: ArrayList<Int>,//功能id列表
    val temp: FDMPrinterTemp?,//打印机的温度设置
    val print_speed_pct: Int,//	当前打印速度百分比
    var print_speed_mode: Int,//	当前打印速度档位
    val print_speed_model_des: ArrayList<SpeedModel>?,//系统的速度档位列表
    var fan_speed_pct: Int,//	主风扇速度百分比
    val fan_limit: IntArray?,//风扇速度限制
    var aux_fan_speed_pct: Int,//辅助风扇百分比
    val aux_fan_speed_limit: IntArray?,
    var box_fan_level: Int,//风扇挡位 2：高/1:中/0:低/-1:无（仅全能版支持）
    val box_fan_level_limit: IntArray?,
    val task_settings: TaskSettings?,
    val sliced_plates: List<SlicedPlates>?,//修改项目详情需要
    var rotate_deg: Int = 0,//旋转角度
    val status_params: Map<String, Any?> = emptyMap(),// 状态参数
    val is_feedback: Int? = null,//1:意见反馈 0:不意见反馈
    val is_comment: Int? = null,//1:评论 0:未评论
    val m_file:MFileBean? = null//关联的冰桥任务
) : Parcelable {
    // Returns 0, declaring that the flattened contents hold no file descriptors.
    override fun describeContents(): Int = 0
    // Writes strictly in constructor order, and passes the incoming flags unchanged to every
    // nested writeToParcel call.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(gcode_name)
        parcel.writeInt(post_id)
        parcel.writeString(post_title)
        parcel.writeString(printer_name)
        parcel.writeString(type)
        parcel.writeString(printer_type)
        parcel.writeString(key)
        parcel.writeInt(machine_type)
        parcel.writeString(machine_name)
        parcel.writeString(model)
        parcel.writeString(img)
        parcel.writeInt(progress)
        parcel.writeInt(print_status)
        parcel.writeString(reason)
        parcel.writeInt(slice_status)
        parcel.writeInt(project_type)
        parcel.writeInt(pause)
        parcel.writeFloat(material)
        parcel.writeFloat(z_thick)
        parcel.writeLong(create_time)
        parcel.writeLong(end_time)
        parcel.writeInt(gcode_id)
        parcel.writeString(total_time)
        parcel.writeString(material_unit)
        // device_message is non-null, so it is written with no presence flag, and createFromParcel
        // reads it unconditionally through DeviceMessage.CREATOR.
        device_message.writeToParcel(parcel, flags)
        // Same pattern for each nullable object below: null writes only an int 0, otherwise an int
        // 1 followed by the object's own payload. The reader checks that int to decide whether to
        // call the nested CREATOR.
        if (fdm_slice_param == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fdm_slice_param.writeToParcel(parcel, flags)
        }
        if (lcd_slice_param == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lcd_slice_param.writeToParcel(parcel, flags)
        }
        if (slice_result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            slice_result.writeToParcel(parcel, flags)
        }
        if (auto_operation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many Operation records to
            // consume. For example, a two-item list writes 1, 2, then two Operation payloads,
            // while null writes just 0.
            parcel.writeInt(auto_operation.size)
            auto_operation.forEach { it.writeToParcel(parcel, flags) }
        }
        if (monitor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(monitor.size)
            monitor.forEach { it.writeToParcel(parcel, flags) }
        }
        if (set_limit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            set_limit.writeToParcel(parcel, flags)
        }
        parcel.writeInt(printer_monitor)
        parcel.writeInt(task_mode)
        parcel.writeInt(reason_id)
        parcel.writeString(reason_help_url)
        // type_function_ids is non-null, so it gets a count but no presence flag. An empty list
        // writes a single 0, and [3, 7] writes 2, 3, 7.
        parcel.writeInt(type_function_ids.size)
        type_function_ids.forEach { parcel.writeInt(it) }
        if (temp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            temp.writeToParcel(parcel, flags)
        }
        parcel.writeInt(print_speed_pct)
        parcel.writeInt(print_speed_mode)
        if (print_speed_model_des == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(print_speed_model_des.size)
            print_speed_model_des.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(fan_speed_pct)
        // writeIntArray records a null array as length -1 and a non-null array as its length
        // followed by its elements, so these three nullable arrays need no separate flag.
        // createIntArray turns the -1 back into null.
        parcel.writeIntArray(fan_limit)
        parcel.writeInt(aux_fan_speed_pct)
        parcel.writeIntArray(aux_fan_speed_limit)
        parcel.writeInt(box_fan_level)
        parcel.writeIntArray(box_fan_level_limit)
        if (task_settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            task_settings.writeToParcel(parcel, flags)
        }
        if (sliced_plates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(sliced_plates.size)
            sliced_plates.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(rotate_deg)
        // The map is written as an entry count followed by alternating key strings and type-tagged
        // values from writeValue. For example, {"a"=1, "b"=null} writes 2, "a", 1, "b", null, in
        // the map's own iteration order.
        parcel.writeInt(status_params.size)
        status_params.forEach {
            parcel.writeString(it.key)
            parcel.writeValue(it.value)
        }
        // A nullable Int uses the same flag, so null writes 0 and a value of 1 writes 1, 1.
        if (is_feedback == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_feedback)
        }
        if (is_comment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_comment)
        }
        // m_file is the last item in the layout, so nothing follows its optional payload.
        if (m_file == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            m_file.writeToParcel(parcel, flags)
        }
    }

    // The companion is named CREATOR so that the class exposes the static CREATOR field Android
    // looks up when unparcelling a Parcelable.
    companion object CREATOR : Parcelable.Creator<PrintProjectV5Response> {
        /**
         * Reads in exactly the order writeToParcel wrote. A change in position on only one side
         * does not fail where it is made; it misreads every later value instead.
         */
        override fun createFromParcel(input: Parcel): PrintProjectV5Response {
            val id = input.readInt()
            // The !! asserts that each string backing a non-null property was written non-null. A
            // null read here throws NullPointerException.
            val gcode_name = input.readString()!!
            val post_id = input.readInt()
            val post_title = input.readString()
            val printer_name = input.readString()!!
            val type = input.readString()
            val printer_type = input.readString()
            val key = input.readString()!!
            val machine_type = input.readInt()
            val machine_name = input.readString()!!
            val model = input.readString()
            val img = input.readString()!!
            val progress = input.readInt()
            val print_status = input.readInt()
            val reason = input.readString()!!
            val slice_status = input.readInt()
            val project_type = input.readInt()
            val pause = input.readInt()
            val material = input.readFloat()
            val z_thick = input.readFloat()
            val create_time = input.readLong()
            val end_time = input.readLong()
            val gcode_id = input.readInt()
            val total_time = input.readString()
            val material_unit = input.readString()!!
            // The read is unconditional, matching the writer, which emits device_message with no
            // flag.
            val device_message = DeviceMessage.CREATOR.createFromParcel(input)
            // Reads the presence flag: 0 gives null, and any other value means the nested payload
            // follows immediately.
            val fdm_slice_param = if (input.readInt() == 0) {
                null
            } else {
                FDMSliceParam.CREATOR.createFromParcel(input)
            }
            val lcd_slice_param = if (input.readInt() == 0) {
                null
            } else {
                SliceParam.CREATOR.createFromParcel(input)
            }
            val slice_result = if (input.readInt() == 0) {
                null
            } else {
                SliceResult.CREATOR.createFromParcel(input)
            }
            // Consumes the flag, then the count, then that many Operation records, which it
            // appends to a fresh ArrayList.
            val auto_operation = if (input.readInt() == 0) {
                null
            } else {
                val len = input.readInt()
                arrayListOf<Operation>().apply {
                    repeat(len) {
                        add(Operation.CREATOR.createFromParcel(input))
                    }
                }
            }
            val monitor = if (input.readInt() == 0) {
                null
            } else {
                val len = input.readInt()
                arrayListOf<Operation>().apply {
                    repeat(len) {
                        add(Operation.CREATOR.createFromParcel(input))
                    }
                }
            }
            val set_limit = if (input.readInt() == 0) {
                null
            } else {
                SetLimit.CREATOR.createFromParcel(input)
            }
            val printer_monitor = input.readInt()
            val task_mode = input.readInt()
            val reason_id = input.readInt()
            val reason_help_url = input.readString()
            // Reads the count directly with no flag, because the writer emits none for this
            // non-null list.
            val type_function_ids = arrayListOf<Int>().apply {
                val len = input.readInt()
                repeat(len) {
                    add(input.readInt())
                }
            }
            val temp = if (input.readInt() == 0) {
                null
            } else {
                FDMPrinterTemp.CREATOR.createFromParcel(input)
            }
            val print_speed_pct = input.readInt()
            val print_speed_mode = input.readInt()
            val print_speed_model_des = if (input.readInt() == 0) {
                null
            } else {
                val len = input.readInt()
                arrayListOf<SpeedModel>().apply {
                    repeat(len) {
                        add(SpeedModel.CREATOR.createFromParcel(input))
                    }
                }
            }
            val fan_speed_pct = input.readInt()
            // Each createIntArray consumes the length and the elements written by the matching
            // writeIntArray, and returns null where the length is -1.
            val fan_limit = input.createIntArray()
            val aux_fan_speed_pct = input.readInt()
            val aux_fan_speed_limit = input.createIntArray()
            val box_fan_level = input.readInt()
            val box_fan_level_limit = input.createIntArray()
            val task_settings = if (input.readInt() == 0) {
                null
            } else {
                TaskSettings.CREATOR.createFromParcel(input)
            }
            val sliced_plates = if (input.readInt() == 0) {
                null
            } else {
                val len = input.readInt()
                arrayListOf<SlicedPlates>().apply {
                    repeat(len) {
                        add(SlicedPlates.CREATOR.createFromParcel(input))
                    }
                }
            }
            val rotate_deg = input.readInt()
            // repeat evaluates the count once before looping. The LinkedHashMap keeps the entries
            // in the order they were written, and readValue uses this class's class loader to
            // resolve any Parcelable or Serializable values stored in the map.
            val status_params = linkedMapOf<String, Any?>().apply {
                repeat(input.readInt()) {
                    set(input.readString()!!, input.readValue(PrintProjectV5Response::class.java.classLoader))
                }
            }
            // Reads the flag and then the value, mirroring the writer. For example, 1, 0 yields
            // is_feedback = 0, while a lone 0 yields null.
            val is_feedback = if (input.readInt() == 0) null else input.readInt()
            val is_comment = if (input.readInt() == 0) null else input.readInt()
            val m_file = if (input.readInt() == 0) {
                null
            } else {
                MFileBean.CREATOR.createFromParcel(input)
            }
            // The arguments are positional and must follow the constructor's parameter order.
            // Swapping two values of the same type, such as progress and print_status, would still
            // compile but would silently exchange the fields.
            return PrintProjectV5Response(
                id, gcode_name, post_id, post_title, printer_name, type, printer_type, key,
                machine_type, machine_name, model, img, progress, print_status, reason, slice_status,
                project_type, pause, material, z_thick, create_time, end_time, gcode_id, total_time,
                material_unit, device_message, fdm_slice_param, lcd_slice_param, slice_result,
                auto_operation, monitor, set_limit, printer_monitor, task_mode, reason_id, reason_help_url,
                type_function_ids, temp, print_speed_pct, print_speed_mode, print_speed_model_des,
                fan_speed_pct, fan_limit, aux_fan_speed_pct, aux_fan_speed_limit, box_fan_level,
                box_fan_level_limit, task_settings, sliced_plates, rotate_deg, status_params, is_feedback,
                is_comment, m_file
            )
        }

        /**
         * Allocates an array of nulls of the requested size, which Parcel fills when it reads
         * typed arrays of this class.
         */
        override fun newArray(size: Int): Array<PrintProjectV5Response?> = Array(size) { null }
    }
}
