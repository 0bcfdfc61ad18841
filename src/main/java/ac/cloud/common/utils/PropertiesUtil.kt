/*
 * Resolves the app's server addresses, web-page links and a few build flags from the bundled
 * appConfig.properties and a chosen environment name. init has to run first to load the properties
 * into pros; until then every lookup falls back to its default, so the environment reads as "test"
 * and isRelease as false. Each URL getter reads environment again on every access and maps "test",
 * "pre", "release" or "local" to a fixed address, sending any other name to a test-side default,
 * while "local" builds its address from localServer. The community-site links wrap a target page
 * in an auth-redirect URL that carries the cached access token and a language code taken from
 * CacheUtil.
 */
package ac.cloud.common.utils

import ac.cloud.common.constant.GlobalConstants
import ac.cloud.common.data.bean.MyCasdoorConfig
import android.content.Context
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.net.URLEncoder
import java.util.Properties

/**
 * A single shared object, so pros is process-wide state: calling init with any Context changes
 * what every later caller reads.
 */
object PropertiesUtil {

    /**
     * Stays null until init runs, and init replaces it with a new Properties on each call, so a
     * failed load still leaves an empty, non-null table behind.
     */
    private var pros: Properties? = null

    /**
     * Returns the default s both when pros is null and when the key is absent, so callers never
     * get null; for example, before init, getProperty("localMqttPort", "18830") gives "18830".
     */
    private fun getProperty(key: String, s: String) =
        pros?.getProperty(key, s) ?: s

    //本机替身服务(environment=local): 地址来自 localServer, 系统属性 localServer 优先
    private fun localUrl(path: String) =
        (System.getProperty("localServer") ?: getProperty("localServer", "http://localhost:18090/")) + path

    //电商环境url
    val serverShopUrl: String
        get() {
            // Environment names outside the four listed, such as "dev", fall to the else branch
            // and get the test gateway.
            return when (environment) {
                "test" -> "https://cloud-test.example/j/t/gateway/"
                "pre" -> "https://cloud.example/j/pre/gateway/"
                "release" -> "https://cloud.example/j/p/gateway/"
                "local" -> localUrl("gateway/")
                else -> "https://cloud-test.example/j/t/gateway/"
            }
        }

    //环境
    val environment: String
        get() {
            // In non-release builds the properties value is only passed as the argument to
            // CacheUtil.getEnvironment, and that call's result becomes the environment; release
            // builds use the properties value directly.
            return if (!isRelease()) {
                CacheUtil.getEnvironment(getProperty("environment", "test"))
            } else getProperty("environment", "test")
        }

    //工作台页面URL
    val serverUrl: String
        get() {
            // Like the other getters, this is computed on each read, so a change in the
            // environment shows up on the next access without any reset.
            return when (environment) {
                "test" -> "https://cloud-test.example/p/t/workbench/"
                "pre" -> "https://cloud.example/p/pre/workbench/"
                "release" -> "https://cloud.example/p/p/workbench/"
                "local" -> localUrl("workbench/")
                else -> "https://cloud-test.example/p/t/workbench/"
            }
        }

    //埋点收集数据
    val trackingUrl: String
        get() {
            // Here "pre" points at a separate platform host instead of the cloud host used by most
            // other pre addresses in this object.
            return when (environment) {
                "test" -> "https://cloud-test.example/j/t/buried/"
                "pre" -> "https://platform.example/j/pre/buried/"
                "release" -> "https://cloud.example/j/p/buried/"
                "local" -> localUrl("buried/")
                else -> "https://cloud-test.example/j/t/buried/"
            }
        }

    //获取mqtt地址
    val mqttHost: String
        get() {
            return when (environment) {
                "test" -> "mqtt-test.example"
                "pre" -> "mqtt.example"
                "release" -> "mqtt.example"
                "local" -> java.net.URI(localUrl("")).host
                else -> "storage.example"
            }
        }

    /**
     * Environment is read separately for each check below, so in non-release builds the CacheUtil
     * lookup runs twice per access.
     */
    val casdoorConfig: MyCasdoorConfig
        get() {
            // A new MyCasdoorConfig is built on every access, so changes a caller makes to it are
            // not seen by later readers.
            val casdoorConfig = MyCasdoorConfig()
            if (environment == "release") {
                casdoorConfig.cas_door_endpoint = "https://uc.community.example"
                casdoorConfig.cas_door_app_name = "ac_android"
                casdoorConfig.cas_door_client_id = "RELEASE_CASDOOR_CLIENT_ID"
                casdoorConfig.cas_door_redirect_uri = "app-i18n://callback.example:8088"
                casdoorConfig.cas_door_organization_name = "example-org"
            } else {
                // Every non-release environment, including "pre" and "local", takes this UAT
                // endpoint and the test client id.
                casdoorConfig.cas_door_endpoint = "https://uc.community-uat.example"
                casdoorConfig.cas_door_app_name = "ac_android"
                casdoorConfig.cas_door_client_id = "TEST_CASDOOR_CLIENT_ID"
                casdoorConfig.cas_door_redirect_uri = "app-i18n://callback.example:8088"
                casdoorConfig.cas_door_organization_name = "example-org"
            }
            if (environment == "local") casdoorConfig.cas_door_endpoint = localUrl("casdoor")
            return casdoorConfig
        }

