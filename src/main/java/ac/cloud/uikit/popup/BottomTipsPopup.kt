/*
 * A read-only list popup. items and title are read once in onCreate, so set them before the popup
 * is created. The title shows only when it is non-blank. Rows have no click handling, and cancel
 * dismisses. It binds common_bottom_tips_list through CommonBottomImplListBinding, so that layout
 * must hold the tvTitle, recyclerView and tvCancel ids.
 */
package ac.cloud.uikit.popup

import ac.cloud.uikit.R
import ac.cloud.uikit.databinding.CommonBottomImplListBinding
import android.annotation.SuppressLint
import android.content.Context
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

@SuppressLint("ViewConstructor")
class BottomTipsPopup(context: Context) : BaseBottomPopup(context) {
    var items: MutableList<String> = mutableListOf()
    var title: String? = null

    private val adapter: BottomTipsListAdapter by lazy {
        BottomTipsListAdapter()
    }

    override fun getImplLayoutId(): Int = R.layout.common_bottom_tips_list

    override fun onCreate() {
        super.onCreate()
        val binding = CommonBottomImplListBinding.bind(popupImplView)
        // The local copy lets the mutable property smart-cast to non-null in the check below.
        val title = title
        if (title != null && title.isNotBlank()) {
            binding.tvTitle.text = title
            binding.tvTitle.isVisible = true
        } else {
            binding.tvTitle.isVisible = false
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter.setList(items)
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }
}
