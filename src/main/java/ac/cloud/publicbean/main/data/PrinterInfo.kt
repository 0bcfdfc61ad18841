/*
 * Holds one printer's ID, model, machine type, status, device identifier, X/Y/Z size and maximum
 * consumable box count, and turns it into and back from an Android Parcel so it can pass between
 * components. writeToParcel and createFromParcel must handle the nine fields in the same order and
 * with the same types.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcel
import android.os.Parcelable

// 打印机 数据类
data class PrinterInfo(
    var printer_id: Int = 0, // 打印机ID
    var printer_model: String = "", // 打印机型号
    var printer_machine_type: Int = 0, // 机型
    var printer_status: Int = -1, // 打印机状态
    var printer_deviceId: String = "", // 打印机设备标识
    var printer_size_x: Float = 0f,
    var printer_size_y: Float = 0f,
    var printer_size_z: Float = 0f,
    var max_box_num: Int = 2, // 耗材盒最大个数
    ) : Parcelable {


    /**
     * Writes all nine fields in declaration order; any field that is added or moved must change
     * the same way in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(printer_id)
        parcel.writeString(printer_model)
        parcel.writeInt(printer_machine_type)
        parcel.writeInt(printer_status)
        parcel.writeString(printer_deviceId)
        parcel.writeFloat(printer_size_x)
        parcel.writeFloat(printer_size_y)
        parcel.writeFloat(printer_size_z)
        parcel.writeInt(max_box_num)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "PrinterInfo(printer_id=$printer_id, printer_model='$printer_model', printer_machine_type=$printer_machine_type, printer_status=$printer_status, printer_deviceId='$printer_deviceId', printer_size_x=$printer_size_x, printer_size_y=$printer_size_y, printer_size_z=$printer_size_z)"
    }

    companion object CREATOR : Parcelable.Creator<PrinterInfo> {
        /**
         * Reads fields back in write order; the string reads assert non-null, which holds because
         * writeToParcel only writes non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): PrinterInfo {
            return PrinterInfo(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<PrinterInfo?> {
            return arrayOfNulls(size)
        }
    }

}
