/*
 * Immutable record of one material: type, amount used with its unit, and nullable color values.
 */
package ac.cloud.workbench.task.data

data class FDMTaskPrintMaterialItem(
    val materialType: String,
    val filamentUsed: Double,
    val materialUnit: String,
    val paintColor: List<Int>?
)
