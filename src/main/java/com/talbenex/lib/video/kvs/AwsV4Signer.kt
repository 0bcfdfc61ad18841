/*
 * Builds a presigned WebSocket URI. It parses the query of uri into a key-sorted map, adds the
 * X-Amz-* entries, and builds the canonical request and string to sign from the encoded query and
 * wssUri's host and path. It signs that string with a key derived by chained HMAC-SHA256 from the
 * secret key, date, region and service, then appends the signature.
 */
package com.talbenex.lib.video.kvs

import java.net.URI
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Presigns the Kinesis Video signalling WebSocket URL with AWS Signature Version 4 (query-string
 * form, as the signalling service expects): the query of uri (channel ARN, client id) plus the
 * X-Amz-* parameters, signed for host wssUri.
 */
object AwsV4Signer {
    private const val ALGORITHM = "AWS4-HMAC-SHA256"
    private const val SERVICE = "kinesisvideo"
    /**
     * Seconds the presigned URL stays valid after X-Amz-Date.
     */
    private const val EXPIRES_SECONDS = "299"

    fun sign(
        uri: URI, accessKey: String?, secretKey: String?, sessionToken: String?, wssUri: URI, region: String
    ): URI {
        // One timestamp feeds both date strings, so the date in X-Amz-Date and the date in the
        // credential scope cannot differ across midnight UTC.
        val now = Date()
        val amzDate = format("yyyyMMdd'T'HHmmss'Z'", now)
        val dateStamp = format("yyyyMMdd", now)
        val credentialScope = "$dateStamp/$region/$SERVICE/aws4_request"

        // Sorted by key in String order, as the canonical query requires. A key repeated in uri
        // keeps its last value, and uri keys named like the X-Amz-* entries are overwritten below.
        val params = sortedMapOf<String, String>()
        uri.rawQuery?.split("&")?.filter { it.isNotEmpty() }?.forEach {
            val pair = it.split("=", limit = 2)
            params[java.net.URLDecoder.decode(pair[0], "UTF-8")] =
                if (pair.size > 1) java.net.URLDecoder.decode(pair[1], "UTF-8") else ""
        }
        params["X-Amz-Algorithm"] = ALGORITHM
        // A null access key leaves the part before the slash empty.
        params["X-Amz-Credential"] = "${accessKey.orEmpty()}/$credentialScope"
        params["X-Amz-Date"] = amzDate
        params["X-Amz-Expires"] = EXPIRES_SECONDS
        if (!sessionToken.isNullOrEmpty()) {
            params["X-Amz-Security-Token"] = sessionToken
        }
        params["X-Amz-SignedHeaders"] = "host"
        // Example: the value "a b*~" is encoded as "a%20b%2A~".
        val canonicalQuery = params.entries.joinToString("&") { "${encode(it.key)}=${encode(it.value)}" }

        // The authority: host, and port where the endpoint names one.
        val host = wssUri.rawAuthority
        val path = wssUri.rawPath?.takeIf { it.isNotEmpty() } ?: "/"
        // Only host is signed, and the SHA-256 of an empty payload stands in for the body of this
        // GET.
        val canonicalRequest = "GET\n$path\n$canonicalQuery\nhost:$host\n\nhost\n${hex(sha256(ByteArray(0)))}"
        val stringToSign = "$ALGORITHM\n$amzDate\n$credentialScope\n${hex(sha256(canonicalRequest.toByteArray()))}"

        // The signing key is derived in four steps (date, region, service, then the fixed
        // terminator), so it holds only for that day, region and service.
        var key = hmac("AWS4${secretKey.orEmpty()}".toByteArray(), dateStamp)
        key = hmac(key, region)
        key = hmac(key, SERVICE)
        key = hmac(key, "aws4_request")
        val signature = hex(hmac(key, stringToSign))

        // The signature is appended after the signed query, since it cannot be part of what it
        // signs.
        return URI.create("${wssUri.scheme}://$host$path?$canonicalQuery&X-Amz-Signature=$signature")
    }

    private fun format(pattern: String, date: Date): String =
        SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    /**
     * Values that arrive already encoded in uri are decoded when parsed, so they are not encoded twice.
     */
    private fun encode(value: String): String =
        URLEncoder.encode(value, "UTF-8")
            .replace("+", "%20").replace("*", "%2A").replace("%7E", "~")

    private fun sha256(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)

    private fun hmac(key: ByteArray, data: String): ByteArray =
        Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(key, "HmacSHA256"))
            doFinal(data.toByteArray())
        }

    /**
     * Each byte becomes two lowercase hex digits, negative bytes included.
     */
    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
