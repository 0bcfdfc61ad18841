/*
 * Holds fixed endpoints for three environments: test, dev and release. Each has an API base URL,
 * an MQTT host and four H5 page URLs, while only dev and release define a tracking URL.
 */
package ac.cloud.common.constant

class GlobalUrlCNConstants {
  companion object {
    /**
     * test env
     */
    const val TEST_BASE_URL = "https://cloud.example/p/t/workbench/"
    /**
     * MQTT hosts are bare host names, with no scheme or port.
     */
    const val TEST_MQTT_HOST = "mqtt-test.example"

    const val TEST_H5_AGREEMENT_URL = "https://cloud.example/w/t/agreement/#/pages/UserAgreement/UserAgreement"
    const val TEST_H5_HELP_CENTER_URL = "https://cloud.example/w/pre/helpCenter/#/"
    const val TEST_H5_POLICY_URL = "https://cloud.example/w/t/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
    const val TEST_H5_DESIGNER_CERTIFICATION_URL = "https://cloud.example/w/t/designerPolicy"

    /**
     * dev env
     */
    const val DEV_BASE_URL = "https://office.example/p/d/workbench/"
    const val DEV_MQTT_HOST = "storage.example"

    /**
     * The dev agreement, policy and designer certification URLs are the same strings as the test
     * ones, so dev differs from test only in base URL, MQTT host and help center.
     */
    const val DEV_H5_AGREEMENT_URL = "https://cloud.example/w/t/agreement/#/pages/UserAgreement/UserAgreement"
    const val DEV_H5_HELP_CENTER_URL = "https://cloud.example/w/d/helpCenter/#/"
    const val DEV_H5_POLICY_URL = "https://cloud.example/w/t/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
    const val DEV_H5_DESIGNER_CERTIFICATION_URL = "https://cloud.example/w/t/designerPolicy"

    /**
     * enable tracking event
     */
    const val DEV_TRACKING_URL = "https://office.example/j/d/buried/"

    /**
     * publish env
     */
    const val RELEASE_BASE_URL = "https://cloud.example/p/p/workbench/"
    /**
     * This name has a double underscore, unlike TEST_MQTT_HOST and DEV_MQTT_HOST, so references
     * must spell it this way.
     */
    const val RELEASE__MQTT_HOST = "mqtt.example"

    const val RELEASE_H5_AGREEMENT_URL = "https://cloud.example/w/p/agreement/#/pages/UserAgreement/UserAgreement"
    const val RELEASE_H5_HELP_CENTER_URL = "https://cloud.example/w/p/helpCenter/"
    const val RELEASE_H5_POLICY_URL = "https://cloud.example/w/p/agreement/#/pages/PrivacyPolicy/PrivacyPolicy"
    const val RELEASE_H5_DESIGNER_CERTIFICATION_URL = "https://cloud.example/w/p/designerPolicy"

    /**
     * enable tracking event
     */
    const val RELEASE_TRACKING_URL = "https://cloud.example/j/p/buried/"
  }
}
