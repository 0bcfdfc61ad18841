package ac.cloud.modelbase.search.bean

import android.graphics.drawable.Drawable

/**
 * Mutable holder for one titled flow container section, with hasDelete false and showType 0 by
 * default.
 */
data class FlowContainerBean(
    var title: String,
    var hasDelete: Boolean = false,
    var titleIcon: Drawable,
    var moreSearchHint: String,
    var showType: Int = 0
)
