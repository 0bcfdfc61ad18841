/*
 * Parcelable holder of three float sizes along x, y and z.
 */
package ac.cloud.publicbean.main.data.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class SliceSize(var size_x: Float, var size_y: Float, var size_z: Float) : Parcelable
