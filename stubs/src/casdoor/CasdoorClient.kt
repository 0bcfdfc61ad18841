// Stand-in for the Casdoor OAuth client SDK, not served here: only what the app's sign-in calls.
package casdoor

import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The OAuth authorization-code flow against a Casdoor server: the page that signs the user in, and
 * the exchange of the code it redirects with for an access token.
 */
class CasdoorClient(private val config: CasdoorConfig) {
    private val http = OkHttpClient()

    /**
     * The sign-in page; after sign-in it redirects to config.callbackUrl with a code.
     */
    fun getAuthUrl(scope: String): String =
        "${config.endpoint.trimEnd('/')}/login/oauth/authorize".toHttpUrl().newBuilder()
            .addQueryParameter("client_id", config.clientId)
            .addQueryParameter("response_type", "code")
            .addQueryParameter("redirect_uri", config.callbackUrl)
            .addQueryParameter("scope", scope)
            .addQueryParameter("state", config.applicationName)
            .build().toString()

    /**
     * Exchanges the code for a token; blocks, so it must not run on the main thread. Null when the
     * server refuses the code.
     */
    fun exchangeCode(code: String): CasdoorToken? {
        val body = FormBody.Builder()
            .add("grant_type", "authorization_code")
            .add("client_id", config.clientId)
            .add("code", code)
            .build()
        val request = Request.Builder().url("${config.endpoint.trimEnd('/')}/api/login/oauth/access_token").post(body).build()
        http.newCall(request).execute().use { response ->
            if (!response.isSuccessful) return null
            val json = JsonParser.parseString(response.body?.string().orEmpty()).asJsonObject
            return json.get("access_token")?.asString?.let { CasdoorToken(it) }
        }
    }
}

class CasdoorToken(val accessToken: String)
