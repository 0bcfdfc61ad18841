/*
 * A bottom popup that lists the strings in arrayList through BottomListAdapter. delete becomes the
 * adapter's deleteMode, which decides the last row's colour. The title is hidden when it is null
 * or empty. Tapping a row reports its position and string to the OnSelectListener without
 * dismissing; only cancel dismisses.
 */
package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import ac.cloud.uikit.SpaceItemDecoration
import ac.cloud.uikit.databinding.CommonBottomImplListBinding
import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.i_2
import listener.OnSelectListener

class BottomListPopup(
    context: Context,
    var arrayList: MutableList<String>,
    var title: String?,
    var delete: Boolean = true
) : BaseBottomPopup(context) {
    private var selectListener: OnSelectListener? = null
    /**
     * The adapter is built on first access and takes delete at that moment. Changing delete
     * afterwards does not reach the adapter.
     */
    private val adapter: BottomListAdapter by lazy {
        BottomListAdapter(ArrayList(), isDelete())
    }

    override fun getImplLayoutId(): Int = R.layout.common_bottom_impl_list

    fun isDelete() = delete

    /**
     * Touches the lazy adapter, so calling it before onCreate creates the adapter early. No
     * refresh is triggered, so rows already bound keep their image state.
     */
    fun setNeedUpdate(i: Int) {
        adapter.needUpdate = i
    }

    fun setOnSelectListener(selectListener: OnSelectListener) {
        this.selectListener = selectListener
    }

    override fun onCreate() {
        super.onCreate()
        val binding = CommonBottomImplListBinding.bind(popupImplView)
        // Unlike BottomTipsPopup, a whitespace-only title still counts as present here.
        if (title != null && title!!.isNotEmpty()) {
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.isVisible = false
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setList(arrayList)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                i_2.e(1F), false
            )
        )
        adapter.setOnItemClickListener { _, _, position ->
            selectListener?.onSelect(position, arrayList[position])
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
