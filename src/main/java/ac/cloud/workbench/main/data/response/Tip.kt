/*
 * A Parcelable title and url pair that, as a data class, compares by value.
 */
package ac.cloud.workbench.main.data.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Tip(val title: String, val url: String) : Parcelable
