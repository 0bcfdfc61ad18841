/*
 * Holds one filter option's type, value and mutable selection state.
 */
package ac.cloud.modelbase.model.data

/**
 * filterType is Any; equality compares all three fields, including isSelected.
 */
data class ModelFilterAttachPopupData(
    val filterType: Any,
    val filterValue: String,
    var isSelected: Boolean = false
)
