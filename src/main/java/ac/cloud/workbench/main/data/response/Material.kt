/*
 * Plain holder for a material identifier, numeric type and name, not Parcelable.
 */
package ac.cloud.workbench.main.data.response

data class Material(
    val material: String,
    val material_type: Int,
    val name: String
)
