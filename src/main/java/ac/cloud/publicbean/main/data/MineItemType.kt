/*
 * Enumerates six item kinds; declaration order fixes each ordinal, so reordering changes ordinal
 * values.
 */
package ac.cloud.publicbean.main.data

enum class MineItemType {
    /**
     * 商店
     */
    STORE,
    HELP,
    /**
     * 支持与反馈
     */
    ABOUT_US,
    /**
     * 检查更新
     */
    UPDATE,
    /**
     * 设置
     */
    SETTING,
    /**
     * AI创作帮助
     */
    HELP_AI
}
