package ac.cloud.common.widget.refresh

/**
 * First letter is width, second is height; S means an explicit size.
 */
enum class LParam {
    MM,    // MATCH_PARENT - MATCH_PARENT
    MW,    // MATCH_PARENT - WRAP_CONTENT
    WM,    // WRAP_CONTENT - MATCH_PARENT
    WW,    // WRAP_CONTENT - WRAP_CONTENT
    MS,    // MATCH_PARENT - size
    WS,    // WRAP_CONTENT - size
    SM,    // size - MATCH_PARENT
    SW     // size - WRAP_CONTENT
}
