/*
 * Shows a bottom sheet that lists printer image entries vertically. The list is handed over
 * through the constructor and loaded into the adapter when the popup is created. A close icon at
 * the top dismisses the sheet.
 */
package ac.cloud.workbench.main.popup

import ac.cloud.workbench.main.R
import ac.cloud.workbench.main.data.PrinterImageData
import ac.cloud.workbench.main.databinding.MainPrinterInfoPopBinding

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

import com.lxj.xpopup.core.BottomPopupView

class PrinterInfoBottomPopup(context: Context,var arrayList: ArrayList<PrinterImageData>) : BottomPopupView(context){
    /**
     * The adapter starts with an empty list and gets its rows only in onCreate.
     */
    val adapter by lazy { PrinterBottomListAdapter(arrayListOf()) }
    override fun getImplLayoutId(): Int {
        return R.layout.main_printer_info_pop
    }
    override fun onCreate() {
        super.onCreate()
        val binding=MainPrinterInfoPopBinding.bind(popupImplView)
        binding.recyclerView.layoutManager= LinearLayoutManager(context)
        binding.recyclerView.adapter=adapter
        // The constructor list is set once here, so entries added to arrayList after creation are
        // not pushed to the adapter by this class.
        adapter.setList(arrayList)
        //点击关闭
        binding.ivTopClose.setOnClickListener {
            dismiss()
        }
    }
}
