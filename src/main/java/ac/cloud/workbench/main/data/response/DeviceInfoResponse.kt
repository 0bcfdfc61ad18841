/*
 * Holds one device record from a device list response and lets it travel between Android
 * components as a Parcelable. writeToParcel flattens every constructor field into the parcel in
 * one fixed order. The nested Creator rebuilds the object by reading the same values back by
 * position, so the two sequences must stay in step. CREATOR exposes that Creator to the platform,
 * and DeviceResultResponse also calls it to read its embedded entries.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.common.data.model.MachineData
import ac.cloud.publicbean.main.data.response.MultiColorBoxVersion
import ac.cloud.publicbean.main.data.response.Para
import ac.cloud.common.data.response.PrinterVersion
import android.os.Parcel
import android.os.Parcelable

/**
 * Every parameter has a default, so an instance can be built with no arguments. The var fields
 * (device_status, status, is_printing, version) can change after construction, and the generated
 * equals and hashCode include them.
 */
data class DeviceInfoResponse(
    /**
     * 机器设备ID
     */
    val id: Int = 0,

    /**
     * 机器状态
     */
    var device_status: Int = 0,

    /**
     * 添加时间
     */
    val create_time: Long = 0,

    /**
     * 机器名称
     */
    val description: String = "",

    /**
     * 机器密钥
     */
    val key: String = "",
    /**
     * 机器类型
     * 0.Unknown  1.OrdinaryDLP 2.SchoolDLP
     */
    val machine_type: Int = 0,

    /**
     * 型号
     */
    val model: String = "",

    /**
     * 机器名称
     */
    val name: String = "",

    /**
     * 准备状态
     */
    val ready_status: Int = 0,

    /**
     * 共享状态  0 共享 1 未共享
     */
    var status: Int = 0,

    /**
     * 设备类型
     */
    val type: String = "",

    /**
     * 用户ID
     */
    val user_id: Int = 0,

    /**
     * 设备图片
     */
    val img: String = "",

    /**
     * 是否打开
     */
    var is_printing: Int = 0,
    /**
     * 设备状态 0.未添加 1.已启用 2.未启用
     */
    val reason: String = "",

    /**
     * 设备状态描述
     */
    val msg: String = "",
    val parameter: Para? = null,
    val available: Int = 0,//普通DLP的设备可用/不可用or故障，校园版用不到
    val print_totaltime: String = "",//普通DLP的累计打印信息
    val material_type: String = "",//普通DLP的累计打印材料信息
    val material_used: String = "",//普通DLP的累计打印材料量
    var version: PrinterVersion? = null,
    val machine_data: MachineData? = null,
    val multi_color_box_version: ArrayList<MultiColorBoxVersion>? = null //所包含的多色盒的版本信息
) : Parcelable {

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the argument order in Creator.createFromParcel exactly. A field
     * added, removed or moved on one side only makes every later read pick up the wrong value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(device_status)
        dest.writeLong(create_time)
        dest.writeString(description)
        dest.writeString(key)
        dest.writeInt(machine_type)
        dest.writeString(model)
        dest.writeString(name)
        dest.writeInt(ready_status)
        dest.writeInt(status)
        dest.writeString(type)
        dest.writeInt(user_id)
        dest.writeString(img)
        dest.writeInt(is_printing)
        dest.writeString(reason)
        dest.writeString(msg)
        // writeParcelable also records a null, so parameter, version and machine_data come back as
        // null when they were null.
        dest.writeParcelable(parameter, flags)
        dest.writeInt(available)
        dest.writeString(print_totaltime)
        dest.writeString(material_type)
        dest.writeString(material_used)
        dest.writeParcelable(version, flags)
        dest.writeParcelable(machine_data, flags)
        // A leading flag tells the reader whether a list follows. For example, a null list writes
        // 0, an empty list writes 1 then 0, and a two-entry list writes 1, 2, then the two
        // entries. An empty list therefore reads back as empty, not as null.
        if (multi_color_box_version == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(multi_color_box_version.size)
            for (obj_m in multi_color_box_version) {
                dest.writeParcelable(obj_m, flags)
            }
        }
    }

    class Creator : Parcelable.Creator<DeviceInfoResponse> {
        /**
         * Each read consumes the next value in write order. The string fields are non-null when
         * written, so the !! checks hold for parcels produced by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): DeviceInfoResponse {
            return DeviceInfoResponse(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(DeviceInfoResponse::class.java.classLoader),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(DeviceInfoResponse::class.java.classLoader),
                parcel.readParcelable(DeviceInfoResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a flag of 1, and it sets both the list's
                    // capacity and how many entries are read.
                    val listSize = parcel.readInt()
                    val list = ArrayList<MultiColorBoxVersion>(listSize)
                    for (index in 0 until listSize) {
                        list.add(parcel.readParcelable(DeviceInfoResponse::class.java.classLoader))
                    }
                    list
                },
            )
        }

        override fun newArray(size: Int): Array<DeviceInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfoResponse> = Creator()
    }
}
