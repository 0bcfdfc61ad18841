/*
 * Groups one plate's title, time, URL, filament items with their matching views, and checked and
 * printed flags; it is not Parcelable.
 */
package ac.cloud.publicbean.main.data

import ac.cloud.publicbean.main.data.response.FilamentItem

import android.view.View

class MultiDiskItemEntity(
    var materialList: List<FilamentItem>? = null,
    var materialViewList: List<View>? = null,
    var title: String? = "",
    var time: String? = "",
    var plateId: Int = 0,
    var isChecked: Boolean = false,
    var multiDiskUrl: String? = "",
    var isPrinted: Boolean = false
)
