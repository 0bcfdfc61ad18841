/*
 * Parcelable response holding two required lists of Operation items, with no default values.
 */
package ac.cloud.publicbean.main.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoOperationResponse(val auto_operation: ArrayList<Operation>,
                                 val checkStatus: ArrayList<Operation>
) : Parcelable
