/*
 * Shows a centred popup listing parameter name/value rows in a vertical list, closed by its cancel
 * button. On creation, two entries (model size and printer type, each valued "111") are appended
 * to the public list, which is then handed to the lazily built adapter. Anything added to the list
 * before the popup is created is shown above these two rows.
 */
package ac.cloud.workbench.onlineSlice.popup

import ac.cloud.common.data.model.ItemData
import ac.cloud.workbench.onlineSlice.R
import ac.cloud.workbench.onlineSlice.databinding.FileCheckParamPopupBinding
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView

class CheckParamPopup(context: Context) : CenterPopupView(context) {

    val adapter by lazy { OnlineCheckParamAdapter(arrayListOf()) }

    var list: MutableList<ItemData> = mutableListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.file_check_param_popup
    }

    override fun onCreate() {
        super.onCreate()
        val binding = FileCheckParamPopupBinding.bind(popupImplView)
        list.add(
            ItemData(
                context.getString(R.string.file_model_size_show),
                "111"
            )
        )
        list.add(
            ItemData(
                context.getString(R.string.file_printer_type),
                "111",
            )
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setList(list)

        // Dismissing is the popup's only action; the rows themselves have no click handling.
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
