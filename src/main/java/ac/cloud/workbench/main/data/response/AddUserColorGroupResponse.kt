/*
 * Carries one group id, which defaults to 0 if none is passed.
 */
package ac.cloud.workbench.main.data.response

data class AddUserColorGroupResponse(
    var id: Int = 0 // 分组id
)
