/*
 * Request body carrying a recipient id, amount, required scenes value and optional action id.
 */
package ac.cloud.modelbase.model.data.request

data class MakeronlineIntegralTransferRequest(
    var recipient_user_id: String = "",
    var num: Int = 0,
    var scenes: Int,
    var action_id: Int? = null

)
