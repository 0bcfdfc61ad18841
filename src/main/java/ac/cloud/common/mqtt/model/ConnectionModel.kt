/*
 * Holds mutable MQTT connection settings, where the environment chooses the port and TLS. It also
 * derives the client ID and the login pair from the cached user. Both derivations use the email
 * first, then the mobile number, then an empty string. With no cached user, they hash the empty
 * string.
 */
package ac.cloud.common.mqtt.model

import ac.cloud.common.utils.ACLogUtil
import ac.cloud.common.utils.ACLogUtil.ACLog
import org.mindrot.jbcrypt.BCrypt
import ac.cloud.common.utils.CacheUtil
import ac.cloud.common.utils.PropertiesUtil
import com.blankj.utilcode.util.EncryptUtils

object ConnectionModel {

    //本地生成的ClientID Handle 此部分可以是任意字符串
    var clientHandle = "ACME_MQTT_CLIENT_HANDLE"

    //mqtt地址 不带端口信息
    var serverHostName = PropertiesUtil.mqttHost

    //mqtt带TLS服务 端口号:8883; 本机替身(environment=local)无TLS, 端口 localMqttPort
    var serverPort = if (PropertiesUtil.environment == "local") PropertiesUtil.localMqttPort else 8883

    //不接收离线消息  false 接收离线消息
    var isCleanSession = true

    //连接成功后 连接断开 是否自动重连
    var isAutomaticReconnect = true

    //是否使用TLS服务
    var isTlsConnection = PropertiesUtil.environment != "local"

    //网络超时 单位:秒
    var timeout = 10

    //连接心跳周期 单位秒
    var keepAlive = 200

    //使用mqtt协议版本
    var mqtt_version = 4

    //获取唯一客户标志
    fun getClintId(): String {
        val userEmail = CacheUtil.getUser()?.user_email
        val mobile = CacheUtil.getUser()?.mobile
        //优先使用邮箱 其次手机号
        val userName =
            if (!userEmail.isNullOrEmpty()) userEmail else if (!mobile.isNullOrEmpty()) mobile else ""
        // This is the lowercase MD5 hex of the chosen name, so the same user always gets the same
        // client ID.
        return EncryptUtils.encryptMD5ToString(userName).lowercase().apply {
            ACLogUtil.getLogd("clintId:$this".ACLog("MQTT"))
            ACLogUtil.getLogd("userName:$userName".ACLog("MQTT"))
        }
    }

    //获取连接凭证
    fun getLoginInfo(): Pair<String, String> {
        val userEmail = CacheUtil.getUser()?.user_email
        val mobile = CacheUtil.getUser()?.mobile
        val user =
            if (!userEmail.isNullOrEmpty()) userEmail else if (!mobile.isNullOrEmpty()) mobile else ""
        val token = CacheUtil.getToken()
        // gensalt makes a fresh salt on every call, so two calls give different passwords and
        // therefore different userInfo strings.
        val password = BCrypt.hashpw(EncryptUtils.encryptMD5ToString(token).lowercase(), BCrypt.gensalt())
        val userMd5 = EncryptUtils.encryptMD5ToString(user).lowercase()
        // The trailing hash mixes in this call's password, so the username and password only
        // belong together when both come from the same call.
        val userInfo =
            "user|app|${user}|" + EncryptUtils.encryptMD5ToString(
                userMd5 + password + userMd5
            ).lowercase()
        ACLogUtil.getLogd("登录信息:登录用户名:${user},用户名:${userInfo}".ACLog("MQTT"))
        return Pair(userInfo, password)
    }
}
