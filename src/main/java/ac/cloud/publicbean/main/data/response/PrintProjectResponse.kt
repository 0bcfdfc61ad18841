/*
 * Holds one print-project record (task, device, slice, progress and material fields) and lets it
 * pass between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel reads them back in that same order, so the two lists form
 * one wire format and must always be edited together. Each nullable field is sent as an int
 * presence flag, 0 for null or 1 followed by the value, while non-null nested objects are written
 * inline by their own writeToParcel and rebuilt through their CREATOR. The companion's CREATOR is
 * what Android uses to rebuild instances.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.common.data.model.MachineData
import ac.cloud.common.data.model.PrinterData
import ac.cloud.publicbean.main.data.SetLimit
import ac.cloud.publicbean.main.data.SliceParam
import ac.cloud.common.data.model.SlicePerfect
import ac.cloud.common.data.model.SliceResult
import ac.cloud.common.data.model.SliceSupport

import android.os.Parcel
import android.os.Parcelable
import ac.cloud.common.data.response.SliceData

/**
 * Fields declared var, such as progress, remain_time, print_status and the two temperatures, can
 * be changed after construction; the rest are fixed. Constructor defaults only matter for Kotlin
 * callers that omit those arguments, because createFromParcel always passes every value
 * explicitly.
 */
