/*
 * Bottom sheet that lists printer names horizontally and records the tapped position in the
 * companion's selectedIndex, which PrinterPopupAdapter reads to highlight the chosen row. Tapping
 * an item or fileStow dismisses the sheet.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.FileOnlinePrinterPopupBinding
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lxj.xpopup.core.BottomPopupView

class OnlinePrinterPopup(context: android.content.Context) : BottomPopupView(context) {

    /**
     * Must be assigned before the popup is created, since onCreate passes it to the adapter;
     * reading an unassigned lateinit throws.
     */
    lateinit var list: List<String>

    override fun getImplLayoutId(): Int {
        return R.layout.file_online_printer_popup
    }

    val adapter: PrinterPopupAdapter by lazy {
        PrinterPopupAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        val binding = FileOnlinePrinterPopupBinding.bind(popupImplView)
        binding.title.text = context.getString(R.string.file_my_printer)

        binding.fileStow.setOnClickListener {
            onCancelClick(it)
        }

        binding.deviceRecyclerview.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.deviceRecyclerview.adapter = adapter
        adapter.setList(list)

        adapter.setOnItemClickListener { adapter, view, position ->
            onItemSelected(adapter, view, position)
        }
    }

    private fun onItemSelected(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        // Stored before the rebind, so that convert sees the new index when notifyDataSetChanged
        // redraws every row.
        selectedIndex = position
        adapter.notifyDataSetChanged()
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }


    companion object {
        /**
         * Shared by all instances and kept across showings. It starts at 0, so the first printer
         * is highlighted until one is picked.
         */
        var selectedIndex = 0
    }
}
