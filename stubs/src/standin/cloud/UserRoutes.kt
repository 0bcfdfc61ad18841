/*
 * Stand-in for the cloud service (not the real one): sign-in and the user calls.
 * Casdoor (endpoint = PropertiesUtil.casdoorConfig.cas_door_endpoint = localServer + "casdoor"):
 *   GET  {endpoint}/login/oauth/authorize?client_id&response_type=code&redirect_uri&scope&state
 *        signs in the data file's user: 302 to redirect_uri?code=...&state=... (the URL that
 *        LoginForCasdoorActivity.handleUrlOverride takes the code from)
 *   POST {endpoint}/api/login/oauth/access_token  form or query: grant_type=authorization_code,
 *        client_id, code -> {access_token, id_token, refresh_token, token_type, expires_in, scope}
 *   GET  {endpoint}/api/userinfo  (Authorization: Bearer access_token)
 * Then the app's login (network/api/UserApi, api/v3/public/loginWithAccessToken) trades the access
 * token for the token that later calls carry in the XX-Token header (10001 when it is missing or
 * gone). The rest is app/api/UserApi: profile, messages, feedback, designer application, scan
 * login, account cancel (mail codes are printed on the server's console).
 */
package standin.cloud

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.net.URLEncoder

class UserRoutes(private val store: CloudStore) {

    private val base = "workbench/"

