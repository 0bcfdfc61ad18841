/*
 * Builds MQTT connection settings and login credentials from the current user session. Its fields
 * are shared mutable options, set once when the object is first used. getLoginInfo builds the
 * password by RSA-encrypting the session token with the public key of a bundled certificate. It
 * builds the username from the account and a signature tied to the token-based client id.
 */
package com.cloud.mqttservice.model

import android.content.Context
import android.util.Base64

import com.blankj.utilcode.util.EncryptUtils
import com.cloud.mqttservice.MQTTPropertiesUtil
import com.cloud.mqttservice.MqttServiceConstants
import com.cloud.mqttservice.R
import com.cloud.mqttservice.internal.logd
import com.cloud.mqttservice.internal.loge

import java.nio.charset.Charset
import java.security.PublicKey
import java.security.cert.CertificateFactory

import javax.crypto.Cipher

import v3.AppStateStore

object ConnectionModel {
    var serverHostName: String = MQTTPropertiesUtil.getMqttHost()
    /**
     * toInt throws if the configured port text is not an integer, which makes the object's first
     * use fail.
     */
    var serverPort = MqttServiceConstants.MQTTConfig.MQTT_SERVER_PORT.toInt()
    var clientHandle = "TALBENEX_MQTT_CLIENT_HANDLE"
    var isCleanSession = true
    var isTlsConnection = true
    var fileName = "TalbeNexAPP.bks"
    var timeout = 10
    var keepAlive = 200  // 保持连接
    var mqtt_version = 4
    const val isAutomaticReconnect = false

    /**
     * 生成一个clientId(邮箱或手机号的MD5)
     * @return clientId
     */
    fun getClintId(): String {
        val email = AppStateStore.getUserSession()?.user_email
        val mobile = AppStateStore.getUserSession()?.mobile
        // A null or empty email falls back to the mobile number, or to "" if that is null; for
        // example, an email of "" with a mobile of "138" hashes "138".
        val clintId = if (email.isNullOrEmpty()) mobile ?: "" else email
        logd("MQTT clintId:${EncryptUtils.encryptMD5ToString(clintId).lowercase()}")
        logd("MQTT userName:${clintId}")
        return EncryptUtils.encryptMD5ToString(clintId).lowercase()
    }

    /**
     * 生成一个多点登录clientId（android_ + token的md5)
     */
    fun getMultiPointClientId(): String {
        val token = AppStateStore.getToken()
        // A new token gives a new client id.
        val multiPointClientId = "android_${EncryptUtils.encryptMD5ToString(token).lowercase()}"
        logd("MQTT clientId: ${multiPointClientId}")
        return multiPointClientId
    }

    /**
     * 封装登录信息(用户名:user|app|账号|md5摘要&password:使用rsa加密的token)
     */
    fun getLoginInfo(context: Context): Pair<String, String> {
        val appStateStore = AppStateStore.getUserSession()
        val email = appStateStore?.user_email
        val mobileClientId = if (email.isNullOrEmpty()) appStateStore?.mobile ?: "" else email
        val token = AppStateStore.getToken()
        // 使用rsa加密
        val securityToken = encryptWithPublicKey(getPublicKeyFromCert(context), token)
        // 生成多点登录username
        val multiPointClientId = getMultiPointClientId()
        // The signature is the lowercase MD5 of clientId + encrypted token + clientId; for
        // clientId "android_ab" and token "X" it hashes "android_abXandroid_ab". PKCS#1 v1.5
        // padding is random, so each call gives a new password and signature, and the returned
        // pair must be used together.
        val signature = EncryptUtils.encryptMD5ToString(multiPointClientId.plus(securityToken).plus(multiPointClientId)).lowercase()
        val outString = """user|app|$mobileClientId|${signature}"""
        loge("MQTT 登录信息:登录用户名:${mobileClientId},用户名:${outString}")
        return Pair(outString, securityToken)
    }

    /**
     * 使用rsa公钥加密字符串
     */
    private fun encryptWithPublicKey(publicKey: PublicKey?, token: String): String {
        var outStr = ""
        try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            // A null key from a failed certificate load makes init throw, which leaves the result
            // empty.
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val byteArray = cipher.doFinal(token.toByteArray(Charset.forName("UTF-8")))
            // NO_WRAP keeps the Base64 text on one line.
            outStr = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        } catch (e: Exception) {
            e.printStackTrace()
        }
        logd("outStr length: ${outStr.length}")
        return outStr
    }

    /**
     * 从证书文件获取公钥
     * @param context 上下文
     * @return PublicKey
     */
    private fun getPublicKeyFromCert(context: Context): PublicKey? {
        try {
            // Any failure here returns null, which encryptWithPublicKey turns into an empty
            // password.
            val inputStream = context.resources.openRawResource(R.raw.ca)
            val certificateFactory = CertificateFactory.getInstance("X.509")
            val certificate = certificateFactory.generateCertificate(inputStream)
            val publicKey = certificate.publicKey
            inputStream.close()
            return publicKey
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }
}
