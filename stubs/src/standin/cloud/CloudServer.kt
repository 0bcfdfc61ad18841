/*
 * Stand-in for the cloud service (not the real one): a plain HTTP server (JDK com.sun.net.httpserver
 * + Gson) that answers the calls of the app's Retrofit interfaces from a CloudStore. The app reaches
 * it with environment=local in assets/appConfig.properties: PropertiesUtil then builds every base
 * URL from the property localServer (e.g. http://localhost:18090/), which this server also reads to
 * pick its port; the MQTT broker is on that host at localMqttPort. System properties of the same
 * names override the file for both (tests use port 0 and set them to the ports they got).
 *
 * Base paths: workbench/ (serverUrl), buried/ (trackingUrl), casdoor/ (Casdoor endpoint),
 * upload/ (presigned uploads and file downloads), w/ (H5 pages), gateway/ (the shop, serverShopUrl).
 *
 * Its start also starts the MQTT broker and the printer stand-ins (PrinterLink) on the same host.
 *
 * Start: CloudServer.start() (tests, in-process) or the main below; stop(): server.stop().
 */
package standin.cloud

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Properties
import java.util.concurrent.Executors

class CloudServer(val store: CloudStore, port: Int, private val mqttPort: Int = localMqttPort(), val host: String = URI(localServer()).host, private val socketPort: Int = localPrinterSocketPort()) {

    /** Listens on the host of the setting only (localhost: this machine's loopback). */
    private val server: HttpServer = HttpServer.create(InetSocketAddress(host, port), 0)
    private val routes = Routes()
    private val printers = PrinterLink(store)
    private val video = VideoStandIn(host)

    /** The port of the MQTT broker stand-in, once started. */
    var brokerPort = 0
        private set

    /** The port of the printer's hotspot socket (HotspotStandIn), once started. */
    var printerSocketPort = 0
        private set

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://$host:$port/"

    init {
        WorkbenchRoutes(store).register(routes)
        UserRoutes(store).register(routes)
        StorageRoutes(store).register(routes)
        ModelRoutes(store).register(routes)

        ControlRoutes(store).register(routes)
        ShopRoutes(store).register(routes)
        server.createContext("/") { exchange -> handle(exchange) }
        server.executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "standin-cloud").apply { isDaemon = true } }
    }

    fun start(): CloudServer {
        store.baseUrl = baseUrl
        server.start()
        try {
            brokerPort = printers.start(host, mqttPort)
            printerSocketPort = printers.startHotspot(host, socketPort)
            video.start()
        } catch (e: Exception) {
            stop()
            throw e
        }
        println("standin.cloud: serving $baseUrl, MQTT broker on port $brokerPort")
        return this
    }

    fun stop() {
        printers.stop()
        video.stop()
        server.stop(0)
        (server.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
    }

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val call = Call(exchange, store)
            // One request at a time on the store, so no reply is written while a record changes.
            store.locked { routes.find(call.method, call.path)?.invoke(call) } ?: Reply.json(JsonObject().with("code" to 404, "msg" to "no such endpoint: ${call.method} ${call.path}"), 404)
        } catch (e: Exception) {
            e.printStackTrace()
            Reply.json(JsonObject().with("code" to 500, "msg" to e.toString()), 500)
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.responseHeaders.add("Content-Type", reply.contentType)
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.use { it.write(reply.body) }
        exchange.close()
    }

    companion object {

        /** A setting as the app's PropertiesUtil reads it: the system property, else assets/appConfig.properties. */
        fun setting(name: String, default: String): String = System.getProperty(name)
            ?: listOf("assets/appConfig.properties", "../assets/appConfig.properties").map { File(it) }.firstOrNull { it.isFile }
                ?.let { file -> Properties().apply { file.reader().use { load(it) } }.getProperty(name) }
            ?: default

        fun localServer(): String = setting("localServer", "http://localhost:18090/")

        /** The broker's port, on the host of localServer (the app's ConnectionModel dials it without TLS). */
        fun localMqttPort(): Int = setting("localMqttPort", "18830").toInt()

        /** The printer's hotspot socket, on the host of localServer (the app's PropertiesUtil.printerSocketPort). */
        fun localPrinterSocketPort(): Int = setting("localPrinterSocketPort", "18311").toInt()

        /**
         * Starts a server with the data file's store on the ports of the setting. Port 0 takes free
         * ports, for HTTP and the broker (the first stand-in's again, see below); the caller then sets
         * the system properties localServer (baseUrl) and localMqttPort (brokerPort) for the app.
         */
        fun start(port: Int = URI(localServer()).port, store: CloudStore = CloudStore.load(), mqttPort: Int = if (port == 0) 0 else localMqttPort()): CloudServer {
            if (port != 0) return startWhenFree { CloudServer(store, port, mqttPort).start() }
            // The app builds its API clients once per process, at the first address it reads: port 0 takes the
            // ports of the process's first stand-in again while they are free (tests run one after another).
            val first = System.getProperty("standin.ports")?.split(':')?.map { it.toInt() }
            if (first != null) runCatching { return startWhenFree { CloudServer(store, first[0], first[1]).start() } }
            return CloudServer(store, freePort(), freePort(), socketPort = 0).start().also {
                if (first == null) System.setProperty("standin.ports", "${it.port}:${it.brokerPort}")
            }
        }

        private fun isFree(port: Int) = runCatching { java.net.ServerSocket(port).close() }.isSuccess

        /**
         * A free port below the system's range of ephemeral ports (32768 and up), so that while a test JVM
         * keeps it for its next stand-in no connection of another JVM takes it as its local end.
         */
        private fun freePort(): Int = generateSequence { (20000..32000).random() }.first { isFree(it) }

        /** Starts again for a few seconds while a given port is taken, as the last stand-in's broker may still close its socket. */
        private fun startWhenFree(start: () -> CloudServer): CloudServer {
            val deadline = System.currentTimeMillis() + 10_000
            while (true) {
                try {
                    return start()
                } catch (e: Exception) {
                    if (System.currentTimeMillis() > deadline) throw e
                    Thread.sleep(200)
                }
            }
        }

        @JvmStatic
        fun main(args: Array<String>) {
            start(args.firstOrNull()?.toInt() ?: URI(localServer()).port)
            Thread.currentThread().join()
        }
    }
}

