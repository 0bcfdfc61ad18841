package ac.cloud.common.utils

/**
 * 打印机特性开关：按打印机 id 读取工作台缓存的打印机详情中的 features（名称 + 是否支持）。
 * A printer the workbench has not loaded, or one without the feature entry, has no support.
 */
object PrinterFeaturesUtils {

    private fun featureSupport(printerId: Int, name: String): Boolean =
        PrinterDetailsMemoryCache.get(printerId)?.features?.any { it.name == name && it.value } == true

    /** 是否支持恢复出厂设置 */
    fun factoryResetSupport(printerId: Int): Boolean = featureSupport(printerId, "factory_reset_support")

    /** 是否列出 AI 异物检测（fod_support）特性，不论其开关 */
    fun hasFodSupportFeature(printerId: Int): Boolean =
        PrinterDetailsMemoryCache.get(printerId)?.features?.any { it.name == "fod_support" } == true

    /** 是否支持 AI 异物检测 */
    fun fodSupport(printerId: Int): Boolean = featureSupport(printerId, "fod_support")

    /** 是否支持设备校准 */
    fun calibrationSupport(printerId: Int): Boolean = featureSupport(printerId, "calibration_support")

    /** 是否支持预取消 */
    fun preCancelSupport(printerId: Int): Boolean = featureSupport(printerId, "pre_cancel_support")

    /** 是否支持息屏与休眠设置 */
    fun screenSleepSupport(printerId: Int): Boolean = featureSupport(printerId, "screen_sleep_support")

    /** 是否支持本地文件重命名 */
    fun fileRenameSupport(printerId: Int): Boolean = featureSupport(printerId, "file_rename_support")

    /** 是否支持打印时保持喷头温度（材料 V2 页：喷头忙按温度判断） */
    fun keepPrintHeadTempSupport(printerId: Int): Boolean = featureSupport(printerId, "keep_print_head_temp_support")

    /** 是否支持取出耗材（进料动作 4） */
    fun materialRemoveSupport(printerId: Int): Boolean = featureSupport(printerId, "material_remove_support")

    /** 是否支持文件传输（声网 RDT） */
    fun rdtSupport(printerId: Int): Boolean = featureSupport(printerId, "shengwang_rdt_support")
}