data class PrintProjectResponse(
    //记录id
    val id: Int,

    //任务id
    val taskid: Int,

    //账号绑定id
    val user_id: Int,

    //设备id
    val printer_id: Int,

    //文件id
    val gcode_id: Int,

    //模型名称
    val model: String,

    //模型封面
    val img: String,

    //估计打印时间
    var estimate: Int,

    //剩余打印时间
    var remain_time: Int,

    //材料 white abs
    val material: String,

    //材料类型 pla abs
    val material_type: String,

    //是否正在暂停中 1暂停中 0未暂停
    var pause: Int,

    //当前打印任务的进度
    var progress: Int,

    //设备连接状态 1在线 0离线
    var connect_status: Int,

    //打印状态 0打印中 1打印结束 2等待中  3：准备中
    var print_status: Int,

    //异常原因
    var reason: String,
    //小于500 与本地 800映射关系一致
    //大于500 切片报错处理
    var tips_code: Int? = null,

    //切片数据
    val slice_data: SliceData?,

    //切片状态  0:切片中 1:切片失败 2:切片成功  3:未切片
    val slice_status: Int,

    //打印任务状态  0:等待打印 1:正在打印 2:打印失败 3:打印成功  4:打印取消
    val status: Int,

    //是否是G代码任务  1是G代码任务   0模型任务
    val project_type: Int,

    //是否点击开始打印(0:未点击  1:已点击)
    val printed: Int,

    //创建时间
    val create_time: Long,

    //开始时间
    val start_time: Long,

    //结束时间
    val end_time: Long,

    //切片开始时间
    val slice_start_time: Long,

    //切片结束时间
    var slice_end_time: Long,

    //总打印时间
    val total_time: String,

    //打印总时间
    var print_time: Int,

    //0为默认值, 1为删除
    val delete: Int,

    //最后一次更新时间
    val last_update_time: Long,

    val settings: Settings?,

    val localtask: String,

    val device_message: String,

    //任务类型：create slice
    val type: String,

    //机型
    val machine_type: Int,

    //设备名称
    val printer_name: String,

    //0 正常 1:故障 2:IO异常
    val device_status: Int,

    //文件名
    val gcode_name: String,

    //任务标题
    val post_title: String,

    val key: String,

    //耗时
    var on_time: Float,

    //当前打印层数
    var curr_layer: Int,

    //计划总层数
    var total_layers: Int,

    //材料消耗量 单位 g
    var supplies_usage: Float,

    //材料消耗量单位
    var material_unit: String = "",

    //剩余多少时间机器上色
    val about_time: Int,

    val month: Int,

    //app名称 例如 KingMax
    val name: String,

    val nonce: String,

    //机器预约任务id
    val post_id: Int,

    //机台状态 1:在线 0:离线 -1:未连接
    val printer_status: Int,

    //模型文件下载进度
    val download_progress: Int,

    //新建任务切片参数
    var slice_param: SliceParam?,

    //切片结果
    val slice_result: SliceResult?,

    var slice_support: SliceSupport?,

    val slice_perfect_pr: SlicePerfect,

    val slice_pr: SlicePerfect,

    val printer_data: PrinterData,

    val machine_data: MachineData,

    val machine_name: String,

    val set_limit: SetLimit?,

    //现在平台的温度
    var curr_hotbed_temp: Int = 0,

    //现在喷头的温度
    var curr_nozzle_temp: Int = 0,

    var parameter: Para? = null,

    val is_feedback: Int,

    val m_file: MFileBean? = null,

    //    enable: 双平台  disable(默认): 默认值只有右侧
    var dual_platform_mode_enable: Int? = 0,

    val actual_print_time: Long? = null,

    val stop_type: Int? = null // 停止打印的方式 -1 物料识别异常 1 物料 0 异常
) : Parcelable {
    // Writes every field in a fixed sequence that createFromParcel reads back step for step, so
    // inserting, removing or reordering a write here without the same edit in the reader shifts
    // every later read. For a nullable field, tips_code = 42 becomes the ints 1, 42, while null
    // becomes a single 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeInt(taskid)
            writeInt(user_id)
            writeInt(printer_id)
            writeInt(gcode_id)
            // Plain String fields get no presence flag, because the reader applies !! to
            // readString and so expects a non-null value at each of these positions.
            writeString(model)
            writeString(img)
            writeInt(estimate)
            writeInt(remain_time)
            writeString(material)
            writeString(material_type)
            writeInt(pause)
            writeInt(progress)
            writeInt(connect_status)
            writeInt(print_status)
            writeString(reason)
            // Presence flag for the nullable tips_code: 0 alone means null, and 1 means an int
            // payload follows.
            if (tips_code == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The !! is needed because tips_code is a var, so Kotlin cannot smart-cast it to
                // non-null after the null check.
                writeInt(tips_code!!)
            }
            if (slice_data == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // slice_data is a val, so the null check smart-casts it. Its fields are written
                // inline with no class marker, so the reader must call SliceData.CREATOR itself at
                // this exact position.
                slice_data.writeToParcel(parcel, flags)
            }
            writeInt(slice_status)
            writeInt(status)
            writeInt(project_type)
            writeInt(printed)
            writeLong(create_time)
            writeLong(start_time)
            writeLong(end_time)
            writeLong(slice_start_time)
            writeLong(slice_end_time)
            writeString(total_time)
            writeInt(print_time)
            writeInt(delete)
            writeLong(last_update_time)
            if (settings == null) {
                writeInt(0)
            } else {
                writeInt(1)
                settings.writeToParcel(parcel, flags)
            }
            writeString(localtask)
            writeString(device_message)
            writeString(type)
            writeInt(machine_type)
            writeString(printer_name)
            writeInt(device_status)
            writeString(gcode_name)
            writeString(post_title)
            writeString(key)
            writeFloat(on_time)
            writeInt(curr_layer)
            writeInt(total_layers)
            writeFloat(supplies_usage)
            writeString(material_unit)
            writeInt(about_time)
            writeInt(month)
            writeString(name)
            writeString(nonce)
            writeInt(post_id)
            writeInt(printer_status)
            writeInt(download_progress)
            if (slice_param == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // slice_param is a var, so the !! is required even after the null check above.
                slice_param!!.writeToParcel(parcel, flags)
            }
            if (slice_result == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // slice_result is a val, so the null check smart-casts it without !!.
                slice_result.writeToParcel(parcel, flags)
            }
            if (slice_support == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // slice_support is a var, so !! is needed here for the same reason as slice_param.
                slice_support!!.writeToParcel(parcel, flags)
            }
            // These four nested objects are non-nullable, so they are written with no presence
            // flag, and the reader always calls their creators at this point.
            slice_perfect_pr.writeToParcel(parcel, flags)
            slice_pr.writeToParcel(parcel, flags)
            printer_data.writeToParcel(parcel, flags)
            machine_data.writeToParcel(parcel, flags)
            writeString(machine_name)
            if (set_limit == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // set_limit is a val, so the preceding null check is enough for the smart cast.
                set_limit.writeToParcel(parcel, flags)
            }
            writeInt(curr_hotbed_temp)
            writeInt(curr_nozzle_temp)
            if (parameter == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // parameter is a var with a null default, so !! is needed after the check.
                parameter!!.writeToParcel(parcel, flags)
            }
            writeInt(is_feedback)
            if (m_file == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // m_file is a val, so no !! is needed after the null check.
                m_file.writeToParcel(parcel, flags)
            }
            if (dual_platform_mode_enable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The flag distinguishes null from a real value of 0. Without it, a null
                // dual_platform_mode_enable could not be told apart from an explicit 0 after the
                // round trip.
                writeInt(dual_platform_mode_enable!!)
            }

            if (actual_print_time == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The payload after the flag is a Long, so the reader must use readLong here.
                // Reading an int instead would misalign every read that follows.
                writeLong(actual_print_time!!)
            }
            if (stop_type == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // stop_type is the last value written, so it is also the last one createFromParcel
                // consumes.
                writeInt(stop_type!!)
            }
        }
    }

    // Returns 0, which marks the written contents as holding no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds instances from a Parcel. It is exposed through the companion's CREATOR field.
    class Creator : Parcelable.Creator<PrintProjectResponse> {
        /**
         * Named arguments are evaluated in the order they are written at the call site, not in
         * constructor parameter order. This argument list must therefore stay in the same order as
         * the writes in writeToParcel. Any readString()!! here throws if that position holds a
         * null string.
         */
        override fun createFromParcel(parcel: Parcel): PrintProjectResponse {
            return PrintProjectResponse(
                id = parcel.readInt(),
                taskid = parcel.readInt(),
                user_id = parcel.readInt(),
                printer_id = parcel.readInt(),
                gcode_id = parcel.readInt(),
                model = parcel.readString()!!,
                img = parcel.readString()!!,
                estimate = parcel.readInt(),
                remain_time = parcel.readInt(),
                material = parcel.readString()!!,
                material_type = parcel.readString()!!,
                pause = parcel.readInt(),
                progress = parcel.readInt(),
                connect_status = parcel.readInt(),
                print_status = parcel.readInt(),
                reason = parcel.readString()!!,
                tips_code = if (parcel.readInt() == 0) {
                    // A flag of 0 means tips_code was null when written, so no payload follows and
                    // the next read belongs to slice_data's flag.
                    null
                } else {
                    // A flag of 1 means the int payload written after it comes next.
                    parcel.readInt()
                },
                slice_data = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Relies on SliceData's creator consuming exactly the bytes that
                    // slice_data.writeToParcel produced.
                    SliceData.CREATOR.createFromParcel(parcel)
                },
                slice_status = parcel.readInt(),
                status = parcel.readInt(),
                project_type = parcel.readInt(),
                printed = parcel.readInt(),
                create_time = parcel.readLong(),
                start_time = parcel.readLong(),
                end_time = parcel.readLong(),
                slice_start_time = parcel.readLong(),
                slice_end_time = parcel.readLong(),
                total_time = parcel.readString()!!,
                print_time = parcel.readInt(),
                delete = parcel.readInt(),
                last_update_time = parcel.readLong(),
                settings = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Settings is restored only when its flag was 1. A 0 leaves the field null and
                    // goes straight on to localtask.
                    Settings.CREATOR.createFromParcel(parcel)
                },
                localtask = parcel.readString()!!,
                device_message = parcel.readString()!!,
                type = parcel.readString()!!,
                machine_type = parcel.readInt(),
                printer_name = parcel.readString()!!,
                device_status = parcel.readInt(),
                gcode_name = parcel.readString()!!,
                post_title = parcel.readString()!!,
                key = parcel.readString()!!,
                on_time = parcel.readFloat(),
                curr_layer = parcel.readInt(),
                total_layers = parcel.readInt(),
                supplies_usage = parcel.readFloat(),
                material_unit = parcel.readString()!!,
                about_time = parcel.readInt(),
                month = parcel.readInt(),
                name = parcel.readString()!!,
                nonce = parcel.readString()!!,
                post_id = parcel.readInt(),
                printer_status = parcel.readInt(),
                download_progress = parcel.readInt(),
                slice_param = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Same flag-then-object pattern as slice_data, matching the slice_param branch
                    // in writeToParcel.
                    SliceParam.CREATOR.createFromParcel(parcel)
                },
                slice_result = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads slice_result only when its flag was 1, mirroring the writer's
                    // val-based check.
                    SliceResult.CREATOR.createFromParcel(parcel)
                },
                slice_support = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Rebuilds slice_support when its flag was 1. The four creator calls that
                    // follow are unconditional because those fields were written without flags.
                    SliceSupport.CREATOR.createFromParcel(parcel)
                },
                slice_perfect_pr = SlicePerfect.CREATOR.createFromParcel(parcel),
                slice_pr = SlicePerfect.CREATOR.createFromParcel(parcel),
                printer_data = PrinterData.CREATOR.createFromParcel(parcel),
                machine_data = MachineData.CREATOR.createFromParcel(parcel),
                machine_name = parcel.readString()!!,
                set_limit = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Restores set_limit after machine_name, matching the position where the
                    // writer placed it.
                    SetLimit.CREATOR.createFromParcel(parcel)
                },
                curr_hotbed_temp = parcel.readInt(),
                curr_nozzle_temp = parcel.readInt(),
                parameter = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Para's creator runs only when the flag was 1; a 0 leaves parameter null.
                    Para.CREATOR.createFromParcel(parcel)
                },
                is_feedback = parcel.readInt(),
                m_file = if (parcel.readInt() == 0) {
                    null
                } else {
                    // m_file is restored only when its flag was 1, just before the dual-platform
                    // flag.
                    MFileBean.CREATOR.createFromParcel(parcel)
                },
                dual_platform_mode_enable = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Restores a present dual_platform_mode_enable. A flag of 0 yields null here,
                    // not the constructor default of 0.
                    parcel.readInt()
                },
                actual_print_time = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Reads a Long to match the writeLong used for actual_print_time.
                    parcel.readLong()
                },

                stop_type = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Final read of the sequence, matching the last write of stop_type.
                    parcel.readInt()
                }
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Android fills in when
         * reading arrays of this type.
         */
        override fun newArray(size: Int): Array<PrintProjectResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrintProjectResponse> = Creator()
    }
}
