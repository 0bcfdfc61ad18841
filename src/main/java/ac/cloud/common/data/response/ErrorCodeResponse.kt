/*
 * Holds an error reason code, description text and push value, none defaulted.
 */
package ac.cloud.common.data.response

class ErrorCodeResponse(
    val reason: Int, val desc: String, val push: Int
)
