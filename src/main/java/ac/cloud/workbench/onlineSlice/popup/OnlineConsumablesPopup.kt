/*
 * Bottom sheet with a horizontal list of consumable names; tapping one records its position and
 * closes the sheet. The list field must be assigned before the popup is created, since onCreate
 * passes it to the adapter only once. The chosen position lives in a companion value that
 * ConsumablesPopupAdapter reads to highlight the selected row.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.FileOnlinePrinterPopupBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView

class OnlineConsumablesPopup(context: android.content.Context) : BottomPopupView(context) {

    var list: List<String> = emptyList()

    companion object {
        // Shared by every instance and kept between popups; it starts at 0, so the first entry is
        // highlighted until another is picked. Only this class can change it.
        var selectedIndex = 0
            private set
    }

    val adapter by lazy {
        ConsumablesPopupAdapter()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.file_online_printer_popup
    }

    override fun onCreate() {
        super.onCreate()
        FileOnlinePrinterPopupBinding.bind(popupImplView).run {
            title.text = context.getString(R.string.file_consumable)
            fileStow.setOnClickListener {
                dismiss()
            }
            deviceRecyclerview.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            deviceRecyclerview.adapter = adapter
            adapter.setList(list)
            adapter.setOnItemClickListener { adapter, view, position ->
                selectedIndex = position
                // Rebinds all rows so that both the old and the new selection redraw before the
                // sheet closes.
                adapter.notifyDataSetChanged()
                dismiss()
            }
        }
    }
}
