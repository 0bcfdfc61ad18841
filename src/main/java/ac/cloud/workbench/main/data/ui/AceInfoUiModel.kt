/*
 * Immutable display record holding an index, name, firmware version and image URL.
 */
package ac.cloud.workbench.main.data.ui

data class AceInfoUiModel(val index: Int, val name: String, val firmwareVersion: String, val imageUrl: String)
