/*
 * Holds the app's fixed addresses as compile-time constants in a companion object, so callers read
 * them from the class without making an instance. Private per-environment bases (test,
 * pre-release, release, dev) for the j, p and w path segments are joined by string templates into
 * the public service URLs, so editing one base moves every URL built on it. The endpoint paths at
 * the end carry no host and have to be joined to a base URL. Nothing here chooses an environment:
 * each caller reads the prefixed constant it needs.
 */
package ac.cloud.common.constant

/**
 * The class has no members of its own, so an instance adds nothing beyond what the companion
 * constants already give.
 */
class GlobalUrlI18NConstants {
    companion object {
        /**
         * Ends with a slash, unlike DOMAIN_NAME, so the two cannot be swapped when a path is
         * appended.
         */
        const val WEB_LOGIN_OTHER_URL = "https://universe.vendor.example/"

        private const val TEST_DOMAIN_NAME = "https://universe-test.vendor.example"
        private const val TEST_JAVA_BASE_URL = "$TEST_DOMAIN_NAME/j/t"
        private const val TEST_PHP_BASE_URL = "$TEST_DOMAIN_NAME/p/t"
        private const val TEST_WEB_BASE_URL = "$TEST_DOMAIN_NAME/w/t"

        /**
         * Written out in full rather than templated from DOMAIN_NAME, so changing DOMAIN_NAME does
         * not move these bases.
         */
        private const val RELEASE_JAVA_BASE_URL = "https://universe.vendor.example/j/p"
        private const val RELEASE_PHP_BASE_URL = "https://universe.vendor.example/p/p"
        private const val RELEASE_WEB_BASE_URL = "https://universe.vendor.example/w/p"

        private const val PRE_RELEASE_JAVA_BASE_URL = "https://universe.vendor.example/j/pre"
        private const val PRE_RELEASE_PHP_BASE_URL = "https://universe.vendor.example/p/pre"
        private const val PRE_RELEASE_WEB_BASE_URL = "https://universe.vendor.example/w/pre"

        /**
         * Only DEV_FAQ_URL and DEV_H5_HELP_CENTER_URL use this base; the other DEV_ URLs are built
         * on the test bases.
         */
        private const val DEV_WEB_BASE_URL = "https://universe-test.vendor.example/w/d"

        const val APP_DOWNLOAD_URL_CN = "https://platform.vendor-cn.example/download"
        const val APP_DOWNLOAD_URL_EN = "https://universe.vendor.example/download"
        const val DOMAIN_NAME = "https://universe.vendor.example"
        const val RELEASE_TRACKING_URL = "$RELEASE_JAVA_BASE_URL/buried/"
        const val PRE_RELEASE_TRACKING_URL = "https://platform.vendor-cn.example/j/pre/buried/"
        /**
         * Repeats "/j/t" as a literal instead of using TEST_JAVA_BASE_URL, so an edit to that base
         * does not reach this URL.
         */
        const val DEV_TRACKING_URL = "$TEST_DOMAIN_NAME/j/t/buried/"

        /**
         * Host names only, with no scheme or port, unlike the URL constants.
         */
        const val DEV_MQTT_HOST = "storage.cloud.vendor.example"
        const val PRE_RELEASE__MQTT_HOST = "mqtt-universe.vendor.example"
        const val RELEASE__MQTT_HOST = "mqtt-universe.vendor.example"
        const val TEST_MQTT_HOST = "mqtt-universe-testnew.vendor.example"

        const val DOMAIN_NAME_NO_HTTP = "universe.vendor.example"
        /**
         * Ends at "id=", so the caller has to append an application id for the link to be
         * complete.
         */
        const val GOOGLE_PLAY_DETAILS = "https://play.google.com/store/apps/details?id="

        /**
         * Has a trailing slash and the endpoint paths below have no leading slash, so plain
         * concatenation with HTTP_PRINTER_INFO gives ".../p/t/workbench/api/v2/printer/info".
         */
        const val TEST_BASE_URL = "$TEST_PHP_BASE_URL/workbench/"
        const val TEST_BASE_MODEL_I18N_URL = "$TEST_JAVA_BASE_URL/search/"
        const val TEST_BASE_SHOP_URL = "$TEST_JAVA_BASE_URL/gateway/"
        /**
         * Anything appended after "#/" stays in the URL fragment, which the browser does not send
         * to the server.
         */
        const val TEST_FAQ_URL = "$TEST_WEB_BASE_URL/mall_helpCenter/#/"
        const val TEST_H5_POLICY_URL = "$TEST_WEB_BASE_URL/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
        const val TEST_H5_HELP_CENTER_URL = "$TEST_WEB_BASE_URL/helpCenter/#/"
        const val TEST_H5_AGREEMENT_URL = "$TEST_WEB_BASE_URL/agreement/#/pages/UserAgreement/UserAgreement"
        const val TEST_H5_DESIGNER_CERTIFICATION_URL = "$TEST_WEB_BASE_URL/designerPolicy"
        // 测试环境发现功能接口
        const val TEST_AI_URL = "$TEST_WEB_BASE_URL/ai/"

        const val PRE_RELEASE_BASE_URL = "$PRE_RELEASE_PHP_BASE_URL/workbench/"
        /**
         * Is built on RELEASE_JAVA_BASE_URL, like the pre-release policy, agreement and designer
         * URLs below, so changing a release base also changes these pre-release values.
         */
        const val PRE_RELEASE_BASE_MODEL_I18N_URL = "$RELEASE_JAVA_BASE_URL/search/"
        const val PRE_RELEASE_BASE_SHOP_URL = "$PRE_RELEASE_JAVA_BASE_URL/gateway/"
        const val PRE_RELEASE_FAQ_URL = "$PRE_RELEASE_WEB_BASE_URL/mall_helpCenter/#/"
        const val PRE_RELEASE_H5_POLICY_URL = "$RELEASE_WEB_BASE_URL/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
        const val PRE_RELEASE_H5_HELP_CENTER_URL = "$PRE_RELEASE_WEB_BASE_URL/helpCenter/#/"
        const val PRE_RELEASE_H5_AGREEMENT_URL = "$RELEASE_WEB_BASE_URL/agreement/#/pages/UserAgreement/UserAgreement"
        const val PRE_RELEASE_H5_DESIGNER_CERTIFICATION_URL = "$RELEASE_WEB_BASE_URL/designerPolicy"
        // 发现功能 外链
        const val PRE_RELEASE_AI_URL = "$PRE_RELEASE_WEB_BASE_URL/ai/"

        const val RELEASE_BASE_URL = "$RELEASE_PHP_BASE_URL/workbench/"
        const val RELEASE_CAS_DOOR_ENDPOINT = "https://uc.models.example"
        /**
         * Uses a custom scheme with a port and has the same value as TEST_CAS_DOOR_REDIRECT_URI,
         * so the two environments cannot be told apart by this URI.
         */
        const val RELEASE_CAS_DOOR_REDIRECT_URI = "vendor-i18n://cloud.vendor.example:8088"
        const val RELEASE_CAS_DOOR_APP_NAME = "ac_android"
        const val RELEASE_CAS_DOOR_CLIENT_ID = "YOUR_RELEASE_CASDOOR_CLIENT_ID"
        const val RELEASE_CAS_DOOR_ORGANIZATION_NAME = "talbenex"
        const val RELEASE_BASE_MODEL_I18N_URL = "$RELEASE_JAVA_BASE_URL/search/"
        const val RELEASE_BASE_SHOP_URL = "$RELEASE_JAVA_BASE_URL/gateway/"
        const val RELEASE_FAQ_URL = "$RELEASE_WEB_BASE_URL/mall_helpCenter/#/"
        const val RELEASE_H5_POLICY_URL = "$RELEASE_WEB_BASE_URL/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
        const val RELEASE_H5_CAPTCHA_URL = "https://universe.vendor.example/captcha.html"
        const val RELEASE_H5_HELP_CENTER_URL = "$RELEASE_WEB_BASE_URL/helpCenter/#/"
        const val RELEASE_H5_AGREEMENT_URL = "$RELEASE_WEB_BASE_URL/agreement/#/pages/UserAgreement/UserAgreement"
        const val RELEASE_H5_DESIGNER_CERTIFICATION_URL = "$RELEASE_WEB_BASE_URL/designerPolicy"
        const val RELEASE_RESERVE_H5_HELP_URL = "$RELEASE_WEB_BASE_URL/helpCenter/#/pages/pageDetail/pageDetails?id=777/"
        /**
         * The "?id=780" comes after "#", so it belongs to the fragment rather than the query
         * string.
         */
        const val RELEASE_Z_MOVE = "$RELEASE_WEB_BASE_URL/helpCenter/#/pages/pageDetail/pageDetails?id=780"
        // 发现功能 外链
        const val RELEASE_AI_URL = "$RELEASE_WEB_BASE_URL/ai/"

        /**
         * The dev workbench, search and shop URLs reuse the test bases, so they resolve to the
         * same values as their TEST_ counterparts.
         */
        const val DEV_BASE_URL = "$TEST_PHP_BASE_URL/workbench/"
        const val DEV_BASE_MODEL_I18N_URL = "$TEST_JAVA_BASE_URL/search/"
        const val DEV_BASE_SHOP_URL = "$TEST_JAVA_BASE_URL/gateway/"
        const val DEV_FAQ_URL = "$DEV_WEB_BASE_URL/mall_helpCenter/#/"
        const val DEV_H5_POLICY_URL = "$TEST_WEB_BASE_URL/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
        const val DEV_H5_HELP_CENTER_URL = "$DEV_WEB_BASE_URL/helpCenter/#/"
        const val DEV_H5_AGREEMENT_URL = "$TEST_WEB_BASE_URL/agreement/#/pages/UserAgreement/UserAgreement"
        const val DEV_H5_DESIGNER_CERTIFICATION_URL = "$TEST_WEB_BASE_URL/designerPolicy"
        // 发现功能 外链(开发测试环境) ps: 暂时使用测试环境
        const val DEV_AI_URL = "$TEST_WEB_BASE_URL/ai/"
        /**
         * Spells out "/w/t" after TEST_DOMAIN_NAME instead of using TEST_WEB_BASE_URL, so it has
         * to be kept in step with that base by hand.
         */
        const val DEV_H5_CAPTCHA_URL = "$TEST_DOMAIN_NAME/w/t/uploadCenter/captcha.html"


        /**
         * Uses a separate host from the universe domains. Each TEST_OFFICIAL_ constant has a
         * RELEASE_ counterpart that differs only in host, except TEST_OFFICIAL_SHOPIFY, which also
         * differs in its subdomain.
         */
        const val TEST_OFFICIAL_SET_PASSWORD = "https://uc.models-uat.example/set-password"

        // shopify 切换URL 测试
        const val TEST_OFFICIAL_REDIRECT_SHOPIFY = "https://uc.models-uat.example/api/auth-redirect-shopify"
        /**
         * Release counterpart of the test redirect above; the pair differs only by the "-uat"
         * host.
         */
        const val RELEASE_OFFICIAL_REDIRECT_SHOPIFY = "https://uc.models.example/api/auth-redirect-shopify"
        const val TEST_OFFICIAL_SHOPIFY = "https://store-test.example"
        const val RELEASE_OFFICIAL_SHOPIFY = "https://store.vendor.example"
        // 历史订单 测试
        const val TEST_OFFICIAL_ORDER = "https://store-test.example/account"
        const val RELEASE_OFFICIAL_ORDER = "https://store.vendor.example/account"

        // 更新用户信息 测试
        const val TEST_OFFICIAL_UPDATE_USER_INFO_URL = "https://www.models-uat.example/user/editUserInfo"
        // 竞赛
        const val TEST_OFFICIAL_CONTEST_LIST = "https://www.models-uat.example/contestList"
        const val RELEASE_OFFICIAL_CONTEST_LIST = "https://www.models.example/contestList"
        // 点赞模型
        const val TEST_OFFICIAL_LIKES_MODELS = "https://www.models-uat.example/user/Likes/Models.html"
        const val RELEASE_OFFICIAL_LIKES_MODELS = "https://www.models.example/user/Likes/Models.html"
        // 收藏
        const val TEST_OFFICIAL_COLLECTIONS = "https://www.models-uat.example/user/Collections/Collections.html"
        const val RELEASE_OFFICIAL_COLLECTIONS = "https://www.models.example/user/Collections/Collections.html"


        // Transfer URL live
        const val RELEASE_OFFICIAL_TRANSFER_URL = "https://uc.models.example/api/auth-redirect"
        // Transfer URL live set password
        const val RELEASE_OFFICIAL_SET_PASSWORD = "https://uc.models.example/set-password"
        // 更新用户信息 正式
        const val RELEASE_OFFICIAL_UPDATE_USER_INFO_URL = "https://www.models.example/user/editUserInfo"
        // Transfer URL TEST
        const val TEST_OFFICIAL_TRANSFER_URL = "https://uc.models-uat.example/api/auth-redirect"
        // CAS登录URL
        const val TEST_CAS_DOOR_ENDPOINT = "https://uc.models-uat.example"
        const val TEST_CAS_DOOR_REDIRECT_URI = "vendor-i18n://cloud.vendor.example:8088"
        const val TEST_CAS_DOOR_APP_NAME = "ac_android"
        const val TEST_CAS_DOOR_CLIENT_ID = "YOUR_TEST_CASDOOR_CLIENT_ID"
        const val TEST_CAS_DOOR_ORGANIZATION_NAME = "talbenex"

        // 首页
        const val HTTP_PROJECT_GET_PROJECTS = "api/work/project/getProjects"
        /**
         * These endpoint paths are relative and have no leading slash, so each must be joined to a
         * base ending in "/", such as RELEASE_BASE_URL.
         */
        const val HTTP_PRINTER_GET_PRINTERS = "api/work/printer/getPrinters"
        const val HTTP_PRINTER_INFO = "api/v2/printer/info"
        const val HTTP_PROJECT_INFO = "api/v2/project/info"
        const val HTTP_PRINTER_TOOL = "api/v2/printer/tool"
        /**
         * Like the other paths here, it carries no environment, so the same path is sent to
         * whichever base the caller chose.
         */
        const val HTTP_OPERATION_SEND_ORDER = "api/work/operation/sendOrder"
    }
}
