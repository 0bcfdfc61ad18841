/*
 * Shows a one-column list of attachment types in a popup adapter, and a tap selects one type by
 * its typeName. setTypes stores the list, the listener and the starting selection, then passes the
 * title color and the rows to the adapter. onItemClick unchecks the other types, records the
 * chosen name, notifies the listener and redraws the list. The list, the selected name and each
 * item's isChecked flag are shared state, so taps before setTypes change nothing.
 */
package ac.cloud.modelbase.search.view

import ac.cloud.modelbase.search.R
import ac.cloud.modelbase.search.adapter.ModelSearchFilterPopupAdapter
import ac.cloud.publicbean.main.data.response.AttachmentType
import ac.cloud.common.ext.resolveColor as getColor
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter

@SuppressLint("NotifyDataSetChanged")
class ModelSearchFilterRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * An empty string means no type is selected, so the first tap on any named type goes through.
     */
    private var selectedTypeName: String? = ""
    private var onTypeSelected: ((AttachmentType, Int) -> Unit)? = null
    private var attachmentTypes: List<AttachmentType>? = null
    private var adapter: ModelSearchFilterPopupAdapter? = ModelSearchFilterPopupAdapter(arrayListOf())

    init {
        layoutManager = GridLayoutManager(context, 1)
        setAdapter(this.adapter)
        this.adapter?.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        if (selectedTypeName != attachmentTypes?.getOrNull(position)?.typeName) {
            // Items that share the clicked typeName keep their flag, and every other item is
            // unchecked.
            attachmentTypes?.filter { it.typeName != attachmentTypes?.getOrNull(position)?.typeName }
                ?.forEach {
                    it.isChecked = false
                }
            attachmentTypes?.getOrNull(position)?.let {
                selectedTypeName = it.typeName
                onTypeSelected?.invoke(
                    it, position
                )
                // The listener is invoked before this toggle, so it sees the clicked item's
                // earlier isChecked value.
                it.isChecked = !it.isChecked
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The color defaults to the color_333333 resource. It is set on the adapter before the new
     * list, so the rows are drawn with it.
     */
    fun setTypes(
        list: List<AttachmentType>,
        @ColorInt color: Int = getColor(R.color.color_333333),
        onSelected: ((AttachmentType, Int) -> Unit)? = null
    ) {
        attachmentTypes = list
        selectedTypeName = list.firstOrNull { it.isChecked }?.typeName ?: ""
        onTypeSelected = onSelected
        adapter?.setTitleColor(color)
        adapter?.setList(list)
    }
}