    /**
     * "pre" shares the test captcha page; only "release" uses the page at the host root.
     */
    val tencentCaptchaUrl: String
        get() {
            return when (environment) {
                "test" -> "https://cloud-test.example/w/t/uploadCenter/captcha.html"
                "pre" -> "https://cloud-test.example/w/t/uploadCenter/captcha.html"
                "release" -> "https://cloud.example/captcha.html"
                "local" -> localUrl("w/captcha.html")
                else -> "https://cloud-test.example/w/t/uploadCenter/captcha.html"
            }
        }

    //官网 修改用户资料
    val updateUserInfoUrl: String
        get() = if (environment == "release")
            "https://uc.community.example/api/auth-redirect?id_token_hint=${CacheUtil.getAccessToken()}&target_uri=" + URLEncoder.encode(
                    "https://www.community.example/user/editUserInfo/${CacheUtil.user?.casdoor_user_id}.html?is_preview=ac_android&lang=${GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt(
                        "language",
                        true
                    )]}", "UTF-8"
            )
        else
            "https://uc.community-uat.example/api/auth-redirect?id_token_hint=${CacheUtil.getAccessToken()}&target_uri=" + URLEncoder.encode(
                    "https://www.community-uat.example/user/editUserInfo/${CacheUtil.user?.casdoor_user_id}.html?is_preview=ac_android&lang=${GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt(
                        "language",
                        true
                    )]}", "UTF-8"
            )

    //官网 设置密码
    val officeSetPassUrl: String
        get() = if (environment == "release")
            "https://uc.community.example/set-password?access_token=${CacheUtil.getAccessToken()}&source=ac_android"
        else
            "https://uc.community-uat.example/set-password?access_token=${CacheUtil.getAccessToken()}&source=ac_android"

    //官网 收藏夹
    val officeCollectionsUrl: String
        get() = if (environment == "release")
            "https://uc.community.example/api/auth-redirect?id_token_hint=${CacheUtil.getAccessToken()}&target_uri=" + URLEncoder.encode(
                "https://www.community.example/user/Collections/Collections.html?is_preview=ac_android&lang=${GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt(
                    "language",
                    true
                )]}", "UTF-8"
            )
        else
            "https://uc.community-uat.example/api/auth-redirect?id_token_hint=${CacheUtil.getAccessToken()}&target_uri=" + URLEncoder.encode(
                "https://www.community-uat.example/user/Collections/Collections.html?is_preview=ac_android&lang=${GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt(
                    "language",
                    true
                )]}", "UTF-8"
            )

    //官网 点赞的作品
    val officeLikesModelsUrl: String
        get() = if (environment == "release")
            "https://uc.community.example/api/auth-redirect?id_token_hint=${CacheUtil.getAccessToken()}&target_uri=" + URLEncoder.encode(
                "https://www.community.example/user/Likes/Models.html?is_preview=ac_android&lang=${GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt(
                    "language",
                    true
                )]}", "UTF-8"
            )
        else
            "https://uc.community-uat.example/api/auth-redirect?id_token_hint=${CacheUtil.getAccessToken()}&target_uri=" + URLEncoder.encode(
                "https://www.community-uat.example/user/Likes/Models.html?is_preview=ac_android&lang=${GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt(
                    "language",
                    true
                )]}", "UTF-8"
            )

    //官网 比赛列表
    val officeContestListUrl: String
        get() = if (environment == "release")
            "https://uc.community.example/api/auth-redirect?id_token_hint=${CacheUtil.getAccessToken()}&target_uri=" + URLEncoder.encode(
                "https://www.community.example/contestList?is_preview=ac_android&lang=${GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt(
                    "language",
                    true
                )]}", "UTF-8"
            )
        else
            "https://uc.community-uat.example/api/auth-redirect?id_token_hint=${CacheUtil.getAccessToken()}&target_uri=" + URLEncoder.encode(
                "https://www.community-uat.example/contestList?is_preview=ac_android&lang=${GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt(
                    "language",
                    true
                )]}", "UTF-8"
            )

    //官网 订单
    val officeOrderUrl: String
        get() = if (environment == "release")
            "https://uc.community.example/api/auth-redirect-shopify?target_uri=https://store.example/account&id_token_hint=${CacheUtil.getAccessToken()}"
        else
            "https://uc.community-uat.example/api/auth-redirect-shopify?target_uri=https://store-ru.example/account&id_token_hint=${CacheUtil.getAccessToken()}"

    //OFFICIAL SHOP
    val officeShopifyUrl: String
        get() = if (environment == "release")
            "https://uc.community.example/api/auth-redirect-shopify?target_uri=https://store.example&id_token_hint=${CacheUtil.getAccessToken()}"
        else
            "https://uc.community-uat.example/api/auth-redirect-shopify?target_uri=https://store-ru.example&id_token_hint=${CacheUtil.getAccessToken()}"

    //ai生成模型帮助文档
    val aIUrl: String
        get() = when (environment) {
            "test" -> "https://cloud-test.example/w/t/ai/"
            "pre" -> "https://cloud.example/w/pre/ai/"
            "release" -> "https://cloud.example/w/p/ai/"
            "local" -> localUrl("w/ai/")
            else -> "https://cloud-test.example/w/t/ai/"
        }

    //设计师认证
    val designerCertificationUrl: String
        get() {
            // "pre" and "release" resolve to the same policy page.
            return when (environment) {
                "test" -> "https://cloud-test.example/w/t/designerPolicy"
                "pre" -> "https://cloud.example/w/p/designerPolicy"
                "release" -> "https://cloud.example/w/p/designerPolicy"
                "local" -> localUrl("w/designerPolicy")
                else -> "https://cloud-test.example/w/t/designerPolicy"
            }
        }

    /**
     * A search base on the gateway path, where "pre" and "release" share one address.
     */
    val modelI18NUrl: String
        get() = when (environment) {
            "test" -> "https://cloud-test.example/j/t/search/"
            "pre" -> "https://cloud.example/j/p/search/"
            "release" -> "https://cloud.example/j/p/search/"
            "local" -> localUrl("search/")
            else -> "https://cloud-test.example/j/t/search/"
        }

    /**
     * Only a value equal to "true", ignoring case per String.toBoolean, gives true; a missing key,
     * a missing file or a call before init gives false.
     */
    fun isRelease(): Boolean =
        getProperty("isRelease", "false").toBoolean()

    /**
     * True only when the environment is "dev", a name that none of the URL getters list, so in
     * that case all of them use their else branches.
     */
    val isDev: Boolean
        get() = environment == "dev"

    //本机替身 MQTT 端口(environment=local, 主机同 localServer): 系统属性 localMqttPort 优先
    val localMqttPort: Int
        get() = (System.getProperty("localMqttPort") ?: getProperty("localMqttPort", "18830")).toInt()

    //打印机热点配网 socket: 给定环境为 printerSocketHost:printerSocketPort (默认 192.168.8.1:11311); local 指向本机
    //(localServer 的主机, 端口 localPrinterSocketPort), 系统属性 localPrinterSocketPort 优先
    val printerSocketHost: String
        get() = if (environment == "local") java.net.URI(localUrl("")).host else getProperty("printerSocketHost", "192.168.8.1")

    /**
     * For "local" the system property is checked before the config key; toInt throws
     * NumberFormatException when the chosen string is not a whole number.
     */
    val printerSocketPort: Int
        get() = if (environment == "local") (System.getProperty("localPrinterSocketPort") ?: getProperty("localPrinterSocketPort", "18311")).toInt()
        else getProperty("printerSocketPort", "11311").toInt()

    /**
     * Reads appConfig.properties from the app's assets into pros and must run before the other
     * members return configured values.
     */
    fun init(c: Context) {
        // The table is created before the asset is opened, so a missing file still leaves pros
        // non-null, isLoaded reports true and every lookup returns its default.
        pros = Properties()
        try {
            // The stream is closed by use even if load throws.
            val `is` = c.assets.open("appConfig.properties")
            `is`.use { pros?.load(it) }
        } catch (e: IOException) {
            // An IOException is only printed; init returns normally and the caller is not told the
            // load failed.
            e.printStackTrace()
        }
    }

    //附加分享、语言和渠道参数
    fun getLoadUrl(loadUrl: String, channelId: Int): String {
        // The language code comes from indexing LANGUAGE_COUNTRY with the cached "language" int.
        val language =
                GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt("language", true)]
        // The input is percent-decoded first, so an encoded URL comes back decoded, and an encoded
        // "%3F" becomes a "?" that the check below then treats as the start of a query.
        var url = URLDecoder.decode(loadUrl, "UTF-8")
        url = if (url?.contains("?") == true) {
            if (!url.endsWith("?")) url + "&isShowShare=true&language=" + language + "&channelId=" + channelId
            else url + "isShowShare=true&language=" + language + "&channelId=" + channelId
        } else {
            "$url?isShowShare=true&language=" + language + "&channelId=" + channelId
        }
        // The branches above always produce a String, so the result is returned as a non-null
        // value.
        return url!!
    }

    //模型库
    fun getModelBaseDetailUrl(targetUrl: String): String = if (environment == "release")
            "https://uc.community.example/api/auth-redirect?id_token_hint=${CacheUtil.getAccessToken()}&target_uri=" + URLEncoder.encode(
                targetUrl + "?is_preview=ac_android&lang=${GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt(
                    "language",
                    true
                )]}", "UTF-8"
            )
        else
            "https://uc.community-uat.example/api/auth-redirect?id_token_hint=${CacheUtil.getAccessToken()}&target_uri=" + URLEncoder.encode(
                targetUrl + "?is_preview=ac_android&lang=${GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt(
                    "language",
                    true
                )]}", "UTF-8"
            )

    //帮助中心
    fun getHelpCenterUrl(channelId: Int): String = when (environment) {
        "test" -> getLoadUrl("https://cloud-test.example/w/t/helpCenter/#/",channelId)
        "pre" -> getLoadUrl("https://cloud.example/w/pre/helpCenter/#/",channelId)
        "release" -> getLoadUrl("https://cloud.example/w/p/helpCenter/#/",channelId)
        "local" -> getLoadUrl(localUrl("w/helpCenter/#/"),channelId)
        else -> getLoadUrl("https://cloud-test.example/w/d/helpCenter/#/",channelId)
    }

    @get:Throws(UnsupportedEncodingException::class)
    val reserveHelpUrl: String
        get() {
            // The language code is looked up from the cached "language" int, the same way
            // getLoadUrl does it.
            val language =
                    GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt("language", true)]
            // The fixed string has no percent escapes, so decoding leaves it unchanged, and the
            // parameters follow the existing query:
            // "...pageDetails?id=777/&isShowShare=true&language=L".
            return URLDecoder.decode("https://cloud.example/w/p/helpCenter/#/pages/pageDetail/pageDetails?id=777/", "UTF-8") +
                    "&isShowShare=true&language=" + language
        }

    //FAQ
    val fAQUrl: String
        get() = when (environment) {
            "test" -> "https://cloud-test.example/w/t/mall_helpCenter/#/"
            "pre" -> "https://cloud.example/w/pre/mall_helpCenter/#/"
            "release" -> "https://cloud.example/w/p/mall_helpCenter/#/"
            "local" -> localUrl("w/mall_helpCenter/#/")
            else -> "https://cloud-test.example/w/d/mall_helpCenter/#/"
        }

    //用户协议
    val agreementUrl: String
        get() = when (environment) {
            "test" -> "https://cloud-test.example/w/t/agreement/#/pages/UserAgreement/UserAgreement"
            "pre" -> "https://cloud.example/w/p/agreement/#/pages/UserAgreement/UserAgreement"
            "release" -> "https://cloud.example/w/p/agreement/#/pages/UserAgreement/UserAgreement"
            "local" -> localUrl("w/agreement/#/pages/UserAgreement/UserAgreement")
            else -> "https://cloud-test.example/w/t/agreement/#/pages/UserAgreement/UserAgreement"
        }

    //隐私政策
    val policyUrl: String
        get() = when (environment) {
            "test" -> "https://cloud-test.example/w/t/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
            "pre" -> "https://cloud.example/w/p/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
            "release" -> "https://cloud.example/w/p/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
            "local" -> localUrl("w/agreement/#/pages/PrivacyPolicy/PrivacyPolicy")
            else -> "https://cloud-test.example/w/t/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
        }

    /**
     * Built like reserveHelpUrl and also fixed to the release host whatever the environment is;
     * the result ends in "?id=780&isShowShare=true&language=" followed by the cached language
     * code.
     */
    val zMoveHelpUrl: String
        get() {
            val language =
                    GlobalConstants.LANGUAGE_COUNTRY[CacheUtil.getInt("language", true)]
            return URLDecoder.decode("https://cloud.example/w/p/helpCenter/#/pages/pageDetail/pageDetails?id=780", "UTF-8") +
                    "&isShowShare=true&language=" + language
        }

    // ---- part base ----
    /** Whether init has read assets/appConfig.properties. */
    fun isLoaded(): Boolean = pros != null

    //应用渠道: appConfig.properties 的 channel
    val channel: String
        get() = getProperty("channel", "")

    // ---- part beans & ui kit ----
    //即时通讯应用 id: appConfig.properties 的 imAppId
    val imAppId: Int
        get() = getProperty("imAppId", "0").toInt()

    // ---- part slicing & models ----
    //国内版: appConfig.properties 的 isCN (false when the key is missing)
    fun isCN(): Boolean = getProperty("isCN", "false").toBoolean()
}
