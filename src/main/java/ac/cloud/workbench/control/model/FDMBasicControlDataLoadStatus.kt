package ac.cloud.workbench.control.model

/**
 * FDMBasicControl 基础控制模块的统一加载状态。
 *
 * 各模块均包含三种状态：
 * - LOADING：数据加载中
 * - SUCCESS：数据加载成功
 * - TIMEOUT：数据加载超时
 *
 * 说明：
 * - 模块可用性通过 LoadStatus 判断
 */
enum class FDMBasicControlDataLoadStatus {
    /**
     * Every module starts here; markTimeoutIfLoading moves only this value to TIMEOUT.
     */
    LOADING,
    SUCCESS,
    TIMEOUT
}
