/*
 * Tests of the stand-in for the cloud service (standin.cloud.CloudServer): one test per job family,
 * each sending what the app's Retrofit interface sends (form fields for @FormUrlEncoded, Gson JSON
 * for @Body, @Query in the URL, the XX-Token header of HeaderInterceptor), with OkHttp while the
 * interfaces' files are not in the build yet.
 */
package standin.cloud

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.URI

class CloudServerTest {

    private lateinit var server: CloudServer
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val json = "application/json; charset=UTF-8".toMediaType()

    @Before
    fun start() {
        server = CloudServer.start(0)
        System.setProperty("localServer", server.baseUrl)
        System.setProperty("localMqttPort", server.brokerPort.toString())
    }

    @After
    fun stop() {
        server.stop()
        System.clearProperty("localServer")
        System.clearProperty("localMqttPort")
    }

    private fun send(method: String, path: String, token: String? = null, body: RequestBody? = null): JsonObject {
        val request = Request.Builder().url(server.baseUrl + path).method(method, body ?: if (method == "POST") FormBody.Builder().build() else null)
        token?.let { request.header("XX-Token", it) }
        http.newCall(request.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    private fun form(vararg fields: Pair<String, Any>) = FormBody.Builder().apply { fields.forEach { add(it.first, it.second.toString()) } }.build()

    /** The Casdoor web sign-in, the code-for-token exchange and the app's loginWithAccessToken: the token later calls carry. */
    private fun signIn(): String {
        val authorize = "casdoor/login/oauth/authorize?client_id=TEST_CASDOOR_CLIENT_ID&response_type=code" +
            "&redirect_uri=app-i18n%3A%2F%2Fcallback.example%3A8088&scope=profile&state=ac_android"
        val location = http.newCall(Request.Builder().url(server.baseUrl + authorize).build()).execute().use { it.header("Location")!! }
        assertTrue(location.startsWith("app-i18n://callback.example:8088?code="))
        val code = URI(location).rawQuery.split('&').first { it.startsWith("code=") }.substringAfter('=')
        val tokens = send("POST", "casdoor/api/login/oauth/access_token", body = form("grant_type" to "authorization_code", "client_id" to "TEST_CASDOOR_CLIENT_ID", "code" to code))
        val login = send("POST", "workbench/api/v3/public/loginWithAccessToken",
            body = form("access_token" to tokens["access_token"].asString, "message_key" to "push-id", "device_type" to "android"))
        assertEquals(1, login["code"].asInt)
        assertEquals("Maker", login["data"].asJsonObject["user"].asJsonObject["user_nickname"].asString)
        return login["data"].asJsonObject["token"].asString
    }

    @Test
    fun signInGivesTheTokenThatUserCallsNeed() {
        assertEquals(10001, send("GET", "workbench/api/user/profile/userInfo")["code"].asInt)
        val token = signIn()
        val user = send("GET", "workbench/api/user/profile/userInfo", token)
        assertEquals(1001, user["data"].asJsonObject["id"].asInt)
        send("POST", "workbench/api/user/profile/userInfo", token, """{"user_nickname":"Maker Two"}""".toRequestBody(json))
        assertEquals("Maker Two", send("GET", "workbench/api/user/profile/userInfo", token)["data"].asJsonObject["user_nickname"].asString)
        send("POST", "workbench/api/user/public/logout", token)
        assertEquals(10001, send("GET", "workbench/api/user/profile/userInfo", token)["code"].asInt)
    }

    @Test
    fun printersListRenameUnbindAndAddBack() {
        val token = signIn()
        val list = send("GET", "workbench/api/work/printer/getPrinters?page=1&limit=10", token)
        val printers = list["data"].asJsonArray.map { it.asJsonObject }
        assertEquals(2, list["pageData"].asJsonObject["count"].asInt)
        assertTrue(printers.any { it["machine_type"].asInt >= 10000 } && printers.any { it["machine_type"].asInt < 10000 })
        val lcd = printers.first { it["machine_type"].asInt < 10000 }
        val details = send("GET", "workbench/api/v2/printer/info?id=${lcd["id"].asInt}", token)["data"].asJsonObject
        assertEquals(lcd["key"].asString, details["key"].asString)
        assertTrue(details["tools"].asJsonArray.size() > 0)

        send("POST", "workbench/api/work/printer/Info", token, form("id" to lcd["id"].asInt, "name" to "Resin One"))
        val index = send("GET", "workbench/api/work/index/index", token)["data"].asJsonObject
        assertTrue(index["printers"].asJsonArray.any { it.asJsonObject["name"].asString == "Resin One" })

        send("GET", "workbench/api/work/printer/unsetprinters?id=${lcd["id"].asInt}", token)
        assertEquals(1, send("GET", "workbench/api/work/printer/getPrinters?page=1&limit=10", token)["data"].asJsonArray.size())
        val types = send("GET", "workbench/api/v2/printer/all", token)["data"].asJsonObject["printer_type"].asJsonArray
        assertEquals(2, types.size())
        val added = send("POST", "workbench/api/work/work/addprinter", token, form("key" to lcd["key"].asString, "support_fdm" to 1))
        assertEquals(lcd["id"].asInt, added["data"].asJsonObject["printer_id"].asInt)
        assertEquals(2, send("GET", "workbench/api/work/printer/getPrinters?page=1&limit=10", token)["data"].asJsonArray.size())
        assertEquals(0, send("POST", "workbench/api/work/work/addprinter", token, form("key" to "no-such-key", "support_fdm" to 1))["code"].asInt)
    }

    @Test
    fun uploadToPresignedUrlThenRenameAndDeleteTheFile() {
        val token = signIn()
        val content = "G28\nG1 X10 Y10\n".toByteArray()
        val space = send("POST", "workbench/api/work/storage/lockStorageSpace", token,
            form("size" to content.size, "name" to "cube.gcode", "is_temp_file" to 0))["data"].asJsonObject
        assertTrue(space["preSignUrl"].asString.startsWith(server.baseUrl))
        http.newCall(Request.Builder().url(space["preSignUrl"].asString).put(content.toRequestBody("multipart/form-data".toMediaType())).build()).execute().close()
        assertEquals(1, send("POST", "workbench/api/work/storage/feedbackUrl", token, form("id" to space["id"].asInt))["code"].asInt)
        send("POST", "workbench/api/work/storage/unlockStorageSpace", token, form("id" to space["id"].asInt, "is_delete" to 0))

        val files = send("GET", "workbench/api/work/index/files?page=1&limit=20&printable=1&machine_type=0", token)["data"].asJsonArray
        val file = files.map { it.asJsonObject }.single { it["old_filename"].asString == "cube.gcode" }
        assertEquals(content.size, file["size"].asInt)
        assertEquals(1, file["file_type"].asInt)
        assertEquals(content.size.toLong(), send("POST", "workbench/api/work/index/getUserStore", token)["data"].asJsonObject["used_bytes"].asLong)
        val downloaded = http.newCall(Request.Builder().url(file["url"].asString).build()).execute().use { it.body!!.bytes() }
        assertEquals(String(content), String(downloaded))

        val model = send("POST", "workbench/api/work/storage/lockStorageSpace", token, form("size" to 3, "name" to "part", "is_temp_file" to 0))["data"].asJsonObject
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "vase.stl", "stl".toByteArray().toRequestBody("application/octet-stream".toMediaType())).build()
        http.newCall(Request.Builder().url(model["preSignUrl"].asString).put(multipart).build()).execute().close()
        assertEquals("vase.stl", send("POST", "workbench/api/work/storage/feedbackUrl", token, form("id" to model["id"].asInt))["data"].asJsonObject["old_filename"].asString)

        send("POST", "workbench/api/work/index/renameFile", token, form("id" to file["id"].asInt, "name" to "box.gcode"))
        val renamed = send("GET", "workbench/api/work/index/files?page=1&limit=20&printable=1&machine_type=0", token)["data"].asJsonArray
        assertTrue(renamed.any { it.asJsonObject["old_filename"].asString == "box.gcode" })
        send("POST", "workbench/api/work/index/delFiles", token, form("idArr[]" to file["id"].asInt))
        val left = send("GET", "workbench/api/work/index/files?page=1&limit=20&printable=1&machine_type=0", token)["data"].asJsonArray
        assertEquals(listOf("vase.stl"), left.map { it.asJsonObject["old_filename"].asString })
    }

    @Test
    fun ordersReachThePrinterStandIns() {
        val token = signIn()
        val received = mutableListOf<JsonObject>()
        server.store.orderListeners.add { received.add(it) }
        val reply = send("POST", "workbench/api/work/operation/sendOrder", token,
            """{"printer_id":501,"order_id":6,"project_id":0,"data":{"fan_speed_pct":50}}""".toRequestBody(json))
        assertEquals(1, reply["code"].asInt)
        assertEquals(reply["data"].asJsonObject["msgid"].asString, received.single()["msgid"].asString)
        assertEquals(50, received.single()["data"].asJsonObject["fan_speed_pct"].asInt)

        send("POST", "workbench/api/v5/devices/light/set", token, """{"printer_id":501,"data":{"brightness":80}}""".toRequestBody(json))
        val read = send("POST", "workbench/api/v5/devices/light/read", token, """{"printer_id":501,"fields":["brightness"]}""".toRequestBody(json))
        assertEquals(80, read["data"].asJsonObject["params"].asJsonObject["brightness"].asInt)
        assertEquals(0, send("POST", "workbench/api/work/operation/sendOrder", token, form("order_id" to 1, "printer_id" to 999))["code"].asInt)
    }

    @Test
    fun aStartOrderMakesATaskThatThePrinterStandInMovesOn() {
        val token = signIn()
        val start = send("POST", "workbench/api/work/operation/sendOrder", token,
            """{"printer_id":502,"order_id":1,"project_id":0,"data":{"filename":"ring.pwmb"}}""".toRequestBody(json))
        val taskId = start["data"].asJsonObject["task_id"].asInt
        assertTrue(taskId > 0)
        var task = JsonObject()
        for (i in 0 until 50) {
            task = send("GET", "workbench/api/work/project/getProjects?page=1&print_status=1&limit=10", token)["data"].asJsonArray.single().asJsonObject
            if (task["progress"].asInt > 0) break
            Thread.sleep(100)
        }
        assertEquals(taskId, task["id"].asInt)
        assertEquals("ring.pwmb", task["gcode_name"].asString)
        assertTrue(task["progress"].asInt > 0)
        assertEquals(2, send("GET", "workbench/api/v2/printer/info?id=502", token)["data"].asJsonObject["is_printing"].asInt)

        send("POST", "workbench/api/work/operation/sendOrder", token, """{"printer_id":502,"order_id":4,"project_id":$taskId}""".toRequestBody(json))
        for (i in 0 until 50) {
            if (send("GET", "workbench/api/work/project/getProjects?page=1&print_status=3&limit=10", token)["data"].asJsonArray.size() == 1) break
            Thread.sleep(100)
        }
        assertEquals(taskId, send("GET", "workbench/api/v2/project/printHistory?page=1&printer_id=502", token)["data"].asJsonArray.single().asJsonObject["id"].asInt)
    }

    @Test
    fun messagesCountListAndMarkRead() {
        val token = signIn()
        val counts = send("GET", "workbench/api/v2/message/getMessageCount", token)["data"].asJsonArray
        assertEquals(1, counts[0].asJsonObject["newcount"].asInt)
        val messages = send("POST", "workbench/api/v2/message/getMessages", token, form("limit" to 10, "page" to 1, "type" to 1))["data"].asJsonArray
        send("POST", "workbench/api/v2/message/setReadById", token, form("id" to messages[0].asJsonObject["id"].asInt))
        assertEquals(false, send("POST", "workbench/api/v2/message/hasNewMessage", token)["data"].asJsonObject["hasNewMessage"].asBoolean)
    }

    @Test
    fun versionCheckTrackingAndPages() {
        val version = send("POST", "workbench/api/portal/index/get_version/", body = """{"platform":1,"is_home":1,"version_code":1}""".toRequestBody(json))
        assertEquals(0, version["data"].asJsonObject["is_show"].asInt)
        assertEquals(200, send("POST", "buried/buried/report", body = """{"eventName":"app_start","timestamp":1}""".toRequestBody(json))["code"].asInt)
        assertEquals("app_start", server.store.trackingEvents.single()["eventName"].asString)
        val page = http.newCall(Request.Builder().url(server.baseUrl + "w/agreement/").build()).execute()
        assertEquals(200, page.code)
        assertNotNull(page.body!!.string())
    }
}
