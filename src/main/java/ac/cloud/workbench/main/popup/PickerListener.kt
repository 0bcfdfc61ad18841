/*
 * Receives the index and text of the item chosen in a picker.
 */
package ac.cloud.workbench.main.popup

interface PickerListener {
    fun onItemSelected(index: Int, item: String)
}
