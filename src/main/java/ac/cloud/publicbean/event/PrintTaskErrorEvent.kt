package ac.cloud.publicbean.event

import ac.cloud.common.tracking.event.TrackingEventBaseBean

/**
 * 打印失败弹窗中点击事件 print_task_error
 */
data class PrintTaskErrorEvent(
    //打印机 id
    val printer_id: Int = -1,
    /**
     * 取值
     * 1 代表继续打印
     * 2 代表结束打印
     */
    val click_type : Int = -1,

    /**
    点击"继续打印" 打印失败次数 从1 开始累加
    点击"结束打印" 打印失败剩余次数 从2开始
     */
    val code : Int = -1,

    // 任务编号
    val task_id : Int = -1

) : TrackingEventBaseBean() {
     /**
      * Values for click_type; the -1 default matches neither.
      */
     companion object {
        const val CONTINUE = 1
        const val FINISH = 2
    }
}
