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
}