/** One request: path below the base path, parameters from the query, a form, a JSON body or multipart parts. */
class Call(val exchange: HttpExchange, val store: CloudStore) {
    val method: String = exchange.requestMethod.uppercase()
    val path: String = exchange.requestURI.rawPath.trimStart('/')
    val body: ByteArray = exchange.requestBody.use { it.readBytes() }
    val contentType: String = exchange.requestHeaders.getFirst("Content-Type") ?: ""
    val query: Map<String, List<String>> = parseForm(exchange.requestURI.rawQuery ?: "")
    val form: Map<String, List<String>> =
        if (contentType.startsWith("application/x-www-form-urlencoded")) parseForm(String(body, Charsets.UTF_8)) else emptyMap()
    val json: JsonObject? =
        if (contentType.startsWith("application/json") && body.isNotEmpty()) runCatching { JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject }.getOrNull() else null
    val parts: List<Part> = if (contentType.startsWith("multipart/") && contentType.contains("boundary=")) parseMultipart(body, contentType) else emptyList()

    /** The token the app's HeaderInterceptor sends. */
    val token: String? = exchange.requestHeaders.getFirst("XX-Token")
    val user: JsonObject? by lazy { store.userByToken(token) }

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    fun params(name: String): List<String> = query[name] ?: form[name] ?: parts.filter { it.name == name && it.fileName == null }.map { String(it.bytes, Charsets.UTF_8) }

    fun param(name: String): String? = params(name).firstOrNull() ?: json?.get(name)?.let { if (it.isJsonPrimitive) it.asString else it.toString() }

    fun int(name: String): Int = param(name)?.toIntOrNull() ?: 0

    class Part(val name: String, val fileName: String?, val bytes: ByteArray)

