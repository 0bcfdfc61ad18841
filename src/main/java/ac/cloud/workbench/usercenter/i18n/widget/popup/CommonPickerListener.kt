/*
 * Callback that receives the picked index and its string.
 */
package ac.cloud.workbench.usercenter.i18n.widget.popup

interface CommonPickerListener {
    fun onItemSelected(index: Int, item: String)
}
