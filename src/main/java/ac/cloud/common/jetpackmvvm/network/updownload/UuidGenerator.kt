/*
 * Builds a random 22-character id by encoding each 64-bit half of a random UUID into 11 characters
 * from a 62-symbol alphabet.
 */
package ac.cloud.common.jetpackmvvm.network.updownload

import java.util.UUID

object UuidGenerator {
    private val ALPHABET = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()

    fun generateId(): String {
        val uuid: UUID = UUID.randomUUID()
        val sbuilder = StringBuilder()
        sbuilder.append(encode(uuid.getMostSignificantBits()))
        sbuilder.append(encode(uuid.getLeastSignificantBits()))
        return sbuilder.toString()
    }

    private fun encode(value: Long): String {
        val buf = "00000000000".toCharArray()
        var n = 11
        var lv : Long = value
        do {
            // Takes six bits per step, and values 62 and 63 wrap to 0 and 1. Unused leading slots
            // keep '0'.
            buf[--n] = ALPHABET[((lv and 0x3f) % ALPHABET.size).toInt()]
            lv = lv ushr 6
        } while (lv != 0L)
        return String(buf)
    }
}
