/*
 * Stands in for a printer's hotspot (a device, not rebuilt here): the TCP socket that a printer in
 * setup mode opens on its own Wi-Fi, here on this machine (the app's setting printerSocketHost /
 * localPrinterSocketPort). It reads the app's frames (an 8-byte header: version and type nibbles,
 * id, body length, code; then a JSON body with type, action, msgid and data) and answers each
 * "network" action with a type 1 frame: getConfigId (a new config id, which the cloud learns
 * through onConfigId, as a printer registers it before it goes online), getList (the networks the
 * printer sees) and config (the network it is told to join).
 */
package standin.printer

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.DataInputStream
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.UUID

class HotspotStandIn(
    private val key: String,
    private val networks: JsonArray,
    private val onConfigId: (key: String, configId: String) -> Unit,
) {
    private var server: ServerSocket? = null

    /** The network the app last configured (ssid), "" before. */
    @Volatile
    var joined = ""
        private set

    /** Listens on host:port (0, or a port that is taken: any free port); returns the port. */
    fun start(host: String, port: Int): Int {
        val socket = runCatching { ServerSocket().apply { bind(InetSocketAddress(host, port)) } }
            .getOrElse { ServerSocket().apply { bind(InetSocketAddress(host, 0)) } }
        server = socket
        Thread({
            while (!socket.isClosed) {
                val client = runCatching { socket.accept() }.getOrNull() ?: break
                Thread({ serve(client) }, "printer-hotspot-$key").apply { isDaemon = true }.start()
            }
        }, "printer-hotspot").apply { isDaemon = true }.start()
        return socket.localPort
    }

    fun stop() {
        runCatching { server?.close() }
        server = null
    }

    private fun serve(client: Socket) = client.use {
        val input = DataInputStream(it.getInputStream())
        try {
            while (true) {
                val header = ByteArray(8)
                input.readFully(header)
                val body = ByteArray(((header[3].toInt() and 0xFF) shl 8) + (header[4].toInt() and 0xFF))
                input.readFully(body)
                // Type 3: the app's messages; others (heartbeats) get no answer.
                if (header[0].toInt() and 0x0F != 3 || body.isEmpty()) continue
                val reply = answer(JsonParser.parseString(String(body)).asJsonObject) ?: continue
                val bytes = reply.toString().toByteArray()
                val out = it.getOutputStream()
                out.write(byteArrayOf(0x11, header[1], header[2], (bytes.size shr 8).toByte(), bytes.size.toByte(), 0, 0, 0))
                out.write(bytes)
                out.flush()
            }
        } catch (e: IOException) {
            // The app closed the socket.
        }
    }

    private fun answer(message: JsonObject): JsonObject? {
        val data = JsonObject()
        when (message.get("action")?.asString) {
            "getConfigId" -> {
                val configId = UUID.randomUUID().toString()
                onConfigId(key, configId)
                data.addProperty("config_id", configId)
            }
            "getList" -> data.add("ssids", networks.deepCopy())
            "config" -> joined = message.getAsJsonObject("data")?.get("ssid")?.asString ?: ""
            else -> return null
        }
        return JsonObject().apply {
            addProperty("type", "network")
            add("action", message.get("action"))
            addProperty("state", "done")
            addProperty("code", 200)
            addProperty("msg", "")
            add("msgid", message.get("msgid"))
            addProperty("timestamp", System.currentTimeMillis())
            add("data", data)
        }
    }
}
