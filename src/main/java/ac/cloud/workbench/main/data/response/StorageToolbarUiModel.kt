/*
 * Carries the storage screen toolbar state; its defaults give the idle view: search shown, edit
 * bar and edit button hidden, nothing selected, delete disabled.
 */
package ac.cloud.workbench.main.data.response

import ac.cloud.workbench.main.R

data class StorageToolbarUiModel(
    val showEditBar: Boolean = false,
    val showSearch: Boolean = true,
    val showEditButton: Boolean = false,
    val editTextRes: Int = R.string.main_edit,
    val selectedCount: Int = 0,
    val selectableCount: Int = 0,
    val selectAllChecked: Boolean = false,
    val deleteEnabled: Boolean = false,
    val deleteTextColorRes: Int = R.color.color_909399,
    val deviceName: String? = null
)
