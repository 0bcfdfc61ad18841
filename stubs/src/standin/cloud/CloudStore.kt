/*
 * Stand-in for the cloud service (not the real one): the in-memory store behind CloudServer.
 * It starts from stubs/data/cloud.json and keeps what the app posts, so the app reads back what it
 * wrote. Records are Gson JsonObjects named as the app's response beans name their fields. The
 * printer records here are the one list that the printer stand-ins (package standin.printer) read
 * and update too; they change them inside store.locked { }.
 */
package standin.cloud

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class CloudStore(data: JsonObject) {

    /** Base URL of the running server, for the URLs the store hands out (file downloads, presigned uploads). */
    @Volatile
    var baseUrl = "http://localhost/"

    val users = mutableListOf<JsonObject>()
    val printerTypes = mutableListOf<JsonObject>()
    val printers = mutableListOf<JsonObject>()
    val files = mutableListOf<JsonObject>()
    val projects = mutableListOf<JsonObject>()
    val messages = mutableListOf<JsonObject>()
    val feedback = mutableListOf<JsonObject>()
    val trackingEvents = mutableListOf<JsonObject>()
    val orders = mutableListOf<JsonObject>()
    val shopOrders = mutableListOf<JsonObject>()

    /** Lists and values of the data file that the app only reads (error reasons, materials, ...). */
    val catalog: JsonObject = data

    /** Lock-space id to {id, user_id, name, size, url, preSignUrl, uploaded, file_id}. */
    val spaces = mutableMapOf<Int, JsonObject>()
    val uploadedBytes = mutableMapOf<Int, ByteArray>()

    private val tokens = mutableMapOf<String, Int>()
    private val accessTokens = mutableMapOf<String, Int>()
    private val casdoorCodes = mutableMapOf<String, Int>()
    private val verificationCodes = mutableMapOf<String, String>()
    private val scanLogins = mutableMapOf<String, Int>()
    private var nextId = 10000

    /** Called with each order the app sends to a printer (sendOrder, device call/set): the printer stand-ins answer them. */
    val orderListeners = CopyOnWriteArrayList<(JsonObject) -> Unit>()

    init {
        data.getAsJsonObject("user")?.let { users.add(it) }
        data.getAsJsonArray("printer_types")?.forEach { printerTypes.add(it.asJsonObject) }
        data.getAsJsonArray("printers")?.forEach { printers.add(it.asJsonObject) }
        data.getAsJsonArray("files")?.forEach { files.add(it.asJsonObject) }
        data.getAsJsonArray("projects")?.forEach { projects.add(it.asJsonObject) }
        val firstUser = users.firstOrNull()?.int("id") ?: 0
        data.getAsJsonArray("messages")?.forEach {
            val message = it.asJsonObject
            if (!message.has("user_id")) message.addProperty("user_id", firstUser)
            messages.add(message)
        }
    }

    fun <T> locked(block: () -> T): T = synchronized(this) { block() }

    fun newId(): Int = locked { ++nextId }

    // ---- users and sign-in ----

    fun user(id: Int): JsonObject? = locked { users.firstOrNull { it.int("id") == id } }

    fun userByToken(token: String?): JsonObject? = locked { tokens[token ?: ""]?.let { user(it) } }

    /** Casdoor's authorize step: the code that the redirect carries for this user. */
    fun newCasdoorCode(userId: Int): String = locked {
        UUID.randomUUID().toString().also { casdoorCodes[it] = userId }
    }

    /** Casdoor's token step: a code is good once. */
    fun exchangeCasdoorCode(code: String): String? = locked {
        casdoorCodes.remove(code)?.let { userId -> UUID.randomUUID().toString().also { accessTokens[it] = userId } }
    }

    fun userByAccessToken(accessToken: String): JsonObject? = locked { accessTokens[accessToken]?.let { user(it) } }

    /** The app's login with a Casdoor access token: a new token that later calls carry in XX-Token. */
    fun login(userId: Int, messageKey: String?): String = locked {
        val user = user(userId)!!
        if (!messageKey.isNullOrEmpty()) user.addProperty("message_key", messageKey)
        user.addProperty("last_login_time", now())
        UUID.randomUUID().toString().replace("-", "").also { tokens[it] = userId }
    }

    fun logout(token: String?) = locked { tokens.remove(token ?: "") }

    fun updateUser(userId: Int, fields: JsonObject) = locked {
        val user = user(userId)!!
        fields.entrySet().filter { it.key != "id" }.forEach { user.add(it.key, it.value) }
        user
    }

    fun addUser(fields: JsonObject): JsonObject = locked {
        val user = users.first().deepCopy()
        fields.entrySet().forEach { user.add(it.key, it.value) }
        user.addProperty("id", ++nextId)
        user.addProperty("create_time", now())
        users.add(user)
        user
    }

    fun userByAccount(account: String): JsonObject? = locked {
        users.firstOrNull { it.str("user_email") == account || it.str("mobile") == account || it.str("user_login") == account }
    }

    fun cancelUser(userId: Int) = locked {
        user(userId)?.addProperty("user_status", 0)
        tokens.values.removeAll { it == userId }
        accessTokens.values.removeAll { it == userId }
        printers.filter { it.int("user_id") == userId }.forEach { it.addProperty("user_id", 0) }
    }

    /** A mail/SMS code: there is no mail here, so the code is printed on the server's console. */
    fun newVerificationCode(account: String): String = locked {
        (100000 + (Math.random() * 900000).toInt()).toString().also {
            verificationCodes[account] = it
            println("standin.cloud: verification code for $account: $it")
        }
    }

    fun checkVerificationCode(account: String, code: String): Boolean = locked { verificationCodes[account] == code }

    fun scanLogin(uniqueCode: String, userId: Int) = locked { scanLogins[uniqueCode] = userId }

    fun scanOperation(uniqueCode: String, status: Int): Boolean = locked {
        if (scanLogins.containsKey(uniqueCode)) {
            if (status != 1) scanLogins.remove(uniqueCode)
            true
        } else false
    }

    // ---- printers ----

    fun printersOf(userId: Int): List<JsonObject> = locked { printers.filter { it.int("user_id") == userId } }

    fun printer(id: Int): JsonObject? = locked { printers.firstOrNull { it.int("id") == id } }

    fun printerByKey(key: String): JsonObject? = locked { printers.firstOrNull { it.str("key") == key } }

    fun printerType(machineType: Int): JsonObject? = locked { printerTypes.firstOrNull { it.int("machine_type") == machineType } }

    /** Binds the printer with this key (QR code or screen code) to the user; null when no printer has it. */
    fun bindPrinter(userId: Int, key: String): JsonObject? = locked {
        printerByKey(key)?.takeIf { it.int("user_id") == 0 || it.int("user_id") == userId }?.also { it.addProperty("user_id", userId) }
    }

    /** The network-setup flow: the printer stand-in registers the config id that the app gave the printer. */
    fun registerConfigId(key: String, configId: String) = locked { printerByKey(key)?.addProperty("config_id", configId) }

    fun bindPrinterByConfigId(userId: Int, configId: String): JsonObject? = locked {
        printers.firstOrNull { it.str("config_id") == configId }?.takeIf { it.int("user_id") == 0 || it.int("user_id") == userId }
            ?.also { it.addProperty("user_id", userId) }
    }

    fun unbindPrinter(userId: Int, id: Int): Boolean = locked {
        printer(id)?.takeIf { it.int("user_id") == userId }?.let { it.addProperty("user_id", 0); true } ?: false
    }

    fun renamePrinter(userId: Int, id: Int, name: String): Boolean = locked {
        printer(id)?.takeIf { it.int("user_id") == userId }?.let { it.addProperty("name", name); true } ?: false
    }

    // ---- orders to printers ----

    /** Records an order and hands it to the printer stand-ins; the msgid is what the app then waits for on MQTT. */
    fun sendOrder(userId: Int, order: JsonObject): JsonObject {
        val record = locked {
            order.deepCopy().apply {
                addProperty("msgid", UUID.randomUUID().toString())
                addProperty("user_id", userId)
                addProperty("time", now())
                orders.add(this)
            }
        }
        orderListeners.forEach { it(record) }
        return record
    }

    // ---- files and storage ----

    fun filesOf(userId: Int): List<JsonObject> = locked { files.filter { it.int("user_id") == userId } }

    fun file(userId: Int, id: Int): JsonObject? = locked { files.firstOrNull { it.int("id") == id && it.int("user_id") == userId } }

    fun renameFile(userId: Int, id: Int, name: String): Boolean = locked {
        file(userId, id)?.let { it.addProperty("old_filename", name); it.addProperty("update_time", now()); true } ?: false
    }

    fun deleteFiles(userId: Int, ids: List<Int>): Int = locked {
        val gone = files.filter { it.int("user_id") == userId && it.int("id") in ids }
        files.removeAll(gone)
        gone.size
    }

    fun usedBytes(userId: Int): Long = locked {
        filesOf(userId).sumOf { it.long("size") } +
            spaces.values.filter { it.int("user_id") == userId && it.int("file_id") == 0 }.sumOf { it.long("size") }
    }

    fun totalBytes(userId: Int): Long = user(userId)?.long("store_total_bytes") ?: 0L

    /** Reserves space for an upload and hands out where to PUT it; null when the user's space is full. */
    fun lockSpace(userId: Int, name: String, size: Long): JsonObject? = locked {
        if (usedBytes(userId) + size > totalBytes(userId)) return@locked null
        val id = ++nextId
        val url = "${baseUrl}upload/$id/${encodePathSegment(name)}"
        JsonObject().apply {
            addProperty("id", id)
            addProperty("user_id", userId)
            addProperty("name", name)
            addProperty("size", size)
            addProperty("url", url)
            addProperty("preSignUrl", url)
            addProperty("file_id", 0)
            spaces[id] = this
        }
    }

    /** The presigned PUT: keeps the bytes under the space. */
    fun putUpload(spaceId: Int, name: String?, bytes: ByteArray): Boolean = locked {
        val space = spaces[spaceId] ?: return@locked false
        if (!name.isNullOrEmpty()) space.addProperty("name", name)
        space.addProperty("size", bytes.size.toLong())
        uploadedBytes[spaceId] = bytes
        true
    }

    /** The app reports the upload done: the file joins the user's cloud files. */
    fun completeUpload(userId: Int, spaceId: Int): JsonObject? = locked {
        val space = spaces[spaceId]?.takeIf { it.int("user_id") == userId } ?: return@locked null
        if (space.int("file_id") != 0) return@locked file(userId, space.int("file_id"))
        if (!uploadedBytes.containsKey(spaceId)) return@locked null
        val file = newFile(userId, space.str("name"), space.long("size"), space.str("url"))
        space.addProperty("file_id", file.int("id"))
        files.add(0, file)
        file
    }

    /** Releases a space; with delete the upload and any file made from it go too. */
    fun unlockSpace(userId: Int, spaceId: Int, delete: Boolean): Boolean = locked {
        val space = spaces[spaceId]?.takeIf { it.int("user_id") == userId } ?: return@locked false
        if (delete) {
            files.removeAll { it.int("id") == space.int("file_id") }
            uploadedBytes.remove(spaceId)
        }
        spaces.remove(spaceId)
        true
    }

    fun newFile(userId: Int, name: String, size: Long, url: String): JsonObject {
        val id = newId()
        val extension = name.substringAfterLast('.', "").lowercase()
        val machineType = printerTypes.firstOrNull { type ->
            printers.any { it.int("machine_type") == type.int("machine_type") && it.getAsJsonObject("machine_data")?.str("suffix") == extension }
        }?.int("machine_type") ?: 0
        return JsonObject().apply {
            addProperty("id", id)
            addProperty("user_id", userId)
            addProperty("post_id", 0)
            addProperty("filename", name)
            addProperty("old_filename", name)
            addProperty("time", now())
            addProperty("update_time", now())
            addProperty("size", size)
            addProperty("status", 1)
            addProperty("ip", "")
            addProperty("img_status", 0)
            addProperty("device_type", "android")
            addProperty("file_type", fileType(extension))
            addProperty("md5", "")
            addProperty("url", url)
            addProperty("thumbnail", "")
            addProperty("is_delete", 0)
            addProperty("uuid", UUID.randomUUID().toString())
            addProperty("store_tye", 0)
            addProperty("bucket", "")
            addProperty("region", "")
            addProperty("path", url)
            addProperty("thumbnail_nonce", "")
            addProperty("sliceparse_nonce", "")
            addProperty("file_extension", extension)
            addProperty("size_x", 0)
            addProperty("size_y", 0)
            addProperty("size_z", 0)
            addProperty("estimate", 0)
            addProperty("material_name", "")
            add("printer_names", JsonArray())
            addProperty("gcode_id", if (fileType(extension) == 1) id else 0)
            addProperty("stl_user_upload_id", "")
            addProperty("is_official_slice", 0)
            addProperty("layer_height", 0)
            addProperty("supplies_usage", 0)
            addProperty("machine_type", machineType)
        }
    }

    /** 1: a sliced file a printer prints, 2: a model to slice, 3: anything else. */
    fun fileType(extension: String): Int = when {
        printers.any { it.getAsJsonObject("machine_data")?.str("suffix") == extension } -> 1
        extension in listOf("gcode", "pwmb", "pwma", "pws", "pw0", "photon") -> 1
        extension in listOf("stl", "obj", "3mf") -> 2
        else -> 3
    }

    // ---- projects (print tasks) and messages ----

    fun projectsOf(userId: Int): List<JsonObject> = locked { projects.filter { it.int("user_id") == userId } }

    fun project(id: Int): JsonObject? = locked { projects.firstOrNull { it.int("id") == id } }

    /** The print task of a start order (order_id 1): its id is the task_id the order carries on to the printer. */
    fun startProject(userId: Int, printer: JsonObject, order: JsonObject): JsonObject = locked {
        val data = order.getAsJsonObject("data") ?: JsonObject()
        val file = file(userId, data.int("file_id"))
        val name = data.str("filename").ifEmpty { data.str("file_name") }.ifEmpty { file?.str("old_filename") ?: "" }
        val id = ++nextId
        order.addProperty("task_id", id)
        JsonObject().with(
            "id" to id, "taskid" to id, "user_id" to userId, "printer_id" to printer.int("id"), "gcode_id" to (file?.int("id") ?: 0),
            "model" to printer.str("model"), "img" to (file?.str("thumbnail") ?: ""), "estimate" to (file?.long("estimate") ?: 0L),
            "remain_time" to 0, "material" to "", "material_type" to printer.str("material_type"), "pause" to 0, "progress" to 0,
            "connect_status" to 1, "print_status" to 1, "reason" to "", "slice_data" to null, "slice_status" to 2, "status" to 1,
            "project_type" to 1, "printed" to 0, "create_time" to now(), "start_time" to now(), "end_time" to 0,
            "slice_start_time" to 0, "slice_end_time" to 0, "total_time" to "0", "print_time" to 0, "delete" to 0,
            "last_update_time" to now(), "settings" to order.get("settings"), "localtask" to "", "device_message" to "",
            "type" to printer.str("type"), "machine_type" to printer.int("machine_type"), "printer_name" to printer.str("name"),
            "device_status" to printer.int("device_status"), "gcode_name" to name, "post_title" to name, "key" to printer.str("key"),
            "on_time" to 0, "curr_layer" to 0, "total_layers" to 0, "supplies_usage" to 0, "material_unit" to "",
            "about_time" to 0, "month" to 0, "name" to name, "nonce" to "", "post_id" to 0, "printer_status" to 1,
            "download_progress" to 100, "slice_param" to null, "slice_result" to null, "slice_support" to JsonObject(),
            "slice_perfect_pr" to JsonObject(), "slice_pr" to JsonObject(), "printer_data" to JsonObject(),
            "machine_data" to (printer.get("machine_data") ?: JsonObject()), "machine_name" to printer.str("model"),
            "set_limit" to null, "curr_hotbed_temp" to 0, "curr_nozzle_temp" to 0, "parameter" to printer.get("parameter")?.deepCopy(), "is_feedback" to 0
        ).also { projects.add(0, it) }
    }

    fun messagesOf(userId: Int): List<JsonObject> = locked { messages.filter { it.int("user_id") == userId } }

    fun markMessagesRead(userId: Int, id: Int?) = locked {
        messagesOf(userId).filter { id == null || it.int("id") == id }.forEach { it.addProperty("read", 1) }
    }

    companion object {

        /** The data file: system property standin.cloud.data, else stubs/data/cloud.json from the repository root or app/. */
        fun dataFile(): File = System.getProperty("standin.cloud.data")?.let { File(it) }
            ?: listOf("stubs/data/cloud.json", "../stubs/data/cloud.json").map { File(it) }.first { it.isFile }

        fun load(file: File = dataFile()): CloudStore = CloudStore(file.reader().use { JsonParser.parseReader(it).asJsonObject })

        fun now(): Long = System.currentTimeMillis() / 1000

        fun encodePathSegment(name: String): String = java.net.URLEncoder.encode(name, "UTF-8").replace("+", "%20")
    }
}

fun JsonObject.int(name: String): Int = get(name)?.takeUnless { it is JsonNull }?.let { runCatching { it.asInt }.getOrNull() } ?: 0

fun JsonObject.long(name: String): Long = get(name)?.takeUnless { it is JsonNull }?.let { runCatching { it.asLong }.getOrNull() } ?: 0L

fun JsonObject.str(name: String): String = get(name)?.takeUnless { it is JsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""

fun JsonObject.with(vararg fields: Pair<String, Any?>): JsonObject = apply {
    fields.forEach { (name, value) -> add(name, toJson(value)) }
}

fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is Number -> com.google.gson.JsonPrimitive(value)
    is Boolean -> com.google.gson.JsonPrimitive(value)
    is String -> com.google.gson.JsonPrimitive(value)
    is Iterable<*> -> JsonArray().apply { value.forEach { add(toJson(it)) } }
    else -> com.google.gson.Gson().toJsonTree(value)
}
