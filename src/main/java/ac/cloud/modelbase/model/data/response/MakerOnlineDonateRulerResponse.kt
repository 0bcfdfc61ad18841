/*
 * Carries a user's point balances together with the rule text and a follow-up link.
 */
package ac.cloud.modelbase.model.data.response

data class MakerOnlineDonateRulerResponse(
    /**
     * 总积分
     */
    val total_integral: Int,
    /**
     * 可用积分
     */
    val usable_integral: Int,
    /**
     * 积分规则
     */
    val rules: String?,
    /**
     * 更多规则跳转链接
     */
    val target_url: String?
)
