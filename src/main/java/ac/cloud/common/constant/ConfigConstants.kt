package ac.cloud.common.constant

import android.annotation.SuppressLint

class ConfigConstants {

    /**
     * 域名配置config
     */
    interface DomainNameConfig {
        companion object {
            var TEST_DOMAIN_NAME_NO_HTTP = ""

            var OLD_TEST_DOMAIN_NAME_NO_HTTP = ""

            var RELEASE_DOMAIN_NAME_NO_HTTP = ""


            var TEST_DOMAIN_NAME = ""

            var DEV_BASE_URL = ""
        }
    }

    companion object {

        /**
         * Built straight from the release host, so it holds the same value as RELEASE_DOMAIN_NAME.
         */
        var DOMAIN_NAME: String

        var TEST_DOMAIN_NAME_NO_HTTP: String

        @SuppressLint("StaticFieldLeak")
        private var OLD_TEST_DOMAIN_NAME_NO_HTTP: String

        @SuppressLint("StaticFieldLeak")
        var RELEASE_DOMAIN_NAME_NO_HTTP: String

        @SuppressLint("StaticFieldLeak")
        var OLD_TEST_DOMAIN_NAME: String

        @SuppressLint("StaticFieldLeak")
        var TEST_DOMAIN_NAME: String

        @SuppressLint("StaticFieldLeak")
        var RELEASE_DOMAIN_NAME: String

        private var DEV_WEB_BASE_URL: String

        private var TEST_WEB_BASE_URL: String

        private var RELEASE_WEB_BASE_URL: String

        private var TEST_PHP_BASE_URL: String

        private var RELEASE_PHP_BASE_URL: String

        private var TEST_JAVA_BASE_URL: String

        private var RELEASE_JAVA_BASE_URL: String

        var DEV_BASE_URL: String

        var TEST_BASE_URL: String

        var RELEASE_BASE_URL: String


        var DEV_H5_AGREEMENT_URL: String

        var TEST_H5_AGREEMENT_URL: String

        var RELEASE_H5_AGREEMENT_URL: String


        var DEV_H5_POLICY_URL: String

        var TEST_H5_POLICY_URL: String

        var RELEASE_H5_POLICY_URL: String

        var RELEASE_H5_HELP_CENTER_URL: String


        var DEV_H5_DESIGNER_CERTIFICATION_URL: String

        var TEST_H5_DESIGNER_CERTIFICATION_URL: String

        var RELEASE_H5_DESIGNER_CERTIFICATION_URL: String

        var DEV_TRACKING_URL: String //test

        var RELEASE_TRACKING_URL: String //production

        var DEV_H5_CAPTCHA_URL: String

        var RELEASE_H5_CAPTCHA_URL: String

        var RELEASE_Z_MOVE: String//迁移说明

        var WEB_LOGIN_CN_URL : String //国内中文登录页

        init {
            DOMAIN_NAME =
                "https://" + DomainNameConfig.RELEASE_DOMAIN_NAME_NO_HTTP

            TEST_DOMAIN_NAME_NO_HTTP = DomainNameConfig.TEST_DOMAIN_NAME_NO_HTTP
            OLD_TEST_DOMAIN_NAME_NO_HTTP = DomainNameConfig.OLD_TEST_DOMAIN_NAME_NO_HTTP
            RELEASE_DOMAIN_NAME_NO_HTTP = DomainNameConfig.RELEASE_DOMAIN_NAME_NO_HTTP

            OLD_TEST_DOMAIN_NAME = "https://$OLD_TEST_DOMAIN_NAME_NO_HTTP"
            TEST_DOMAIN_NAME = "https://$TEST_DOMAIN_NAME_NO_HTTP"
            RELEASE_DOMAIN_NAME = "https://$RELEASE_DOMAIN_NAME_NO_HTTP"

            // DEV web pages use the test host as well; only the last path segment differs from the
            // TEST base.
            DEV_WEB_BASE_URL = "$TEST_DOMAIN_NAME/w/d"
            TEST_WEB_BASE_URL = "$TEST_DOMAIN_NAME/w/t"
            RELEASE_WEB_BASE_URL = "$RELEASE_DOMAIN_NAME/w/p"

            TEST_PHP_BASE_URL = "$TEST_DOMAIN_NAME/p/t"
            RELEASE_PHP_BASE_URL = "$RELEASE_DOMAIN_NAME/p/p"

            TEST_JAVA_BASE_URL = "$TEST_DOMAIN_NAME/j/t"
            RELEASE_JAVA_BASE_URL = "$RELEASE_DOMAIN_NAME/j/p"

            // Unlike the other base URLs, this is a fixed literal, so changing DomainNameConfig
            // does not move it.
            DEV_BASE_URL = "https://office.printcloud.example/p/d/workbench/"
            TEST_BASE_URL = "$TEST_PHP_BASE_URL/workbench/"
            RELEASE_BASE_URL = "$RELEASE_PHP_BASE_URL/workbench/"

            // DEV and TEST agreement, policy and certification pages resolve to identical URLs,
            // because both are built from TEST_WEB_BASE_URL.
            DEV_H5_AGREEMENT_URL =
                "$TEST_WEB_BASE_URL/agreement/#/pages/UserAgreement/UserAgreement"
            TEST_H5_AGREEMENT_URL =
                "$TEST_WEB_BASE_URL/agreement/#/pages/UserAgreement/UserAgreement"
            RELEASE_H5_AGREEMENT_URL =
                "$RELEASE_WEB_BASE_URL/agreement/#/pages/UserAgreement/UserAgreement"

            DEV_H5_POLICY_URL =
                "$TEST_WEB_BASE_URL/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
            TEST_H5_POLICY_URL =
                "$TEST_WEB_BASE_URL/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
            RELEASE_H5_POLICY_URL =
                "$RELEASE_WEB_BASE_URL/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"

            // A fixed literal that does not follow the release host.
            RELEASE_H5_HELP_CENTER_URL =
                "https://www.printcloud.example/zh/SupportCenter"

            DEV_H5_DESIGNER_CERTIFICATION_URL = "$TEST_WEB_BASE_URL/designerPolicy"
            TEST_H5_DESIGNER_CERTIFICATION_URL = "$TEST_WEB_BASE_URL/designerPolicy"
            RELEASE_H5_DESIGNER_CERTIFICATION_URL = "$RELEASE_WEB_BASE_URL/designerPolicy"

            // Built on the Java base URLs, whereas the workbench BASE_URLs use the PHP base.
            DEV_TRACKING_URL = "$TEST_JAVA_BASE_URL/buried/" //test

            RELEASE_TRACKING_URL = "$RELEASE_JAVA_BASE_URL/buried/" //production

            DEV_H5_CAPTCHA_URL =
                "$TEST_WEB_BASE_URL/uploadCenter/captcha.html"

            // The release captcha page sits at the domain root, while the dev one is under the
            // test web base in uploadCenter.
            RELEASE_H5_CAPTCHA_URL =
                "$RELEASE_DOMAIN_NAME/captcha.html"

            RELEASE_Z_MOVE =
                "$RELEASE_WEB_BASE_URL/helpCenter/#/pages/pageDetail/pageDetails?id=849"

            WEB_LOGIN_CN_URL = "$RELEASE_DOMAIN_NAME/"
        }
    }

