/*
 * Extracts the value after "?CN=" in a URL, Base64-decodes it and decrypts it with
 * AES/CBC/PKCS5Padding, using a key and IV built from fixed strings. Any exception is logged and
 * an empty string is returned.
 */
package ac.cloud.common.utils

import ac.cloud.common.utils.ACLogUtil.ACLog
import ac.cloud.common.utils.ACLogUtil.getLogd
import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object SecretKeyUtils {
    fun getCNCodeFromUrl(url: String): String {
        return try {
            val cipher =
                Cipher.getInstance("AES/CBC/PKCS5Padding")
            // The key must be 16, 24 or 32 bytes and the CBC IV 16 bytes; toByteArray encodes
            // these as UTF-8.
            val sKey = "AES_KEY_16_BYTES"
            val ivParameter = "AES_IV__16_BYTES"
            val raw: ByteArray = sKey.toByteArray()
            val ivParamIndex = ivParameter.toByteArray()
            val skeySpec = SecretKeySpec(raw, "AES")
            val iv = IvParameterSpec(ivParamIndex, 0, 16)
            // For "x?CN=abc" this takes "abc"; without the marker, substringAfter returns the
            // whole URL, which usually fails to decode or decrypt.
            val encrypted = Base64.decode(url.substringAfter("?CN="), Base64.DEFAULT)
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
            val original: ByteArray = cipher.doFinal(encrypted)
            // Decodes the plaintext bytes as UTF-8.
            val cNCode = String(original)


            cNCode
        } catch (e: Exception) {
            // Bad Base64, wrong padding or a wrong key all end here, so the caller cannot tell a
            // failure from an empty plaintext.
            getLogd(e.message.ACLog("getCNCodeFromUrl error"))
            ""
        }
    }
}
