/*
 * Callback for picker popups, receiving the confirmed item's index and its text.
 */
package ac.cloud.workbench.usercenter.cn.widget.popup

interface CommonPickerListener {
    fun onItemSelected(currentItemIndex: Int, currentItemString: String)
}
