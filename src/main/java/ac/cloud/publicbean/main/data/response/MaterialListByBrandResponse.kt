/*
 * Groups a brand key with its materials as one mutable Parcelable entry.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * value defaults to null rather than an empty list, so readers must check it before iterating.
 */
@Keep
@Parcelize
data class MaterialListByBrandResponse(
    //品牌
    var key: String? = "",
    //材料
    var value: ArrayList<MultiColorEditMaterialPopItemBean>? = null
): Parcelable
