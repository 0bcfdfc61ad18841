/*
 * Builds an in-memory OkHttp response without any network call. Its JSON body carries the receiver
 * as the code, plus a message.
 */
package ac.cloud.common.network

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject

/**
 * Builds a synthetic JSON error response carrying the receiver as its data code.
 */
fun Int.buildErrorResponse(request: Request, msg: String?): Response {
    // A null msg becomes the text null, and quote() escapes the message. For example, code 401
    // with message Bad token yields a body with msg Bad token and code 401.
    val errorResponse = """
        {
            "msg": ${JSONObject.quote(msg.toString())},
            "code": $this,
            "data": "null"}
        """.trimIndent()
    return Response.Builder()
        .code(244)
        .message("")
        .request(request)
        .protocol(Protocol.HTTP_2)
        .body(
            errorResponse.toResponseBody(
                "application/json".toMediaType()
            )
        )
        .build()
}
