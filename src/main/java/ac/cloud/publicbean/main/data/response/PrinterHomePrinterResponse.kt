/*
 * Holds one printer's home-screen data and carries it across Android Parcel boundaries through
 * hand-written serialization. writeToParcel writes the scalar properties in declaration order.
 * Each nullable object or list then follows with a 0/1 presence int, and lists also carry a size.
 * The nested Creator reads the values back in the same order and passes them by position to the
 * primary constructor. Nothing ties the two methods together except that layout, so adding,
 * removing or reordering a property needs matching edits in writeToParcel, createFromParcel and
 * the constructor's parameter order.
 */
package ac.cloud.publicbean.main.data.response

import ac.cloud.common.data.model.MachineData
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import ac.cloud.common.data.response.PrinterDetailsTool
import ac.cloud.common.data.response.PrinterVersion

/**
 * 首页 打印机信息
 */
data class PrinterHomePrinterResponse(
    /**
     * 打印机唯一id
     */
    var id:Int=0,
    /**
     * 打印机key(如果当前登录者有管理权限则 会返回key)
     */
    var key:String="",
    /**
     * 打印机名称
     */
    var name:String="",
    /**
     * 机型名称
     */
    var model_name:String="",
    /**
     * 设备MAC地址
     */
    var machine_mac:String="",
    /**
     * 中国机code(境外 为空)
     */
    var cn_code:String="",
    /**
     * 设备机型id
     */
    var model_id:Int=0,
    /**
     * 旋转角度
     */
    var rotate_deg:Int=0,
    /**
     * 创建时间
     */
    var create_time:Int=0,
    /**
     * 类型directclient，portalclient
     */
    var type:String="",
    /**
     * 首页图片（目前图片只支持一张，优先获取的标签指定为首页打印的图片）
     */
    var img:String="",
    /**
     * 打印机状态(0:断开;1:连接)
     */
    var device_status:Int=0,
    /**
     * 是否正在打印(0:否;1:是)
     */
    var is_printing:Int=0,
    /**
     * 打印机状态reason(0:断开；1:连接；2:打印)
     */
    var reason_id:Int=0,
    /**
     * 当前设备工具头打印能力列表
     */
    var features: ArrayList<PrinterFeaturesBean>? = null,
    /**
     * 类型功能id列表
     */
    var type_function_ids: ArrayList<Int> = ArrayList(),
    /**
     * 温度信息
     */
    var temperature: PrinterHomeTemperatureResponse? = null,
    /**
     * 打印统计数据
     */
    var statistics: PrinterHomeStatisticsResponse? = null,
    /**
     * 当前项目信息
     */
    var current_project: PrinterProjectResponse? = null,
    /**
     * 设备数据
     */
    var machine_data: MachineData?,
    /**
     * 材料货架信息
     */
    var material_shelves: PrinterHomeMaterialShelvesResponse? = null,
    /**
     * 版本信息
     */
    var version: PrinterVersion? = null,
    /**
     * 工具头自由温度限制
     */
    var free_temp_limit : TempLimitData? = null,
    /**
     * 工具头固定温度限制
     */
    var temp_limit : TempLimitData? = null,
    /**
     * 打印机硬件配置
     */
    var hardware_profile: HardwareProfileBean? = null,
    /**
     * 热床材料
     */
    var hotbed_material: HotbedMaterialBean? = null,
    /**
     * 工具头列表(可以拆卸的工具)
     */
    var advance : ArrayList<PrinterDetailsTool>? = null,
    /**
     * 工具头列表(不可以拆卸的工具)
     */
    var tools : ArrayList<PrinterDetailsTool>? = null,
) : Parcelable {

    /**
     * Each write here is matched by position with a read in createFromParcel. A Parcel stores no
     * field names, so one missing or misordered write shifts every later read onto the wrong
     * bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // These String properties are non-nullable, which is what lets createFromParcel apply !!
        // to each readString for them.
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(model_name)
        parcel.writeString(machine_mac)
        parcel.writeString(cn_code)
        parcel.writeInt(model_id)
        parcel.writeInt(rotate_deg)
        parcel.writeInt(create_time)
        parcel.writeString(type)
        parcel.writeString(img)
        parcel.writeInt(device_status)
        parcel.writeInt(is_printing)
        parcel.writeInt(reason_id)
        
        // A null list writes the single int 0. A list of two beans writes 1, 2 and then both
        // beans' own fields. An empty list writes 1, 0, so null and empty stay distinct after a
        // round trip.
        if (features==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(features!!.size)
            features!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // type_function_ids cannot be null, so it has no presence flag, only a size and then the
        // values; for example, [3, 7] is written as 2, 3, 7.
        parcel.writeInt(type_function_ids.size)
        type_function_ids.forEach {
            parcel.writeInt(it)
        }
        // Every nullable object below follows the same pattern: a lone 0 when absent, or a 1
        // followed by the object's own writeToParcel output.
        if (temperature == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            temperature!!.writeToParcel(parcel, flags)
        }
        if (statistics == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            statistics!!.writeToParcel(parcel, flags)
        }
        if (current_project == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            current_project!!.writeToParcel(parcel, flags)
        }
        // machine_data goes through writeParcelable, which records its own null marker and class
        // name, so it takes no explicit flag. The reader restores it with readParcelable.
        parcel.writeParcelable(machine_data, flags)
        if (material_shelves == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            material_shelves!!.writeToParcel(parcel, flags)
        }
        if (version == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            version!!.writeToParcel(parcel, flags)
        }
        // free_temp_limit and temp_limit share the type TempLimitData. If their order here no
        // longer matches the two identical reads in createFromParcel, the values would swap
        // without any error.
        if (free_temp_limit == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            free_temp_limit!!.writeToParcel(parcel, flags)
        }
        if (temp_limit == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            temp_limit!!.writeToParcel(parcel, flags)
        }
        if (hardware_profile == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            hardware_profile!!.writeToParcel(parcel, flags)
        }
        if (hotbed_material == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            hotbed_material!!.writeToParcel(parcel, flags)
        }
        // advance and tools both hold PrinterDetailsTool lists, so the same ordering risk applies.
        // Each is written as a flag, then a size when present, then its elements.
        if (advance == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(advance!!.size)
            advance!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (tools == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tools!!.size)
            tools!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0 because no property carries a file descriptor that would need the
     * CONTENTS_FILE_DESCRIPTOR bit.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed once through the companion's CREATOR field, which Android uses to rebuild instances
     * from a Parcel.
     */
    class Creator : Parcelable.Creator<PrinterHomePrinterResponse> {
        // Reads fields in the order written by writeToParcel; nullable values are preceded by a 0/1 presence flag
        override fun createFromParcel(parcel: Parcel): PrinterHomePrinterResponse {
            return PrinterHomePrinterResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else {
                    // The size is read only after a nonzero flag, mirroring the writer's
                    // flag-then-size order. It also sets the list's initial capacity.
                    val size = parcel.readInt()
                    ArrayList<PrinterFeaturesBean>(size).apply {
                        // Each element is read with the bean's own CREATOR, so the bean's field
                        // layout must stay in step with its writeToParcel.
                        repeat(size) { add(PrinterFeaturesBean.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<Int>(size).apply {
                        // A size of 0 leaves an empty list, matching the non-null default of this
                        // property.
                        repeat(size) { add(parcel.readInt()) }
                    }
                },
                if (parcel.readInt() == 0) null else PrinterHomeTemperatureResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PrinterHomeStatisticsResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PrinterProjectResponse.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(PrinterHomePrinterResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null else PrinterHomeMaterialShelvesResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PrinterVersion.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TempLimitData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TempLimitData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HardwareProfileBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else HotbedMaterialBean.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else {
                    // The first flagged tool list read here fills advance, and the next one fills
                    // tools, in the same order the writer used.
                    val size = parcel.readInt()
                    ArrayList<PrinterDetailsTool>(size).apply {
                        repeat(size) { add(PrinterDetailsTool.CREATOR.createFromParcel(parcel)) }
                    }
                },
                if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<PrinterDetailsTool>(size).apply {
                        // The elements are consumed in sequence, so if a single PrinterDetailsTool
                        // reads more or fewer fields than it writes, every element after it is
                        // corrupted.
                        repeat(size) { add(PrinterDetailsTool.CREATOR.createFromParcel(parcel)) }
                    }
                }
            )
        }

        /**
         * Returns an array of the requested length with every slot null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<PrinterHomePrinterResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrinterHomePrinterResponse> = Creator()
    }
}
