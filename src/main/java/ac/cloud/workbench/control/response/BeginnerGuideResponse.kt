package ac.cloud.workbench.control.response

/**
 * 描述: 小白辅助
 */
data class BeginnerGuideResponse(
    val function_name: String,
    val function_des: String,
    val param: List<BeginnerGuideParamItem>?
)
