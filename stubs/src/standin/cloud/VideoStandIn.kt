/*
 * Stand-in for the cloud video service that the printers' cameras stream through (the Kinesis
 * Video control plane that the app reaches through the real AWS SDK, in the stand-in's region
 * "local") and for the printer's end of its signaling channel (not the real ones). Two local
 * servers (okhttp's MockWebServer): the control plane over HTTPS, with a certificate made at start
 * that this JVM's default HTTPS connections trust, answering describeSignalingChannel and
 * getSignalingChannelEndpoint for the channel asked, and on the channel's HTTPS endpoint its ICE
 * server configuration (no relay (TURN) server runs here, so the list is empty); and the channel's websocket, where the
 * printer answers the viewer's SDP offer (its media mirrored as sendonly) and sends its one host
 * candidate. The SDK finds region "local" through its regions-file setting, which start() writes.
 */
package standin.cloud

import com.amazonaws.regions.RegionUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import java.io.File
import java.net.InetAddress
import java.util.Base64
import javax.net.ssl.HttpsURLConnection

class VideoStandIn(private val host: String) {

    private val api = MockWebServer()
    private val signaling = MockWebServer()
    private val sockets = java.util.Collections.synchronizedList(ArrayList<WebSocket>())

    fun start() {
        val certificate = HeldCertificate.Builder().addSubjectAlternativeName(host).build()
        api.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        api.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = controlPlane(request)
        }
        signaling.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().withWebSocketUpgrade(PrinterEnd())
        }
        api.start(InetAddress.getByName(host), 0)
        signaling.start(InetAddress.getByName(host), 0)
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).addPlatformTrustedCertificates().build().sslSocketFactory()
        )
        val regions = File.createTempFile("regions", ".xml").apply { deleteOnExit() }
        regions.writeText(
            "<XmlResponse><Regions><Region><Name>local</Name><Domain>amazonaws.com</Domain><Endpoint><ServiceName>kinesisvideo</ServiceName>" +
                "<Http>false</Http><Https>true</Https><Hostname>$host:${api.port}</Hostname></Endpoint></Region></Regions></XmlResponse>"
        )
        System.setProperty("com.amazonaws.regions.RegionUtils.fileOverride", regions.path)
        RegionUtils.init()
    }

    /** Closes the viewers' sockets that are still open (a server-side socket has no call to cancel), then the servers. */
    fun stop() {
        synchronized(sockets) { sockets.toList() }.forEach { it.close(1001, "stand-in stopped") }
        api.shutdown()
        signaling.shutdown()
    }

    /** The channel of a name, and its ARN in region "local" (the name is its last part). */
    private fun arn(channelName: String) = "arn:aws:kinesisvideo:local:000000000000:channel/$channelName"

    private fun controlPlane(request: RecordedRequest): MockResponse {
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        val reply = when (request.path) {
            "/describeSignalingChannel" -> {
                val name = body.str("ChannelName")
                JsonObject().with("ChannelInfo" to JsonObject().with("ChannelName" to name, "ChannelARN" to arn(name), "ChannelStatus" to "ACTIVE", "ChannelType" to "SINGLE_MASTER"))
            }
            "/getSignalingChannelEndpoint" -> {
                val protocols = body.getAsJsonObject("SingleMasterChannelEndpointConfiguration")?.getAsJsonArray("Protocols")?.map { it.asString } ?: listOf("WSS", "HTTPS")
                val endpoints = protocols.map { protocol ->
                    val url = if (protocol == "WSS") "ws://$host:${signaling.port}" else "https://$host:${api.port}"
                    JsonObject().with("Protocol" to protocol, "ResourceEndpoint" to url)
                }
                JsonObject().apply { add("ResourceEndpointList", com.google.gson.JsonArray().apply { endpoints.forEach { add(it) } }) }
            }
            "/v1/get-ice-server-config" -> JsonObject().apply { add("IceServerList", com.google.gson.JsonArray()) }
            else -> return MockResponse().setResponseCode(404).setBody("{\"__type\":\"ResourceNotFoundException\",\"message\":\"${request.path}\"}")
        }
        return MockResponse().setHeader("Content-Type", "application/x-amz-json-1.0").setBody(reply.toString())
    }

    /** The printer's end of one viewer's socket: answers its offer and sends its candidate. */
    private inner class PrinterEnd : WebSocketListener() {
        private val clientId = "printer-master"

        override fun onOpen(webSocket: WebSocket, response: Response) {
            sockets.add(webSocket)
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            if (message.str("action") != "SDP_OFFER") return
            val offer = JsonParser.parseString(String(Base64.getUrlDecoder().decode(message.str("messagePayload")))).asJsonObject.str("sdp")
            val answer = offer.replace("a=recvonly", "a=sendonly")
            webSocket.send(event("SDP_ANSWER", JsonObject().with("type" to "answer", "sdp" to answer)))
            val mid = Regex("a=mid:(\\S+)").find(offer)?.groupValues?.get(1) ?: "0"
            val candidate = "candidate:1 1 udp 2122260223 $host ${signaling.port} typ host"
            webSocket.send(event("ICE_CANDIDATE", JsonObject().with("candidate" to candidate, "sdpMid" to mid, "sdpMLineIndex" to 0)))
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, reason)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            sockets.remove(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            sockets.remove(webSocket)
        }

        private fun event(type: String, payload: JsonObject) = JsonObject().with(
            "senderClientId" to clientId, "messageType" to type,
            "messagePayload" to Base64.getEncoder().encodeToString(payload.toString().toByteArray())
        ).toString()
    }
}
