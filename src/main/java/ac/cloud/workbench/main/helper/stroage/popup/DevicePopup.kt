package ac.cloud.workbench.main.helper.stroage.popup

import ac.cloud.workbench.main.data.response.DeviceInfoResponse
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow

/**
 * The device filter of a storage page: the user's printers in a list under the filter text. The
 * filter's arrow follows the list (onFilterVisibilityChanged), and a tap picks the printer.
 */
class DevicePopup {

    private var popup: ListPopupWindow? = null

    fun show(
        anchorView: View,
        devices: List<DeviceInfoResponse>,
        activeDevice: DeviceInfoResponse?,
        onFilterVisibilityChanged: (Boolean) -> Unit,
        onDeviceSelected: (DeviceInfoResponse) -> Unit
    ) {
        dismiss()
        val window = ListPopupWindow(anchorView.context)
        window.anchorView = anchorView
        window.setAdapter(ArrayAdapter(anchorView.context, android.R.layout.simple_list_item_single_choice, devices.map { it.name }))
        window.isModal = true
        window.setOnItemClickListener { _, _, position, _ ->
            window.dismiss()
            if (devices[position] != activeDevice) onDeviceSelected(devices[position])
        }
        window.setOnDismissListener {
            onFilterVisibilityChanged(false)
            if (popup === window) popup = null
        }
        window.show()
        window.listView?.choiceMode = android.widget.AbsListView.CHOICE_MODE_SINGLE
        window.listView?.setItemChecked(devices.indexOf(activeDevice), true)
        popup = window
        onFilterVisibilityChanged(true)
    }

    fun dismiss() {
        popup?.dismiss()
        popup = null
    }
}
