/*
 * Selectable entry where value is required, while tips, key and icon resource default to null.
 */
package ac.cloud.workbench.main.data.ui

data class MultiColorEditMaterialSelectItem(
    val value: String,
    val tips: String? = null,
    val key: String? = null,
    val trailingIconRes: Int? = null,
)