    /**
     * 下载地址config
     */
    interface DownloadConfig {
        companion object {
            var TEST_APP_DOWNLOAD_URL = ""

            var RELEASE_APP_DOWNLOAD_URL = ""

            var APP_DOWNLOAD_URL_EN = ""

            init {
                TEST_APP_DOWNLOAD_URL =
                     TEST_DOMAIN_NAME + "/download"

                RELEASE_APP_DOWNLOAD_URL =
                     RELEASE_DOMAIN_NAME + "/download"

                APP_DOWNLOAD_URL_EN = ""
            }

        }
    }

    /**
     * 请求头config
     */
    interface RequestHeadConfig {
        companion object {
            /**
             * Both start empty, and nothing in this file assigns them, so readers get empty
             * strings until they are set.
             */
            var REQUEST_HEAD_APP_ID: String = ""

            var REQUEST_HEAD_APP_SECRET: String = ""
        }
    }

    /**
     * 文件FileProvider authorities
     */
    interface FileConfig {
        companion object {
            /**
             * Starts empty and is not derived from the domain settings.
             */
            var FILE_PROVIDER_PATH: String = ""
        }
    }

    /**
     * 积分地址配置config
     */
    interface ScoreSystemConfig {
        companion object {
            /**
             * Plain mutable holders with empty defaults; unlike the companion URLs, they are not
             * built from DomainNameConfig.
             */
            var RELEASE_SCORE_SYSTEM_URL = ""
            var TEST_SCORE_SYSTEM_URL = ""
        }
    }

    /**
     * 埋点上报配置
     */
    interface TrackingConfig {
        companion object {
            /**
             * Starts empty and is not linked to DEV_TRACKING_URL or RELEASE_TRACKING_URL.
             */
            var PRE_RELEASE_TRACKING_URL = ""
        }
    }

    /**
     * 打印引导config
     */
    interface PrintingGuideConfig {
        companion object {
            var PRINTING_GUIDE_ZH_URL: String = ""
        }
    }

    /**
     * 官方站点相关地址config
     */
    interface OfficialConfig {
        companion object {
            /**
             * Every entry starts empty, and none is derived from the release or test domains in
             * this file.
             */
            var RELEASE_AI_URL: String = ""
            var RELEASE_OFFICIAL_TRANSFER_URL: String = ""
            var TEST_OFFICIAL_TRANSFER_URL: String = ""
            var RELEASE_OFFICIAL_COLLECTIONS: String = ""
            var TEST_OFFICIAL_COLLECTIONS: String = ""
            var RELEASE_OFFICIAL_LIKES_MODELS: String = ""
            var TEST_OFFICIAL_LIKES_MODELS: String = ""
            var RELEASE_OFFICIAL_SET_PASSWORD: String = ""
            var TEST_OFFICIAL_SET_PASSWORD: String = ""
            var RELEASE_OFFICIAL_UPDATE_USER_INFO_URL: String = ""
            var TEST_OFFICIAL_UPDATE_USER_INFO_URL: String = ""
        }
    }
}
