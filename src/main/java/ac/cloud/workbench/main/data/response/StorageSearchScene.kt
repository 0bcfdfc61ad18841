/*
 * Maps each search entry scene to a string value and parses it back.
 */
package ac.cloud.workbench.main.data.response

/** 搜索入口的来源场景。 */
enum class StorageSearchScene(val value: String) {
    CLOUD("cloud"),
    LOCAL("local"),
    TIME_LAPSE("time_lapse");

    companion object {
        fun fromValue(value: String?): StorageSearchScene {
            // Unknown or null input falls back to CLOUD: "local" gives LOCAL, and null gives
            // CLOUD.
            return entries.firstOrNull { it.value == value } ?: CLOUD
        }
    }
}
