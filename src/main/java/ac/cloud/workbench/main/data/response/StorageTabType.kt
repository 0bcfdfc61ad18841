package ac.cloud.workbench.main.data.response

/**
 * Same three entries as StorageSearchScene, with no string value.
 */
enum class StorageTabType {
    CLOUD,         // 云存储
    LOCAL,         // 本地存储
    TIME_LAPSE     // 延时视频
}
