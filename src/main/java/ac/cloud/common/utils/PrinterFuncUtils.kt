/*
 * Answers whether a printer supports a feature by checking whether a list of function ids contains
 * the id that a PrinterFunctionType carries as its value. Each named check passes one fixed type
 * to hasFunc, and hasControlEntryFunc accepts either of two movement types. existFuncByCache takes
 * the id list for a printer from PrinterDetailsMemoryCache instead of from its caller. The object
 * holds no state, so the methods can be called in any order.
 */
package ac.cloud.common.utils

import ac.cloud.common.constant.PrinterFunctionType

/**
 * 打印机功能工具类
 */
object PrinterFuncUtils {

    /**
     * 是否有自动操作功能
     */
    fun hasAutoOperateFunc(funcIds: List<Int>): Boolean {
        return hasFunc(funcIds, PrinterFunctionType.AUTOMATIC_OPERATION)
    }

    /**
     * 是否有轴移动功能
     */
    fun hasAxleMovementFunc(funcIds: List<Int>): Boolean {
        return hasFunc(funcIds, PrinterFunctionType.AXLE_MOVEMENT)
    }

    /**
     * 是否支持曝光测试
     */
    fun hasExposureTestFunc(funcIds: List<Int>): Boolean {
        return hasFunc(funcIds, PrinterFunctionType.EXPOSURE_TEST)
    }

    /**
     * 是否有文件管理功能
     */
    fun hasFileManagerFunc(funcIds: List<Int>): Boolean {
        return hasFunc(funcIds, PrinterFunctionType.FILE_MANAGER)
    }

    /**
     * 打印机是否有某个功能（根据PrinterFunctionType）
     */
    fun hasFunc(funcIds: List<Int>, funcType: PrinterFunctionType): Boolean {
        // This is a plain membership test, so an empty list gives false and repeated ids change
        // nothing.
        return funcIds.contains(funcType.value)
    }

    /**
     * 是否有新手指导功能
     */
    fun hasNoviceGuideFunc(funcIds: List<Int>): Boolean {
        return hasFunc(funcIds, PrinterFunctionType.NOVICE_GUIDE)
    }

    /**
     * 是否有上电自检功能
     */
    fun hasPowerSelfTestFunc(funcIds: List<Int>): Boolean {
        return hasFunc(funcIds, PrinterFunctionType.DEVICE_STARTUP_SELF_TEST)
    }

    /**
     * 是否有排片功能
     */
    fun hasReleaseFilmFunc(funcIds: List<Int>): Boolean {
        return hasFunc(funcIds, PrinterFunctionType.RELEASE_FILM)
    }

    /**
     * 是否有模型擦除残留功能
     */
    fun hasResidueCleanFunc(funcIds: List<Int>): Boolean {
        return hasFunc(funcIds, PrinterFunctionType.RESIDUE_CLEAN)
    }

    /**
     * 是否有打印前自检功能
     */
    fun hasStartupSelfTestFunc(funcIds: List<Int>): Boolean {
        return hasFunc(funcIds, PrinterFunctionType.PRINT_STARTUP_SELF_TEST)
    }

    /**
     * 是否支持任务模式
     */
    fun hasSupportTaskModeFunc(funcIds: List<Int>): Boolean {
        return hasFunc(funcIds, PrinterFunctionType.TASK_MODE)
    }

    /**
     * 是否有控制入口（LCD 轴移动或 FDM 轴移动）
     */
    fun hasControlEntryFunc(funcIds: List<Int>): Boolean {
        // The result is true when either movement id is present, and false only when both are
        // absent.
        return hasFunc(funcIds, PrinterFunctionType.AXLE_MOVEMENT) || hasFunc(funcIds, PrinterFunctionType.FDM_AXIS_MOVE)
    }

    /**
     * 打印机是否有某个功能（根据工作台已加载的打印机详情）: false when the workbench has not loaded the printer.
     */
    fun existFuncByCache(printerId: Int, funcType: PrinterFunctionType): Boolean {
        // Any null along the lookup chain becomes an empty list, so hasFunc returns false rather
        // than throwing.
        return hasFunc(PrinterDetailsMemoryCache.get(printerId)?.type_function_ids ?: emptyList(), funcType)
    }
}
