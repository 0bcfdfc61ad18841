/*
 * Display record for a brand option, with optional custom-material fields that default to null.
 */
package ac.cloud.workbench.main.data.ui

data class MaterialBrandUiItem(
    val key: String,
    val displayName: String,
    val selectKey: String,
    val customMaterialName: String? = null,
    val customMaterialType: String? = null,
    val customMaterialTips: String? = null,
) {
    fun isCustomBrand(): Boolean {
        // Exact, case-sensitive match, so any other key returns false.
        return key == "custom"
    }
}
