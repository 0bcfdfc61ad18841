/*
 * A bottom sheet that lists strings and reports the tapped row to selectListener. onCreate hides
 * the title when it is null or empty. It then attaches the adapter, fills it from arrayList and
 * adds a 1dp spacing decoration between rows. setNeedUpdate forwards the firmware-update flag to
 * the adapter.
 */
package ac.cloud.common.popup

import ac.cloud.common.R
import ac.cloud.uikit.databinding.CommonBottomImplListBinding
import ac.cloud.uikit.SpaceItemDecoration
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

class BottomListPopup(context: Context, var arrayList: MutableList<String>, var title: String?, var isDelete: Boolean = true) : BottomPopupView(context) {

    var selectListener: OnSelectListener? = null

    /**
     * Created lazily with an empty list and filled only in onCreate. isDelete is read the first
     * time the adapter is accessed, which can happen through setNeedUpdate before the sheet is
     * shown.
     */
    val adapter by lazy { BottomListAdapter(ArrayList(), isDelete) }

    override fun getImplLayoutId(): Int {
        return R.layout.common_bottom_impl_list
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CommonBottomImplListBinding.bind(popupImplView)
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.visibility = GONE
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setList(arrayList)
        val itemDecoration = SpaceItemDecoration(0, ConvertUtils.dp2px(1.0f), false)
        binding.recyclerView.addItemDecoration(itemDecoration)

        adapter.setOnItemClickListener { _, _, position ->
            if (selectListener != null) {
                // The reported text comes from arrayList at the tapped position, the same list
                // that was handed to the adapter.
                selectListener!!.onSelect(position, arrayList[position])
            }
        }

        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    fun setNeedUpdate(i: Int) {
        adapter.setUpdateStatus(i)
    }

    fun setOnSelectListener(selectListener: OnSelectListener) {
        this.selectListener = selectListener
    }

}
