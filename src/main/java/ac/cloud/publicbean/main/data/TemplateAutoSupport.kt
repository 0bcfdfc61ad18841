/*
 * Holds four nullable float arrays; as a plain class it gets no generated equals, hashCode or
 * copy.
 */
package ac.cloud.publicbean.main.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TemplateAutoSupport(
    val angle: FloatArray?,
    val density: FloatArray?,
    val min_length: FloatArray?,
    val lift_height: FloatArray?
) : Parcelable
