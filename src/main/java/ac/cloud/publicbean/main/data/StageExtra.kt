/*
 * Wraps a single vibration status string in a parcelable value type.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StageExtra(var vibration_status: String) : Parcelable