    companion object {
        fun parseForm(text: String): Map<String, List<String>> = text.split('&').filter { it.isNotEmpty() }.map {
            val name = URLDecoder.decode(it.substringBefore('='), "UTF-8")
            val value = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            name to value
        }.groupBy({ it.first }, { it.second })

        /** Enough of multipart/form-data for uploads: each part's name, file name and bytes. */
        fun parseMultipart(body: ByteArray, contentType: String): List<Part> {
            val boundary = ("--" + contentType.substringAfter("boundary=").substringBefore(';').trim('"')).toByteArray()
            val text = String(body, Charsets.ISO_8859_1)
            return text.split(String(boundary, Charsets.ISO_8859_1)).drop(1).filter { !it.startsWith("--") }.mapNotNull { chunk ->
                val headerEnd = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
                val headers = chunk.substring(0, headerEnd)
                val content = chunk.substring(headerEnd + 4).removeSuffix("\r\n")
                val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", ignoreCase = true) } ?: ""
                val name = Regex("name=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: ""
                val fileName = Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1)
                Part(name, fileName, content.toByteArray(Charsets.ISO_8859_1))
            }
        }
    }
}

class Reply(val status: Int, val contentType: String, val body: ByteArray, val headers: Map<String, String> = emptyMap()) {
    companion object {
        private val gson = GsonBuilder().serializeNulls().create()

        fun json(body: JsonObject, status: Int = 200) = Reply(status, "application/json; charset=utf-8", gson.toJson(body).toByteArray())

        /** The app's ApiResponse: code 1 (or 200 on the Java services) is success. */
        fun ok(data: Any? = JsonObject(), msg: String = "success", code: Int = 1) = json(JsonObject().with("code" to code, "msg" to msg, "data" to data))

        fun fail(msg: String, code: Int = 0) = json(JsonObject().with("code" to code, "msg" to msg, "data" to JsonObject()))

        /** NetworkConstants.TOKEN_FAILURE: the app's TokenInterceptor sends the user to sign in again. */
        fun tokenFailure() = fail("token invalid, sign in again", 10001)

        /** A page of a list, with the pageData that list responses carry. */
        fun page(items: List<Any>, page: Int, limit: Int, wrap: (JsonObject) -> JsonObject = { it }): Reply {
            val size = if (limit > 0) limit else items.size.coerceAtLeast(1)
            val current = page.coerceAtLeast(1)
            val slice = items.drop((current - 1) * size).take(size)
            val pages = (items.size + size - 1) / size
            val pageData = JsonObject().with(
                "page" to current, "page_count" to pages, "count" to items.size, "total" to items.size, "per_page" to size,
                "current_page" to current, "last_page" to pages, "share_switch" to 0, "share_url" to ""
            )
            return json(wrap(JsonObject().with("code" to 1, "msg" to "success", "data" to slice, "pageData" to pageData)))
        }

        fun html(text: String) = Reply(200, "text/html; charset=utf-8", text.toByteArray())

        fun bytes(bytes: ByteArray) = Reply(200, "application/octet-stream", bytes)

        fun redirect(location: String) = Reply(302, "text/plain", ByteArray(0), mapOf("Location" to location))
    }
}

/** Handlers by method and path; a path ending in "*" takes every path under it, "{}" takes one segment. */
class Routes {
    private val handlers = mutableListOf<Triple<String, String, (Call) -> Reply>>()

    fun get(path: String, handler: (Call) -> Reply) = handlers.add(Triple("GET", path, handler))
    fun post(path: String, handler: (Call) -> Reply) = handlers.add(Triple("POST", path, handler))
    fun put(path: String, handler: (Call) -> Reply) = handlers.add(Triple("PUT", path, handler))
    fun any(path: String, handler: (Call) -> Reply) = handlers.add(Triple("*", path, handler))

    fun find(method: String, path: String): ((Call) -> Reply)? = handlers.firstOrNull { (m, p, _) ->
        (m == "*" || m == method) && matches(p, path)
    }?.third

    private fun matches(pattern: String, path: String): Boolean = when {
        pattern.endsWith("*") -> path.startsWith(pattern.dropLast(1))
        pattern.contains("{}") -> pattern.split('/').let { parts ->
            val segments = path.trimEnd('/').split('/')
            parts.size == segments.size && parts.zip(segments).all { (p, s) -> p == "{}" || p == s }
        }
        else -> path.trimEnd('/') == pattern.trimEnd('/')
    }
}

/** A handler that needs the signed-in user of the XX-Token header. */
fun signedIn(handler: (Call, JsonObject) -> Reply): (Call) -> Reply = { call ->
    call.user?.let { handler(call, it) } ?: Reply.tokenFailure()
}
