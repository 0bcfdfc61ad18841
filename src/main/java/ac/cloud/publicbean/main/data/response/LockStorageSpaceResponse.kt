/*
 * Holds an id and two URL strings that default to empty. The class is not Parcelable.
 */
package ac.cloud.publicbean.main.data.response

import androidx.annotation.Keep

@Keep
data class LockStorageSpaceResponse(
	val id: Int = 0,
	val url: String = "",
	val preSignUrl: String = "",
)
