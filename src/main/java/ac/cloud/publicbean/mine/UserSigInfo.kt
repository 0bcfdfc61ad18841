/*
 * Pairs a userSig string with a userId, with no parceling support.
 */
package ac.cloud.publicbean.mine

data class UserSigInfo(
    val userSig:String,
    val userId:String
)
