/*
 * Carries an id and a nullable name as a mutable Parcelable entry.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class MaterialListResponse(
    var id: Int = 0,
    var name: String? = ""
):Parcelable
