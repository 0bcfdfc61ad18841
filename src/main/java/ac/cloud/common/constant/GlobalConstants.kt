package ac.cloud.common.constant

import ac.cloud.publicbean.main.data.response.ErrorCodeResponse
import ac.cloud.publicbean.main.data.response.MQTTTypeResponse

/**
 * App-wide values shared by the screens: the language table, the push types, and the lists that
 * MainViewModel and WorkbenchViewModel fill from the server.
 */
class GlobalConstants {
    /**
     * The `type` of a push message.
     */
    enum class JPushType(val value: Int) {
        PROJECT_REPORT(1),
        FEED_BACK(2),
        TASK_DETAIL(3),
        SHOP_PUSH(4)
    }

    /**
     * The `scene_type` of a shop push message and the redirect type of a shop message.
     */
    enum class ShopPushType(val value: Int) {
        SHOP_DETAIL(1),
        SHOP_COUPON(2),
        MESSAGE_CENTER(3),
        ACTIVITY_URL(4),
        SHOP_COUPON_LIST(5),
        REPURCHASE_DETAIL(6),
        SHOP_CART(7),
        ORDER_DETAILS(8),
        STORED_VALUE_CARD(9),
        OTHER(0)
    }

    companion object {
        /**
         * Language codes sent to the web pages, indexed by the stored "language" setting:
         * 0 simplified Chinese, 1 English, 2 German, 3 Russian.
         */
        val LANGUAGE_COUNTRY = arrayOf("zh-CN", "en-US", "de-DE", "ru-RU")

        /**
         * The names the language page lists, in the same order as LANGUAGE_COUNTRY.
         */
        val LANGUAGE_DATA = mutableListOf("简体中文", "English", "Deutsch", "Русский")

        /**
         * Printer error reasons by code; empty until MainViewModel.getErrorCode succeeds.
         */
        var ERROR_MAP: HashMap<Int, ErrorCodeResponse> = HashMap()

        /**
         * The MQTT message types that the workbench filters on; empty until loaded.
         */
        var MQTT_TYPE_LIST: ArrayList<MQTTTypeResponse> = ArrayList()

        /**
         * Which kind of print the workbench starts next: 1, 2 or 3 as set by the screen that
         * starts it.
         */
        var PRINT_TYPE = 0

        /**
         * True while the model preview screen is shown.
         */
        var preview = false

        val isPreview: Boolean
            get() = preview

        /**
         * The title of the model site's pages opened in the H5 screen.
         */
        const val MAKER_ONLINE = "MakerOnline"

    }
}