    fun register(routes: Routes) = with(routes) {
        // ---- Casdoor (the web sign-in page that LoginForCasdoorActivity opens) ----
        get("casdoor/login/oauth/authorize") { call ->
            val user = store.locked { store.users.firstOrNull { it.int("user_status") == 1 } }
                ?: return@get Reply.html("<html><body>Stand-in sign-in: no active user in the data file.</body></html>")
            val redirect = call.param("redirect_uri") ?: ""
            // Unlike Casdoor, whose authorize endpoint shows a sign-in page and checks client_id
            // and redirect_uri against the registered application, this stub shows no page,
            // ignores client_id, and signs in the first user with user_status 1 at once. It then
            // sends the code straight back on whatever redirect_uri was given.
            val code = store.newCasdoorCode(user.int("id"))
            val state = call.param("state")?.let { "&state=" + URLEncoder.encode(it, "UTF-8") } ?: ""
            Reply.redirect(redirect + (if (redirect.contains('?')) "&" else "?") + "code=" + code + state)
        }
        // Unlike Casdoor, which rejects a code that was issued to another application or that
        // comes without the client's credentials, this stub checks only the code itself. It
        // ignores grant_type, client_id and any client secret.
        any("casdoor/api/login/oauth/access_token") { call ->
            val accessToken = store.exchangeCasdoorCode(call.param("code") ?: "")
                ?: return@any Reply.json(JsonObject().with("error" to "invalid_grant", "error_description" to "unknown or used code"), 400)
            Reply.json(JsonObject().with(
                "access_token" to accessToken, "id_token" to accessToken, "refresh_token" to accessToken,
                "token_type" to "Bearer", "expires_in" to 7 * 24 * 3600, "scope" to (call.param("scope") ?: "profile")
            ))
        }
        get("casdoor/api/userinfo") { call ->
            val user = store.userByAccessToken(call.header("Authorization")?.removePrefix("Bearer ")?.trim() ?: "")
                ?: return@get Reply.json(JsonObject().with("error" to "invalid_token"), 401)
            Reply.json(JsonObject().with(
                "sub" to user.str("casdoor_user_id"), "name" to user.str("user_login"), "preferred_username" to user.str("user_nickname"),
                "email" to user.str("user_email"), "picture" to user.str("avatar")
            ))
        }

        // ---- the app's sign-in (network/api/UserApi) ----
        post(base + "api/v3/public/loginWithAccessToken") { call ->
            val user = store.userByAccessToken(call.param("access_token") ?: "")?.takeIf { it.int("user_status") == 1 }
                ?: return@post Reply.fail("sign-in expired, try again")
            val token = store.login(user.int("id"), call.param("message_key"))
            Reply.ok(userInfo(token, user))
        }
        post(base + "api/user/verification_code/newSend") { call ->
            store.newVerificationCode(call.param("username") ?: "")
            Reply.ok()
        }
        post(base + "api/user/captcha/canSendSms") { call ->
            // Types 3 and 4 find a password: the number must be an account's; the others register it.
            val phone = call.param("mobile") ?: ""
            val known = phone.isNotBlank() && store.userByAccount(phone)?.takeIf { it.int("user_status") == 1 } != null
            when {
                phone.isBlank() -> Reply.fail("enter a phone number")
                call.int("type") in 3..4 && !known -> Reply.fail("no account has this number")
                call.int("type") !in 3..4 && known -> Reply.fail("this number has an account")
                else -> Reply.ok()
            }
        }
        post(base + "api/user/public/register") { call ->
            val account = call.param("username") ?: ""
            if (!store.checkVerificationCode(account, call.param("verification_code") ?: "")) return@post Reply.fail("wrong verification code")
            if (store.userByAccount(account) != null) return@post Reply.fail("this account exists")
            val isMail = account.contains('@')
            val user = store.addUser(JsonObject().with(
                "user_login" to account, "user_pass" to call.param("password"), "user_email" to if (isMail) account else "",
                "mobile" to if (isMail) "" else account, "mobile_country_code" to (call.param("mobile_country_code") ?: ""),
                "user_nickname" to account.substringBefore('@'), "casdoor_user_id" to "", "user_status" to 1
            ))
            Reply.ok(userInfo(store.login(user.int("id"), call.param("message_key")), user))
        }
        post(base + "api/user/public/passwordResetCheck") { call ->
            if (store.checkVerificationCode(call.param("username") ?: "", call.param("verification_code") ?: "")) Reply.ok() else Reply.fail("wrong verification code")
        }
        post(base + "api/user/public/passwordReset") { call ->
            val account = call.param("username") ?: ""
            val user = store.userByAccount(account) ?: return@post Reply.fail("no such account")
            if (!store.checkVerificationCode(account, call.param("verification_code") ?: "")) return@post Reply.fail("wrong verification code")
            store.updateUser(user.int("id"), JsonObject().with("user_pass" to call.param("password")))
            Reply.ok(userInfo(store.login(user.int("id"), call.param("message_key")), user))
        }
        post(base + "api/user/public/logout") { call ->
            store.logout(call.token)
            Reply.ok()
        }

        // ---- profile ----
        get(base + "api/user/profile/userInfo", signedIn { _, user -> Reply.ok(userView(user)) })
        post(base + "api/user/profile/userInfo", signedIn { call, user ->
            call.json?.let { store.updateUser(user.int("id"), it) }
            Reply.ok(userInfo(call.token ?: "", user))
        })
        post(base + "api/user/profile/getRandomNickname", signedIn { _, _ -> Reply.ok("Maker" + store.newId()) })
        post(base + "api/user/profile/check_nickname", signedIn { call, user ->
            val name = call.param("user_nickname") ?: ""
            val taken = store.locked { store.users.any { it.int("id") != user.int("id") && it.str("user_nickname") == name } }
            if (name.isBlank() || taken) Reply.fail("this nickname is taken") else Reply.ok()
        })
        get(base + "api/user/profile/check_userclose", signedIn { _, user ->
            // Closing is confirmed by a mailed code, so the account needs its email.
            if (user.str("user_email").isBlank()) Reply.fail("bind an email to the account first") else Reply.ok()
        })
        post(base + "order/app/user/updateLanguage", signedIn { call, user ->
            store.updateUser(user.int("id"), JsonObject().with("language" to call.header("XX-LANGUAGE")))
            Reply.ok()
        })
        post(base + "api/v3/user/getVerificationCode", signedIn { _, user ->
            store.newVerificationCode(user.str("user_email"))
            Reply.ok()
        })
        post(base + "api/v3/user/cancel", signedIn { call, user ->
            if (!store.checkVerificationCode(user.str("user_email"), call.param("code") ?: "")) return@signedIn Reply.fail("wrong verification code")
            store.cancelUser(user.int("id"))
            Reply.ok()
        })
        post(base + "api/user/public/scanLogin", signedIn { call, user ->
            store.scanLogin(call.param("unique_code") ?: "", user.int("id"))
            Reply.ok()
        })
        post(base + "api/user/public/scanOperation", signedIn { call, _ ->
            if (store.scanOperation(call.param("unique_code") ?: "", call.int("status"))) Reply.ok() else Reply.fail("the code has expired")
        })
        post(base + "api/user/designer/apply", signedIn { call, user ->
            store.updateUser(user.int("id"), JsonObject().with(
                "apply_designer_status" to 1, "designer_application" to (call.json ?: JsonObject()),
                "designer_apply_count" to user.int("designer_apply_count") + 1
            ))
            Reply.ok()
        })
        post(base + "api/user/designer/getUnPassReason", signedIn { _, user ->
            Reply.ok(JsonObject().with("mark" to user.str("designer_mark"), "apply_count" to user.int("designer_apply_count")))
        })

        // ---- messages ----
        get(base + "api/v2/message/getMessageCount", signedIn { _, user ->
            val byType = store.messagesOf(user.int("id")).groupBy { it.int("type") }
            Reply.ok(byType.map { (type, list) ->
                val last = list.maxByOrNull { it.long("create_time") }!!
                JsonObject().with(
                    "count" to list.size.toString(), "newcount" to list.count { it.int("read") == 0 }, "create_time" to last.long("create_time"),
                    "title" to last.str("title"), "content" to last.str("content"), "type" to type
                )
            })
        })
        post(base + "api/v2/message/getMessages", signedIn { call, user ->
            val type = call.int("type")
            Reply.page(store.messagesOf(user.int("id")).filter { type == 0 || it.int("type") == type }.sortedByDescending { it.long("create_time") }, call.int("page"), call.int("limit"))
        })
        post(base + "api/v2/message/setReadById", signedIn { call, user ->
            store.markMessagesRead(user.int("id"), call.int("id"))
            Reply.ok()
        })
        post(base + "api/v2/message/setRead", signedIn { _, user ->
            store.markMessagesRead(user.int("id"), null)
            Reply.ok()
        })
        post(base + "api/v2/message/setReadByType", signedIn { call, user ->
            store.locked { store.messagesOf(user.int("id")).filter { it.int("type") == call.int("type") }.forEach { it.addProperty("read", 1) } }
            Reply.ok()
        })
        post(base + "api/v2/message/hasNewMessage", signedIn { _, user ->
            Reply.ok(JsonObject().with("hasNewMessage" to store.messagesOf(user.int("id")).any { it.int("read") == 0 }))
        })

        // ---- feedback ----
        post(base + "api/portal/index/feedback_mobile", signedIn { call, user ->
            val request = call.json ?: JsonObject()
            store.locked {
                store.feedback.add(JsonObject().with(
                    "id" to store.newId(), "user_id" to user.int("id"), "user_nickname" to user.str("user_nickname"),
                    "username" to request.str("username"), "img" to (request.getAsJsonArray("img") ?: JsonArray()),
                    "content" to request.str("content"), "read" to 0, "status" to 0, "create_time" to CloudStore.now(), "reply" to null
                ))
            }
            Reply.ok()
        })
        post(base + "api/portal/index/getFeedbackList", signedIn { call, user ->
            val list = store.locked { store.feedback.filter { it.int("user_id") == user.int("id") }.sortedByDescending { it.long("create_time") } }
            val page = Reply.page(list, call.int("page"), call.int("limit"))
            Reply.ok(com.google.gson.JsonParser.parseString(String(page.body)))
        })
        post(base + "api/portal/index/getFeedbackInfo", signedIn { call, user ->
            store.locked { store.feedback.firstOrNull { it.int("id") == call.int("id") && it.int("user_id") == user.int("id") }?.apply { addProperty("read", 1) } }
                ?.let { Reply.ok(it) } ?: Reply.fail("feedback not found")
        })
    }

    /** The User bean: the record less what only the store uses. */
    private fun userView(user: JsonObject): JsonObject = store.locked {
        user.deepCopy().apply {
            addProperty("new_message", store.messagesOf(user.int("id")).count { it.int("read") == 0 })
            remove("designer_application")
        }
    }

    /** UserInfoResponse: token, login_status, user. */
    private fun userInfo(token: String, user: JsonObject): JsonObject =
        JsonObject().with("token" to token, "login_status" to 1, "user" to userView(user))
}
