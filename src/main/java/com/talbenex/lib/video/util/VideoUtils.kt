/*
 * Maps an encryption mode name to the Agora SDK's EncryptionConfig mode enum.
 */
package com.talbenex.lib.video.util

import io.agora.rtc2.internal.EncryptionConfig

object VideoUtils {
    /**
     * Matching is exact and case-sensitive, so an unknown, empty or lowercase name falls back to
     * AES_256_GCM2 and never throws.
     */
    fun getVideoEncryptType(encryptionMode: String): EncryptionConfig.EncryptionMode {
        return when (encryptionMode) {
            "AES_128_ECB" -> EncryptionConfig.EncryptionMode.AES_128_ECB
            "AES_128_GCM" -> EncryptionConfig.EncryptionMode.AES_128_GCM
            "AES_128_XTS" -> EncryptionConfig.EncryptionMode.AES_128_XTS
            "SM4_128_ECB" -> EncryptionConfig.EncryptionMode.SM4_128_ECB
            "AES_128_GCM2" -> EncryptionConfig.EncryptionMode.AES_128_GCM2
            "AES_256_GCM2" -> EncryptionConfig.EncryptionMode.AES_256_GCM2
            "AES_256_GCM" -> EncryptionConfig.EncryptionMode.AES_256_GCM
            "AES_256_XTS" -> EncryptionConfig.EncryptionMode.AES_256_XTS
            "MODE_END" -> EncryptionConfig.EncryptionMode.MODE_END
            else -> EncryptionConfig.EncryptionMode.AES_256_GCM2
        }
    }
}
